package com.veldemex.everfillingflasks.plant;

import com.veldemex.everfillingflasks.item.InfusionKind;
import com.veldemex.everfillingflasks.item.ModItems;

import java.util.Locale;

import net.minecraft.item.Item;

/**
 * The wild plants, each with the ground it grows on and the item its
 * bloom gives when harvested.
 */
public enum WildPlant {

    /**
     * The arguments are ground, infusion, bloom light, sparkles and bloom top. The first four
     * plants give an infusion item and neither glow nor sparkle.
     */
    SUNPETAL(PlantGround.GRASS, InfusionKind.SUNPETAL_LEAF, 0, false, 0.85D),
    IRONROOT(PlantGround.GRASS_OR_STONE, InfusionKind.IRONROOT_SPRIG, 0, false, 0.85D),
    QUICKMINT(PlantGround.GRASS_OR_DIRT, InfusionKind.QUICKMINT_LEAF, 0, false, 0.85D),
    SECOND_WIND(PlantGround.GRASS, InfusionKind.SECOND_WIND_PETAL, 0, false, 0.85D),
    /**
     * This is the only plant with no infusion. It gives the seed, emits light level 5 from its
     * bloom and sparkles.
     */
    EVERLASTING_SPROUT(PlantGround.GRASS_OR_DIRT, null, 5, true, 0.85D);

    private final PlantGround ground;
    private final InfusionKind infusion;
    private final int bloomLight;
    private final boolean sparkles;
    private final double bloomTop;

    WildPlant(PlantGround ground, InfusionKind infusion,
              int bloomLight, boolean sparkles, double bloomTop) {
        this.ground = ground;
        this.infusion = infusion;
        this.bloomLight = bloomLight;
        this.sparkles = sparkles;
        this.bloomTop = bloomTop;
    }

    /** Light level emitted by the bloom. */
    public int bloomLight() {
        return bloomLight;
    }

    /** Whether the bloom emits witch-spell particles. */
    public boolean sparkles() {
        return sparkles;
    }

    /** Height of the bloom's bounding box. */
    public double bloomTop() {
        return bloomTop;
    }

    /** Lowercase name, used for the registry name, the translation key
     *  and the config lookup.
     */
    public String key() {
        // This key names the block, its translation key and its config entry. Renaming a constant
        // changes all three.
        return name().toLowerCase(Locale.ROOT);
    }

    public PlantGround ground() {
        return ground;
    }

    /** The infusion this plant yields; null for EVERLASTING_SPROUT, which yields the seed. */
    public InfusionKind infusion() {
        return infusion;
    }

    /** The item a harvested bloom drops: the infusion item, or the seed. */
    public Item givenItem() {
        // The item is looked up on every call. givingItem relies on it being the same instance
        // each time.
        return infusion == null ? ModItems.seed() : ModItems.infusion(infusion);
    }

    /** The plant whose harvest yields {@code item}, or null. */
    public static WildPlant givingItem(Item item) {
        // A null item returns null. If two plants gave the same item, the one declared first would
        // win.
        if (item == null) return null;
        for (WildPlant plant : values()) {
            if (plant.givenItem() == item) return plant;
        }
        return null;
    }
}
