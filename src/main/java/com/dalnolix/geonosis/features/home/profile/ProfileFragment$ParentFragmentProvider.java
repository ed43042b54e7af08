/*
 * Returns the parent of this fragment's parent, the fragment whose ViewModelStore holds the
 * profile view model.
 */
package com.dalnolix.geonosis.features.home.profile;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileFragment$ParentFragmentProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ProfileFragment $this_viewModels;

    public ProfileFragment$ParentFragmentProvider(ProfileFragment profileFragment) {
        super(0);
        this.$this_viewModels = profileFragment;
    }

    @Override
    public final Object invoke() {
        // Each requireParentFragment() throws IllegalStateException when no parent fragment
        // exists, so the profile fragment must sit two fragment levels deep.
        Fragment requireParentFragment = this.$this_viewModels.requireParentFragment().requireParentFragment();
        Intrinsics.checkNotNullExpressionValue(requireParentFragment, "requireParentFragment().requireParentFragment()");
        return requireParentFragment;
    }
}
