package com.dalnolix.geonosis.djinni_interfaces;

public enum SharingMethods {
    EMAIL,
    TEXT,

    /**
     * Universal Share Sheet
     */
    SHARE
}
