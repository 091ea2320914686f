/* Stand-in for Minecraft 1.12.2 with Forge (see README). */
package net.minecraft.block;

public class SoundType
{
    /** Plants. */
    public static final SoundType field_185850_c = new SoundType();
}
