package com.dalnolix.geonosis.djinni_interfaces;

/** Which density of art the device loads: 1x, 1.5x, 2x, 3x or 4x. */
public enum AssetSuffix {
    ONEX,
    ONEPOINTFIVEX,
    TWOX,
    THREEX,
    FOURX,
    ;
}
