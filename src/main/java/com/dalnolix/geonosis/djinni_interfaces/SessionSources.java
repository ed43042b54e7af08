package com.dalnolix.geonosis.djinni_interfaces;

public enum SessionSources {
    PLANS_SCREEN,

    TODAY_SCREEN,

    FAVORITES_SCREEN,

    /**
     * Anything that came from a universal link
     */
    DEEPLINK
}
