/*
 * Runs the registered world generators on chunk 0,0 of test worlds built by TestGame, then checks
 * where wild plants appear. The config makes sunpetal try every time and turns quickmint, second
 * wind and the everlasting sprout off. Under that config, a plains overworld gets one sunpetal
 * bloom on grass, while a nether world and a desert overworld get none. The placed method finds
 * the plants by scanning one layer of blocks.
 */
package com.veldemex.everfillingflasks.world;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.veldemex.everfillingflasks.TestGame;
import com.veldemex.everfillingflasks.plant.BlockWildPlant;
import com.veldemex.everfillingflasks.plant.PlantStage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.junit.jupiter.api.Test;

class PlantWorldGeneratorTest
{
    @Test
    void anOverworldChunkGetsEachEnabledPlantOnlyInAnAllowedBiome()
    {
        // Sunpetal always tries (plains, savanna); quickmint would, in plains, but is disabled.
        TestGame.configure("plants.sunpetal.chancePercent=100", "plants.quickmint.chancePercent=100",
                "plants.quickmint.biomeTypes=PLAINS", "plants.quickmint.enabled=false",
                "plants.second_wind.chancePercent=0", "plants.everlasting_sprout.chancePercent=0");

        World plains = TestGame.grassWorld(DimensionType.OVERWORLD, TestGame.PLAINS);
        // The two nulls fill the chunk generator and chunk provider arguments of Forge's
        // generateWorld.
        GameRegistry.generateWorld(0, 0, plains, null, null);
        List<BlockPos> placed = placed(plains);
        // Exactly one plant is found: quickmint would be allowed in plains at 100 percent, but it
        // is disabled.
        assertEquals(1, placed.size());
        IBlockState bloom = plains.func_180495_p(placed.get(0));
        assertEquals("sunpetal", ((BlockWildPlant) bloom.func_177230_c()).plant().key());
        assertEquals(PlantStage.BLOOM, bloom.func_177229_b(BlockWildPlant.STAGE));
        // The bloom stands on grass one block below, at height 64.
        assertEquals(Blocks.field_150349_c, plains.func_180495_p(placed.get(0).func_177977_b()).func_177230_c());

        World nether = TestGame.grassWorld(DimensionType.NETHER, TestGame.PLAINS);
        // The biome is plains but the dimension is the nether, so generation depends on the
        // dimension as well as the biome.
        GameRegistry.generateWorld(0, 0, nether, null, null);
        assertEquals(Collections.emptyList(), placed(nether));

        World desert = TestGame.grassWorld(DimensionType.OVERWORLD, TestGame.DESERT);
        GameRegistry.generateWorld(0, 0, desert, null, null);
        // Desert is not among sunpetal's default types, PLAINS and SAVANNA.
        assertEquals(Collections.emptyList(), placed(desert));
    }

    private static List<BlockPos> placed(World world)
    {
        List<BlockPos> placed = new ArrayList<>();
        // Scans x and z from 8 to 23, a 16 by 16 area shifted 8 from the chunk's corner, only at
        // height 65, just above the grass at 64.
        for (int x = 8; x < 24; x++)
        {
            for (int z = 8; z < 24; z++)
            {
                if (world.func_180495_p(new BlockPos(x, 65, z)).func_177230_c() instanceof BlockWildPlant)
                {
                    placed.add(new BlockPos(x, 65, z));
                }
            }
        }
        return placed;
    }
}
