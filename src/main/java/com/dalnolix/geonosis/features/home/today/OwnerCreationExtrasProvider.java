package com.dalnolix.geonosis.features.home.today;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Owners without a default factory, or returning null extras, get s4.a_2.a_3.b instead.
 */
public final class OwnerCreationExtrasProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final eo.f_2 $owner$delegate;

    public OwnerCreationExtrasProvider(eo.f_2 lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        s4.a_2 creationExtras;
        ViewModelStoreOwner owner = a0.m_2.e(this.$owner$delegate);
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // Never returns null; the fallback covers both missing cases.
        return (factoryOwner == null || (creationExtras = factoryOwner.getDefaultViewModelCreationExtras()) == null) ? s4.a_2.a_3.b : creationExtras;
    }
}
