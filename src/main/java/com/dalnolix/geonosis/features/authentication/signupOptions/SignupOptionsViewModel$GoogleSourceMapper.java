package com.dalnolix.geonosis.features.authentication.signupOptions;

import com.dalnolix.geonosis.djinni_interfaces.SignUpOrLoginSources;

import eo.h_2;

import nn.g_2;

/**
 * Tags a Google success flag with its source. For example, false becomes (false, GOOGLE).
 */
public final class SignupOptionsViewModel$GoogleSourceMapper<T, R> implements g_2 {
    public static final SignupOptionsViewModel$GoogleSourceMapper INSTANCE = new SignupOptionsViewModel$GoogleSourceMapper<>();

    @Override
    public final Object apply(Object obj) {
        // The cast unboxes the value, so a null throws NullPointerException.
        boolean booleanValue = (Boolean) obj;
        return new h_2(booleanValue, SignUpOrLoginSources.GOOGLE);
    }
}
