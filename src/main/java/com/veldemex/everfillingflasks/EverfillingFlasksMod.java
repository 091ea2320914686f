package com.veldemex.everfillingflasks;

import com.veldemex.everfillingflasks.config.ConfigSnapshot;
import com.veldemex.everfillingflasks.integration.jafs.JafsFlaskProperties;
import com.veldemex.everfillingflasks.world.PlantWorldGenerator;
import com.veldemex.everfillingflasks.world.ResolvedBiomeRules;

import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The class Forge loads. Blocks, the stem tile entity and items are registered by ModBlocks and
 * ModItems on the registry events, which Forge fires after preInit.
 */
@Mod(modid = Tags.MOD_ID, name = Tags.MOD_NAME, version = Tags.VERSION)
public class EverfillingFlasksMod
{
    public static final Logger LOGGER = LogManager.getLogger(Tags.MOD_ID);

    /** Reads the config, writing its defaults when the file is missing. */
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        ConfigSnapshot.load(event.getSuggestedConfigurationFile());
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
        GameRegistry.registerWorldGenerator(new PlantWorldGenerator(), 0);
        if (Loader.isModLoaded("jafs"))
        {
            JafsFlaskProperties.register();
        }
    }

    /** Biomes and their types are all registered by now. */
    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event)
    {
        ResolvedBiomeRules.resolveAll();
    }
}
