package com.dalnolix.geonosis.djinni_interfaces;

/**
 * A simple enum to track where a user came from on the Singles Screen.
 *
 */
public enum SinglesScreenSources {
    /**
     * Ordinals follow declaration order; add new constants at the end.
     */
    PLANS_SCREEN,
    DEEPLINK,
    NONE
}
