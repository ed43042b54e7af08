package com.dalnolix.geonosis.djinni_interfaces;

/**
 * ProgressEntry parcels store this by ordinal, so new constants go at the end and existing ones
 * never move.
 */
public enum ProgressType {
    /**
     * Progress entry that's part of a session
     */
    SESSION,

    SINGLE,

    /**
     * Progress entry that was inputted manually by a user
     */
    MANUAL
}
