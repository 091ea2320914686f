/* Stand-in for Minecraft 1.12.2 with Forge (see README). */
package net.minecraftforge.event.entity.player;

import java.util.List;

import net.minecraft.item.ItemStack;

/** Fired as an item's tooltip is built. */
public class ItemTooltipEvent
{
    private final ItemStack itemStack;
    private final List<String> toolTip;

    public ItemTooltipEvent(ItemStack itemStack, List<String> toolTip)
    {
        this.itemStack = itemStack;
        this.toolTip = toolTip;
    }

    public ItemStack getItemStack()
    {
        return itemStack;
    }

    /** The tooltip's lines, which handlers may add to. */
    public List<String> getToolTip()
    {
        return toolTip;
    }
}
