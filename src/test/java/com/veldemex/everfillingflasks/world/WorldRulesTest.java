/*
 * Checks three pieces of world generation without starting the game. BiomeRule normalises its
 * entries and matches biome names and types. ColumnFinder walks down a column, passing leaves, and
 * finds the height just above the ground, or null. ResolvedBiomeRules allows nothing before the
 * rules are resolved. The column helper builds a column from pairs of height and state.
 */
package com.veldemex.everfillingflasks.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veldemex.everfillingflasks.plant.WildPlant;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSnow;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.world.biome.Biome;

import org.junit.jupiter.api.Test;

/** The rules world generation rests on; the game is not started here. */
class WorldRulesTest
{
    private static final IBlockState AIR = Blocks.field_150350_a.func_176223_P();
    private static final IBlockState GRASS = Blocks.field_150349_c.func_176223_P();

    @Test
    void biomeRulesNormaliseTheirEntries()
    {
        BiomeRule rule = BiomeRule.of(Arrays.asList(" plains ", "", "  "), Arrays.asList("Desert", "mod:X", " "));
        // Types are trimmed and upper-cased and blank entries dropped. Names are trimmed and
        // lower-cased, "minecraft:" is added where a name has no namespace, and blank entries are
        // dropped.
        assertEquals(Collections.singleton("PLAINS"), rule.typeNames());
        assertEquals(new LinkedHashSet<>(Arrays.asList("minecraft:desert", "mod:x")), rule.biomeNames());
        // A listed name matches, whatever the biome's types are.
        assertTrue(rule.matches("minecraft:desert", Collections.emptySet()));
        // Types match regardless of case: the biome's "plains" meets the rule's PLAINS.
        assertTrue(rule.matches("mod:forest", Collections.singleton("plains")));
        // False because neither the name nor the type is listed.
        assertFalse(rule.matches("minecraft:forest", Collections.singleton("FOREST")));
        // " * " trims to the wildcard, which matches even an empty name with no types.
        assertTrue(BiomeRule.of(Collections.<String>emptyList(), Collections.singletonList(" * ")).matches("", Collections.emptySet()));
        // Two empty lists match nothing.
        assertFalse(BiomeRule.of(Collections.<String>emptyList(), Collections.<String>emptyList()).matches("minecraft:plains",
                Collections.singleton("PLAINS")));
    }

    @Test
    void theColumnWalkPassesLeavesAndStopsAtWhatBlocksIt()
    {
        IBlockState leaves = Blocks.LEAVES.func_176223_P();
        IBlockState fern = Blocks.field_150329_H.func_176223_P().func_177226_a(BlockTallGrass.field_176497_a, BlockTallGrass.EnumType.FERN);
        IBlockState deadBush = Blocks.field_150329_H.func_176223_P();
        IBlockState snow = Blocks.field_150431_aC.func_176223_P();
        IBlockState deepSnow = snow.func_177226_a(BlockSnow.field_176315_a, 2);
        IBlockState water = new Block(Material.WATER).func_176223_P();

        // Starting at 68, the walk passes the leaves at 67 and 66 and the air at 65, reaches the
        // grass at 64, and answers 65.
        assertEquals(Integer.valueOf(65), ColumnFinder.findY(column(64, GRASS, 65, AIR, 66, leaves, 67, leaves), 68));
        assertEquals(Integer.valueOf(65), ColumnFinder.findY(column(64, GRASS, 65, fern), 66));
        // A fern or a single snow layer on the grass still gives 65, but a dead bush or two snow
        // layers give null.
        assertEquals(Integer.valueOf(65), ColumnFinder.findY(column(64, GRASS, 65, snow), 66));
        assertNull(ColumnFinder.findY(column(64, GRASS, 65, deadBush), 66));
        assertNull(ColumnFinder.findY(column(64, GRASS, 65, deepSnow), 66));
        // Starting at 65, the walk meets water at 64 before it reaches the grass, so there is no
        // spot.
        assertNull(ColumnFinder.findY(column(64, water, 63, GRASS), 65));
        // Ground 49 blocks below the top is past the walk's depth; 48 is within it.
        assertNull(ColumnFinder.findY(column(64, GRASS), 64 + ColumnFinder.MAX_DEPTH + 1));
        assertEquals(Integer.valueOf(65), ColumnFinder.findY(column(64, GRASS), 64 + ColumnFinder.MAX_DEPTH));
    }

    @Test
    void nothingIsAllowedBeforeTheRulesAreResolved()
    {
        // Even the everlasting sprout, whose default biome name is "*", is refused before the
        // rules are resolved.
        assertFalse(ResolvedBiomeRules.allows(WildPlant.EVERLASTING_SPROUT, new Biome("Plains")));
        assertTrue(ResolvedBiomeRules.biomes(WildPlant.SUNPETAL).isEmpty());
    }

    /** Pairs of height and state; air elsewhere. */
    private static ColumnFinder.Column column(Object... heightsAndStates)
    {
        Map<Integer, IBlockState> states = new HashMap<>();
        for (int i = 0; i < heightsAndStates.length; i += 2)
        {
            // Expects an even number of arguments: with an odd count, the last height has no state
            // after it and the index runs past the end of the array.
            states.put((Integer) heightsAndStates[i], (IBlockState) heightsAndStates[i + 1]);
        }
        // Column accepts a lambda, so it has one abstract method, which maps a height to a state.
        return y -> states.getOrDefault(y, AIR);
    }
}
