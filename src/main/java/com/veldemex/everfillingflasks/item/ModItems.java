/*
 * Builds and registers the mod's items on Forge's item registry event: one item per InfusionKind
 * in declaration order, then the seed. The handler stores each item as it registers it, so seed()
 * and infusion(kind) return the same objects that are in the registry.
 */
package com.veldemex.everfillingflasks.item;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/** Registers one item per {@link InfusionKind}, plus the everlasting sprout's seed. */
@Mod.EventBusSubscriber(modid = "everfillingflasks")
public final class ModItems {

    /** Filled only during item registration, so both lookups return null before that. */
    private static final Map<InfusionKind, Item> INFUSIONS =
        new EnumMap<InfusionKind, Item>(InfusionKind.class);
    private static Item seed;

    private ModItems() {}

    @SubscribeEvent
    public static void onRegisterItems(RegistryEvent.Register<Item> event) {
        for (InfusionKind kind : InfusionKind.values()) {
            // Registry name and translation key come from the same key, so SUNPETAL_LEAF gives
            // everfillingflasks:sunpetal_leaf and everfillingflasks.sunpetal_leaf.
            Item item = named(kind.key());
            INFUSIONS.put(kind, item);
            event.getRegistry().register(item);
        }
        seed = named("everlasting_seed");
        event.getRegistry().register(seed);
    }

    private static Item named(String key) {
        return new Item().setRegistryName("everfillingflasks", key)
            .func_77655_b("everfillingflasks." + key);
    }

    public static Item seed() {
        return seed;
    }

    public static Item infusion(InfusionKind kind) {
        return INFUSIONS.get(kind);
    }
}
