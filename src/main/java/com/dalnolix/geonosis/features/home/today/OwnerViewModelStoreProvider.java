/*
 * Returns the ViewModelStore of the owner held in the Lazy, forcing it on first use. A ViewModel
 * kept there lives as long as that owner's store.
 */
package com.dalnolix.geonosis.features.home.today;

import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.Lazy $owner$delegate;

    public OwnerViewModelStoreProvider(kotlin.Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
    }
}
