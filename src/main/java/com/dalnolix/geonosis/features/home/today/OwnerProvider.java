/*
 * Wraps ParentFragmentProvider as a Function0 whose result is cast to ViewModelStoreOwner. Every
 * Fragment is one, so the cast succeeds for the fragment it returns.
 */
package com.dalnolix.geonosis.features.home.today;

import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 $provider;

    public OwnerProvider(ParentFragmentProvider parentFragmentProvider) {
        super(0);
        this.$provider = parentFragmentProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$provider.invoke();
    }
}
