/*
 * The example: plays the game's part on the stand-in in stubs/ and starts the mod the way Forge does,
 * then runs each of its jobs once and prints what happened. Usage: ExampleGame [game folder, default run].
 */
import com.veldemex.everfillingflasks.EverfillingFlasksMod;
import com.veldemex.everfillingflasks.Tags;
import com.veldemex.everfillingflasks.api.FlaskBonuses;
import com.veldemex.everfillingflasks.client.journal.PlantJournalTooltip;
import com.veldemex.everfillingflasks.flask.FlaskAttributes;
import com.veldemex.everfillingflasks.item.ModItems;
import com.veldemex.everfillingflasks.plant.BlockWildPlant;
import com.veldemex.everfillingflasks.plant.ModBlocks;
import com.veldemex.everfillingflasks.plant.TileEntityStem;
import com.veldemex.everfillingflasks.plant.WildPlant;
import com.veldemex.jafs.api.JafsApi;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

public final class ExampleGame
{
    /**
     * Chunks per side that world generation runs on. The ground built below covers CHUNKS + 2 = 6
     * chunks (96 columns) per side, so columns beyond the last generated chunk still have terrain.
     */
    private static final int CHUNKS = 4;
    /**
     * Height of the surface layer. Terrain fills from GROUND - 4 upward, decorates GROUND + 1 and
     * GROUND + 3 to + 4, and plants() ends its downward scan just above GROUND - 4.
     */
    private static final int GROUND = 64;

    public static void main(String[] args)
    {
        // The config file is looked up in this folder's config subfolder, so running from a
        // different folder reads or writes a different config.
        File game = new File(args.length > 0 ? args[0] : "run");

        // 1. The game's biomes, the loaded mods, and the mod's start in Forge's order.
        List<Biome> biomes = new ArrayList<>();
        // Biomes are registered before the mod starts because postInit resolves each plant's biome
        // rules against what is registered. The order of this list also decides which chunk gets
        // which biome below.
        biomes.add(Biome.register("plains", "Plains", "PLAINS"));
        biomes.add(Biome.register("desert", "Desert", "HOT", "DRY", "SANDY"));
        biomes.add(Biome.register("forest", "Forest", "FOREST"));
        biomes.add(Biome.register("extreme_hills", "Extreme Hills", "MOUNTAIN", "HILLS"));
        biomes.add(Biome.register("swampland", "Swampland", "SWAMP", "WET"));
        biomes.add(Biome.register("savanna", "Savanna", "SAVANNA", "HOT"));
        biomes.add(Biome.register("taiga", "Taiga", "COLD", "CONIFEROUS", "FOREST"));
        // Marking jafs as loaded makes init register the JAFS flask properties that push() uses in
        // step 4. Without it those properties are not registered.
        Loader.setModLoaded(Tags.MOD_ID);
        Loader.setModLoaded("jafs");
        EverfillingFlasksMod mod = new EverfillingFlasksMod();
        // The steps run in Forge's order: preInit loads the config, the registry events add blocks
        // and then items, init adds the world generator, and postInit resolves biomes last, after
        // everything it reads exists.
        FMLPreInitializationEvent preInit = new FMLPreInitializationEvent(new File(game, "config"), Tags.MOD_ID);
        mod.preInit(preInit);
        ModBlocks.onRegisterBlocks(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
        ModItems.onRegisterItems(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        mod.init(new FMLInitializationEvent());
        mod.postInit(new FMLPostInitializationEvent());
        System.out.println("started: config " + preInit.getSuggestedConfigurationFile() + ", "
                + ForgeRegistries.BLOCKS.getValuesCollection().size() + " blocks, "
                + ForgeRegistries.ITEMS.getValuesCollection().size() + " items, stem tile entity "
                + GameRegistry.tileEntityId(TileEntityStem.class));

        // 2. World generation: an overworld of a few chunks, one biome per chunk, and a nether chunk.
        World overworld = new World(DimensionType.OVERWORLD, 1L);
        // Both worlds share seed 1 and get the same terrain and biomes, so any difference in what
        // they grow comes from the dimension.
        World nether = new World(DimensionType.NETHER, 1L);
        for (int x = 0; x < (CHUNKS + 2) * 16; x++)
        {
            for (int z = 0; z < (CHUNKS + 2) * 16; z++)
            {
                // The biome index is (chunk x + 3 × chunk z) mod 7, so every column of a chunk
                // shares one biome and each chunk row starts three biomes further on. Chunk (2, 0)
                // gets desert; chunk (1, 2) gets 1 + 6 = 7 mod 7 = 0, plains.
                Biome biome = biomes.get((x / 16 + 3 * (z / 16)) % biomes.size());
                terrain(overworld, x, z, biome);
                terrain(nether, x, z, biome);
            }
        }
        // Only chunks 0 to 3 on each axis are generated, all inside the 6-chunk square of terrain.
        for (int chunkX = 0; chunkX < CHUNKS; chunkX++)
        {
            for (int chunkZ = 0; chunkZ < CHUNKS; chunkZ++)
            {
                GameRegistry.generateWorld(chunkX, chunkZ, overworld, null, null);
            }
        }
        // One nether chunk over the same ground; the count printed at the end of this step shows
        // what generation places in that dimension.
        GameRegistry.generateWorld(0, 0, nether, null, null);
        BlockPos firstBloom = null;
        for (BlockPos pos : plants(overworld))
        {
            // Keeps the first position found, in the x, then z, then top-down order that plants()
            // returns.
            firstBloom = firstBloom == null ? pos : firstBloom;
            System.out.println("placed " + overworld.func_180495_p(pos).func_177230_c().getRegistryName() + " at " + pos
                    + " in " + overworld.func_180494_b(pos).func_185359_l());
        }
        System.out.println("placed in the nether: " + plants(nether).size());

        // 3. A player harvests the first bloom in survival; the stem regrows after its deadline.
        EntityPlayerMP player = new EntityPlayerMP();
        // Runs FlaskAttributes' constructing handler on the new player by hand, as the game does
        // when the entity is created, before the harvest and the attribute pushes below use the
        // player.
        FlaskAttributes.onConstructing(new EntityEvent.EntityConstructing(player));
        MinecraftServer server = new MinecraftServer();
        // The player is put into the server, and the server is installed on FMLCommonHandler,
        // before the harvest runs.
        server.func_184103_al().func_181057_v().add(player);
        FMLCommonHandler.instance().setMinecraftServerInstance(server);
        // Generation places plants by chance, so a run may place none; the harvest is then
        // skipped.
        if (firstBloom == null)
        {
            System.out.println("no bloom was placed, so none is harvested");
        }
        else
        {
            // The world clock is set to 1000 so the stem's regrow deadline is computed from a
            // known tick.
            overworld.setTotalWorldTime(1000);
            // The cast holds because plants() returns only positions whose block is a
            // BlockWildPlant.
            BlockWildPlant block = (BlockWildPlant) overworld.func_180495_p(firstBloom).func_177230_c();
            block.removedByPlayer(overworld.func_180495_p(firstBloom), overworld, firstBloom, player, true);
            // The drops from the removal are read back from the world, one printed line per stack.
            for (ItemStack stack : overworld.getDrops())
            {
                System.out.println("harvested " + block.plant().key() + ": dropped "
                        + I18n.func_135052_a(stack.func_77973_b().getTranslationKey() + ".name"));
            }
            // After the harvest the position still holds a TileEntityStem, which keeps the tick at
            // which the plant regrows.
            long deadline = ((TileEntityStem) overworld.func_175625_s(firstBloom)).regrowAt();
            System.out.println("stage " + stage(overworld, firstBloom) + ", regrows at tick " + deadline);
            // Setting the clock exactly to the deadline and then giving one random tick shows
            // whether the stage changes at the deadline itself.
            overworld.setTotalWorldTime(deadline);
            block.func_180650_b(overworld, firstBloom, overworld.func_180495_p(firstBloom), new Random());
            System.out.println("random tick at tick " + deadline + ": stage " + stage(overworld, firstBloom));
        }

        // 4. A food's sums pushed through JAFS, and the bonuses the player's attributes give a flask.
        push(player, "everfillingflasks:healing", 0, 25);
        push(player, "everfillingflasks:max_charges", 2, 0);
        // A fresh FlaskBonuses starts at zero, so the printed values are exactly what
        // FlaskAttributes.SOURCE adds for this player.
        FlaskBonuses bonuses = new FlaskBonuses();
        FlaskAttributes.SOURCE.contribute(player, bonuses);
        System.out.println("flask bonuses: healing " + bonuses.healing() + ", drinkSpeed " + bonuses.drinkSpeed()
                + ", hitResistance " + bonuses.hitResistance() + ", rechargeSpeed " + bonuses.rechargeSpeed()
                + ", maxCharges " + bonuses.maxCharges() + ", effectPower " + bonuses.effectPower());

        // 5. Each plant's item tooltip.
        for (WildPlant plant : WildPlant.values())
        {
            // The tooltip starts with the item's translated name, and the journal handler appends
            // its line after it.
            ItemStack stack = new ItemStack(plant.givenItem());
            List<String> tooltip = new ArrayList<>();
            tooltip.add(I18n.func_135052_a(stack.func_77973_b().getTranslationKey() + ".name"));
            PlantJournalTooltip.onItemTooltip(new ItemTooltipEvent(stack, tooltip));
            System.out.println("tooltip: " + String.join(" | ", tooltip));
        }
    }

    /** Stone, dirt and grass, with stone, tall grass, a dead bush, snow or leaves on top here and there. */
    private static void terrain(World world, int x, int z, Biome biome)
    {
        // Each column records its biome before its blocks are placed.
        world.setBiome(x, z, biome);
        // Three layers, GROUND - 4 to GROUND - 2, beneath the single layer at GROUND - 1.
        for (int y = GROUND - 4; y < GROUND - 1; y++)
        {
            world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150348_b.func_176223_P(), 2);
        }
        world.func_180501_a(new BlockPos(x, GROUND - 1, z), Blocks.field_150346_d.func_176223_P(), 2);
        IBlockState grass = Blocks.field_150329_H.func_176223_P();
        // The hash picks one of ten cases per column: 0 ends the column with a block at GROUND and
        // nothing above it; 1 to 3 choose what goes on top at GROUND + 1; 4 places two blocks at
        // GROUND + 3 and + 4 with nothing on top; 5 to 9 leave the top bare. For x = 1, z = 0 the
        // hash is 31 mod 10 = 1. floorMod keeps the result in 0 to 9 even for negative x or z.
        switch (Math.floorMod(x * 31 + z * 17, 10))
        {
            case 0:
                world.func_180501_a(new BlockPos(x, GROUND, z), Blocks.field_150348_b.func_176223_P(), 2);
                // Returning here skips the surface block at GROUND that every other case gets.
                return;
            case 1:
                grass = grass.func_177226_a(BlockTallGrass.field_176497_a, BlockTallGrass.EnumType.GRASS);
                break;
            case 2:
                break;
            case 3:
                grass = Blocks.field_150431_aC.func_176223_P();
                break;
            case 4:
                world.func_180501_a(new BlockPos(x, GROUND + 3, z), Blocks.LEAVES.func_176223_P(), 2);
                world.func_180501_a(new BlockPos(x, GROUND + 4, z), Blocks.LEAVES.func_176223_P(), 2);
                grass = null;
                break;
            default:
                grass = null;
        }
        world.func_180501_a(new BlockPos(x, GROUND, z), Blocks.field_150349_c.func_176223_P(), 2);
        if (grass != null)
        {
            world.func_180501_a(new BlockPos(x, GROUND + 1, z), grass, 2);
        }
    }

    /**
     * Scans each of the 96 by 96 columns from the y that world.func_175645_m gives down to GROUND
     * - 3, listing every BlockWildPlant it finds, so a column holding several plants yields
     * several positions.
     */
    private static List<BlockPos> plants(World world)
    {
        List<BlockPos> found = new ArrayList<>();
        for (int x = 0; x < (CHUNKS + 2) * 16; x++)
        {
            for (int z = 0; z < (CHUNKS + 2) * 16; z++)
            {
                BlockPos pos = world.func_175645_m(new BlockPos(x, 0, z));
                for (int y = pos.func_177956_o(); y > GROUND - 4; y--)
                {
                    if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() instanceof BlockWildPlant)
                    {
                        found.add(new BlockPos(x, y, z));
                    }
                }
            }
        }
        return found;
    }

    /**
     * Name of the STAGE property value at this position; the position must hold a BlockWildPlant.
     */
    private static String stage(World world, BlockPos pos)
    {
        return world.func_180495_p(pos).func_177229_b(BlockWildPlant.STAGE).func_176610_l();
    }

    /**
     * Applies the flat and percent sums to the player through the JAFS applier for this property,
     * then prints the property's translated display name. The property must be one registered with
     * JAFS.
     */
    private static void push(EntityPlayerMP player, String property, double flatSum, double percentSum)
    {
        JafsApi.applier(property).apply(player, flatSum, percentSum);
        System.out.println("JAFS pushed " + I18n.func_135052_a(JafsApi.spec(property).displayNameKey())
                + ": flat " + flatSum + ", percent " + percentSum);
    }
}
