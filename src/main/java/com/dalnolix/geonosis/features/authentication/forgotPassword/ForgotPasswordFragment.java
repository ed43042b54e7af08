/*
 * Runs a reset-password form with an email field and a reset button that starts disabled. A text
 * watcher on the field and an observer of the view model's resetEnabled stream are the hooks that
 * can change the button. onViewCreated registers lifecycleDisposables with the fragment lifecycle,
 * sets up the toolbar, disables the button and wires the watcher and click action. onStart then
 * subscribes to four ForgotPasswordViewModel streams: emailValidity, resetEnabled, resetSuccess
 * and resetFailure. Each is delivered on the main dispatcher and kept in lifecycleDisposables.
 */
package com.dalnolix.geonosis.features.authentication.forgotPassword;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.dalnolix.geonosis.R;

import unnamed.AbstractDispatcher;
import unnamed.AlertDialogs;
import kotlin.jvm.internal.PropertyReference1Impl;
import unnamed.ButtonEnablingTextWatcher;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KProperty;
import unnamed.CompositeDisposableHolder;
import unnamed.CoroutineLauncher;
import unnamed.DefaultViewModelFactorySupplier;
import unnamed.Dispatcher;
import unnamed.DispatchingFunction;
import app.lazy2.ForgotPasswordBindingFunction;
import unnamed.ForgotPasswordFragmentBinding;
import com.dalnolix.geonosis.features.authentication.forgotPassword.ForgotPasswordViewModel;
import com.garranor.viewbindingdelegate.FragmentViewBindingKt;
import unnamed.HiltFragmentBase;
import unnamed.HiltViewModelLazy;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;
import unnamed.KnownDispatchers;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyValue;
import unnamed.MultiRoleHandler;
import unnamed.MultiTypeHandler2;
import unnamed.MultiTypeHandler3;
import unnamed.ProviderWrapper;
import unnamed.ResetButtonObserver;
import io.reactivex.rxjava3.core.Observable;
import unnamed.Subscription;
import unnamed.ToolbarHelper;
import unnamed.ViewAnimations;
import unnamed.ViewModelExtrasSupplier;

public final class ForgotPasswordFragment extends HiltFragmentBase {
    public AlertDialogs helper;
    /**
     * Binding delegate read through getBinding with the KProperty from $$delegatedProperties[0].
     */
    public final FragmentViewBindingDelegate binding = FragmentViewBindingKt.viewBinding(this, ForgotPasswordBindingFunction.INSTANCE);
    public final HiltViewModelLazy viewModel;
    public static final KProperty[] $$delegatedProperties = {new PropertyReference1Impl(ForgotPasswordFragment.class, "binding",
            "getBinding()Lcom/dalnolix/geonosis/databinding/ForgotPasswordFragmentBinding;")};
    /**
     * Holds the subscriptions made in onStart; it is tied to the fragment lifecycle in
     * onViewCreated.
     */
    public final CompositeDisposableHolder lifecycleDisposables;

    /**
     * Owner chain: ProviderWrapper 25 wraps the fragment and ProviderWrapper 26 wraps that. The
     * unsynchronized lazy over it is the single owner shared by the store, extras and factory
     * suppliers.
     */
    public ForgotPasswordFragment() {
        super(R.layout.forgot_password_fragment, (byte) 13);
        ProviderWrapper provider = new ProviderWrapper((byte) 25, this);
        ProviderWrapper wrappedProvider = new ProviderWrapper((byte) 26, provider);
        LazyValue lazyViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, wrappedProvider);
        ClassReference viewModelClass = (ClassReference) Reflection.getOrCreateKotlinClass(ForgotPasswordViewModel.class);
        ViewModelExtrasSupplier storeSupplier = new ViewModelExtrasSupplier(lazyViewModel, (byte) 10);
        ViewModelExtrasSupplier extrasSupplier = new ViewModelExtrasSupplier(lazyViewModel, (byte) 11);
        DefaultViewModelFactorySupplier factorySupplier = new DefaultViewModelFactorySupplier(this, lazyViewModel, (byte) 22);

        this.viewModel = new HiltViewModelLazy(viewModelClass, storeSupplier, factorySupplier, extrasSupplier);
        this.lifecycleDisposables = new CompositeDisposableHolder();
    }

    public final ForgotPasswordFragmentBinding getBinding() {
        KProperty property = $$delegatedProperties[0];
        return (ForgotPasswordFragmentBinding) binding.getValue(this, property);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // These locals only shorten the code; each viewModel.getValue() below still goes through
        // the lazy.
        HiltViewModelLazy viewModel = this.viewModel;
        CompositeDisposableHolder disposables = this.lifecycleDisposables;

        // The four blocks follow one pattern: read a lazy stream, wrap its handler in a
        // Subscription on the main dispatcher, subscribe, and add it to disposables. A full new
        // set is added on every onStart.
        Observable emailValidity = (Observable) ((ForgotPasswordViewModel) viewModel.getValue()).emailValidity.getValue();
        MultiRoleHandler emailValidityObserver = new MultiRoleHandler((byte) 18, this);
        emailValidity.getClass();
        Dispatcher dispatcher = KnownDispatchers.main;
        Subscription emailValiditySubscription = new Subscription(emailValidityObserver, dispatcher);
        emailValidity.subscribe(emailValiditySubscription);
        CoroutineLauncher.addTo(emailValiditySubscription, disposables);

        Observable resetEnabled = (Observable) ((ForgotPasswordViewModel) viewModel.getValue()).resetEnabled.getValue();
        // Takes the fragment alone with no byte, unlike the other three handlers here.
        ResetButtonObserver resetButtonObserver = new ResetButtonObserver(this);
        resetEnabled.getClass();
        Subscription resetEnabledSubscription = new Subscription(resetButtonObserver, dispatcher);
        resetEnabled.subscribe(resetEnabledSubscription);
        CoroutineLauncher.addTo(resetEnabledSubscription, disposables);

        // resetSuccess and resetFailure get separate handler classes with bytes 18 and 19.
        Observable resetSuccess = (Observable) ((ForgotPasswordViewModel) viewModel.getValue()).resetSuccess.getValue();
        MultiTypeHandler3 resetSuccessHandler = new MultiTypeHandler3((byte) 18, this);
        resetSuccess.getClass();
        Subscription resetSuccessSubscription = new Subscription(resetSuccessHandler, dispatcher);
        resetSuccess.subscribe(resetSuccessSubscription);
        CoroutineLauncher.addTo(resetSuccessSubscription, disposables);

        Observable resetFailure = (Observable) ((ForgotPasswordViewModel) viewModel.getValue()).resetFailure.getValue();
        MultiTypeHandler2 resetFailureHandler = new MultiTypeHandler2((byte) 19, this);
        resetFailure.getClass();
        Subscription resetFailureSubscription = new Subscription(resetFailureHandler, dispatcher);
        resetFailure.subscribe(resetFailureSubscription);
        CoroutineLauncher.addTo(resetFailureSubscription, disposables);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);

        // Registered before onStart adds any subscription, so the holder is already tied to the
        // lifecycle when the streams start.
        AbstractDispatcher lifecycleEvents = getLifecycle();
        lifecycleEvents.getClass();
        lifecycleDisposables.registerLifecycle(lifecycleEvents);

        // Set title in toolbar
        getBinding().toolbarBinding.title.setText(getResources().getString(R.string.reset_password));

        Toolbar toolbar = getBinding().toolbarBinding.toolbar;
        toolbar.getClass();
        ToolbarHelper.setup(this, toolbar, 0, null, 6);

        // Disable reset password button
        getBinding().resetPasswordButton.setEnabled(false);

        // Attached after the button is disabled above. A rebuilt view therefore starts disabled
        // again until the watcher or the resetEnabled observer acts.
        getBinding().emailEditText.addTextChangedListener(new ButtonEnablingTextWatcher(this, (byte) 0));

        // Bind reset button
        Button resetButton = getBinding().resetPasswordButton;
        // DispatchingFunction with byte 1 is the click action, set through
        // ViewAnimations.setOnClickListenerWith rather than a plain listener.
        ViewAnimations.setOnClickListenerWith(new DispatchingFunction((byte) 1, this), resetButton);
    }
}
