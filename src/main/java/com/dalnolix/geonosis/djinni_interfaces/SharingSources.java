package com.dalnolix.geonosis.djinni_interfaces;

public enum SharingSources {
    TODAY_SCREEN_BANNER,
    TODAY_SCREEN_GIFT,
    SETTINGS_SCREEN,

    /**
     * Anything that came from a universal link
     */
    DEEPLINK
}
