/*
 * Shows the splash layout and, once started, passes a copy of the host activity's launch intent to
 * a coroutine that runs in the view's lifecycle scope. The constructor sets up two view models
 * lazily. A DeepLinkLaunchHandler gets its store and extras from one lazily resolved owner. A
 * NavigationViewModel takes three separate owner suppliers. The binding is read through a delegate
 * keyed by the single entry of delegatedProperties, and a disposable holder is tied to the
 * fragment lifecycle when the view is created.
 */
package com.dalnolix.geonosis.features.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalnolix.geonosis.R;

import unnamed.ClassLookup;
import kotlin.jvm.internal.ClassReference;
import unnamed.CompositeDisposableHolder;
import unnamed.CoroutineLauncher;
import unnamed.DeepLinkLaunchHandler;
import unnamed.FragmentOwnerSupplier2;
import unnamed.FragmentViewBindingKt;
import unnamed.FragmentViewModelFactoryFunction;
import unnamed.FunctionWrapper;
import unnamed.HiltFragmentBase;
import unnamed.IdentityDiff;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyProvider;
import unnamed.LazyValue;
import unnamed.LazyViewModel;
import unnamed.LifecycleHandle;
import unnamed.LifecycleSource;
import unnamed.Logger;
import unnamed.NavigationViewModel;
import unnamed.PropertyRef;
import unnamed.PropertyRefImpl;
import unnamed.SerializationUtils;
import unnamed.SplashBindingFunction;
import unnamed.SplashCoroutine;
import unnamed.SplashFragmentBinding;
import unnamed.ViewModelProducer;

/**
 * A simple Fragment that displays the Geonosis splash screen.
 */
public final class SplashFragment extends HiltFragmentBase {

    /**
     * Holds the one property reference that getBinding hands to the binding delegate; index 0 is
     * the only entry and names the binding property.
     */
    public static final PropertyRef[] delegatedProperties = {new PropertyRefImpl(SplashFragment.class, "binding",
            "getBinding()Lcom/dalnolix/geonosis/databinding/SplashFragmentBinding;")};

    public final IdentityDiff binding$delegate = FragmentViewBindingKt.viewBinding(this, SplashBindingFunction.BIND);
    public final LazyViewModel splashViewModel$delegate;
    public final LazyViewModel navigationViewModel$delegate;
    public final CompositeDisposableHolder disposables;

    public SplashFragment() {
        super(R.layout.splash_fragment, (byte) 4);
        // The view model store owner is resolved lazily on first access
        FragmentOwnerSupplier2 ownerProducer = new FragmentOwnerSupplier2(this, (byte) 3);
        FunctionWrapper storeOwnerProducer = new FunctionWrapper((byte) 8, ownerProducer);
        // Kotlin's NONE mode computes the value on first read without any locking, so that first
        // read must come from a single thread.
        LazyValue owner = LazyProvider.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        ClassReference splashViewModelClass = ClassLookup.classOf(DeepLinkLaunchHandler.class);
        ViewModelProducer storeProducer = new ViewModelProducer(owner, (byte) 12);
        ViewModelProducer extrasProducer = new ViewModelProducer(owner, (byte) 13);
        FragmentViewModelFactoryFunction factoryProducer = new FragmentViewModelFactoryFunction(this, owner, (byte) 19);
        // The splash view model's class is DeepLinkLaunchHandler; store and extras producers share
        // the same lazy owner object, and the factory also receives this fragment.
        splashViewModel$delegate = new LazyViewModel(splashViewModelClass, storeProducer, factoryProducer, extrasProducer);
        ClassReference navigationViewModelClass = ClassLookup.classOf(NavigationViewModel.class);
        FragmentOwnerSupplier2 navigationStoreProducer = new FragmentOwnerSupplier2(this, (byte) 0);
        FragmentOwnerSupplier2 navigationExtrasProducer = new FragmentOwnerSupplier2(this, (byte) 1);
        FragmentOwnerSupplier2 navigationFactoryProducer = new FragmentOwnerSupplier2(this, (byte) 2);
        // Unlike the splash view model, this one gets its store, extras and factory from three
        // separate owner suppliers rather than a shared lazy owner.
        navigationViewModel$delegate = new LazyViewModel(navigationViewModelClass, navigationStoreProducer, navigationFactoryProducer, navigationExtrasProducer);
        disposables = new CompositeDisposableHolder();
    }

    public final SplashFragmentBinding getBinding() {
        PropertyRef property = delegatedProperties[0];
        return (SplashFragmentBinding) binding$delegate.getValue(this, property);
    }

    @Override
    public final boolean isFeatureEnabled() {
        // Returns false unconditionally; no field or argument can change the answer.
        return false;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Builds a copy of the activity's intent so the coroutine works on its own Intent object;
        // requireActivity throws if the fragment is not attached.
        Intent intent = new Intent(requireActivity().getIntent());
        LifecycleSource viewLifecycleOwner = getViewLifecycleOwner();
        // The coroutine runs in the view lifecycle owner's scope, which needs a view; onStart
        // comes after onViewCreated, so the view exists here. A new coroutine is launched on every
        // start.
        CoroutineLauncher.launch(SerializationUtils.lifecycleScope(viewLifecycleOwner), null, null, new SplashCoroutine(this, intent, null, (byte) 29), 3);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Logger.INSTANCE.e("Splash Fragment displayed");
        LifecycleHandle lifecycle = getLifecycle();
        // The holder is tied to the fragment's own lifecycle, not to the view lifecycle owner used
        // in onStart.
        disposables.attachTo(lifecycle);
    }
}
