/*
 * Turns each Boolean success item into a Pair of that value and SignUpOrLoginSources.FACEBOOK, so
 * merged streams keep the source; a null item fails when it is unboxed.
 */
package com.dalnolix.geonosis.features.authentication.signupOptions;

import com.dalnolix.geonosis.djinni_interfaces.SignUpOrLoginSources;

import kotlin.Pair;

import io.reactivex.rxjava3.functions.Function;

public final class SignupOptionsViewModel$FacebookSourceMapper<T, R> implements Function {
    public static final SignupOptionsViewModel$FacebookSourceMapper INSTANCE = new SignupOptionsViewModel$FacebookSourceMapper<>();

    @Override
    public final Object apply(Object obj) {
        boolean booleanValue = (Boolean) obj;
        return new Pair(booleanValue, SignUpOrLoginSources.FACEBOOK);
    }
}
