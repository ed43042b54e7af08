/*
 * Maps any stream item to Unit.INSTANCE after a Kotlin null check on it, and exposes one shared
 * stateless instance for RxJava-style mapping.
 */
package com.dalnolix.geonosis.features.authentication.loginWithEmail;

import kotlin.Unit;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class LoginWithEmailViewModel$UnitMapper<T, R> implements Function {
    public static final LoginWithEmailViewModel$UnitMapper INSTANCE = new LoginWithEmailViewModel$UnitMapper<>();

    @Override
    public final Object apply(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        return Unit.INSTANCE;
    }
}
