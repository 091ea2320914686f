/* Stand-in for Minecraft 1.12.2 with Forge (see README). */
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSnow;
import net.minecraft.block.BlockStone;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.material.Material;

public final class Blocks
{
    /** Air. */
    public static final Block field_150350_a = new Block(Material.field_151579_a);
    /** Stone. */
    public static final Block field_150348_b = new BlockStone();
    /** Grass. */
    public static final Block field_150349_c = new Block(Material.GRASS);
    /** Dirt. */
    public static final Block field_150346_d = new Block(Material.GROUND);
    /** Tall grass. */
    public static final Block field_150329_H = new BlockTallGrass();
    /** Snow layer. */
    public static final Block field_150431_aC = new BlockSnow();
    /**
     * Leaves is a plain block of the leaves material, not one of Minecraft's leaf classes with
     * variants.
     */
    public static final Block LEAVES = new Block(Material.field_151584_j);

    private Blocks()
    {
    }
}
