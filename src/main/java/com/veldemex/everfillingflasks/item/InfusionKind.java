package com.veldemex.everfillingflasks.item;

import java.util.Locale;

/** The infusions that wild plants give when their bloom is harvested. */
public enum InfusionKind {

    SUNPETAL_LEAF,
    IRONROOT_SPRIG,
    QUICKMINT_LEAF,
    SECOND_WIND_PETAL;

    /** Lowercase name, used for the registry name and the translation key. */
    public String key() {
        return name().toLowerCase(Locale.ROOT);
    }
}
