/*
 * Supplies the CreationExtras used when the profile view model is created, taken from the same
 * lazily resolved owner that provides the ViewModelStore.
 */
package com.dalnolix.geonosis.features.home.profile;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

public final class ProfileFragment$CreationExtrasProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.Lazy $owner$delegate;

    public ProfileFragment$CreationExtrasProvider(kotlin.Lazy ownerLazy) {
        super(0);
        this.$owner$delegate = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // Reading the lazy resolves the owner on first use; an owner that does not implement
        // HasDefaultViewModelProviderFactory leaves factoryOwner null, which leads to the empty
        // extras below.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
        // When the owner offers no defaults or returns null, the result is androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE, so this
        // never returns null.
        return defaultViewModelCreationExtras == null ? androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}
