package com.veldemex.everfillingflasks.diagnostics;

import com.veldemex.everfillingflasks.EverfillingFlasksMod;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

/** Debug lines about what the mod does to the world. */
public final class Diagnostics
{
    private Diagnostics()
    {
    }

    public static void plantPlaced(String key, BlockPos pos, Biome biome)
    {
        EverfillingFlasksMod.LOGGER.debug("Placed {} at {} in {}", key, pos, biome.getRegistryName());
    }
}
