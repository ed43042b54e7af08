/*
 * Wraps CarouselPurchaseFragmentBinding.bind as a one-argument function object with a single
 * shared instance. The view binding delegate can then turn the fragment's root view into the typed
 * binding; invoke casts its argument to View first.
 */
package com.dalnolix.geonosis.features.purchases.screens.carousel_purchase;

import android.view.View;

import com.dalnolix.geonosis.databinding.CarouselPurchaseFragmentBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class Binder extends FunctionReferenceImpl implements Function1 {
    public static final Binder INSTANCE = new Binder();

    public Binder() {
        super(1, CarouselPurchaseFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/dalnolix/geonosis/databinding/CarouselPurchaseFragmentBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        return CarouselPurchaseFragmentBinding.bind(view);
    }
}
