package com.dalnolix.geonosis.features.home.profile;

import androidx.lifecycle.ViewModelStoreOwner;

import ro.m_2;

/**
 * Returns the view model store owner, which is the grandparent fragment supplied by $provider.
 */
public final class ProfileFragment$OwnerProvider extends m_2 implements qo.a_2 {
    public final qo.a_2 $provider;

    public ProfileFragment$OwnerProvider(ProfileFragment$ParentFragmentProvider parentFragmentProvider) {
        super(0);
        this.$provider = parentFragmentProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$provider.invoke();
    }
}
