/* Stand-in for Minecraft 1.12.2 with Forge (see README). */
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;

public class TileEntity
{
    /** Marks the tile entity as changed; nothing is saved here. */
    public void func_70296_d()
    {
    }

    /** Reads from NBT. */
    public void func_145839_a(NBTTagCompound compound)
    {
    }

    /** Writes to NBT. */
    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        return compound;
    }
}
