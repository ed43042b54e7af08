/*
 * Gives the ViewModelStore of the lazily resolved owner, so the profile view model lives in the
 * grandparent fragment's store and outlasts this fragment's view.
 */
package com.dalnolix.geonosis.features.home.profile;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

public final class ProfileFragment$ViewModelStoreProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.Lazy $owner$delegate;

    public ProfileFragment$ViewModelStoreProvider(kotlin.Lazy ownerLazy) {
        super(0);
        this.$owner$delegate = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
    }
}
