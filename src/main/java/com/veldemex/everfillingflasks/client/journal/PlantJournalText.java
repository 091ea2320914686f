package com.veldemex.everfillingflasks.client.journal;

import com.veldemex.everfillingflasks.config.ConfigSnapshot;
import com.veldemex.everfillingflasks.plant.WildPlant;
import com.veldemex.everfillingflasks.world.BiomeRule;
import com.veldemex.everfillingflasks.world.ResolvedBiomeRules;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import net.minecraft.client.resources.I18n;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Client-side wording for the wild-growing section of the journal. Biome types are only named when
 * at least one installed biome carries them, and exact biomes only when they are registered.
 */
@SideOnly(Side.CLIENT)
final class PlantJournalText
{
    private PlantJournalText()
    {
    }

    /** Which of the three variants — times whether chest loot is appended — the page uses. */
    enum Kind
    {
        /** Grows in the named biome types and exact installed biomes ({@link #text} names them). */
        BIOMES,
        /** Grows in every installed biome. */
        EVERYWHERE,
        /** Disabled or zero-chance, or configured for biomes absent from this install: nothing grows. */
        NONE
    }

    /** Translates a key, optionally formatting it. Separated so the selection logic is testable. */
    interface Words
    {
        String format(String key, Object... args);
    }

    static final Words GAME_WORDS = I18n::func_135052_a;

    /**
     * The wild-growth clause of the journal page for the plant's <em>current</em> configuration,
     * with infusion-loot wording when that is enabled.
     */
    static String describe(WildPlant plant)
    {
        ConfigSnapshot config = ConfigSnapshot.current();
        ConfigSnapshot.PlantSettings settings = config.plant(plant.key());
        BiomeRule rule = BiomeRule.of(settings.biomeTypes(), settings.biomeNames());

        List<String> places = new ArrayList<>();
        // Type names come from the same resolved biome set that decides NONE below, so a type no
        // installed biome carries is never named.
        Set<String> installedTypes = installedTypeNames(ResolvedBiomeRules.biomes(plant));
        for (String type : rule.typeNames())
        {
            if (installedTypes.contains(type))
            {
                places.add(typeWord(type));
            }
        }
        for (String name : rule.biomeNames())
        {
            // Names that are not registered give null and are dropped, as are biomes without a
            // display name.
            Biome biome = ForgeRegistries.BIOMES.getValue(new ResourceLocation(name));
            if (biome != null && biome.func_185359_l() != null && !biome.func_185359_l().isEmpty())
            {
                places.add(biome.func_185359_l());
            }
        }

        // The places list is built even when the kind ends up EVERYWHERE or NONE; only BIOMES uses
        // it.
        Kind kind = kind(settings.enabled(), settings.chancePercent(), rule.matchesEveryBiome(),
                !ResolvedBiomeRules.biomes(plant).isEmpty());
        return text(kind, places, config.infusionLoot(), GAME_WORDS);
    }

    /**
     * Growth that can happen in this installed setup gets a source clause; disabled, zero-chance, or
     * fully-missing configured pools do not.
     */
    static Kind kind(boolean enabled, int chancePercent, boolean everywhere, boolean anyBiomeInstalled)
    {
        // These checks come before the everywhere check, so a disabled or zero-chance plant reads
        // as NONE even with a match-everything rule. A negative chance counts as zero.
        if (!enabled || chancePercent <= 0 || !anyBiomeInstalled)
        {
            return Kind.NONE;
        }
        return everywhere ? Kind.EVERYWHERE : Kind.BIOMES;
    }

    /**
     * The growth clause, using the {@code .chests} variant of each key when infusion chest loot is
     * enabled. Only the biome variant splices in a list of places.
     */
    static String text(Kind kind, List<String> places, boolean chestLoot, Words words)
    {
        // For example, BIOMES with chest loot on uses the key
        // everfillingflasks.journal.text.wild.biomes.chests.
        String suffix = chestLoot ? ".chests" : "";
        switch (kind)
        {
            case EVERYWHERE:
                return words.format(KEY_PREFIX + "everywhere" + suffix);
            case BIOMES:
                // With no places the list argument is the empty string, which the translation
                // still receives.
                return words.format(KEY_PREFIX + "biomes" + suffix, list(places, words));
            default:
                return words.format(KEY_PREFIX + "none" + suffix);
        }
    }

    /** The places joined with the translated list connectors: {@code ""}, {@code "A"}, {@code "A and B"}, {@code "A, B and C"}. */
    static String list(List<String> places, Words words)
    {
        if (places.isEmpty())
        {
            return "";
        }
        String joined = places.get(0);
        // Each step passes the text joined so far as the first argument. For A, B, C: list.next
        // joins A and B, then list.last joins that with C. Two places use only list.last.
        for (int i = 1; i < places.size(); i++)
        {
            joined = words.format(KEY_PREFIX + (i == places.size() - 1 ? "list.last" : "list.next"),
                    joined, places.get(i));
        }
        return joined;
    }

    private static final String KEY_PREFIX = "everfillingflasks.journal.text.wild.";

    /** The BiomeDictionary type names matching at least one installed biome. */
    private static Set<String> installedTypeNames(Set<Biome> biomes)
    {
        Set<String> names = new HashSet<>();
        for (Biome biome : biomes)
        {
            for (BiomeDictionary.Type type : BiomeDictionary.getTypes(biome))
            {
                names.add(type.getName());
            }
        }
        return names;
    }

    /**
     * If the plant has its own page text, the wild clause follows it; otherwise the wild clause
     * stands alone.
     */
    static String withOwnText(String own, String wild, Words words)
    {
        // own must not be null; only the empty string selects the wild clause alone.
        return own.isEmpty() ? wild : words.format(KEY_PREFIX + "after", own, wild);
    }

    /** The player-facing word for a BiomeDictionary type; types without a translation fall back to
     * their lower-cased name. */
    private static String typeWord(String type)
    {
        // Locale.ROOT keeps both the key and the fallback word independent of the player's
        // language settings.
        String key = "everfillingflasks.biometype." + type.toLowerCase(Locale.ROOT);
        return I18n.func_188566_a(key)
                ? I18n.func_135052_a(key)
                : type.toLowerCase(Locale.ROOT);
    }
}
