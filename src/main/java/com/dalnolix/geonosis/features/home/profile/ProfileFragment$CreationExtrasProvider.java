package com.dalnolix.geonosis.features.home.profile;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

public final class ProfileFragment$CreationExtrasProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final eo.f_2 $owner$delegate;

    public ProfileFragment$CreationExtrasProvider(eo.f_2 ownerLazy) {
        super(0);
        this.$owner$delegate = ownerLazy;
    }

    /**
     * Creation extras come from the owner when it offers defaults.
     */
    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = a0.m_2.e(this.$owner$delegate);
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        s4.a_2 defaultViewModelCreationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
        // When the owner offers no defaults or returns null, the result is s4.a_2.a_3.b, so this
        // never returns null.
        return defaultViewModelCreationExtras == null ? s4.a_2.a_3.b : defaultViewModelCreationExtras;
    }
}
