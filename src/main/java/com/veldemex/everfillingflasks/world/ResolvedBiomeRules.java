package com.veldemex.everfillingflasks.world;

import com.veldemex.everfillingflasks.EverfillingFlasksMod;
import com.veldemex.everfillingflasks.config.ConfigSnapshot;
import com.veldemex.everfillingflasks.plant.WildPlant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Resolves each plant's configured biome rule against the live registries:
 * which biomes each plant may spawn in. Warns about unknown biome types or
 * biome names per plant. Immutable once published, so a re-resolve is a
 * single atomic swap.
 */
public final class ResolvedBiomeRules {

    /**
     * The map starts empty, so allows is false until resolveAll. Because the field is volatile,
     * readers see either the old map or the new one whole.
     */
    private static volatile Map<WildPlant, Set<Biome>> matching =
            Collections.unmodifiableMap(new EnumMap<>(WildPlant.class));

    private ResolvedBiomeRules() {
    }

    /** Re-reads the live registries and the current snapshot's rules. */
    public static void resolveAll() {
        // Type names are gathered once per resolve and reused for every plant's warnings.
        Set<String> knownTypes = new HashSet<>();
        for (BiomeDictionary.Type type : BiomeDictionary.Type.getAll()) {
            knownTypes.add(type.getName());
        }
        Map<WildPlant, Set<Biome>> resolved = new EnumMap<>(WildPlant.class);
        for (WildPlant plant : WildPlant.values()) {
            ConfigSnapshot.PlantSettings settings = ConfigSnapshot.current().plant(plant.key());
            BiomeRule rule = BiomeRule.of(settings.biomeTypes(), settings.biomeNames());
            // This only logs. Unknown entries stay in the rule and simply match nothing.
            warnUnknown(plant, rule, knownTypes);
            Set<Biome> biomes = new HashSet<>();
            // Every registered biome is tested once per plant here, so allows is just a set
            // lookup.
            for (Biome biome : ForgeRegistries.BIOMES.getValuesCollection()) {
                if (matches(rule, biome)) {
                    biomes.add(biome);
                }
            }
            resolved.put(plant, Collections.unmodifiableSet(biomes));
        }
        // The map is built in full before this single assignment, so no reader sees a partial
        // result.
        matching = Collections.unmodifiableMap(resolved); // one atomic publication
    }

    /** Hot-path lookup; false for every plant until the rules have been resolved. */
    public static boolean allows(WildPlant plant, Biome biome) {
        Set<Biome> biomes = matching.get(plant);
        // The null check covers lookups made before the first resolve.
        return biomes != null && biomes.contains(biome);
    }

    /** The biomes a plant may spawn in (immutable; empty before resolution). */
    public static Set<Biome> biomes(WildPlant plant) {
        Set<Biome> biomes = matching.get(plant);
        return biomes == null ? Collections.emptySet() : biomes;
    }

    private static boolean matches(BiomeRule rule, Biome biome) {
        ResourceLocation name = biome.getRegistryName();
        Set<String> types = new HashSet<>();
        for (BiomeDictionary.Type type : BiomeDictionary.getTypes(biome)) {
            types.add(type.getName());
        }
        // An unnamed biome passes "", so it can match only by type or by wildcard.
        return rule.matches(name == null ? "" : name.toString(), types);
    }

    private static void warnUnknown(WildPlant plant, BiomeRule rule, Set<String> knownTypes) {
        List<String> unknown = new ArrayList<>();
        for (String type : rule.typeNames()) {
            // Rule type names are already upper-cased by BiomeRule.of.
            if (!knownTypes.contains(type)) {
                unknown.add("biome type " + type);
            }
        }
        for (String name : rule.biomeNames()) {
            // Names are already lower-cased and namespaced by BiomeRule.of.
            if (!ForgeRegistries.BIOMES.containsKey(new ResourceLocation(name))) {
                unknown.add("biome " + name);
            }
        }
        for (String entry : unknown) {
            EverfillingFlasksMod.LOGGER.warn("plants.{}: {} is not installed; ignored", plant.key(), entry);
        }
    }
}
