/* Stand-in for Minecraft 1.12.2 with Forge (see README). */
package net.minecraft.block;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block>
{
    /** No collision box. */
    @Nullable
    public static final AxisAlignedBB field_185506_k = null;
    public static final AxisAlignedBB FULL_BLOCK_AABB = new AxisAlignedBB(0, 0, 0, 1, 1, 1);

    /** The block's states. */
    protected final BlockStateContainer field_176227_L;
    private final Material material;
    private IBlockState defaultState;
    private float hardness;

    public Block(Material material)
    {
        this.material = material;
        this.field_176227_L = func_180661_e();
        this.defaultState = field_176227_L.func_177621_b();
    }

    public Material getMaterial()
    {
        return material;
    }

    /** The block's states; a block with properties overrides this. */
    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[0]);
    }

    protected final void func_180632_j(IBlockState state)
    {
        defaultState = state;
    }

    public final IBlockState func_176223_P()
    {
        return defaultState;
    }

    public IBlockState func_176203_a(int meta)
    {
        return func_176223_P();
    }

    public int func_176201_c(IBlockState state)
    {
        // In this stub every state gives 0, while Minecraft throws for a state that has properties
        // unless the block overrides this method.
        return 0;
    }

    /** Sets the translation key, read as "tile.&lt;key&gt;.name"; nothing shows block names here. */
    public Block func_149663_c(String key)
    {
        return this;
    }

    /** Whether the block gets random ticks. */
    public Block func_149675_a(boolean tickRandomly)
    {
        // This stub ignores the flag, while Minecraft stores it and uses it to decide which blocks
        // get random ticks.
        return this;
    }

    public Block func_149711_c(float hardness)
    {
        this.hardness = hardness;
        return this;
    }

    public Block func_149672_a(SoundType soundType)
    {
        return this;
    }

    public float func_176195_g(IBlockState state, World world, BlockPos pos)
    {
        return hardness;
    }

    public boolean hasTileEntity(IBlockState state)
    {
        return false;
    }

    @Nullable
    public TileEntity createTileEntity(World world, IBlockState state)
    {
        return null;
    }

    /** A random tick. */
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random random)
    {
    }

    /** A random display tick, on the client. */
    public void func_180655_c(IBlockState state, World world, BlockPos pos, Random random)
    {
    }

    public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos)
    {
        return 0;
    }

    /** A player breaks the block: by default it becomes air. */
    public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest)
    {
        func_176208_a(world, pos, state, player);
        return world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), world.field_72995_K ? 11 : 3);
    }

    /** Called as a player breaks the block. */
    public void func_176208_a(World world, BlockPos pos, IBlockState state, EntityPlayer player)
    {
    }

    /**
     * This stub adds nothing, while Forge's default adds the block's usual dropped item.
     */
    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
    {
    }

    public void onBlockExploded(World world, BlockPos pos, Explosion explosion)
    {
        world.func_175698_g(pos);
        func_180652_a(world, pos, explosion);
    }

    /** Called after an explosion removed the block. */
    public void func_180652_a(World world, BlockPos pos, Explosion explosion)
    {
    }

    /** Whether silk touch harvests the block. */
    protected boolean func_149700_E()
    {
        return true;
    }

    public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player)
    {
        return ItemStack.field_190927_a;
    }

    /** Whether the block may be placed here: only where there is air. */
    public boolean func_176196_c(World world, BlockPos pos)
    {
        // Minecraft instead asks whether the block already there is replaceable, so tall grass
        // there would not stop placement.
        return world.func_180495_p(pos).func_185904_a() == Material.field_151579_a;
    }

    /** A neighbour changed. */
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighbor, BlockPos from)
    {
    }

    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        return FULL_BLOCK_AABB;
    }

    @Nullable
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos)
    {
        return func_185496_a(state, world, pos);
    }

    public boolean func_149662_c(IBlockState state)
    {
        return true;
    }

    public boolean func_149686_d(IBlockState state)
    {
        return true;
    }

    public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face)
    {
        return BlockFaceShape.SOLID;
    }

    public BlockRenderLayer func_180664_k()
    {
        return BlockRenderLayer.SOLID;
    }

    /** Drops a stack into the world. */
    public static void func_180635_a(World world, BlockPos pos, ItemStack stack)
    {
        // In this stub the world only records the stack, while Minecraft spawns an item entity, on
        // the server side and only when block drops are enabled.
        world.drop(stack);
    }
}
