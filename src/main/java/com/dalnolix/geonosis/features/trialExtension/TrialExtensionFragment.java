/*
 * Runs the trial extension screen on top of a lazily created TrialExtensionViewModel. When the
 * view is created, it ties the disposable holder to the fragment lifecycle, sets up the toolbar
 * and observes statusFlow against the view lifecycle owner. Each onStart subscribes the fragment
 * to three view model streams (eligibility, price and extend) and adds all three subscriptions to
 * the same holder with one shared error handler.
 */
package com.dalnolix.geonosis.features.trialExtension;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.dalnolix.geonosis.R;

import unnamed.ClassLookup;
import kotlin.jvm.internal.ClassReference;
import unnamed.CompositeDisposableHolder;
import unnamed.ConsumerSubscriber;
import unnamed.CoroutineLauncher;
import unnamed.DefaultHandlers;
import unnamed.DispatchWrapper;
import unnamed.ErrorConsumer;
import com.garranor.viewbindingdelegate.FragmentViewBindingKt;
import unnamed.FragmentViewModelFactoryFunction;
import unnamed.FunctionWrapper;
import unnamed.HiltFragmentBase;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import unnamed.LazyValue;
import unnamed.LazyViewModel;
import unnamed.LifecycleHandle;
import unnamed.LifecycleSource;
import androidx.navigation.Navigator;
import unnamed.ObservableData;
import app.navigation.actionplan.ObserverAdapter;
import unnamed.PropertyRef;
import unnamed.PropertyRefImpl;
import io.reactivex.rxjava3.core.Observable;
import unnamed.SwitchingLambda;
import unnamed.TaggedDispatcher4;
import unnamed.TaggedDispatcher6;
import unnamed.ToolbarSetup;
import unnamed.TrialExtensionBindingFunction;
import unnamed.TrialExtensionFragmentBinding;
import com.dalnolix.geonosis.features.trialExtension.TrialExtensionViewModel;
import unnamed.ViewModelProducer;

public final class TrialExtensionFragment extends HiltFragmentBase {

    /**
     * Only entry; getBinding hands it to the binding delegate to identify the binding property.
     */
    public static final PropertyRef[] delegatedProperties = {new PropertyRefImpl(TrialExtensionFragment.class, "binding",
            "getBinding()Lcom/dalnolix/geonosis/databinding/TrialExtensionFragmentBinding;")};
    public Navigator navigator;
    public final FragmentViewBindingDelegate binding$delegate = FragmentViewBindingKt.viewBinding(this, TrialExtensionBindingFunction.INSTANCE);
    public final LazyViewModel viewModel$delegate;
    public final CompositeDisposableHolder disposables;

    public TrialExtensionFragment() {
        super(R.layout.trial_extension_fragment, (byte) 10);
        // The view model store owner is resolved lazily on first access
        FunctionWrapper ownerProducer = new FunctionWrapper((byte) 18, this);
        FunctionWrapper storeOwnerProducer = new FunctionWrapper((byte) 19, ownerProducer);
        // Kotlin's NONE mode computes the owner on first read with no locking, so that read must
        // come from a single thread.
        LazyValue owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        ClassReference viewModelClass = ClassLookup.classOf(TrialExtensionViewModel.class);
        ViewModelProducer storeProducer = new ViewModelProducer(owner, (byte) 22);
        ViewModelProducer extrasProducer = new ViewModelProducer(owner, (byte) 23);
        FragmentViewModelFactoryFunction factoryProducer = new FragmentViewModelFactoryFunction(this, owner, (byte) 24);
        // Store and extras producers share the one lazy owner, and the factory producer also
        // receives this fragment.
        viewModel$delegate = new LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        disposables = new CompositeDisposableHolder();
    }

    public final TrialExtensionFragmentBinding getBinding() {
        PropertyRef property = delegatedProperties[0];
        return (TrialExtensionFragmentBinding) binding$delegate.getValue(this, property);
    }

    /**
     * The cast relies on the delegate having been built with TrialExtensionViewModel's class in
     * the constructor.
     */
    public final TrialExtensionViewModel getViewModel() {
        return (TrialExtensionViewModel) viewModel$delegate.getValue();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Subscriptions are made afresh on every start, and each is subscribed before it is added
        // to the holder; the error handler assigned here is reused for the other two streams.
        Observable eligibilityFlow = (Observable) getViewModel().eligibilityFlow.getValue();
        DispatchWrapper eligibilityConsumer = new DispatchWrapper((byte) 17, this);
        ErrorConsumer onError;
        ConsumerSubscriber subscription = new ConsumerSubscriber(eligibilityConsumer, onError = DefaultHandlers.ON_ERROR);
        eligibilityFlow.subscribe(subscription);
        CompositeDisposableHolder disposables = this.disposables;
        CoroutineLauncher.addTo(subscription, disposables);
        // Price values go to their own consumer, separate from eligibility, but share the same
        // onError handler and holder.
        Observable priceFlow = (Observable) getViewModel().priceFlow.getValue();
        TaggedDispatcher4 priceConsumer = new TaggedDispatcher4((byte) 20, this);
        ConsumerSubscriber subscription2 = new ConsumerSubscriber(priceConsumer, onError);
        priceFlow.subscribe(subscription2);
        CoroutineLauncher.addTo(subscription2, disposables);
        // Extend events follow the same pattern as the two streams above: a dedicated consumer,
        // the shared onError, and the same holder.
        Observable extendFlow = (Observable) getViewModel().extendFlow.getValue();
        TaggedDispatcher6 extendConsumer = new TaggedDispatcher6((byte) 24, this);
        ConsumerSubscriber subscription3 = new ConsumerSubscriber(extendConsumer, onError);
        extendFlow.subscribe(subscription3);
        CoroutineLauncher.addTo(subscription3, disposables);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        LifecycleHandle lifecycle = getLifecycle();
        // The holder is attached here, before onStart adds any subscription to it, because onStart
        // runs after onViewCreated.
        disposables.attachTo(lifecycle);
        Toolbar toolbar = getBinding().toolbar.root;
        ToolbarSetup.setupToolbar(this, toolbar, 0, null, 6);
        // Observed with the view lifecycle owner instead of the fragment, so observation is tied
        // to the current view.
        ObservableData statusFlow = (ObservableData) getViewModel().statusFlow.getValue();
        LifecycleSource viewLifecycleOwner = getViewLifecycleOwner();
        SwitchingLambda statusObserver = new SwitchingLambda((byte) 11, this);
        statusFlow.observe(viewLifecycleOwner, new ObserverAdapter(statusObserver, (byte) 16));
    }
}
