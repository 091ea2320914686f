/*
 * Tests the journal tooltip end to end through TestGame.configure, which reloads the config and
 * re-resolves biomes, then tests PlantJournalText's helpers with a fake Words.
 */
package com.veldemex.everfillingflasks.client.journal;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.veldemex.everfillingflasks.TestGame;
import com.veldemex.everfillingflasks.plant.WildPlant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

import org.junit.jupiter.api.Test;

class PlantJournalTooltipTest
{
    @Test
    void anItemsTooltipTellsWhereItsPlantGrowsWild()
    {
        // Quickmint gets the type HOT and the name desert. The expected text shows the type in
        // lowercase and the name as the biome's display name, joined by "and". Sunpetal keeps its
        // default types, and the sprout's * reads as everywhere.
        TestGame.configure("plants.quickmint.biomeTypes=HOT", "plants.quickmint.biomeNames=desert");
        assertEquals("Its leaf makes a flask heal more. Grows wild in plains and savanna.", tooltip(WildPlant.SUNPETAL.givenItem()));
        assertEquals("Its leaf makes a flask quicker to drink. Grows wild in hot and Desert.", tooltip(WildPlant.QUICKMINT.givenItem()));
        assertEquals("A glowing sprout whose seed never withers. Grows wild everywhere.", tooltip(WildPlant.EVERLASTING_SPROUT.givenItem()));
        List<String> lines = new ArrayList<>();
        // An item that no plant gives adds nothing to the tooltip.
        PlantJournalTooltip.onItemTooltip(new ItemTooltipEvent(new ItemStack(new Item()), lines));
        assertEquals(Collections.emptyList(), lines);

        // Settings not given fall back to their defaults, so quickmint's HOT from the earlier call
        // no longer applies. Sunpetal is disabled, and quickmint is given a type and name that
        // match none of TestGame's biomes, so both read as not growing wild. infusionLoot adds the
        // chest wording to all three.
        TestGame.configure("general.infusionLoot=true", "plants.sunpetal.enabled=false",
                "plants.quickmint.biomeTypes=JUNGLE", "plants.quickmint.biomeNames=mesa");
        assertEquals("Its leaf makes a flask heal more. Does not grow wild here, but is found in chests.",
                tooltip(WildPlant.SUNPETAL.givenItem()));
        assertEquals("Its leaf makes a flask quicker to drink. Does not grow wild here, but is found in chests.",
                tooltip(WildPlant.QUICKMINT.givenItem()));
        assertEquals("A glowing sprout whose seed never withers. Grows wild everywhere, and is found in chests.",
                tooltip(WildPlant.EVERLASTING_SPROUT.givenItem()));
    }

    @Test
    void placesAreJoinedAndTheKindFollowsTheSettings()
    {
        // The fake Words prints the last segment of each key followed by its arguments, which
        // shows how list() nests its translations.
        PlantJournalText.Words words = (key, args) -> key.substring(key.lastIndexOf('.') + 1) + Arrays.toString(args);
        assertEquals("", PlantJournalText.list(Collections.<String>emptyList(), words));
        assertEquals("A", PlantJournalText.list(Collections.singletonList("A"), words));
        assertEquals("last[A, B]", PlantJournalText.list(Arrays.asList("A", "B"), words));
        // Three places nest: next joins the first two, and last joins that result with the third.
        assertEquals("last[next[A, B], C]", PlantJournalText.list(Arrays.asList("A", "B", "C"), words));

        // NONE when the first flag is false, the chance is 0, or the last flag is false; otherwise
        // the third flag picks EVERYWHERE over BIOMES.
        assertEquals(PlantJournalText.Kind.NONE, PlantJournalText.kind(false, 50, true, true));
        assertEquals(PlantJournalText.Kind.NONE, PlantJournalText.kind(true, 0, true, true));
        assertEquals(PlantJournalText.Kind.NONE, PlantJournalText.kind(true, 50, true, false));
        assertEquals(PlantJournalText.Kind.EVERYWHERE, PlantJournalText.kind(true, 50, true, true));
        assertEquals(PlantJournalText.Kind.BIOMES, PlantJournalText.kind(true, 50, false, true));
    }

    /**
     * Starts from an empty list, so the result is only the appended journal text, with any further
     * lines joined by newlines.
     */
    private static String tooltip(Item item)
    {
        List<String> lines = new ArrayList<>();
        PlantJournalTooltip.onItemTooltip(new ItemTooltipEvent(new ItemStack(item), lines));
        return String.join("\n", lines);
    }
}
