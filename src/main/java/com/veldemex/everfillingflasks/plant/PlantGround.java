/*
 * Describes which blocks a wild plant may stand on. Each constant carries three flags, and accepts
 * tests the state below against the blocks those flags stand for. Stone counts only in a variant
 * other than the three listed in isPolished. All three constants accept field_150349_c.
 */
package com.veldemex.everfillingflasks.plant;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStone;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;

/** The blocks a wild plant may stand on (see {@link BlockWildPlant#canGrowAt}). */
public enum PlantGround {

    GRASS(true, false, false),
    GRASS_OR_DIRT(true, true, false),
    GRASS_OR_STONE(true, false, true);

    private final boolean grass;
    private final boolean dirt;
    private final boolean stone;

    PlantGround(boolean grass, boolean dirt, boolean stone) {
        this.grass = grass;
        this.dirt = dirt;
        this.stone = stone;
    }

    /** Polished granite, diorite and andesite do not count as natural stone. */
    private static boolean isPolished(IBlockState stone) {
        // Reached only from accepts after the block is confirmed to be field_150348_b, the block
        // whose variant property this reads.
        BlockStone.EnumType type = stone.func_177229_b(BlockStone.field_176247_a);
        return type == BlockStone.EnumType.GRANITE_SMOOTH
            || type == BlockStone.EnumType.DIORITE_SMOOTH
            || type == BlockStone.EnumType.ANDESITE_SMOOTH;
    }

    public boolean accepts(IBlockState below) {
        Block block = below.func_177230_c();
        // Each flag enables exactly one block. GRASS_OR_DIRT accepts field_150349_c or
        // field_150346_d and nothing else.
        if (grass && block == Blocks.field_150349_c) return true;
        if (dirt && block == Blocks.field_150346_d) return true;
        // For GRASS_OR_STONE, plain field_150348_b passes, its DIORITE_SMOOTH variant fails, and
        // field_150346_d fails.
        return stone && block == Blocks.field_150348_b && !isPolished(below);
    }
}
