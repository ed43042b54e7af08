package com.dalnolix.geonosis.djinni_interfaces;

/** The voice that guides an exercise. */
public enum CoachId {
    NONE,
    MALE,
    FEMALE,
    UNDETERMINED,
    ;
}
