/* Stand-in for Minecraft 1.12.2 with Forge (see README). */
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

public final class GameRegistry
{
    private static final Map<Class<? extends TileEntity>, ResourceLocation> TILE_ENTITIES =
            new HashMap<Class<? extends TileEntity>, ResourceLocation>();
    private static final List<IWorldGenerator> GENERATORS = new ArrayList<IWorldGenerator>();

    private GameRegistry()
    {
    }

    public static void registerTileEntity(Class<? extends TileEntity> type, ResourceLocation id)
    {
        TILE_ENTITIES.put(type, id);
    }

    /** The id a tile entity class was registered under, or null. */
    public static ResourceLocation tileEntityId(Class<? extends TileEntity> type)
    {
        return TILE_ENTITIES.get(type);
    }

    public static void registerWorldGenerator(IWorldGenerator generator, int weight)
    {
        GENERATORS.add(generator);
    }

    public static List<IWorldGenerator> worldGenerators()
    {
        return GENERATORS;
    }

    /** Runs every generator on a chunk, each with a random seeded from the world seed and the chunk. */
    public static void generateWorld(int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator,
            IChunkProvider chunkProvider)
    {
        long chunkSeed = world.getSeed() ^ (31L * chunkX + 1_000_003L * chunkZ);
        for (IWorldGenerator generator : GENERATORS)
        {
            generator.generate(new Random(chunkSeed), chunkX, chunkZ, world, chunkGenerator, chunkProvider);
        }
    }
}
