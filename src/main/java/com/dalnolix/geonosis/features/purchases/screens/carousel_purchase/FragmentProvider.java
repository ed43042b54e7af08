/*
 * Returns the fragment it was built with. It starts the owner chain, wrapped by OwnerProvider,
 * that locates this screen's view model store.
 */
package com.dalnolix.geonosis.features.purchases.screens.carousel_purchase;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels;
    }
}
