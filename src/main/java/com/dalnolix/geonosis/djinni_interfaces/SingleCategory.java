package com.dalnolix.geonosis.djinni_interfaces;

/**
 * Category of the Single to differentiate groupings
 *
 */
public enum SingleCategory {
    /**
     * Ordinals follow declaration order; adding constants at the end keeps existing ordinals.
     */
    GENERAL,
    SLEEP,
    DAILY,

    /**
     * Generalized for all categories
     */
    ALL
}
