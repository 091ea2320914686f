/*
 * Appends a plant's journal line to the tooltip of any item that a WildPlant gives. It looks up an
 * optional translated text by the plant's key and passes it, together with
 * PlantJournalText.describe(plant), to PlantJournalText.withOwnText.
 */
package com.veldemex.everfillingflasks.client.journal;

import com.veldemex.everfillingflasks.plant.WildPlant;

import net.minecraft.client.resources.I18n;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/** Shows a plant's journal text, with where it grows wild, in the tooltip of the item it gives. */
@SideOnly(Side.CLIENT)
@Mod.EventBusSubscriber(value = Side.CLIENT, modid = "everfillingflasks")
public final class PlantJournalTooltip
{
    private PlantJournalTooltip()
    {
    }

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event)
    {
        // An item that no plant gives yields null, and the tooltip is left unchanged.
        WildPlant plant = WildPlant.givingItem(event.getItemStack().func_77973_b());
        if (plant == null)
        {
            return;
        }
        String key = "everfillingflasks.journal.text." + plant.key();
        // A missing translation gives empty own text instead of the raw key.
        String own = I18n.func_188566_a(key) ? I18n.func_135052_a(key) : "";
        event.getToolTip().add(PlantJournalText.withOwnText(own, PlantJournalText.describe(plant),
                PlantJournalText.GAME_WORDS));
    }
}
