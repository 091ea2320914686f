/*
 * On the block registry event, builds one BlockWildPlant for every WildPlant, keeps it in PLANTS
 * and registers it. It then registers TileEntityStem under everfillingflasks:stem. Afterwards,
 * plant() returns the block built for a given WildPlant.
 */
package com.veldemex.everfillingflasks.plant;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

/** Registers one {@link BlockWildPlant} per {@link WildPlant},
 *  plus the {@link TileEntityStem} tile entity.
 */
@Mod.EventBusSubscriber(modid = "everfillingflasks")
public final class ModBlocks {

    /**
     * Filled only by onRegisterBlocks. If the event ran again, its new blocks would replace the
     * earlier entries.
     */
    private static final Map<WildPlant, BlockWildPlant> PLANTS =
        new EnumMap<WildPlant, BlockWildPlant>(WildPlant.class);

    private ModBlocks() {}

    @SubscribeEvent
    public static void onRegisterBlocks(RegistryEvent.Register<Block> event) {
        for (WildPlant plant : WildPlant.values()) {
            BlockWildPlant block = new BlockWildPlant(plant);
            PLANTS.put(plant, block);
            event.getRegistry().register(block);
        }

        GameRegistry.registerTileEntity(TileEntityStem.class,
            new ResourceLocation("everfillingflasks", "stem"));
    }

    public static BlockWildPlant plant(WildPlant plant) {
        // Returns null until onRegisterBlocks has run.
        return PLANTS.get(plant);
    }
}
