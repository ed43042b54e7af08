/*
 * Resolves ViewModel creation extras from an owner held in a Lazy. The owner is forced only on the
 * first invoke, not when this provider is built. TodayFragment shares the same Lazy with the store
 * and factory providers.
 */
package com.dalnolix.geonosis.features.home.today;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Owners without a default factory, or returning null extras, get androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE instead.
 */
public final class OwnerCreationExtrasProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.Lazy $owner$delegate;

    public OwnerCreationExtrasProvider(kotlin.Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.viewmodel.CreationExtras creationExtras;
        // In TodayFragment, forcing the owner runs ParentFragmentProvider, which throws if the
        // grandparent fragment is missing.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return (factoryOwner == null || (creationExtras = factoryOwner.getDefaultViewModelCreationExtras()) == null) ? androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE : creationExtras;
    }
}
