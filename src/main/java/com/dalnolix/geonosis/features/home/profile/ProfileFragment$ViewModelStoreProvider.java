package com.dalnolix.geonosis.features.home.profile;

import bk.r_2;

import kotlin.jvm.internal.Lambda;

public final class ProfileFragment$ViewModelStoreProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final eo.f_2 $owner$delegate;

    public ProfileFragment$ViewModelStoreProvider(eo.f_2 ownerLazy) {
        super(0);
        this.$owner$delegate = ownerLazy;
    }

    /**
     * This yields the store of the owner that ownerLazy resolves, so the view model lives as long
     * as that owner.
     */
    @Override
    public final Object invoke() {
        return r_2.c(this.$owner$delegate, "owner.viewModelStore");
    }
}
