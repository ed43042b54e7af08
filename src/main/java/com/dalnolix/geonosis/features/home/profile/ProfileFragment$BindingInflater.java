/*
 * Acts as a Kotlin function reference to ProfileFragmentBinding.bind, turning an inflated fragment
 * View into its view binding; the single INSTANCE is what ProfileFragment gives its binding
 * delegate.
 */
package com.dalnolix.geonosis.features.home.profile;

import android.view.View;

import com.dalnolix.geonosis.databinding.ProfileFragmentBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ProfileFragment$BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ProfileFragment$BindingInflater INSTANCE = new ProfileFragment$BindingInflater();

    public ProfileFragment$BindingInflater() {
        super(1, ProfileFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/dalnolix/geonosis/databinding/ProfileFragmentBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null View: the cast throws for other types and the check
        // throws for null.
        View view = (View) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "p0");
        return ProfileFragmentBinding.bind(view);
    }
}
