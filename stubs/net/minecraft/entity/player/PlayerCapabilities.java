/* Stand-in for Minecraft 1.12.2 with Forge (see README). */
package net.minecraft.entity.player;

public class PlayerCapabilities
{
    /** Creative mode. */
    public boolean field_75098_d;
}
