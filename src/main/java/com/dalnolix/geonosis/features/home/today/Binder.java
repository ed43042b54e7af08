/*
 * Adapts ComposeFragmentBinding.bind to a one-argument Function1 so a view-binding delegate can
 * call it. The single shared INSTANCE is what TodayFragment passes. invoke casts its argument to
 * View and rejects null.
 */
package com.dalnolix.geonosis.features.home.today;

import android.view.View;

import unnamed.ComposeFragmentBinding;

public final class Binder extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final Binder INSTANCE = new Binder();

    public Binder() {
        super(1, ComposeFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/dalnolix/geonosis/databinding/ComposeFragmentBinding;", 0);
    }

    @Override
    public final Object invoke(Object view) {
        View view2 = (View) view;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view2, "p0");
        return ComposeFragmentBinding.bind(view2);
    }
}
