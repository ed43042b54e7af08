package com.dalnolix.geonosis.djinni_interfaces;

public enum PropertyType {
    /**
     * The property's value is a boolean
     */
    BOOL,

    /**
     * The property's value is a floating-point number
     */
    FLOAT,

    /**
     * The property's value is an integer
     */
    INT,

    /**
     * The property's value is a string
     */
    STRING
}
