package com.veldemex.everfillingflasks.world;

import com.veldemex.everfillingflasks.config.ConfigSnapshot;
import com.veldemex.everfillingflasks.diagnostics.Diagnostics;
import com.veldemex.everfillingflasks.plant.BlockWildPlant;
import com.veldemex.everfillingflasks.plant.ModBlocks;
import com.veldemex.everfillingflasks.plant.WildPlant;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

/**
 * Places the wild plants during world generation. For each plant on each
 * overworld chunk: roll its configured chance, try a fixed number of columns,
 * and stop at the first that is biome-allowed and has a spot where the plant
 * can grow. Seeded deterministically from the RNG the game hands the generator.
 */
public final class PlantWorldGenerator implements IWorldGenerator {

    /** How many columns to try per plant per chunk before giving up for the chunk. */
    static final int CANDIDATES = 16;

    /** Mixed into the per-chunk seed so this generator draws its own random stream. */
    private static final long SEED_SALT = 0x6576657266696C6CL; // "everfill"

    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator,
            IChunkProvider chunkProvider) {
        // Other dimensions return before drawing from random, leaving the game's stream untouched.
        if (world.field_73011_w.func_186058_p() != DimensionType.OVERWORLD) {
            return;
        }
        // A single draw seeds a private stream, so the same chunk seed always gives the same
        // choices here.
        Random own = new Random(random.nextLong() ^ SEED_SALT);
        ConfigSnapshot config = ConfigSnapshot.current();
        for (WildPlant plant : WildPlant.values()) {
            ConfigSnapshot.PlantSettings settings = config.plant(plant.key());
            // A disabled plant skips without drawing. nextInt(100) gives 0 to 99, so 0 never
            // spawns and 100 or more always spawns.
            if (!settings.enabled() || own.nextInt(100) >= settings.chancePercent()) {
                continue;
            }
            BlockWildPlant block = ModBlocks.plant(plant);
            for (int attempt = 0; attempt < CANDIDATES; attempt++) {
                // Columns span from the chunk's start plus 8 to plus 23. For example, chunk 2
                // gives x 40 to 55.
                int x = chunkX * 16 + 8 + own.nextInt(16);
                int z = chunkZ * 16 + 8 + own.nextInt(16);
                Biome biome = world.func_180494_b(new BlockPos(x, 0, z));
                if (!ResolvedBiomeRules.allows(plant, biome)) {
                    continue;
                }
                BlockPos pos = ColumnFinder.find(world, x, z);
                if (pos == null || !block.canGrowAt(world, pos)) {
                    continue;
                }
                // The diagnostic is logged only when the block was actually set. A refused set
                // still ends this plant's attempts.
                if (world.func_180501_a(pos, block.func_176223_P(), 2)) {
                    Diagnostics.plantPlaced(plant.key(), pos, biome);
                }
                break; // one spot per plant per chunk, placed or not
            }
        }
    }
}
