/*
 * Returns the fragment two levels above TodayFragment. requireParentFragment() throws
 * IllegalStateException when there is no parent, so TodayFragment must be nested at least two
 * fragments deep whenever this runs.
 */
package com.dalnolix.geonosis.features.home.today;

import androidx.fragment.app.Fragment;

public final class ParentFragmentProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final TodayFragment $todayFragment;

    public ParentFragmentProvider(TodayFragment todayFragment) {
        super(0);
        this.$todayFragment = todayFragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.$todayFragment.requireParentFragment().requireParentFragment();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragment, "requireParentFragment().requireParentFragment()");
        return fragment;
    }
}
