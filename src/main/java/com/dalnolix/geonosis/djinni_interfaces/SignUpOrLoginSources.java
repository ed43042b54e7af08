package com.dalnolix.geonosis.djinni_interfaces;

public enum SignUpOrLoginSources {
    EMAIL,
    FACEBOOK,
    APPLE,

    /**
     * Automatically logged in with Apple
     */
    APPLE_AUTO,

    GOOGLE
}
