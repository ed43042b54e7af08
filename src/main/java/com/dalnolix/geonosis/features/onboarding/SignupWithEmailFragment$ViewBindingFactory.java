/*
 * Wraps SignupWithEmailFragmentBinding.bind as a one-argument function object so the fragment's
 * binding delegate can build the binding from an inflated view. One shared INSTANCE is passed to
 * a.L0. invoke casts its argument to View and rejects null before binding it.
 */
package com.dalnolix.geonosis.features.onboarding;

import android.view.View;

import unnamed.SignupWithEmailFragmentBinding;

import u1.p.b.l;
import u1.p.c.h;
import kotlin.jvm.internal.Intrinsics;

public final class SignupWithEmailFragment$ViewBindingFactory extends h implements l {
    public static final SignupWithEmailFragment$ViewBindingFactory INSTANCE = new SignupWithEmailFragment$ViewBindingFactory();

    public SignupWithEmailFragment$ViewBindingFactory() {
        super(1, SignupWithEmailFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/dalnolix/geonosis/databinding/SignupWithEmailFragmentBinding;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkParameterIsNotNull(view, "p1");
        return SignupWithEmailFragmentBinding.bind(view);
    }
}
