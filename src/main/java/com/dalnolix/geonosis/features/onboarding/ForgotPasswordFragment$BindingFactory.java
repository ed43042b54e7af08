/*
 * Wraps ForgotPasswordFragmentBinding.bind(View) in a one-argument function object.
 * ForgotPasswordFragment passes the shared INSTANCE to its binding delegate, which calls invoke
 * with a View to get the binding holding the toolbar, email field and reset button.
 */
package com.dalnolix.geonosis.features.onboarding;

import android.view.View;

import unnamed.ForgotPasswordFragmentBinding;

import u1.p.b.l;
import u1.p.c.h;
import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordFragment$BindingFactory extends h implements l
{
    public static final ForgotPasswordFragment$BindingFactory INSTANCE = new ForgotPasswordFragment$BindingFactory();
    
    public ForgotPasswordFragment$BindingFactory() {
        super(1, ForgotPasswordFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/dalnolix/geonosis/databinding/ForgotPasswordFragmentBinding;", 0);
    }
    
    @Override
    public Object invoke(final Object o) {
        // A non-View fails at the cast, and a null View is rejected before bind is called.
        final View view = (View) o;
        Intrinsics.checkParameterIsNotNull(view, "p1");
        return ForgotPasswordFragmentBinding.bind(view);
    }
}
