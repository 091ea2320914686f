package com.veldemex.everfillingflasks.plant;

import com.veldemex.everfillingflasks.config.ConfigSnapshot;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** The wild-plant rules behind {@link BlockWildPlant}: harvesting a
 *  bloom turns it into a stem, and the stem turns back into a bloom
 *  once its regrow deadline has passed.
 *
 *  <p>The deadline is stored as an absolute world tick in the stem's
 *  tile entity and compared against the world time on random ticks.
 */
public final class PlantLifecycle {

    /** Ticks in a minute; regrow times are configured in minutes. */
    public static final long TICKS_PER_MINUTE = 60L * 20L;

    private PlantLifecycle() {}

    /** Ticks the given number of minutes is worth, scaled by the factor. */
    public static long regrowTicks(int minutes, double factor) {
        // For example, 10 minutes with factor 1.5 gives 10 × 1200 × 1.5 = 18000 ticks, rounded to
        // the nearest tick.
        return Math.round(minutes * TICKS_PER_MINUTE * factor);
    }

    /** The world tick at which a plant harvested at {@code now} regrows. */
    public static long regrowAt(long now, int minutes, double factor) {
        // The deadline is an absolute world time, not a countdown.
        return now + regrowTicks(minutes, factor);
    }

    /** Light level emitted by the plant: only a bloom gives light. */
    public static int lightFor(WildPlant plant, PlantStage stage) {
        return stage == PlantStage.BLOOM ? plant.bloomLight() : 0;
    }

    /** The stage a plant should be in at {@code now}: a stem stays a
     *  stem until its deadline, everything else is a bloom.
     */
    public static PlantStage decide(PlantStage current, long regrowAt, long now) {
        // A stem regrows once now reaches regrowAt, so the deadline tick itself counts. A bloom
        // always stays a bloom.
        if (current == PlantStage.STEM && now < regrowAt) return PlantStage.STEM;
        return PlantStage.BLOOM;
    }

    /** Server-side random tick: turns a stem whose deadline has passed
     *  back into a bloom. */
    static void tick(World world, BlockPos pos, IBlockState state) {
        if (world.field_72995_K) return;
        PlantStage current = state.func_177229_b(BlockWildPlant.STAGE);
        if (current != PlantStage.STEM) return;
        // The stamp in onBroken and this check must read the same clock (func_82737_E).
        if (decide(current, deadlineOf(world, pos), world.func_82737_E()) == PlantStage.BLOOM) {
            world.func_180501_a(pos, state.func_177226_a(BlockWildPlant.STAGE, PlantStage.BLOOM), 3);
        }
    }

    /** Handles a player breaking the plant. A stem is really broken
     *  ({@code true}). A bloom is turned into a stem instead
     *  ({@code false}); on the server the given item is dropped when
     *  {@code drop} is set and the regrow deadline is stamped.
     *  The caller removes the block only on {@code true}.
     */
    static boolean onBroken(World world, BlockPos pos, IBlockState state,
                            WildPlant plant, boolean drop) {
        // Returning true for a stem lets the caller remove it. A stem never drops anything here.
        if (state.func_177229_b(BlockWildPlant.STAGE) == PlantStage.STEM) return true;

        IBlockState stem = state.func_177226_a(BlockWildPlant.STAGE, PlantStage.STEM);

        // The client only predicts the swap. The server drops the item and stamps the deadline.
        if (world.field_72995_K) {
            world.func_180501_a(pos, stem, 11);
            return false;
        }

        Item given = plant.givenItem();
        if (drop && given != null) {
            Block.func_180635_a(world, pos, new ItemStack(given));
        }

        // The stem state is set before the tile is looked up, because only the stem has a
        // TileEntityStem.
        world.func_180501_a(pos, stem, 3);
        TileEntity tile = world.func_175625_s(pos);
        // Without a tile there is no stamp, and deadlineOf then lets the stem regrow on its next
        // random tick.
        if (tile instanceof TileEntityStem) {
            ((TileEntityStem) tile).setRegrowAt(deadlineFor(plant, world.func_82737_E()));
        }
        return false;
    }

    /** The regrow deadline from the current config: the base regrow
     *  time scaled by the plant's factor.
     */
    static long deadlineFor(WildPlant plant, long now) {
        // The config is read at harvest time, so later config changes do not move deadlines that
        // are already stamped.
        ConfigSnapshot config = ConfigSnapshot.current();
        return regrowAt(now, config.plantRegrowMinutes(),
            config.plant(plant.key()).regrowFactor());
    }

    /** The stamped deadline, or {@link Long#MIN_VALUE} when there is no
     *  stem tile entity, so the plant regrows at once. */
    private static long deadlineOf(World world, BlockPos pos) {
        TileEntity tile = world.func_175625_s(pos);
        return tile instanceof TileEntityStem
            ? ((TileEntityStem) tile).regrowAt() : Long.MIN_VALUE;
    }
}
