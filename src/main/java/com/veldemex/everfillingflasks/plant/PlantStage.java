package com.veldemex.everfillingflasks.plant;

import java.util.Locale;

import net.minecraft.util.IStringSerializable;

/**
 * The two stages of a wild plant: a harvestable bloom, and the stem
 * left behind after harvesting, which regrows into a bloom.
 */
public enum PlantStage implements IStringSerializable {

    /**
     * The ordinals are the block metadata. Keep BLOOM first and STEM second so saved blocks keep
     * their stage.
     */
    BLOOM,
    STEM;

    @Override
    public String func_176610_l() {
        // This gives the state value names "bloom" and "stem".
        return name().toLowerCase(Locale.ROOT);
    }

    /** Any meta other than STEM's reads as BLOOM. */
    public static PlantStage fromMeta(int meta) {
        // For example, meta 1 gives STEM, while 0 or any other value gives BLOOM.
        return meta == STEM.ordinal() ? STEM : BLOOM;
    }
}
