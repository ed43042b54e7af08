/*
 * Wraps LoginOptionsFragmentBinding.bind as a one-argument callable. invoke casts its argument to
 * View, so a non-View fails with ClassCastException and a null fails the Kotlin parameter check,
 * then returns the binding. LoginOptionsFragment hands the shared INSTANCE to a.L0 when it builds
 * its binding field.
 */
package com.dalnolix.geonosis.features.onboarding;

import android.view.View;

import app.shared.base.databinding.LoginOptionsFragmentBinding;

import u1.p.b.l;
import u1.p.c.h;
import kotlin.jvm.internal.Intrinsics;

public final class LoginOptionsBinder extends h implements l {
    public static final LoginOptionsBinder INSTANCE = new LoginOptionsBinder();

    public LoginOptionsBinder() {
        super(1, LoginOptionsFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/dalnolix/geonosis/databinding/LoginOptionsFragmentBinding;", 0);
    }

    @Override
    public Object invoke(Object p1) {
        View p = (View) p1;
        Intrinsics.checkParameterIsNotNull(p, "p1");
        return LoginOptionsFragmentBinding.bind(p);
    }
}
