/*
 * Wraps SignupOptionsFragmentBinding.bind as a one-argument function object so the fragment's
 * binding delegate can build the binding from an inflated view. One shared INSTANCE is passed to
 * a.L0. invoke casts its argument to View and rejects null before binding it.
 */
package com.dalnolix.geonosis.features.onboarding;

import android.view.View;

import unnamed.SignupOptionsFragmentBinding;

import u1.p.b.l;
import u1.p.c.h;
import kotlin.jvm.internal.Intrinsics;

public final class SignupOptionsFragment$ViewBindingFactory extends h implements l {
    public static final SignupOptionsFragment$ViewBindingFactory INSTANCE = new SignupOptionsFragment$ViewBindingFactory();

    public SignupOptionsFragment$ViewBindingFactory() {
        super(1, SignupOptionsFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/dalnolix/geonosis/databinding/SignupOptionsFragmentBinding;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkParameterIsNotNull(view, "p1");
        return SignupOptionsFragmentBinding.bind(view);
    }
}
