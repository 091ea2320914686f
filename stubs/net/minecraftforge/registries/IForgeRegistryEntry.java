/* Stand-in for Minecraft 1.12.2 with Forge (see README). */
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

/** What a registry holds: anything with a registry name. */
public interface IForgeRegistryEntry<V>
{
    ResourceLocation getRegistryName();

    class Impl<V> implements IForgeRegistryEntry<V>
    {
        private ResourceLocation registryName;

        @SuppressWarnings("unchecked")
        public final V setRegistryName(String modid, String name)
        {
            registryName = new ResourceLocation(modid, name);
            return (V) this;
        }

        @Override
        public final ResourceLocation getRegistryName()
        {
            return registryName;
        }

        @Override
        public String toString()
        {
            return String.valueOf(registryName);
        }
    }
}
