/*
 * Takes a wild plant block through its stages. Harvesting a bloom drops its infusion item, except
 * for a creative player, and leaves a stem whose tile entity holds the tick at which it regrows;
 * random ticks bring the bloom back once that tick is reached. Harvesting a stem, an explosion, or
 * a change of ground beneath it removes the plant. Other checks cover which grounds each plant
 * accepts and how bloom and stem differ in light, hardness, shape and metadata. Each test starts
 * from the default config.
 */
package com.veldemex.everfillingflasks.plant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veldemex.everfillingflasks.TestGame;
import com.veldemex.everfillingflasks.item.InfusionKind;
import com.veldemex.everfillingflasks.item.ModItems;

import java.util.Random;

import net.minecraft.block.BlockStone;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PlantLifecycleTest
{
    /**
     * Only passed to block methods that take a position; no block is placed here.
     */
    private static final BlockPos AT = new BlockPos(0, 64, 0);
    private final World world = new World(DimensionType.OVERWORLD, 0L);

    @BeforeEach
    void defaults()
    {
        TestGame.configure();
    }

    @Test
    void harvestingABloomDropsItsItemOutsideCreativeAndLeavesAStemWithItsDeadline()
    {
        // Set again after the defaults, so that the regrow time is 10 minutes.
        TestGame.configure("general.plantRegrowMinutes=10");
        BlockPos pos = TestGame.bloom(world, WildPlant.IRONROOT);
        BlockWildPlant block = ModBlocks.plant(WildPlant.IRONROOT);
        // The harvest tick, from which the stem's deadline is counted.
        world.setTotalWorldTime(500);
        // False means the block stays where it is, now a stem, instead of turning to air.
        assertFalse(block.removedByPlayer(world.func_180495_p(pos), world, pos, new EntityPlayerMP(), true));
        assertEquals(PlantStage.STEM, stage(pos));
        assertEquals(1, world.getDrops().size());
        assertEquals(ModItems.infusion(InfusionKind.IRONROOT_SPRIG), world.getDrops().get(0).func_77973_b());
        // 10 minutes x 1200 ticks x ironroot's factor 1.5.
        assertEquals(500 + 18000, ((TileEntityStem) world.func_175625_s(pos)).regrowAt());

        // Harvesting a stem returns true: the block becomes air and its tile entity is removed
        // with it.
        assertTrue(block.removedByPlayer(world.func_180495_p(pos), world, pos, new EntityPlayerMP(), true));
        assertEquals(Blocks.field_150350_a, world.func_180495_p(pos).func_177230_c());
        assertNull(world.func_175625_s(pos));

        EntityPlayer creative = new EntityPlayerMP();
        // field_75098_d is the creative-mode flag in the player's capabilities.
        creative.field_71075_bZ.field_75098_d = true;
        pos = TestGame.bloom(world, WildPlant.IRONROOT);
        assertFalse(block.removedByPlayer(world.func_180495_p(pos), world, pos, creative, true));
        assertEquals(PlantStage.STEM, stage(pos));
        // An explosion removes even a stem.
        block.onBlockExploded(world, pos, new Explosion());
        assertEquals(Blocks.field_150350_a, world.func_180495_p(pos).func_177230_c());
        // Still one drop, so neither the creative harvest nor the explosion added an item.
        assertEquals(1, world.getDrops().size());
    }

    @Test
    void aStemRegrowsOnItsDeadlineWhichItsTileEntityKeeps()
    {
        BlockPos pos = TestGame.bloom(world, WildPlant.SUNPETAL);
        BlockWildPlant block = ModBlocks.plant(WildPlant.SUNPETAL);
        // This harvest happens at world tick 0, under the default 20 minutes.
        block.removedByPlayer(world.func_180495_p(pos), world, pos, new EntityPlayerMP(), true);
        TileEntityStem stem = (TileEntityStem) world.func_175625_s(pos);
        // One tick early, a random tick leaves the stem in place.
        world.setTotalWorldTime(stem.regrowAt() - 1);
        block.func_180650_b(world, pos, world.func_180495_p(pos), new Random());
        assertEquals(PlantStage.STEM, stage(pos));
        // The deadline tick itself is enough for the plant to bloom.
        world.setTotalWorldTime(stem.regrowAt());
        block.func_180650_b(world, pos, world.func_180495_p(pos), new Random());
        assertEquals(PlantStage.BLOOM, stage(pos));

        TileEntityStem loaded = new TileEntityStem();
        // Writes the stem into a new tag and reads that tag into a fresh tile entity.
        loaded.func_145839_a(stem.func_189515_b(new NBTTagCompound()));
        // 24000 is 20 minutes x 1200 ticks counted from tick 0, so sunpetal's factor is 1.
        assertEquals(24000, loaded.regrowAt());
    }

    @Test
    void aPlantGoesWithItsGroundAndNeedsAcceptedGroundToBePlaced()
    {
        BlockPos pos = TestGame.bloom(world, WildPlant.SUNPETAL);
        // Replacing the grass below with dirt removes the sunpetal, because it does not accept
        // dirt.
        world.func_180501_a(pos.func_177977_b(), Blocks.field_150346_d.func_176223_P(), 3);
        assertEquals(Blocks.field_150350_a, world.func_180495_p(pos).func_177230_c());
        // Placement checks the ground as well: sunpetal refuses dirt, while quickmint takes it.
        assertFalse(ModBlocks.plant(WildPlant.SUNPETAL).func_176196_c(world, pos));
        assertTrue(ModBlocks.plant(WildPlant.QUICKMINT).func_176196_c(world, pos));

        IBlockState stone = Blocks.field_150348_b.func_176223_P();
        // The stone's variant decides the answer: granite is accepted and smooth diorite is not.
        assertTrue(PlantGround.GRASS_OR_STONE.accepts(stone.func_177226_a(BlockStone.field_176247_a, BlockStone.EnumType.GRANITE)));
        assertFalse(PlantGround.GRASS_OR_STONE.accepts(stone.func_177226_a(BlockStone.field_176247_a, BlockStone.EnumType.DIORITE_SMOOTH)));
        assertFalse(PlantGround.GRASS_OR_DIRT.accepts(stone));
    }

    @Test
    void bloomAndStemDifferInLightHardnessAndShape()
    {
        BlockWildPlant sprout = ModBlocks.plant(WildPlant.EVERLASTING_SPROUT);
        IBlockState bloom = sprout.func_176223_P();
        IBlockState stem = bloom.func_177226_a(BlockWildPlant.STAGE, PlantStage.STEM);
        // The sprout's bloom gives light 5 and its stem gives 0.
        assertEquals(5, sprout.getLightValue(bloom, world, AT));
        assertEquals(0, sprout.getLightValue(stem, world, AT));
        // The sunpetal block gives 0 even for the sprout's bloom state, so the light depends on
        // which plant it is.
        assertEquals(0, ModBlocks.plant(WildPlant.SUNPETAL).getLightValue(bloom, world, AT));
        // A bloom breaks instantly; a stem has hardness 1.
        assertEquals(0.0F, sprout.func_176195_g(bloom, world, AT));
        assertEquals(1.0F, sprout.func_176195_g(stem, world, AT));
        // The bloom's box is 0.85 tall and the stem's is 0.35.
        assertEquals(0.85D, sprout.func_185496_a(bloom, world, AT).maxY);
        assertEquals(0.35D, sprout.func_185496_a(stem, world, AT).maxY);
        // A bloom has no collision box, so entities pass through it.
        assertNull(sprout.func_180646_a(bloom, world, AT));
        // Converting the stem state to metadata and back gives the same state.
        assertEquals(stem, sprout.func_176203_a(sprout.func_176201_c(stem)));
        assertFalse(sprout.func_149662_c(bloom));
        assertEquals(BlockRenderLayer.CUTOUT, sprout.func_180664_k());
    }

    private PlantStage stage(BlockPos pos)
    {
        // Reads the STAGE property of the block state at pos.
        return world.func_180495_p(pos).func_177229_b(BlockWildPlant.STAGE);
    }
}
