package com.dalnolix.geonosis.djinni_interfaces;

/**
 * A simple enum to track where a user came from to get to a single page
 *
 */
public enum SingleSources {
    /**
     * Ordinals follow declaration order; add new constants at the end.
     */
    SINGLES_SCREEN,
    SKILL_DETAIL_SCREEN,
    TODAY_SCREEN,
    SLEEP_SCREEN,
    ONBOARDING_SCREEN,
    FAVORITES_SCREEN
}
