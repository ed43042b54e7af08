/*
 * Shows the post-exercise loading layout and connects it to ZenreMexLoadingViewModel. onCreate
 * copies the exercise start model from ZenreMexLoadingArgs into the injected holder. onViewCreated
 * passes a FairTrialFlow to u22.B, together with the value d37.j returns for the view lifecycle
 * owner, and registers the disposables holder with the lifecycle. onStart subscribes to the view
 * model's stateSource and keeps that subscription in the holder.
 */
package com.dalnolix.geonosis.features.post_exercise.loading;

import android.os.Bundle;
import android.view.View;

import com.dalnolix.geonosis.R;

import unnamed.CompositeDisposableHolder;
import unnamed.ExerciseStartModelHolder;
import unnamed.FairTrialFlow;
import unnamed.InjectedFragmentBase;
import unnamed.LazyInitializer;
import unnamed.LoadingOwnerProvider;
import unnamed.OwnerSupplier;
import unnamed.ZenreMexLoadingArgs;
import unnamed.ZenreMexLoadingFactory;
import unnamed.ZenreMexLoadingViewModel;
import unnamed.TaggedDispatcher4;
import unnamed.ViewModelFactorySupplier;
import unnamed.c08;
import unnamed.d37;
import unnamed.fz;
import kotlin.LazyThreadSafetyMode;
import unnamed.ms6;
import unnamed.p24;
import unnamed.qj6;
import kotlin.Lazy;
import unnamed.s25;
import unnamed.u22;
import unnamed.w91;
import unnamed.zoa;
import kotlin.jvm.internal.Intrinsics;

public final class ZenreMexLoadingFragment extends InjectedFragmentBase {

    /**
     * Despite its name, this holds the fragment arguments, read through getLoadingViewModel.
     */
    public final qj6 viewModel = new qj6(c08.a(ZenreMexLoadingArgs.class), new LoadingOwnerProvider(this, (byte) 0));
    public final zoa viewModelProvider;
    public final CompositeDisposableHolder disposables;
    public ExerciseStartModelHolder exerciseStartModelProvider;
    public ZenreMexLoadingFactory factory;

    public ZenreMexLoadingFragment() {
        super(R.layout.post_exercise_loading_fragment, (byte) 7);
        LoadingOwnerProvider ownerProvider = new LoadingOwnerProvider(this, (byte) 1);
        LazyInitializer ownerInitializer = new LazyInitializer((byte) 15, ownerProvider);
        // LazyThreadSafetyMode.NONE means no locking, so this owner must only be touched from one
        // thread.
        Lazy owner = fz.x(LazyThreadSafetyMode.NONE, ownerInitializer);
        w91 viewModelClass = c08.a(ZenreMexLoadingViewModel.class);
        OwnerSupplier storeProducer = new OwnerSupplier(owner, (byte) 10);
        OwnerSupplier extrasProducer = new OwnerSupplier(owner, (byte) 11);
        ViewModelFactorySupplier factoryProducer = new ViewModelFactorySupplier(this, owner, (byte) 2);
        this.viewModelProvider = new zoa(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.disposables = new CompositeDisposableHolder();
    }

    public final ZenreMexLoadingArgs getLoadingViewModel() {
        return (ZenreMexLoadingArgs) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must have been set from outside before onCreate, or an
        // UninitializedPropertyAccessException is thrown.
        ExerciseStartModelHolder exerciseStartModelHolder = this.exerciseStartModelProvider;
        if (exerciseStartModelHolder != null) {
            exerciseStartModelHolder.exerciseStartModel = getLoadingViewModel().exerciseStartModel;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("exerciseStartModelProvider");
            throw null;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Each onStart builds a new observer from TaggedDispatcher4 tag 4 and the error handler
        // p24.e, and adds it to disposables.
        ms6 stateSource = (ms6) ((ZenreMexLoadingViewModel) this.viewModelProvider.getValue()).stateSource.getValue();
        TaggedDispatcher4 stateCallback = new TaggedDispatcher4((byte) 4, this);
        s25 stateObserver = new s25(stateCallback, p24.e);
        stateSource.m(stateObserver);
        u22.d(stateObserver, this.disposables);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        // FairTrialFlow is started before disposables are registered, the reverse of the order
        // used in the other fragments' onViewCreated.
        u22.B(d37.j(getViewLifecycleOwner()), null, null, new FairTrialFlow(this, null, (byte) 2), 3);
        this.disposables.register(getLifecycle());
    }
}
