package com.dalnolix.geonosis.djinni_interfaces;

/** What a tapped content card leads to. */
public enum ContentCardTypes {
    PLAN,
    SINGLE,
    SLEEP,
    A,
    B,
    ;
}
