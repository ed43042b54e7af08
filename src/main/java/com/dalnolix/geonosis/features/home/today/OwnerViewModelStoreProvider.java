package com.dalnolix.geonosis.features.home.today;

/**
 * TodayViewModel lives as long as the store of this owner.
 */
public final class OwnerViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final eo.f_2 $owner$delegate;

    public OwnerViewModelStoreProvider(eo.f_2 lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        return bk.r_2.c(this.$owner$delegate, "owner.viewModelStore");
    }
}
