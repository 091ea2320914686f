package com.veldemex.everfillingflasks.world;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/**
 * A plant's biome-spawn rule: BiomeDictionary types plus exact biome registry
 * names. An {@link #ANY} entry means any biome. A biome matches when its name
 * is listed OR it carries any listed type.
 *
 * <p>Pure logic — biome facts are passed in, so this is usable without a
 * running Minecraft instance.
 */
public final class BiomeRule {

    /** Wildcard entry meaning "any biome". */
    public static final String ANY = "*";

    private final Set<String> typeNames;
    private final Set<String> biomeNames;
    private final boolean any;

    private BiomeRule(Set<String> typeNames, Set<String> biomeNames, boolean any) {
        this.typeNames = typeNames;
        this.biomeNames = biomeNames;
        this.any = any;
    }

    /**
     * Builds a rule from config lists. Types are upper-cased (they match
     * BiomeDictionary {@code Type} names); biome names are trimmed,
     * lower-cased, and given the {@code minecraft} namespace when none is
     * present (a bare {@code desert} means {@code minecraft:desert}). A {@code *} entry in
     * either list yields the any-biome wildcard; blank entries are skipped.
     */
    public static BiomeRule of(Collection<String> types, Collection<String> names) {
        // Insertion-ordered sets keep config order and collapse duplicates after trimming and case
        // folding. For example, "Desert" and " desert " become one entry.
        Set<String> typeSet = new LinkedHashSet<>();
        Set<String> nameSet = new LinkedHashSet<>();
        boolean any = false;
        for (String type : types) {
            // The wildcard check runs after trim, so " * " also counts. A null entry throws here.
            String t = type.trim().toUpperCase(Locale.ROOT);
            if (t.equals(ANY)) {
                any = true;
            } else if (!t.isEmpty()) {
                typeSet.add(t);
            }
        }
        for (String name : names) {
            String n = name.trim().toLowerCase(Locale.ROOT);
            if (n.equals(ANY)) {
                any = true;
            } else if (!n.isEmpty()) {
                // For example, "Desert" becomes "minecraft:desert", ":plains" becomes
                // "minecraft:plains", and "mod:x" is kept as is.
                nameSet.add(normalName(n));
            }
        }
        // The accessors hand out these read-only views, so callers cannot change the rule.
        return new BiomeRule(
                Collections.unmodifiableSet(typeSet),
                Collections.unmodifiableSet(nameSet),
                any);
    }

    /** Adds the {@code minecraft} namespace to a bare biome name. */
    static String normalName(String name) {
        // Trim and lower-case are repeated here because matches passes raw registry names straight
        // in.
        String n = name.trim().toLowerCase(Locale.ROOT);
        int colon = n.indexOf(':');
        if (colon < 0) {
            return "minecraft:" + n;      // absent: vanilla, use the default namespace
        }
        if (colon == 0) {
            // n still starts with its colon, so ":plains" becomes "minecraft:plains".
            return "minecraft" + n;       // ":name": empty namespace, shorthand for minecraft:name
        }
        return n;                         // a real modded namespace, e.g. twilightforest:fungi
    }

    /**
     * @param biomeName   the biome's registry name (e.g. {@code minecraft:desert})
     * @param biomeTypeNames the names of the biome's BiomeDictionary types
     * @return true if the biome matches the any-biome wildcard, or is listed
     *         by name, or carries a listed type
     */
    public boolean matches(String biomeName, Set<String> biomeTypeNames) {
        // The wildcard wins over everything else. A rule with no entries and no wildcard matches
        // no biome.
        if (any) {
            return true;
        }
        // A null or empty name skips the name check, leaving only types able to match.
        if (biomeName != null && !biomeName.isEmpty() && biomeNames.contains(normalName(biomeName))) {
            return true;
        }
        for (String type : biomeTypeNames) {
            // Incoming types are upper-cased but not trimmed, to meet the upper-cased config
            // entries.
            if (typeNames.contains(type.toUpperCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    /** @return true when this rule matches every biome. */
    public boolean matchesEveryBiome() {
        return any;
    }

    /** @return the configured type names (upper-cased). */
    public Set<String> typeNames() {
        return typeNames;
    }

    /** @return the configured biome registry names. */
    public Set<String> biomeNames() {
        return biomeNames;
    }
}
