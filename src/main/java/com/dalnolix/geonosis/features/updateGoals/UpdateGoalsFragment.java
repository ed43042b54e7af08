/*
 * Hosts a Compose screen for updating goals inside a fragment whose layout holds a single
 * ComposeView. onViewCreated first launches a collecting block in the view lifecycle owner's
 * scope, then sets the composable content; both receive this fragment. The view model is built
 * lazily through one shared owner. A separate state holder, resolved through the same delegate
 * type the first-name screen uses for its navigation arguments, decides through isEnabled whether
 * the screen is full screen. Window insets pass through untouched.
 */
package com.dalnolix.geonosis.features.updateGoals;

import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.dalnolix.geonosis.R;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import unnamed.ComposeFragmentBinding;
import unnamed.ContentLambda;
import unnamed.CoroutineLauncher;
import com.garranor.viewbindingdelegate.FragmentViewBindingKt;
import unnamed.FragmentViewModelFactoryFunction;
import unnamed.GoalsBindingReference;
import unnamed.GoalsCollectBlock;
import unnamed.GoalsContentComposable;
import unnamed.GoalsOwnerProvider;
import unnamed.HiltFragmentBase;
import unnamed.IdentityDiff;
import unnamed.InitializerAdapter;
import unnamed.KotlinClassHandle;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyViewModel;
import unnamed.LifecycleOwnerHandle;
import unnamed.PropertyRef;
import unnamed.SerializationUtils;
import unnamed.StoreProvider;
import unnamed.UpdateGoalsState;
import unnamed.UpdateGoalsViewModel;
import unnamed.ViewContext;
import unnamed.ViewModelDelegate;

public final class UpdateGoalsFragment extends HiltFragmentBase {
    public static final PropertyRef[] bindingProperties = {new PropertyReference1Impl(UpdateGoalsFragment.class, "binding",
            "getBinding()Lcom/dalnolix/geonosis/databinding/ComposeFragmentBinding;")};
    public final LazyViewModel viewModel$delegate;
    public final IdentityDiff binding$delegate;
    public final ViewModelDelegate stateHolder$delegate;

    /**
     * As on the first-name screen, the view model is created on first use from one owner that the
     * store, extras and factory producers all share.
     */
    public UpdateGoalsFragment() {
        super(R.layout.compose_fragment, (byte) 12);
        GoalsOwnerProvider ownerProvider = new GoalsOwnerProvider(this, (byte) 1);
        InitializerAdapter initializer = new InitializerAdapter((byte) 21, ownerProvider);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
        KotlinClassHandle viewModelClass = Reflection.getOrCreateKotlinClass(UpdateGoalsViewModel.class);
        StoreProvider storeProducer = new StoreProvider(owner, (byte) 26);
        StoreProvider extrasProducer = new StoreProvider(owner, (byte) 27);
        FragmentViewModelFactoryFunction factoryProducer = new FragmentViewModelFactoryFunction(this, owner, (byte) 26);
        this.viewModel$delegate = new LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.binding$delegate = FragmentViewBindingKt.lifecycleViewBinding(this, GoalsBindingReference.INSTANCE);
        this.stateHolder$delegate = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(UpdateGoalsState.class), new GoalsOwnerProvider(this, (byte) 0));
    }

    /**
     * Returns the insets unchanged and pads no view in this fragment.
     */
    @Override
    public final ViewContext onApplyWindowInsets(View view, ViewContext viewContext) {
        return viewContext;
    }

    /**
     * Reads isEnabled from the state holder on every call, so the answer follows that state rather
     * than being fixed at construction.
     */
    @Override
    public final boolean isFullScreen() {
        return ((UpdateGoalsState) this.stateHolder$delegate.getValue()).isEnabled;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        LifecycleOwnerHandle viewLifecycleOwner = getViewLifecycleOwner();
        // Launched in the scope tied to the view lifecycle owner, not the fragment's own
        // lifecycle, before the content is set.
        CoroutineLauncher.launch(SerializationUtils.getLifecycleScope(viewLifecycleOwner), null, null, new GoalsCollectBlock(this, null, (byte) 1), 3);
        PropertyRef property = bindingProperties[0];
        ComposeView composeView = ((ComposeFragmentBinding) this.binding$delegate.getValue(this, property)).composeContent;
        GoalsContentComposable content = new GoalsContentComposable(this, (byte) 0);
        // The composable built from this fragment is wrapped in ContentLambda before being set on
        // the ComposeView.
        composeView.setContent(new ContentLambda(1992384133, true, content));
    }
}
