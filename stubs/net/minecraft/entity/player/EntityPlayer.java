/* Stand-in for Minecraft 1.12.2 with Forge (see README). */
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;

public class EntityPlayer extends Entity
{
    /** The player's capabilities. */
    public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    private final AbstractAttributeMap attributes = new AbstractAttributeMap();

    /** The attribute map. */
    public AbstractAttributeMap func_110140_aT()
    {
        return attributes;
    }
}
