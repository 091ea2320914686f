/* Stand-in for Minecraft 1.12.2 with Forge (see README). */
package net.minecraftforge.event;

import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class RegistryEvent
{
    /** Fired once per registry for the mods to register their entries. */
    public static class Register<T extends IForgeRegistryEntry<T>> extends RegistryEvent
    {
        private final ForgeRegistry<T> registry;

        public Register(ForgeRegistry<T> registry)
        {
            this.registry = registry;
        }

        public ForgeRegistry<T> getRegistry()
        {
            return registry;
        }
    }
}
