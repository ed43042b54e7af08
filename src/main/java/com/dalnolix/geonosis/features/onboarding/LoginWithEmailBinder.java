/*
 * Wraps LoginWithEmailFragmentBinding.bind as a one-argument callable. invoke casts its argument
 * to View, fails the Kotlin null check on null, and returns the binding. LoginWithEmailFragment
 * passes INSTANCE to a.L0 for its binding field.
 */
package com.dalnolix.geonosis.features.onboarding;

import android.view.View;

import unnamed.LoginWithEmailFragmentBinding;

import u1.p.b.l;
import u1.p.c.h;
import kotlin.jvm.internal.Intrinsics;

public final class LoginWithEmailBinder extends h implements l {
    public static final LoginWithEmailBinder INSTANCE = new LoginWithEmailBinder();
    public LoginWithEmailBinder() {
        super(1, LoginWithEmailFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/dalnolix/geonosis/databinding/LoginWithEmailFragmentBinding;", 0);
    }

    @Override
    public Object invoke(Object p1) {
        View view = (View) p1;
        Intrinsics.checkParameterIsNotNull(view, "p1");
        return LoginWithEmailFragmentBinding.bind(view);
    }
}
