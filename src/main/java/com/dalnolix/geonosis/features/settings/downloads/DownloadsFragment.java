/*
 * Shows download settings as an option list in a RecyclerView, under a toolbar coloured from a
 * theme attribute. A DownloadsViewModel, read through zoa, supplies two streams. settingsState
 * feeds the adapter through an observer tied to the view lifecycle owner. downloadState is
 * subscribed on each onStart, and that subscription is kept in a disposable holder. The holder is
 * registered with the fragment lifecycle in onViewCreated, which the fragment lifecycle runs
 * before onStart, so registration precedes the first subscription.
 */
package com.dalnolix.geonosis.features.settings.downloads;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.dalnolix.geonosis.R;

import java.util.Objects;

import unnamed.ActivityResolver;
import unnamed.AdapterUpdater;
import unnamed.CompositeDisposableHolder;
import unnamed.DefaultViewModelFactorySupplier;
import unnamed.DownloadsViewModel;
import com.garranor.viewbindingdelegate.FragmentViewBindingKt;
import unnamed.HiltFragmentBase;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;
import unnamed.MultiTypeHandler3;
import unnamed.OwnerLambda;
import unnamed.SettingsAdapter;
import unnamed.SettingsOptionsBinding;
import unnamed.SettingsOptionsBindingFactory;
import unnamed.ToolbarSetup;
import unnamed.ValueObserver;
import unnamed.ViewModelProducer;
import unnamed.bo7;
import unnamed.c08;
import unnamed.fz;
import unnamed.ge5;
import unnamed.h15;
import unnamed.ha5;
import kotlin.LazyThreadSafetyMode;
import unnamed.ms6;
import unnamed.p24;
import unnamed.qa5;
import kotlin.Lazy;
import unnamed.s25;
import unnamed.u22;
import unnamed.w91;
import unnamed.zoa;

public final class DownloadsFragment extends HiltFragmentBase {
    public static final h15[] bindingProperties = {new bo7(DownloadsFragment.class, "binding",
            "getBinding()Lcom/dalnolix/geonosis/databinding/SettingsOptionsFragmentBinding;")};
    /**
     * A field initializer, so the delegate exists before the constructor body runs and before any
     * lifecycle callback.
     */
    public final FragmentViewBindingDelegate binding = FragmentViewBindingKt.viewBinding(this, SettingsOptionsBindingFactory.INSTANCE);
    public final zoa viewModel;
    /**
     * Collects the downloadState subscriptions created in onStart. It is registered with the
     * fragment lifecycle in onViewCreated.
     */
    public final CompositeDisposableHolder disposables;

    public DownloadsFragment() {
        super(R.layout.settings_options_fragment, (byte) 8);
        OwnerLambda ownerProducer = new OwnerLambda((byte) 15, this);
        OwnerLambda storeOwnerProducer = new OwnerLambda((byte) 16, ownerProducer);
        Lazy owner = fz.x(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        w91 viewModelClass = c08.a(DownloadsViewModel.class);
        ViewModelProducer storeProducer = new ViewModelProducer(owner, (byte) 22);
        ViewModelProducer extrasProducer = new ViewModelProducer(owner, (byte) 23);
        DefaultViewModelFactorySupplier factoryProducer = new DefaultViewModelFactorySupplier(this, owner, (byte) 13);
        viewModel = new zoa(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        disposables = new CompositeDisposableHolder();
    }

    /**
     * Each call goes through the delegate with the property entry at index 0. In this class it is
     * read only from onViewCreated, while a view exists.
     */
    public final SettingsOptionsBinding getBinding() {
        return (SettingsOptionsBinding) binding.getValue(this, bindingProperties[0]);
    }

    @Override
    public final void onStart() {
        super.onStart();
        DownloadsViewModel viewModel = (DownloadsViewModel) this.viewModel.getValue();
        ms6 value = (ms6) viewModel.downloadState.getValue();
        MultiTypeHandler3 handler = new MultiTypeHandler3((byte) 14, this);
        // The handler for downloadState values is paired with p24.e in s25. The subscription is
        // started by value.m and then added to disposables. Every start adds a fresh one.
        s25 subscription = new s25(handler, p24.e);
        value.m(subscription);
        u22.addTo(subscription, this.disposables);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ha5 lifecycle = getLifecycle();
        // The holder is registered with the fragment lifecycle, not the view lifecycle, which
        // matches the owner that adds subscriptions in onStart.
        this.disposables.register(lifecycle);
        View toolbarView = getBinding().toolbarContainer.toolbar;
        Context requireContext = requireContext();
        toolbarView.setBackgroundColor(ActivityResolver.getColorFromAttr(requireContext, R.attr.backgroundColorTertiary));
        getBinding().toolbarContainer.title.setText(getString(R.string.downloads));
        Toolbar toolbar = getBinding().toolbarContainer.toolbar;
        ToolbarSetup.setUp(this, toolbar, 0, null, 6);
        // The adapter receives the resources, the view model and the host activity. requireNonNull
        // wraps values that getResources and requireActivity already provide when the fragment is
        // attached.
        SettingsAdapter adapter = new SettingsAdapter(Objects.requireNonNull(getResources()), (DownloadsViewModel) this.viewModel.getValue(), Objects.requireNonNull(requireActivity()));
        getBinding().recyclerView.setAdapter(adapter);
        // Clearing the item animator stops RecyclerView from animating item changes when the
        // adapter is updated.
        getBinding().recyclerView.setItemAnimator(null);
        ge5 value = (ge5) ((DownloadsViewModel) this.viewModel.getValue()).settingsState.getValue();
        qa5 viewLifecycleOwner = getViewLifecycleOwner();
        AdapterUpdater updater = new AdapterUpdater(adapter, (byte) 0);
        // settingsState is observed against the view lifecycle owner rather than the fragment.
        // AdapterUpdater forwards each value to the adapter.
        value.e(viewLifecycleOwner, new ValueObserver(updater, (byte) 2));
    }
}
