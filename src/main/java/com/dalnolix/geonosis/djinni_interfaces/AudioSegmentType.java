package com.dalnolix.geonosis.djinni_interfaces;

/** The kind of one segment of an exercise's audio timeline. */
public enum AudioSegmentType {
    AUDIO,
    SILENCE,
    BACKGROUND,
    HAPTICS,
    ;
}
