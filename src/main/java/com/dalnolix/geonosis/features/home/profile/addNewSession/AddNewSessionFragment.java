/*
 * Hosts a Compose screen for adding a session in the compose_fragment layout, with a
 * ProgressViewModel resolved only when first read. The constructor sets up lazy producers for the
 * view model and the view binding; onViewCreated launches a coroutine bound to the view lifecycle
 * owner and then sets the ComposeView's content to a composable lambda wrapping this fragment.
 */
package com.dalnolix.geonosis.features.home.profile.addNewSession;

import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.dalnolix.geonosis.R;

import unnamed.AddNewSessionBindingFactory;
import app.addsession.ui.AddNewSessionContent;
import unnamed.AddNewSessionLifecycleContinuation;
import unnamed.ArrayChar;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ClassReference;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ComposeFragmentBinding;
import unnamed.CoroutineLauncher;
import unnamed.DefaultViewModelFactorySupplier;
import unnamed.FragmentOwnerLambda;
import unnamed.HiltFragmentBase;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyValue;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ProgressViewModel;
import kotlin.jvm.internal.PropertyReference1Impl;
import unnamed.Versions;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelLazy;
import app.compose.screens.ViewModelStoreSupplier;

public final class AddNewSessionFragment extends HiltFragmentBase {
    /**
     * Single-element array holding the binding property reference; onViewCreated passes element 0
     * to the binding delegate.
     */
    public static final ArrayChar[] delegatedProperties = {new PropertyReference1Impl(AddNewSessionFragment.class, "binding",
            "getBinding()Lcom/dalnolix/geonosis/databinding/ComposeFragmentBinding;")};

    public final ViewModelLazy viewModel;

    public final FragmentViewBindingDelegate binding;

    public AddNewSessionFragment() {
        super(R.layout.compose_fragment, (byte) 0);
        FragmentOwnerLambda ownerProducer = new FragmentOwnerLambda((byte) 1, this);
        FragmentOwnerLambda storeOwnerProducer = new FragmentOwnerLambda((byte) 2, ownerProducer);
        // The store owner is computed once, without locking, the first time the store or extras
        // producer asks for it.
        LazyValue storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        ClassReference viewModelClass = Reflection.getOrCreateKotlinClass(ProgressViewModel.class);
        ViewModelStoreSupplier storeProducer = new ViewModelStoreSupplier(storeOwner, (byte) 2);
        ViewModelStoreSupplier extrasProducer = new ViewModelStoreSupplier(storeOwner, (byte) 3);
        DefaultViewModelFactorySupplier factoryProducer = new DefaultViewModelFactorySupplier(this, storeOwner, (byte) 1);
        // No view model is created here; ViewModelLazy builds the ProgressViewModel on the first
        // getValue using these producers.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.binding = ViewBindings.viewBinding(this, AddNewSessionBindingFactory.INSTANCE);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The coroutine runs in a scope taken from the view lifecycle owner, so each new view of
        // this fragment launches its own instance.
        CoroutineLauncher.launch(Versions.getLifecycleScope(viewLifecycleOwner), null, null, new AddNewSessionLifecycleContinuation(this, null, (byte) 1), 3);
        ArrayChar bindingProperty = delegatedProperties[0];
        ComposeView composeContent = ((ComposeFragmentBinding) this.binding.getValue(this, bindingProperty)).composeContent;
        AddNewSessionContent content = new AddNewSessionContent(this, (byte) 0);
        composeContent.setContent(new ComposableLambda(-1094351975, true, content));
    }
}
