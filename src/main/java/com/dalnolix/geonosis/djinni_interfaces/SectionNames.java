/*
 * Enumerates five section names as plain constants with no behavior.
 */
package com.dalnolix.geonosis.djinni_interfaces;

public enum SectionNames {
    HERO,
    DAILY_MEDITATION,
    RECENTLY_PLAYED,
    FAVORITES,
    RECOMMENDED_SINGLES
}
