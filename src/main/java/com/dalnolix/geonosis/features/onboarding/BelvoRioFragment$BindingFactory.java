/*
 * Wraps BelvoRioFragmentBinding.bind(View) in a one-argument function object. BelvoRioFragment
 * hands the shared INSTANCE to its binding delegate, and invoke turns the View it receives into
 * the typed binding.
 */
package com.dalnolix.geonosis.features.onboarding;

import android.view.View;

import com.dalnolix.geonosis.databinding.BelvoRioFragmentBinding;

import u1.p.b.l;
import u1.p.c.h;
import kotlin.jvm.internal.Intrinsics;

public final class BelvoRioFragment$BindingFactory extends h implements l
{
    public static final BelvoRioFragment$BindingFactory INSTANCE = new BelvoRioFragment$BindingFactory();
    
    public BelvoRioFragment$BindingFactory() {
        super(1, BelvoRioFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/dalnolix/geonosis/databinding/BelvoRioFragmentBinding;", 0);
    }
    
    @Override
    public Object invoke(final Object o) {
        // The argument arrives untyped, so a non-View fails at this cast with ClassCastException,
        // and a null is rejected by the check below before bind runs.
        final View view = (View) o;
        Intrinsics.checkParameterIsNotNull(view, "p1");
        return BelvoRioFragmentBinding.bind(view);
    }
}
