package com.dalnolix.geonosis.djinni_interfaces;

public enum PublicationStatus {
    /**
     * Available within the app
     */
    PUBLIC,

    /**
     * Available in the beta version of the app
     */
    BETA,

    /**
     * Available within the internal version of the app
     */
    INTERNAL,

    DISABLED
}
