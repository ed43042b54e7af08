/*
 * Supplies the view model store read through the owner delegate, the same delegate that
 * CreationExtrasProvider and FactoryProvider use.
 */
package com.dalnolix.geonosis.features.purchases.screens.carousel_purchase;

import d0.w_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        return w_2.a(this.$owner$delegate, "owner.viewModelStore");
    }
}
