/*
 * Wraps ForgotPasswordConfirmationFragmentBinding.bind(View) in a one-argument function object.
 * ForgotPasswordConfirmationFragment gives the shared INSTANCE to its binding delegate, which
 * calls invoke with a View to get the typed binding that holds the toolbar, email text and OK
 * button.
 */
package com.dalnolix.geonosis.features.onboarding;

import android.view.View;

import com.dalnolix.geonosis.databinding.ForgotPasswordConfirmationFragmentBinding;

import u1.p.b.l;
import u1.p.c.h;
import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordConfirmationFragment$BindingFactory extends h implements l
{
    public static final ForgotPasswordConfirmationFragment$BindingFactory INSTANCE = new ForgotPasswordConfirmationFragment$BindingFactory();
    
    public ForgotPasswordConfirmationFragment$BindingFactory() {
        super(1, ForgotPasswordConfirmationFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/dalnolix/geonosis/databinding/ForgotPasswordConfirmationFragmentBinding;", 0);
    }
    
    @Override
    public Object invoke(final Object o) {
        // A non-View argument fails at this cast, and a null View is rejected by the check below
        // before bind runs.
        final View view = (View) o;
        Intrinsics.checkParameterIsNotNull(view, "p1");
        return ForgotPasswordConfirmationFragmentBinding.bind(view);
    }
}
