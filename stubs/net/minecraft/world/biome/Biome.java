/* Stand-in for Minecraft 1.12.2 with Forge (see README). */
package net.minecraft.world.biome;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class Biome extends IForgeRegistryEntry.Impl<Biome>
{
    private final String displayName;

    public Biome(String displayName)
    {
        this.displayName = displayName;
    }

    /** The display name. */
    public String func_185359_l()
    {
        return displayName;
    }
}
