package com.dalnolix.geonosis.djinni_interfaces;

/** How much of the content the user's subscription opens. */
public enum ContentAccessLevel {
    FREE,
    PREMIUM,
    ;
}
