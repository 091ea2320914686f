/* Stand-in for Minecraft 1.12.2 with Forge (see README). */
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

/** Block states and tile entities by position, a biome per column, a clock and a seed; nothing ticks by itself. */
public class World implements IBlockAccess
{
    private static final int HEIGHT = 256;

    /** Whether this is the client's world. */
    public boolean field_72995_K;
    /** The dimension. */
    public final WorldProvider field_73011_w;
    private final long seed;
    private long totalWorldTime;
    private final Map<BlockPos, IBlockState> states = new HashMap<BlockPos, IBlockState>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<BlockPos, TileEntity>();
    private final Map<BlockPos, Biome> biomes = new HashMap<BlockPos, Biome>();
    private final List<ItemStack> drops = new ArrayList<ItemStack>();

    public World(DimensionType dimensionType, long seed)
    {
        this.field_73011_w = new WorldProvider(dimensionType);
        this.seed = seed;
    }

    public long getSeed()
    {
        return seed;
    }

    /** The total world time. */
    public long func_82737_E()
    {
        return totalWorldTime;
    }

    public void setTotalWorldTime(long time)
    {
        totalWorldTime = time;
    }

    /** The build height. */
    public int func_72800_K()
    {
        return HEIGHT;
    }

    public void setBiome(int x, int z, Biome biome)
    {
        biomes.put(new BlockPos(x, 0, z), biome);
    }

    /** The column's biome; null where the host set none. */
    public Biome func_180494_b(BlockPos pos)
    {
        return biomes.get(new BlockPos(pos.func_177958_n(), 0, pos.func_177952_p()));
    }

    /** Air where nothing was set. */
    @Override
    public IBlockState func_180495_p(BlockPos pos)
    {
        IBlockState state = states.get(pos);
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    /** The position just above the column's highest block that is not air. */
    public BlockPos func_175645_m(BlockPos pos)
    {
        int y = HEIGHT - 1;
        while (y >= 0 && func_180495_p(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p())).func_177230_c() == Blocks.field_150350_a)
        {
            y--;
        }
        return new BlockPos(pos.func_177958_n(), y + 1, pos.func_177952_p());
    }

    /**
     * Sets the state, with the tile entity its block wants or none; flag bit 1 tells the six
     * neighbours. False outside the build height.
     */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags)
    {
        if (pos.func_177956_o() < 0 || pos.func_177956_o() >= HEIGHT)
        {
            return false;
        }
        Block block = state.func_177230_c();
        if (block == Blocks.field_150350_a)
        {
            states.remove(pos);
        }
        else
        {
            states.put(pos, state);
        }
        if (!block.hasTileEntity(state))
        {
            tileEntities.remove(pos);
        }
        else if (!tileEntities.containsKey(pos))
        {
            tileEntities.put(pos, block.createTileEntity(this, state));
        }
        if ((flags & 1) != 0)
        {
            int x = pos.func_177958_n();
            int y = pos.func_177956_o();
            int z = pos.func_177952_p();
            BlockPos[] neighbours = {new BlockPos(x, y - 1, z), new BlockPos(x, y + 1, z), new BlockPos(x, y, z - 1),
                new BlockPos(x, y, z + 1), new BlockPos(x - 1, y, z), new BlockPos(x + 1, y, z)};
            for (BlockPos neighbour : neighbours)
            {
                IBlockState there = func_180495_p(neighbour);
                there.func_177230_c().func_189540_a(there, this, neighbour, block, pos);
            }
        }
        return true;
    }

    /** Sets air. */
    public boolean func_175698_g(BlockPos pos)
    {
        return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    public TileEntity func_175625_s(BlockPos pos)
    {
        return tileEntities.get(pos);
    }

    /** Spawns a particle; nothing is drawn here. */
    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double xSpeed, double ySpeed,
            double zSpeed, int... parameters)
    {
    }

    public void drop(ItemStack stack)
    {
        drops.add(stack);
    }

    /** The stacks dropped into this world so far. */
    public List<ItemStack> getDrops()
    {
        return drops;
    }
}
