package com.veldemex.everfillingflasks.world;

import net.minecraft.block.BlockSnow;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Locates where a plant can stand in a column — a pure state walk
 * behind the live-world {@link #find} that world generation uses.
 */
final class ColumnFinder {

    /** How many blocks the downward walk checks before giving up. */
    static final int MAX_DEPTH = 48;

    /** What the downward walk found at one height. */
    enum Step {
        /** Leaves — keep walking down. */
        PASS,
        /** Air, grass/fern or a single snow layer — stand here if ground is below; otherwise keep walking. */
        OPEN,
        /** Anything else — the column is dead. */
        BLOCKED
    }

    interface Column {
        IBlockState at(int y);
    }

    private ColumnFinder() {
    }

    /**
     * The height where a plant can stand at (x,z): walking down from the height
     * map top through leaves, the first open spot with ground directly below it.
     * Treats a single snow layer as open and dead bush as blocked.
     *
     * @return the position where the plant stands, or {@code null} if none
     */
    static BlockPos find(World world, int x, int z) {
        // The walk reads y - 1, so it needs a top above 0. A top at or above the world bound is
        // also rejected.
        int top = world.func_175645_m(new BlockPos(x, 0, z)).func_177956_o();
        if (top <= 0 || top >= world.func_72800_K()) {
            return null;
        }
        Integer y = findY(new Column() {
            @Override
            public IBlockState at(int height) {
                return world.func_180495_p(new BlockPos(x, height, z));
            }
        }, top);
        return y == null ? null : new BlockPos(x, y, z);
    }

    static Integer findY(Column column, int top) {
        // At most MAX_DEPTH heights are checked, so top 70 checks 70 down to 23. Stopping at y > 0
        // keeps y - 1 at or above 0.
        for (int y = top, depth = 0; depth < MAX_DEPTH && y > 0; y--, depth++) {
            Step step = stepFor(column.at(y));
            // The first BLOCKED ends the whole column. An OPEN step with no ground below keeps
            // walking, for example air above leaves.
            if (step == Step.BLOCKED) {
                return null;
            }
            if (step == Step.OPEN && isGround(column.at(y - 1))) {
                return y;
            }
        }
        return null;
    }

    static Step stepFor(IBlockState state) {
        Material material = state.func_185904_a();
        // The material checks run first. The block checks below only apply to other materials.
        if (material == Material.field_151579_a) {
            return Step.OPEN;
        }
        if (material == Material.field_151584_j) {
            return Step.PASS;
        }
        // Tall grass and ferns count as open; dead bush stays blocked.
        if (state.func_177230_c() == Blocks.field_150329_H
                && state.func_177229_b(BlockTallGrass.field_176497_a) != BlockTallGrass.EnumType.DEAD_BUSH) {
            return Step.OPEN;
        }
        // A single snow layer counts as open; thicker snow is blocked.
        if (state.func_177230_c() == Blocks.field_150431_aC
                && state.func_177229_b(BlockSnow.field_176315_a) == 1) {
            return Step.OPEN;
        }
        return Step.BLOCKED;
    }

    /**
     * Ground is anything that is not air, leaves, plants, vines, snow layers
     * or liquid, so modded ground blocks keep working.
     */
    static boolean isGround(IBlockState state) {
        Material material = state.func_185904_a();
        // Ground is anything not in this list, so unknown solid materials count as ground.
        return material != Material.field_151579_a
                && material != Material.field_151584_j
                && material != Material.field_151585_k
                && material != Material.field_151582_l
                && material != Material.field_151597_y
                && !material.func_76224_d();
    }
}
