/*
 * Checks the mod's configuration through pre-initialisation: with no config file, preInit writes
 * one holding the defaults, and ConfigSnapshot.load reads those defaults back. When
 * TestGame.preInit is given key=value lines, the values the user set replace the defaults for that
 * plant and the keys left out keep theirs. Each test reads the result through
 * ConfigSnapshot.current().
 */
package com.veldemex.everfillingflasks.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veldemex.everfillingflasks.EverfillingFlasksMod;
import com.veldemex.everfillingflasks.TestGame;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.junit.jupiter.api.Test;

class ConfigSnapshotTest
{
    @Test
    void aMissingFileIsWrittenWithTheDefaultsAndReadBack()
    {
        FMLPreInitializationEvent event = TestGame.preInit();
        // The path is read before preInit runs, so the check below can show that preInit created
        // the file at the suggested location.
        File file = event.getSuggestedConfigurationFile();
        new EverfillingFlasksMod().preInit(event);
        assertTrue(file.isFile());
        // A second start reads the written file; its empty lists must stay empty.
        ConfigSnapshot.load(file);
        ConfigSnapshot config = ConfigSnapshot.current();
        assertEquals(20, config.plantRegrowMinutes());
        assertFalse(config.infusionLoot());
        ConfigSnapshot.PlantSettings sunpetal = config.plant("sunpetal");
        assertTrue(sunpetal.enabled());
        assertEquals(20, sunpetal.chancePercent());
        assertEquals(Arrays.asList("PLAINS", "SAVANNA"), sunpetal.biomeTypes());
        assertEquals(Collections.emptyList(), sunpetal.biomeNames());
        // Ironroot's regrow factor defaults to 1.5, so its stems wait half again as long as the
        // general minutes; PlantLifecycleTest traces this as 10 x 1200 x 1.5.
        assertEquals(1.5, config.plant("ironroot").regrowFactor());
        assertEquals(10, config.plant("second_wind").chancePercent());
        // The everlasting sprout's single "*" entry is the wildcard that BiomeRule matches against
        // any biome name.
        assertEquals(Collections.singletonList("*"), config.plant("everlasting_sprout").biomeNames());
    }

    @Test
    void aUsersValuesAreRead()
    {
        FMLPreInitializationEvent event = TestGame.preInit("general.plantRegrowMinutes=5",
                "plants.quickmint.chancePercent=100", "plants.quickmint.biomeNames=minecraft:desert, mesa",
                "plants.quickmint.enabled=false");
        new EverfillingFlasksMod().preInit(event);
        ConfigSnapshot config = ConfigSnapshot.current();
        assertEquals(5, config.plantRegrowMinutes());
        assertEquals(100, config.plant("quickmint").chancePercent());
        // The list is split at the comma without trimming, so " mesa" keeps its leading space;
        // BiomeRule.of trims entries later, as WorldRulesTest shows.
        assertEquals(Arrays.asList("minecraft:desert", " mesa"), config.plant("quickmint").biomeNames());
        assertFalse(config.plant("quickmint").enabled());
        // biomeTypes was not given, so quickmint keeps its default FOREST and SWAMP even though
        // its other keys were overridden.
        assertEquals(Arrays.asList("FOREST", "SWAMP"), config.plant("quickmint").biomeTypes());
    }
}
