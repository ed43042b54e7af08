/*
 * Supplies the host activity's default CreationExtras for an activity-scoped ViewModel, read fresh
 * on each invoke. requireActivity() throws IllegalStateException if the fragment is not attached,
 * so this may only run while it is attached.
 */
package com.dalnolix.geonosis.features.home.today;

import androidx.fragment.app.Fragment;

public final class ActivityCreationExtrasProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment $this_activityViewModels;

    public ActivityCreationExtrasProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
