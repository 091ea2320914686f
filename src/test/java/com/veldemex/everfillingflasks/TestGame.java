package com.veldemex.everfillingflasks;

import com.veldemex.everfillingflasks.item.ModItems;
import com.veldemex.everfillingflasks.plant.ModBlocks;
import com.veldemex.everfillingflasks.plant.WildPlant;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Arrays;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** The game's part for the tests: starts the mod once as Forge does, and restarts its config. */
public final class TestGame
{
    public static final Biome PLAINS = Biome.register("plains", "Plains", "PLAINS");
    public static final Biome SAVANNA = Biome.register("savanna", "Savanna", "SAVANNA", "HOT");
    public static final Biome DESERT = Biome.register("desert", "Desert", "HOT", "DRY");

    /** Started with a config that puts quickmint in the desert alone. */
    private static final EverfillingFlasksMod MOD = start("plants.quickmint.biomeTypes=",
            "plants.quickmint.biomeNames=desert");

    private TestGame()
    {
    }

    private static EverfillingFlasksMod start(String... config)
    {
        Loader.setModLoaded(Tags.MOD_ID);
        Loader.setModLoaded("jafs");
        EverfillingFlasksMod mod = new EverfillingFlasksMod();
        mod.preInit(preInit(config));
        ModBlocks.onRegisterBlocks(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
        ModItems.onRegisterItems(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        mod.init(new FMLInitializationEvent());
        mod.postInit(new FMLPostInitializationEvent());
        return mod;
    }

    /** Reads a config of these lines (the defaults for the rest) and resolves the biomes again. */
    public static void configure(String... lines)
    {
        MOD.preInit(preInit(lines));
        MOD.postInit(new FMLPostInitializationEvent());
    }

    /** A config folder holding a file of these lines, or none when there are no lines. */
    public static FMLPreInitializationEvent preInit(String... lines)
    {
        try
        {
            File dir = Files.createTempDirectory("config").toFile();
            FMLPreInitializationEvent event = new FMLPreInitializationEvent(dir, Tags.MOD_ID);
            if (lines.length > 0)
            {
                Files.write(event.getSuggestedConfigurationFile().toPath(), Arrays.asList(lines));
            }
            return event;
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    /** Grass at y 64 over every column that chunk 0's generation may pick (x and z 8 to 23). */
    public static World grassWorld(DimensionType dimension, Biome biome)
    {
        World world = new World(dimension, 7L);
        for (int x = 8; x < 24; x++)
        {
            for (int z = 8; z < 24; z++)
            {
                world.setBiome(x, z, biome);
                world.func_180501_a(new BlockPos(x, 64, z), Blocks.field_150349_c.func_176223_P(), 2);
            }
        }
        return world;
    }

    /** A bloom of the plant at (8, 65, 8), on grass. */
    public static BlockPos bloom(World world, WildPlant plant)
    {
        BlockPos pos = new BlockPos(8, 65, 8);
        world.func_180501_a(pos.func_177977_b(), Blocks.field_150349_c.func_176223_P(), 2);
        world.func_180501_a(pos, ModBlocks.plant(plant).func_176223_P(), 2);
        return pos;
    }
}
