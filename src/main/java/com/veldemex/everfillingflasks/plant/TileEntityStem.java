package com.veldemex.everfillingflasks.plant;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/** Stores the world tick at which a stem turns back into a bloom. */
public final class TileEntityStem extends TileEntity {

    /**
     * Renaming this key makes saved stems read a deadline of 0, so they regrow at once.
     */
    static final String KEY_REGROW_AT = "regrowAt";

    private long regrowAt;

    /** The world tick at which the stem regrows; zero for a fresh tile entity. */
    public long regrowAt() {
        return regrowAt;
    }

    public void setRegrowAt(long regrowAt) {
        this.regrowAt = regrowAt;
        // The tile is marked changed so that the new deadline is saved with the chunk.
        func_70296_d(); // dirty
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        // A missing key reads as 0.
        regrowAt = compound.func_74763_f(KEY_REGROW_AT);
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        compound.func_74772_a(KEY_REGROW_AT, regrowAt);
        return compound;
    }
}
