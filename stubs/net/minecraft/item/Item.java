/* Stand-in for Minecraft 1.12.2 with Forge (see README). */
package net.minecraft.item;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item>
{
    private String translationKey;

    /** Sets the translation key, read as "item.&lt;key&gt;.name". */
    public Item func_77655_b(String key)
    {
        translationKey = key;
        return this;
    }

    public String getTranslationKey()
    {
        return "item." + translationKey;
    }
}
