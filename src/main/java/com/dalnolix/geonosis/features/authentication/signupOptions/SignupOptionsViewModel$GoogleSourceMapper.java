/*
 * Turns each Boolean success item into a Pair of that value and SignUpOrLoginSources.GOOGLE; for
 * example, true becomes Pair(true, GOOGLE), and a null item throws NullPointerException when
 * unboxed.
 */
package com.dalnolix.geonosis.features.authentication.signupOptions;

import com.dalnolix.geonosis.djinni_interfaces.SignUpOrLoginSources;

import kotlin.Pair;

import io.reactivex.rxjava3.functions.Function;

public final class SignupOptionsViewModel$GoogleSourceMapper<T, R> implements Function {
    public static final SignupOptionsViewModel$GoogleSourceMapper INSTANCE = new SignupOptionsViewModel$GoogleSourceMapper<>();

    @Override
    public final Object apply(Object obj) {
        boolean booleanValue = (Boolean) obj;
        return new Pair(booleanValue, SignUpOrLoginSources.GOOGLE);
    }
}
