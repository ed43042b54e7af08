/*
 * Shows the session ratings settings screen: a toolbar above a RecyclerView whose rows come from a
 * SessionRatingsViewModel. The constructor prepares a lazy owner that the view model's store
 * supplier, extras supplier and factory all share, so the view model is created only on first
 * getValue. In onViewCreated, the lifecycle is registered with the disposable holder, the toolbar
 * is styled, and a SettingsAdapter is attached and fed from stateFlow. In onStart, which Android
 * runs after onViewCreated, the view model's events stream is subscribed and the subscription is
 * bound into that same holder.
 */
package com.dalnolix.geonosis.features.settings.sessionRatings;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.dalnolix.geonosis.R;

import java.util.Objects;

import unnamed.AbstractDispatcher;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import unnamed.CompositeDisposableHolder;
import unnamed.Dispatchers2;
import unnamed.DisposableBinder;
import com.garranor.viewbindingdelegate.FragmentViewBindingKt;
import unnamed.FragmentViewModelFactoryFunction;
import unnamed.Function0Adapter;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyViewModel;
import unnamed.ListUpdater;
import unnamed.MainActivityIntents;
import app.exercise.setup.NavigationAction;
import unnamed.ObservableData;
import io.reactivex.rxjava3.core.Observable;
import unnamed.SessionRatingsFragmentBase;
import unnamed.SessionRatingsViewModel;
import unnamed.SettingsAdapter;
import pushnotifications.settings.SettingsOptionsBinder;
import unnamed.SettingsOptionsFragmentBinding;
import unnamed.StoreSupplier;
import unnamed.Subscription;
import unnamed.TaggedTaskHolder;
import unnamed.ToolbarSetup;
import unnamed.UpdateObserver;

public final class SessionRatingsFragment extends SessionRatingsFragmentBase {
    /**
     * Holds one property reference describing the binding getter; getBinding passes entry 0 to the
     * delegate's getValue.
     */
    public static final KProperty[] delegatedProperties = {new PropertyReference1Impl(SessionRatingsFragment.class, "binding", "getBinding()Lcom/dalnolix/geonosis/databinding/SettingsOptionsFragmentBinding;")};
    public final FragmentViewBindingDelegate binding = FragmentViewBindingKt.viewBinding(this, SettingsOptionsBinder.INSTANCE);
    public final CompositeDisposableHolder disposables = new CompositeDisposableHolder();
    /**
     * Assigned once in the constructor; each getValue call is cast to SessionRatingsViewModel at
     * the call site.
     */
    public final LazyViewModel viewModel;

    public SessionRatingsFragment() {
        super(R.layout.settings_options_fragment, (byte) 27);
        Function0Adapter fragmentProducer = new Function0Adapter((byte) 28, this);
        Function0Adapter ownerProducer = new Function0Adapter((byte) 29, fragmentProducer);
        // NONE means the lazy owner is not synchronized, so it should only be first read from one
        // thread, as happens in the fragment callbacks here.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        KClass classFor = Reflection.getOrCreateKotlinClass(SessionRatingsViewModel.class);
        StoreSupplier storeSupplier = new StoreSupplier(owner, (byte) 26);
        StoreSupplier extrasSupplier = new StoreSupplier(owner, (byte) 27);
        FragmentViewModelFactoryFunction factory = new FragmentViewModelFactoryFunction(this, owner, (byte) 11);
        // All three suppliers take the same owner Lazy, so the owner is computed at most once for
        // the store, the extras and the factory.
        this.viewModel = new LazyViewModel(classFor, storeSupplier, factory, extrasSupplier);
    }

    public final SettingsOptionsFragmentBinding getBinding() {
        // Reads the binding through the delegate on every call instead of caching it in a field.
        return (SettingsOptionsFragmentBinding) this.binding.getValue(this, delegatedProperties[0]);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // events is itself lazy; its value is cast to an Observable before subscribing.
        Observable events = (Observable) ((SessionRatingsViewModel) this.viewModel.getValue()).events.getValue();
        Subscription subscription = new Subscription(new TaggedTaskHolder((byte) 11, this), Dispatchers2.ON_ERROR);
        events.subscribe(subscription);
        // Binding the subscription into the holder registered in onViewCreated ties its disposal
        // to that holder rather than to this method.
        DisposableBinder.bind(subscription, this.disposables);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        AbstractDispatcher lifecycle = getLifecycle();
        lifecycle.getClass();
        this.disposables.register(lifecycle);
        // The background color is resolved from the backgroundColorTertiary theme attribute
        // against the current context, so it follows the active theme.
        getBinding().toolbarLayout.toolbar.setBackgroundColor(MainActivityIntents.resolveColor(requireContext(), R.attr.backgroundColorTertiary));
        getBinding().toolbarLayout.title.setText(getString(R.string.session_ratings));
        Toolbar toolbar = getBinding().toolbarLayout.toolbar;
        toolbar.getClass();
        ToolbarSetup.setupDefault(this, toolbar, 0, new NavigationAction((byte) 8, this), 2);
        LazyViewModel viewModelLazy = this.viewModel;
        SettingsAdapter settingsAdapter = new SettingsAdapter(Objects.requireNonNull(getResources()), (SessionRatingsViewModel) viewModelLazy.getValue(), Objects.requireNonNull(requireActivity()));
        getBinding().recyclerView.setAdapter(settingsAdapter);
        // A null item animator turns off RecyclerView change animations when the list is updated.
        getBinding().recyclerView.setItemAnimator(null);
        ObservableData stateFlow = (ObservableData) ((SessionRatingsViewModel) viewModelLazy.getValue()).stateFlow.getValue();
        // Observing with the view lifecycle owner ends delivery when the view is destroyed; each
        // stateFlow value reaches the adapter through the ListUpdater.
        stateFlow.observe(getViewLifecycleOwner(), new UpdateObserver(new ListUpdater(settingsAdapter, (byte) 1), (byte) 12));
    }
}
