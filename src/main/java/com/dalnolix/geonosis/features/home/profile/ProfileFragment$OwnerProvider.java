/*
 * Turns the parent-fragment lookup into a ViewModelStoreOwner, the owner that ProfileFragment
 * resolves once through its lazy and shares for the store, the extras and the factory.
 */
package com.dalnolix.geonosis.features.home.profile;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

public final class ProfileFragment$OwnerProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 $provider;

    public ProfileFragment$OwnerProvider(ProfileFragment$ParentFragmentProvider parentFragmentProvider) {
        super(0);
        this.$provider = parentFragmentProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$provider.invoke();
    }
}
