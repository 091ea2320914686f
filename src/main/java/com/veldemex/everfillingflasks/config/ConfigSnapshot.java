/*
 * Holds the mod's settings as one immutable snapshot. load reads a Forge Configuration file,
 * taking each setting with its default from DEFAULT_REGROW_MINUTES or DEFAULT_PLANTS, saves the
 * file back, and only then replaces current with a new snapshot. A caller that holds the result of
 * one current() call gets a consistent set of values, while separate calls may straddle a load.
 * Per-plant settings are one PlantSettings each, read from the category plants.<key>.
 */
package com.veldemex.everfillingflasks.config;

import com.veldemex.everfillingflasks.plant.WildPlant;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraftforge.common.config.Configuration;

/**
 * An immutable snapshot of the config file. A load publishes a new snapshot through one volatile
 * field, so readers see either the old snapshot or the new one whole.
 */
public final class ConfigSnapshot
{
    /**
     * Category of the two global settings, plantRegrowMinutes and infusionLoot.
     */
    private static final String GENERAL = "general";
    private static final int DEFAULT_REGROW_MINUTES = 20;

    /** Each plant's defaults, by plant key. */
    private static final Map<String, PlantSettings> DEFAULT_PLANTS = defaultPlants();

    /** The defaults until the first load, so current() is never null. */
    private static volatile ConfigSnapshot current =
            new ConfigSnapshot(DEFAULT_REGROW_MINUTES, false, DEFAULT_PLANTS);

    /**
     * Base regrow time in minutes, multiplied by each plant's regrowFactor: 20 with a factor of
     * 1.5 gives 30 minutes.
     */
    private final int plantRegrowMinutes;
    private final boolean infusionLoot;
    /**
     * Unmodifiable, and holds exactly the keys of DEFAULT_PLANTS.
     */
    private final Map<String, PlantSettings> plants;

    /**
     * Only the static initializer and load build snapshots.
     */
    private ConfigSnapshot(int plantRegrowMinutes, boolean infusionLoot, Map<String, PlantSettings> plants)
    {
        this.plantRegrowMinutes = plantRegrowMinutes;
        this.infusionLoot = infusionLoot;
        this.plants = plants;
    }

    public static ConfigSnapshot current()
    {
        return current;
    }

    /** Reads the file into a new snapshot, then writes it back with every setting, so a missing file gets the defaults. */
    public static void load(File file)
    {
        // Each get below returns the file's value, or the given default when the setting is
        // absent, and records the setting with its comment for the save that follows.
        Configuration config = new Configuration(file);
        int minutes = config.get(GENERAL, "plantRegrowMinutes", DEFAULT_REGROW_MINUTES,
                "Minutes a harvested plant takes to regrow, before its regrowFactor").getInt();
        boolean loot = config.get(GENERAL, "infusionLoot", false,
                "Whether infusions are also found in chest loot, as the journal then says").getBoolean();
        // Only keys from DEFAULT_PLANTS are read, in their order; a plants category in the file
        // for any other key is not read into the snapshot.
        Map<String, PlantSettings> plants = new LinkedHashMap<>();
        for (Map.Entry<String, PlantSettings> entry : DEFAULT_PLANTS.entrySet())
        {
            String category = "plants." + entry.getKey();
            PlantSettings defaults = entry.getValue();
            // Biome lists are passed to Configuration as arrays and come back as string arrays,
            // which are turned into unmodifiable lists. chancePercent and regrowFactor are taken
            // as read, with no range check here.
            plants.put(entry.getKey(), new PlantSettings(
                    config.get(category, "enabled", defaults.enabled(),
                            "Whether it grows wild").getBoolean(),
                    config.get(category, "chancePercent", defaults.chancePercent(),
                            "Chance in percent that an allowed chunk gets one").getInt(),
                    list(config.get(category, "biomeTypes", array(defaults.biomeTypes()),
                            "Biome dictionary types it grows in, comma-separated").getStringList()),
                    list(config.get(category, "biomeNames", array(defaults.biomeNames()),
                            "Biome names it grows in, comma-separated; * for every biome").getStringList()),
                    config.get(category, "regrowFactor", defaults.regrowFactor(),
                            "Multiplies plantRegrowMinutes for this plant").getDouble()));
        }
        // The file is saved before the new snapshot is published, so missing settings are written
        // out with their defaults even when nothing else changed.
        config.save();
        current = new ConfigSnapshot(minutes, loot, Collections.unmodifiableMap(plants));
    }

    public int plantRegrowMinutes()
    {
        return plantRegrowMinutes;
    }

    public boolean infusionLoot()
    {
        return infusionLoot;
    }

    /** The settings of the plant with this key. */
    public PlantSettings plant(String key)
    {
        // Returns null for a key that is not in DEFAULT_PLANTS.
        return plants.get(key);
    }

    private static Map<String, PlantSettings> defaultPlants()
    {
        Map<String, PlantSettings> plants = new LinkedHashMap<>();
        // Defaults are a 20 percent chance, the listed biome types and no biome names; at 20
        // regrow minutes, ironroot's factor of 1.5 gives 30 minutes.
        plants.put(WildPlant.SUNPETAL.key(), new PlantSettings(true, 20, list("PLAINS", "SAVANNA"), list(), 1.0));
        plants.put(WildPlant.IRONROOT.key(), new PlantSettings(true, 20, list("MOUNTAIN", "HILLS"), list(), 1.5));
        plants.put(WildPlant.QUICKMINT.key(), new PlantSettings(true, 20, list("FOREST", "SWAMP"), list(), 1.0));
        // Second wind is rarer, at 10 percent, and regrows in 20 × 2.0 = 40 minutes.
        plants.put(WildPlant.SECOND_WIND.key(), new PlantSettings(true, 10, list("PLAINS", "HILLS"), list(), 2.0));
        // The everlasting sprout matches every biome through the name *, at a 2 percent chance,
        // and regrows in 20 × 4.0 = 80 minutes.
        plants.put(WildPlant.EVERLASTING_SPROUT.key(), new PlantSettings(true, 2, list(), list("*"), 4.0));
        return Collections.unmodifiableMap(plants);
    }

    /**
     * A fixed-size, unmodifiable view; with no arguments it is the empty list used for absent
     * biome types or names.
     */
    private static List<String> list(String... entries)
    {
        return Collections.unmodifiableList(Arrays.asList(entries));
    }

    private static String[] array(List<String> entries)
    {
        return entries.toArray(new String[0]);
    }

    /** One plant's settings. */
    public static final class PlantSettings
    {
        private final boolean enabled;
        private final int chancePercent;
        private final List<String> biomeTypes;
        private final List<String> biomeNames;
        private final double regrowFactor;

        /**
         * Package-private, so only ConfigSnapshot builds settings; the lists are kept as passed.
         */
        PlantSettings(boolean enabled, int chancePercent, List<String> biomeTypes, List<String> biomeNames,
                      double regrowFactor)
        {
            this.enabled = enabled;
            this.chancePercent = chancePercent;
            this.biomeTypes = biomeTypes;
            this.biomeNames = biomeNames;
            this.regrowFactor = regrowFactor;
        }

        public boolean enabled()
        {
            return enabled;
        }

        public int chancePercent()
        {
            return chancePercent;
        }

        public List<String> biomeTypes()
        {
            return biomeTypes;
        }

        public List<String> biomeNames()
        {
            return biomeNames;
        }

        public double regrowFactor()
        {
            return regrowFactor;
        }
    }
}
