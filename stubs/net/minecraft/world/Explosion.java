/* Stand-in for Minecraft 1.12.2 with Forge (see README). */
package net.minecraft.world;

public class Explosion
{
}
