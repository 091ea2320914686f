/* Stand-in for Minecraft 1.12.2 with Forge (see README). */
package net.minecraft.entity.player;

public class EntityPlayerMP extends EntityPlayer
{
}
