/*
 * Enumerates three raffle kinds, one of them a NONE value.
 */
package com.dalnolix.geonosis.djinni_interfaces;

public enum RaffleType {
    WELLNESS,
    DONATION,
    NONE
}
