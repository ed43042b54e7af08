/*
 * Adapts MoaiFragmentBinding.bind to a one-argument Kotlin function. Its shared instance casts the
 * argument to View and returns the binding, and OnboardingFragment passes it when it builds its
 * binding delegate.
 */
package com.dalnolix.geonosis.features.onboarding;

import android.view.View;

import unnamed.MoaiFragmentBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OnboardingFragment$a extends FunctionReferenceImpl implements Function1 {
    public static final OnboardingFragment$a INSTANCE = new OnboardingFragment$a();

    public OnboardingFragment$a() {
        super(1, MoaiFragmentBinding.class, "bind",
                "bind(Landroid/view/View;)Lcom/dalnolix/geonosis/databinding/MoaiFragmentBinding;", 0);
    }

    @Override
    public Object invoke(Object o) {
        View view = (View) o;
        return MoaiFragmentBinding.bind(view);
    }
}
