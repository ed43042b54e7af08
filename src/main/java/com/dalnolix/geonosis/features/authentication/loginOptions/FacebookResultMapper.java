/*
 * Turns a Boolean emission into a Pair of that value and the FACEBOOK source. One stateless
 * INSTANCE is shared, and a non-Boolean input throws ClassCastException, as does null when
 * unboxed.
 */
package com.dalnolix.geonosis.features.authentication.loginOptions;

import com.dalnolix.geonosis.djinni_interfaces.SignUpOrLoginSources;

import kotlin.Pair;

import io.reactivex.rxjava3.functions.Function;

public final class FacebookResultMapper<T, R> implements Function {
    public static final FacebookResultMapper INSTANCE = new FacebookResultMapper<>();

    @Override
    public final Object apply(Object it) {
        boolean booleanValue = (Boolean) it;
        return new Pair<>(booleanValue, SignUpOrLoginSources.FACEBOOK);
    }
}
