/* Stand-in for Minecraft 1.12.2 with Forge (see README). */
package net.minecraft.world.biome;

import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Biome extends IForgeRegistryEntry.Impl<Biome>
{
    private final String displayName;

    public Biome(String displayName)
    {
        this.displayName = displayName;
    }

    /** Host only: registers a vanilla biome with its dictionary types, as the game does at start. */
    public static Biome register(String name, String displayName, String... types)
    {
        Biome biome = new Biome(displayName).setRegistryName("minecraft", name);
        ForgeRegistries.BIOMES.register(biome);
        for (String type : types)
        {
            BiomeDictionary.addTypes(biome, BiomeDictionary.Type.getType(type));
        }
        return biome;
    }

    /** The display name. */
    public String func_185359_l()
    {
        return displayName;
    }
}
