/* Stand-in for Minecraft 1.12.2 with Forge (see README). */
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.ForgeRegistry;

public final class ForgeRegistries
{
    /**
     * These start empty, unlike Forge's, which hold the vanilla game's entries.
     */
    public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<Block>();
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<Item>();
    public static final ForgeRegistry<Biome> BIOMES = new ForgeRegistry<Biome>();

    private ForgeRegistries()
    {
    }
}
