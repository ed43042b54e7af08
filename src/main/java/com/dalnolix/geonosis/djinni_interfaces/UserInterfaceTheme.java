package com.dalnolix.geonosis.djinni_interfaces;

/**
 * The user's current user interface theme.
 */
public enum UserInterfaceTheme {

    /**
     * Dark theme.
     */
    DARK,

    /**
     * Light theme.
     */
    LIGHT,

    /**
     * System default.
     */
    SYSTEM_DEFAULT
}
