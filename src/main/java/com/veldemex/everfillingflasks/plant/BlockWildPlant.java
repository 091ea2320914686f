/*
 * Implements the world block for one WildPlant. Its STAGE property, BLOOM or STEM, decides the
 * light level, hardness, bounding box, particles and whether a TileEntityStem is attached. A
 * player breaking the block goes through removedByPlayer, which asks PlantLifecycle.onBroken
 * first. A bloom is left in place as a stem, and only a stem is replaced with air. Random ticks
 * and neighbour updates both re-check the ground with canGrowAt, and random ticks then hand stem
 * regrowth to PlantLifecycle.tick.
 */
package com.veldemex.everfillingflasks.plant;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/** One world block per {@link WildPlant}; its {@link #STAGE}
 *  switches between the harvestable bloom and the regrowing stem.
 */
public final class BlockWildPlant extends Block {

    /**
     * Shared with PlantLifecycle, which reads and writes it. Metadata is the PlantStage ordinal,
     * so 0 is BLOOM and 1 is STEM.
     */
    public static final PropertyEnum<PlantStage> STAGE =
        PropertyEnum.func_177709_a("stage", PlantStage.class);

    /** Bounding box of the stem stage. */
    private static final AxisAlignedBB STEM_AABB =
        new AxisAlignedBB(0.25D, 0.0D, 0.25D, 0.75D, 0.35D, 0.75D);

    /** Hardness of the stem stage; the bloom breaks instantly. */
    private static final float STEM_HARDNESS = 1.0F;

    private final WildPlant plant;
    /**
     * Built once per block from plant.bloomTop(). With 0.85 the bloom spans 0.15 to 0.85 across
     * and 0 to 0.85 upward.
     */
    private final AxisAlignedBB bloomBox;

    public BlockWildPlant(WildPlant plant) {
        super(Material.field_151585_k);
        this.plant = plant;
        this.bloomBox = new AxisAlignedBB(0.15D, 0.0D, 0.15D, 0.85D,
            plant.bloomTop(), 0.85D);

        // Both names come from plant.key(). SUNPETAL registers as everfillingflasks:sunpetal, and
        // the next line builds the string everfillingflasks.sunpetal.
        setRegistryName("everfillingflasks", plant.key());
        func_149663_c("everfillingflasks." + plant.key());
        func_149675_a(true);
        func_149711_c(0.0F); // the stem's hardness comes from func_176195_g
        func_149672_a(SoundType.field_185850_c);
        // A freshly placed plant starts as a harvestable bloom with no stem tile entity.
        func_180632_j(field_176227_L.func_177621_b()
            .func_177226_a(STAGE, PlantStage.BLOOM));
    }

    public WildPlant plant() {
        return plant;
    }

    /** True when the block below is ground this plant accepts. */
    public boolean canGrowAt(World world, BlockPos pos) {
        // Placement, random ticks and neighbour updates all rely on this check, so a plant is
        // cleared once the block beneath stops satisfying its PlantGround.
        return plant.ground().accepts(world.func_180495_p(pos.func_177977_b()));
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[]{STAGE});
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Meta 1 gives STEM; meta 0, or any other value such as 7, gives BLOOM.
        return func_176223_P().func_177226_a(STAGE, PlantStage.fromMeta(meta));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(STAGE).ordinal();
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        // Only a stem carries a TileEntityStem, which holds the regrow deadline that
        // PlantLifecycle stamps and reads.
        return state.func_177229_b(STAGE) == PlantStage.STEM;
    }

    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        // Called only for states where hasTileEntity is true, so it always builds a stem tile
        // entity.
        return new TileEntityStem();
    }

    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random random) {
        if (world.field_72995_K) return;

        // The ground is checked before the lifecycle runs, so a stem on bad ground is cleared
        // rather than regrown.
        if (!canGrowAt(world, pos)) { // ground fell out from under it
            world.func_175698_g(pos);
            return;
        }

        // PlantLifecycle.tick ignores blooms and turns a stem into a bloom once the world time
        // reaches its stored deadline.
        PlantLifecycle.tick(world, pos, state);
    }

    @Override
    public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos) {
        // A bloom gives plant.bloomLight() and a stem gives 0. EVERLASTING_SPROUT blooms at 5, and
        // the other plants at 0.
        return PlantLifecycle.lightFor(plant, state.func_177229_b(STAGE));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_180655_c(IBlockState state, World world, BlockPos pos, Random random) {
        if (!plant.sparkles() || state.func_177229_b(STAGE) != PlantStage.BLOOM) return;
        // Spawns on roughly one call in three, and only for a sparkling plant in bloom.
        if (random.nextInt(3) != 0) return;

        // Each offset (random - 0.5) * 0.25 falls in [-0.125, 0.125) around the centre. The height
        // is 0.75 plus up to 0.15.
        double x = pos.func_177958_n() + 0.5D + (random.nextDouble() - 0.5D) * 0.25D;
        double y = pos.func_177956_o() + 0.75D + random.nextDouble() * 0.15D;
        double z = pos.func_177952_p() + 0.5D + (random.nextDouble() - 0.5D) * 0.25D;
        world.func_175688_a(EnumParticleTypes.SPELL_WITCH, x, y, z, 0.0D, 0.0D, 0.0D);
    }

    @Override
    public float func_176195_g(IBlockState state, World world, BlockPos pos) {
        // A stem takes effort to break (1.0), while a bloom breaks at once (0).
        return state.func_177229_b(STAGE) == PlantStage.STEM ? STEM_HARDNESS : 0.0F;
    }

    @Override
    public boolean removedByPlayer(IBlockState state, World world, BlockPos pos,
                                   EntityPlayer player, boolean willHarvest) {
        // Per the note on getDrops, drop is false for a player in creative mode.
        boolean drop = !player.field_71075_bZ.field_75098_d;
        // For a bloom, onBroken has already turned the block into a stem and returns false.
        // Returning false here leaves that stem standing.
        if (!PlantLifecycle.onBroken(world, pos, state, plant, drop)) return false;

        func_176208_a(world, pos, state, player);
        // Uses flag 11 when field_72995_K is set and 3 otherwise, the same pair
        // PlantLifecycle.onBroken uses.
        return world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(),
            world.field_72995_K ? 11 : 3);
    }

    @Override
    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos,
                         IBlockState state, int fortune) {
        // The yield is dropped by PlantLifecycle.onBroken when a player
        // outside creative mode breaks the bloom.
    }

    @Override
    public void onBlockExploded(World world, BlockPos pos, Explosion explosion) {
        // Explosions clear the block in either stage without going through onBroken, and getDrops
        // adds nothing, so no item is dropped.
        world.func_175698_g(pos);
        func_180652_a(world, pos, explosion);
    }

    @Override
    protected boolean func_149700_E() {
        return false;
    }

    @Override
    public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world,
                                  BlockPos pos, EntityPlayer player) {
        // An empty stack, so picking this block yields nothing.
        return ItemStack.field_190927_a;
    }

    @Override
    public boolean func_176196_c(World world, BlockPos pos) {
        // Placement also needs acceptable ground below, not just the inherited check.
        return super.func_176196_c(world, pos) && canGrowAt(world, pos);
    }

    @Override
    public void func_189540_a(IBlockState state, World world, BlockPos pos,
                              Block neighbor, BlockPos from) {
        // Reacts to any neighbour change but acts only when the ground below no longer qualifies.
        if (!world.field_72995_K && !canGrowAt(world, pos)) {
            world.func_175698_g(pos);
        }
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        // The stem is a low stump; the bloom's height depends on the plant.
        return state.func_177229_b(STAGE) == PlantStage.STEM ? STEM_AABB : bloomBox;
    }

    @Nullable
    @Override
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return field_185506_k; // never blocks collision
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state,
                                        BlockPos pos, EnumFacing face) {
        return BlockFaceShape.UNDEFINED;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.CUTOUT;
    }
}
