/*
 * Variants reported by PlanStartCardProvider; MivoViaFragment branches on them when its view is
 * created.
 */
package com.dalnolix.geonosis.djinni_interfaces;

public enum PlanStartCardType {
    CONTROL,
    REDESIGN,
    REDESIGN_WITH_DURATION;
}
