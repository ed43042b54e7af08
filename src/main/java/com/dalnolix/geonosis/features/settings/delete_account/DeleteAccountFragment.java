/*
 * Hosts a Compose screen for deleting an account inside a fragment. The constructor assembles a
 * DeleteAccountViewModel held in zoa and a view-binding delegate for the compose_fragment layout.
 * onViewCreated starts a collector against the view lifecycle owner, then gives the ComposeView
 * its content. The binding is read after super.onViewCreated, so the inflated view is in place
 * before the delegate is asked for it.
 */
package com.dalnolix.geonosis.features.settings.delete_account;

import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.dalnolix.geonosis.R;

import unnamed.ComposeBindingFactory;
import unnamed.ComposeContent;
import unnamed.ComposeFragmentBinding;
import unnamed.DefaultViewModelFactorySupplier;
import unnamed.DeleteAccountViewModel;
import com.garranor.viewbindingdelegate.FragmentViewBindingKt;
import unnamed.HiltFragmentBase;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;
import unnamed.OwnerLambda;
import unnamed.SuspendCollector;
import unnamed.ViewModelProducer;
import unnamed.bo7;
import unnamed.c08;
import unnamed.d37;
import unnamed.fz;
import unnamed.h15;
import kotlin.LazyThreadSafetyMode;
import unnamed.ph1;
import unnamed.qa5;
import kotlin.Lazy;
import unnamed.u22;
import unnamed.w91;
import unnamed.zoa;

public final class DeleteAccountFragment extends HiltFragmentBase {
    /**
     * Property reference that binding.getValue receives at index 0. Its class and getter signature
     * name the binding property that the delegate serves.
     */
    public static final h15[] bindingProperties = {new bo7(DeleteAccountFragment.class, "binding",
            "getBinding()Lcom/dalnolix/geonosis/databinding/ComposeFragmentBinding;")};
    public final zoa viewModel;
    public final FragmentViewBindingDelegate binding;

    public DeleteAccountFragment() {
        super(R.layout.compose_fragment, (byte) 7);
        // The owner chain runs from the fragment to the owner producer to the store-owner
        // producer. It is resolved through a Kotlin lazy with LazyThreadSafetyMode.NONE, which
        // does no locking.
        OwnerLambda ownerProducer = new OwnerLambda((byte) 13, this);
        OwnerLambda storeOwnerProducer = new OwnerLambda((byte) 14, ownerProducer);
        Lazy owner = fz.x(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        w91 viewModelClass = c08.a(DeleteAccountViewModel.class);
        ViewModelProducer storeProducer = new ViewModelProducer(owner, (byte) 20);
        ViewModelProducer extrasProducer = new ViewModelProducer(owner, (byte) 21);
        DefaultViewModelFactorySupplier factoryProducer = new DefaultViewModelFactorySupplier(this, owner, (byte) 12);
        // Only the view-model class and the store, factory and extras producers are assembled
        // here. The view model itself is read later through getValue.
        viewModel = new zoa(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        binding = FragmentViewBindingKt.viewBinding(this, ComposeBindingFactory.INSTANCE);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        qa5 viewLifecycleOwner = getViewLifecycleOwner();
        SuspendCollector collector = new SuspendCollector(this, null, (byte) 1);
        // The collector is started against the view lifecycle owner obtained just above, not
        // against the fragment itself.
        u22.B(d37.j(viewLifecycleOwner), null, null, collector, 3);
        ComposeView composeView = ((ComposeFragmentBinding) binding.getValue(this, bindingProperties[0])).composeContent;
        // The ComposeContent lambda, which holds this fragment, is wrapped in ph1 before it
        // becomes the ComposeView's content.
        ph1 content = new ph1(-1839007502, true, new ComposeContent(this, (byte) 0));
        composeView.setContent(content);
    }
}
