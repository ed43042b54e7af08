/*
 * Shows the profile screen as a RecyclerView list driven by a ProfileViewModel held in the
 * grandparent fragment's store. The constructor wires the store, extras and factory providers to
 * one owner lazy. onViewCreated starts loading, builds a ProfileAdapter that sends clicks back to
 * the view model, and renders each list the view model publishes through tabsLazy.
 */
package com.dalnolix.geonosis.features.home.profile;

import a0.m_2;

import a5.q0_2;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import com.dalnolix.geonosis.R;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;

import databinding.ProfileFragmentBinding;

import drawables.DrawableIdProvider;

import l0.f1_2;

import profile.BaseProfileFragment;
import profile.ProfileActionsCallback;
import profile.ProfileAdapter;
import profile.ProfileListUpdater;

import ro.c0_2;
import kotlin.jvm.internal.Intrinsics;
import ro.t_2;

import yo.k_2;

public final class ProfileFragment extends BaseProfileFragment {
    public static final k_2<Object>[] $$delegatedProperties;
    public DrawableIdProvider drawableIdProvider;
    public final FragmentViewBindingDelegate binding$delegate = f1_2.o(this, ProfileFragment$BindingInflater.INSTANCE);
    public final ViewModelLazy viewModel$delegate;

    static {
        t_2 bindingProperty = new t_2(ProfileFragment.class, "binding", "getBinding()Lcom/dalnolix/geonosis/databinding/ProfileFragmentBinding;", 0);
        c0_2.a.getClass();
        $$delegatedProperties = new k_2[]{bindingProperty};
    }

    public ProfileFragment() {
        super(R.layout.profile_fragment);
        final ProfileFragment$ParentFragmentProvider parentFragmentProvider = new ProfileFragment$ParentFragmentProvider(this);
        // All three providers below share this one owner lazy, so the store, the creation extras
        // and the factory always come from the same grandparent fragment.
        final eo.f_2 ownerLazy = q0_2.f(3, new ProfileFragment$OwnerProvider(parentFragmentProvider));
        this.viewModel$delegate = m_2.i(this, c0_2.a(ProfileViewModel.class), new ProfileFragment$ViewModelStoreProvider(ownerLazy), new ProfileFragment$CreationExtrasProvider(ownerLazy), new ProfileFragment$ViewModelFactoryProvider(this, ownerLazy));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // After the base setup, observeSources starts a fresh load on every view creation, so a
        // rebuilt view also asks for current data.
        super.onViewCreated(view, bundle);
        ((ProfileViewModel) this.viewModel$delegate.getValue()).observeSources();
        // drawableIdProvider must be set before the view is created; if it is not,
        // throwUninitializedPropertyAccessException throws.
        DrawableIdProvider drawableIdProvider = this.drawableIdProvider;
        if (drawableIdProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drawableIdProvider");
            throw null;
        }
        // Both reads return the same view model through the lazy; the adapter gets it directly and
        // wrapped in ProfileActionsCallback, then is set on the binding's recyclerView with item
        // animations switched off.
        ProfileViewModel profileViewModel = (ProfileViewModel) this.viewModel$delegate.getValue();
        ProfileViewModel callbackViewModel = (ProfileViewModel) this.viewModel$delegate.getValue();
        ProfileAdapter adapter = new ProfileAdapter(drawableIdProvider, profileViewModel, new ProfileActionsCallback(callbackViewModel));
        ((ProfileFragmentBinding) this.binding$delegate.a(this, $$delegatedProperties[0])).recyclerView.setAdapter(adapter);
        ((ProfileFragmentBinding) this.binding$delegate.a(this, $$delegatedProperties[0])).recyclerView.setItemAnimator(null);
        LiveData tabs = (LiveData) ((ProfileViewModel) this.viewModel$delegate.getValue()).tabsLazy.getValue();
        // Observing with the view's lifecycle owner rather than the fragment stops updates when
        // the view is destroyed, while the view model keeps its data.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        tabs.observe(viewLifecycleOwner, new ProfileFragment$ObserverWrapper(new ProfileListUpdater(adapter)));
    }

}
