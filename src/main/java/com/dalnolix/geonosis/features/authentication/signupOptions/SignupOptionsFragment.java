/*
 * Drives the sign-up options screen. onViewCreated copies the onboarding data from the navigation
 * arguments into SignupOptionsViewModel, sets the toolbar title and attaches four click listeners.
 * onStart then subscribes the fragment to the view model's streams. Each subscription is an s25
 * added to the disposables holder, which onViewCreated has already passed to bindTo with the
 * lifecycle; Android calls onViewCreated before onStart, so that order holds. The view model,
 * arguments and binding are all reached through delegates built in the constructor.
 */
package com.dalnolix.geonosis.features.authentication.signupOptions;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dalnolix.geonosis.R;

import unnamed.AccountProgressMapper;
import app.navigation.ActionDispatcher2;
import unnamed.AlertDialogs;
import unnamed.AnalyticsTracker;
import unnamed.CompositeDisposableHolder;
import unnamed.CoroutineLauncher;
import unnamed.DataHolder;
import unnamed.DispatchWrapper;
import unnamed.FragmentOwnerProducer;
import com.garranor.viewbindingdelegate.FragmentViewBindingKt;
import unnamed.FragmentViewModelFactoryFunction;
import unnamed.HiltFragmentBase;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;
import unnamed.LazyViewModelProducer;
import unnamed.ProviderProgressMapper;
import unnamed.SettingsEventFactory;
import unnamed.SignupOptionsBindingInflater;
import unnamed.SignupOptionsClickListener;
import app.signupoptions.SignupOptionsFragmentArgs;
import unnamed.SignupOptionsFragmentBinding;
import unnamed.SignupOptionsFragmentProducer;
import unnamed.SignupOptionsProgressConsumer;
import unnamed.SignupOptionsProgressMapper;
import com.dalnolix.geonosis.features.authentication.signupOptions.SignupOptionsViewModel;
import unnamed.TaggedDispatcher4;
import unnamed.TaggedDispatcher6;
import unnamed.ToolbarHelper;
import unnamed.ViewAnimations;
import unnamed.bo7;
import unnamed.c08;
import unnamed.fz;
import unnamed.h15;
import kotlin.LazyThreadSafetyMode;
import unnamed.ms6;
import unnamed.p24;
import unnamed.qj6;
import kotlin.Lazy;
import unnamed.s25;
import unnamed.w91;
import unnamed.zoa;

public final class SignupOptionsFragment extends HiltFragmentBase {
    public final FragmentViewBindingDelegate bindingDelegate$delegate;
    public final qj6 argsViewModel$delegate;
    public AlertDialogs viewModelFactory;
    public final zoa viewModel$delegate;
    public final CompositeDisposableHolder disposables;
    /**
     * Holds the single property descriptor that getBinding passes to the binding delegate. It
     * spells out the binding getter's JVM signature as text, so renaming the getter or the binding
     * class means editing this string too.
     */
    public static final h15[] bindingProperties = {new bo7(SignupOptionsFragment.class, "binding", "getBinding()Lcom/dalnolix/geonosis/databinding/SignupOptionsFragmentBinding;")};

    public SignupOptionsFragment() {
        super(R.layout.signup_options_fragment, (byte) 0);
        SignupOptionsFragmentProducer ownerProducerLambda = new SignupOptionsFragmentProducer(this, (byte) 1);
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer((byte) 3, ownerProducerLambda);
        // One Lazy holds the owner built from SignupOptionsFragmentProducer tag 1, and both
        // producers below read it, so the owner is looked up once and shared.
        // LazyThreadSafetyMode.NONE is Kotlin's unsynchronized mode, so the first read must not
        // race across threads; fragment callbacks run on the main thread.
        Lazy viewModels = fz.x(LazyThreadSafetyMode.NONE, ownerProducer);
        w91 viewModelClass = c08.a(SignupOptionsViewModel.class);
        LazyViewModelProducer storeProducer = new LazyViewModelProducer(viewModels, (byte) 2);
        LazyViewModelProducer extrasProducer = new LazyViewModelProducer(viewModels, (byte) 3);
        FragmentViewModelFactoryFunction factoryProducer = new FragmentViewModelFactoryFunction(this, viewModels, (byte) 14);
        // getViewModel reads this delegate and casts its value to SignupOptionsViewModel, so the
        // class token here and that cast must name the same class.
        this.viewModel$delegate = new zoa(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.argsViewModel$delegate = new qj6(c08.a(SignupOptionsFragmentArgs.class), new SignupOptionsFragmentProducer(this, (byte) 0));
        this.bindingDelegate$delegate = FragmentViewBindingKt.viewBinding(this, SignupOptionsBindingInflater.INSTANCE);
        this.disposables = new CompositeDisposableHolder();
    }

    public final SignupOptionsFragmentBinding getBinding() {
        FragmentViewBindingDelegate delegate = this.bindingDelegate$delegate;
        h15 property = bindingProperties[0];
        return (SignupOptionsFragmentBinding) delegate.getValue(this, property);
    }

    public final SignupOptionsViewModel getViewModel() {
        return (SignupOptionsViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The sign-up, provider and account streams each go through h with a mapper holding this
        // fragment. ms6.k takes them together with the unmapped progress stream, and its result
        // feeds one SignupOptionsProgressConsumer through one subscription. The provider and
        // account observables are first read with getValue and cast to ms6; the other two are used
        // directly.
        ms6 signupProgress = getViewModel().signupProgressObservable.h(new SignupOptionsProgressMapper(this));
        ms6 progress = getViewModel().progressObservable;
        final ms6 providerProgress = ((ms6) getViewModel().providerProgressObservable.getValue()).h(new ProviderProgressMapper(this));
        final ms6 accountProgress = ((ms6) getViewModel().accountProgressObservable.getValue()).h(new AccountProgressMapper(this));
        ms6 mergedProgress = ms6.k(signupProgress, progress, providerProgress, accountProgress);
        SignupOptionsProgressConsumer progressConsumer = new SignupOptionsProgressConsumer(this);
        // Every stream below follows the same three steps: wrap a consumer holding this fragment
        // in an s25 with p24.e, pass it to m, then give it to CoroutineLauncher.addTo with the
        // disposables holder. A new stream that skips the last step never has its subscription
        // added to the holder.
        s25 subscription = new s25(progressConsumer, p24.e);
        mergedProgress.m(subscription);
        CoroutineLauncher.addTo(subscription, this.disposables);
        ms6 navigationEvents = (ms6) getViewModel().navigationObservable.getValue();
        DataHolder navigationConsumer = new DataHolder((byte) 12, this);
        // getClass is called only for its side effect: it throws NullPointerException if the
        // stream is null, before any subscription is built.
        navigationEvents.getClass();
        s25 subscription2 = new s25(navigationConsumer, p24.e);
        navigationEvents.m(subscription2);
        CoroutineLauncher.addTo(subscription2, this.disposables);
        ms6 loginNavigationEvents = (ms6) getViewModel().loginNavigationObservable.getValue();
        DispatchWrapper loginNavigationConsumer = new DispatchWrapper((byte) 8, this);
        loginNavigationEvents.getClass();
        s25 subscription3 = new s25(loginNavigationConsumer, p24.e);
        loginNavigationEvents.m(subscription3);
        CoroutineLauncher.addTo(subscription3, this.disposables);
        ms6 errorEvents = (ms6) getViewModel().errorObservable.getValue();
        TaggedDispatcher4 errorConsumer = new TaggedDispatcher4((byte) 11, this);
        errorEvents.getClass();
        s25 subscription4 = new s25(errorConsumer, p24.e);
        errorEvents.m(subscription4);
        CoroutineLauncher.addTo(subscription4, this.disposables);
        ms6 signupCompletedEvents = getViewModel().signupCompletedObservable;
        TaggedDispatcher6 signupCompletedConsumer = new TaggedDispatcher6((byte) 14, this);
        signupCompletedEvents.getClass();
        s25 subscription5 = new s25(signupCompletedConsumer, p24.e);
        signupCompletedEvents.m(subscription5);
        CoroutineLauncher.addTo(subscription5, this.disposables);
        ms6 dialogEvents = (ms6) getViewModel().dialogObservable.getValue();
        ActionDispatcher2 dialogConsumer = new ActionDispatcher2((byte) 13, this);
        dialogEvents.getClass();
        s25 subscription6 = new s25(dialogConsumer, p24.e);
        dialogEvents.m(subscription6);
        CoroutineLauncher.addTo(subscription6, this.disposables);
        AnalyticsTracker tracker = getViewModel().analyticsTracker;
        // Runs on every onStart, so each time the screen becomes visible again this call is
        // repeated with SettingsEventFactory tag 15.
        AnalyticsTracker.backgroundHandler(tracker, new SettingsEventFactory(tracker, (byte) 15));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        // bindTo runs here, before onStart, so the holder already has the lifecycle when onStart
        // adds subscriptions to it.
        this.disposables.bindTo(getLifecycle());
        // Copied into the view model here, so it is in place before onStart runs and before any
        // listener below can fire.
        getViewModel().onboardingData = ((SignupOptionsFragmentArgs) this.argsViewModel$delegate.getValue()).onboardingData;
        getBinding().toolbarLayout.title.setText(getResources().getString(R.string.signup));
        Toolbar toolbar = getBinding().toolbarLayout.root;
        ToolbarHelper.setupToolbar(this, toolbar, 0, null, 6);
        TextView loginTextView = getBinding().loginTextView;
        // All four listeners share one class and differ only in the byte tag: 0 for the login
        // text, 1 for Google, 2 for Apple and 3 for email.
        ViewAnimations.setClickListener(new SignupOptionsClickListener(this, (byte) 0), loginTextView);
        Button googleButton = getBinding().googleButton;
        ViewAnimations.setClickListener(new SignupOptionsClickListener(this, (byte) 1), googleButton);
        Button appleButton = getBinding().appleButton;
        ViewAnimations.setClickListener(new SignupOptionsClickListener(this, (byte) 2), appleButton);
        Button emailButton = getBinding().emailButton;
        ViewAnimations.setClickListener(new SignupOptionsClickListener(this, (byte) 3), emailButton);
    }
}
