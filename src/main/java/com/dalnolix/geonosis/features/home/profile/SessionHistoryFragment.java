/*
 * Shows a Compose screen inside the compose_fragment layout, backed by a TrainingViewModel that is
 * created lazily on first access. The constructor only wires producers, so neither the view model
 * nor the binding is built until they are read; onViewCreated then launches a collector coroutine
 * tied to the view lifecycle owner and hands the binding's ComposeView a composable lambda built
 * around this fragment.
 */
package com.dalnolix.geonosis.features.home.profile;

import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.dalnolix.geonosis.R;

import unnamed.ArrayChar;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ClassReference;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ComposeFragmentBinding;
import unnamed.CoroutineLauncher;
import unnamed.FragmentViewModelFactoryFunction;
import unnamed.HiltFragmentBase;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyValue;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.PropertyReference1Impl;
import unnamed.SessionHistoryBindingFactory;
import unnamed.SessionHistoryCollector;
import unnamed.SessionHistoryContent;
import unnamed.TrainingViewModel;
import unnamed.Versions;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelLazy;
import unnamed.ViewModelOwnerLambda;
import com.dalnolix.geonosis.features.purchases.screens.carousel_purchase.ViewModelStoreProvider;

public final class SessionHistoryFragment extends HiltFragmentBase {
    /**
     * Holds the reference to the binding property; onViewCreated passes element 0 to the binding
     * delegate on each read.
     */
    public static final ArrayChar[] delegatedProperties = {new PropertyReference1Impl(SessionHistoryFragment.class, "binding",
            "getBinding()Lcom/dalnolix/geonosis/databinding/ComposeFragmentBinding;")};

    public final FragmentViewBindingDelegate binding = ViewBindings.viewBinding(this, SessionHistoryBindingFactory.INSTANCE);

    public final ViewModelLazy viewModel;

    public SessionHistoryFragment() {
        super(R.layout.compose_fragment, (byte) 26);
        ViewModelOwnerLambda ownerProducer = new ViewModelOwnerLambda((byte) 25, this);
        ViewModelOwnerLambda storeOwnerProducer = new ViewModelOwnerLambda((byte) 26, ownerProducer);
        // NONE mode skips synchronisation, so the store owner must first be read from a single
        // thread; the store and extras producers below share this one lazy owner.
        LazyValue storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        ClassReference viewModelClass = Reflection.getOrCreateKotlinClass(TrainingViewModel.class);
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(storeOwner, (byte) 22);
        ViewModelStoreProvider extrasProducer = new ViewModelStoreProvider(storeOwner, (byte) 23);
        FragmentViewModelFactoryFunction factoryProducer = new FragmentViewModelFactoryFunction(this, storeOwner, (byte) 9);
        // ViewModelLazy creates the TrainingViewModel on its first getValue, using the store,
        // factory and extras producers above.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // The scope comes from the view lifecycle owner rather than the fragment, so each newly
        // created view launches its own collector; null context and start arguments are passed.
        CoroutineLauncher.launch(Versions.getLifecycleScope(viewLifecycleOwner), null, null, new SessionHistoryCollector(this, null, (byte) 1), 3);
        ArrayChar bindingProperty = delegatedProperties[0];
        ComposeView composeContent = ((ComposeFragmentBinding) this.binding.getValue(this, bindingProperty)).composeContent;
        SessionHistoryContent content = new SessionHistoryContent(this, (byte) 1);
        composeContent.setContent(new ComposableLambda(939084852, true, content));
    }
}
