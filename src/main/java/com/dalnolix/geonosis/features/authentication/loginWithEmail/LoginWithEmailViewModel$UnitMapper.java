package com.dalnolix.geonosis.features.authentication.loginWithEmail;

import eo.u;

import nn.g_2;

import ro.l;

/**
 * Maps every incoming value to u.a and drops its content.
 */
public final class LoginWithEmailViewModel$UnitMapper<T, R> implements g_2 {
    public static final LoginWithEmailViewModel$UnitMapper INSTANCE = new LoginWithEmailViewModel$UnitMapper<>();

    @Override
    public final Object apply(Object obj) {
        // The value is checked and then ignored.
        l.e("it", obj);
        return u.a;
    }
}
