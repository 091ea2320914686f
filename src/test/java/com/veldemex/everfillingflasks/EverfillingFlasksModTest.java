/*
 * Checks what starting the mod through TestGame leaves behind: quickmint resolved to the desert
 * alone, five blocks and five items registered, the everlasting seed among the items, the stem
 * tile entity under everfillingflasks:stem, and a PlantWorldGenerator as the only world generator.
 */
package com.veldemex.everfillingflasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veldemex.everfillingflasks.plant.TileEntityStem;
import com.veldemex.everfillingflasks.plant.WildPlant;
import com.veldemex.everfillingflasks.world.PlantWorldGenerator;
import com.veldemex.everfillingflasks.world.ResolvedBiomeRules;

import java.util.Collections;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.junit.jupiter.api.Test;

class EverfillingFlasksModTest
{
    @Test
    void startRegistersEverythingAndResolvesTheConfiguredBiomes()
    {
        // Reading TestGame.DESERT initializes TestGame, whose static MOD field starts the mod, so
        // every registry checked below is already filled. Its config clears quickmint's biome
        // types and names desert, which leaves the single biome.
        assertEquals(Collections.singleton(TestGame.DESERT), ResolvedBiomeRules.biomes(WildPlant.QUICKMINT));
        assertEquals(5, ForgeRegistries.BLOCKS.getValuesCollection().size());
        // Five items: the four InfusionKind items plus the seed.
        assertEquals(5, ForgeRegistries.ITEMS.getValuesCollection().size());
        assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("everfillingflasks", "everlasting_seed")));
        assertEquals(new ResourceLocation("everfillingflasks", "stem"), GameRegistry.tileEntityId(TileEntityStem.class));
        assertEquals(1, GameRegistry.worldGenerators().size());
        assertTrue(GameRegistry.worldGenerators().get(0) instanceof PlantWorldGenerator);
    }
}
