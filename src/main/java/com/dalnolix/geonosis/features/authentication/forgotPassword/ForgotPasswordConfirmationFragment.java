/*
 * Shows a reset-password screen with a titled toolbar, an email read from a view model, and an OK
 * button. viewModel resolves lazily to ForgotPasswordSharedViewModel, whose events stream onStart
 * subscribes to on the main dispatcher. sharedViewModel supplies a
 * ForgotPasswordConfirmationViewModel whose email field fills the email text. onViewCreated
 * registers lifecycleDisposables with the fragment lifecycle before onStart adds the subscription
 * to it.
 */
package com.dalnolix.geonosis.features.authentication.forgotPassword;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.dalnolix.geonosis.R;

import unnamed.AbstractDispatcher;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KProperty;
import unnamed.CompositeDisposableHolder;
import unnamed.CoroutineLauncher;
import unnamed.DefaultViewModelFactorySupplier;
import unnamed.DispatchingFunction;
import unnamed.ForgotPasswordConfirmationBindingFunction;
import unnamed.ForgotPasswordConfirmationFragmentBinding;
import com.dalnolix.geonosis.features.authentication.forgotPassword.ForgotPasswordConfirmationViewModel;
import unnamed.ForgotPasswordSharedViewModel;
import unnamed.FragmentProviderSupplier;
import com.garranor.viewbindingdelegate.FragmentViewBindingKt;
import unnamed.HiltFragmentBase;
import unnamed.HiltViewModelLazy;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;
import unnamed.KnownDispatchers;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyValue;
import unnamed.MultiTypeHandler;
import unnamed.ProviderWrapper;
import io.reactivex.rxjava3.core.Observable;
import unnamed.Subscription;
import unnamed.ToolbarHelper;
import unnamed.ViewAnimations;
import unnamed.ViewModelDelegate;
import unnamed.ViewModelExtrasSupplier;

public final class ForgotPasswordConfirmationFragment extends HiltFragmentBase {
    public static final KProperty[] $$delegatedProperties = {new PropertyReference1Impl(ForgotPasswordConfirmationFragment.class, "binding",
            "getBinding()Lcom/dalnolix/geonosis/databinding/ForgotPasswordConfirmationFragmentBinding;")};
    public final FragmentViewBindingDelegate binding;
    public final CompositeDisposableHolder lifecycleDisposables;
    /**
     * Resolves to ForgotPasswordSharedViewModel, cast at its one use in onStart to reach the
     * events stream.
     */
    public final HiltViewModelLazy viewModel;
    /**
     * Yields a ForgotPasswordConfirmationViewModel, read once in onViewCreated for the email.
     */
    public final ViewModelDelegate sharedViewModel;

    /**
     * The store, extras and factory suppliers share one unsynchronized lazy owner built from a
     * FragmentProviderSupplier. Nothing resolves until viewModel.getValue() is first called in
     * onStart.
     */
    public ForgotPasswordConfirmationFragment() {
        super(R.layout.forgot_password_confirmation_fragment, (byte) 12);
        FragmentProviderSupplier ownerSupplier = new FragmentProviderSupplier(this, (byte) 1);
        ProviderWrapper ownerProvider = new ProviderWrapper((byte) 24, ownerSupplier);
        LazyValue lazyViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProvider);
        ClassReference viewModelClass = Reflection.getOrCreateKotlinClass(ForgotPasswordSharedViewModel.class);
        ViewModelExtrasSupplier storeSupplier = new ViewModelExtrasSupplier(lazyViewModel, (byte) 8);
        ViewModelExtrasSupplier extrasSupplier = new ViewModelExtrasSupplier(lazyViewModel, (byte) 9);
        DefaultViewModelFactorySupplier factorySupplier = new DefaultViewModelFactorySupplier(this, lazyViewModel, (byte) 21);
        this.viewModel = new HiltViewModelLazy(viewModelClass, storeSupplier, factorySupplier, extrasSupplier);

        // All four instance fields are final, so each is assigned exactly once here; the binding
        // and sharedViewModel follow the view model setup.
        this.binding = FragmentViewBindingKt.viewBinding(this, ForgotPasswordConfirmationBindingFunction.INSTANCE);
        this.sharedViewModel = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(ForgotPasswordConfirmationViewModel.class), new FragmentProviderSupplier(this, (byte) 0));
        this.lifecycleDisposables = new CompositeDisposableHolder();
    }

    /**
     * Casts the delegate's value without a null check, so a null would reach the caller as null.
     */
    public final ForgotPasswordConfirmationFragmentBinding getBinding() {
        KProperty property = $$delegatedProperties[0];
        return (ForgotPasswordConfirmationFragmentBinding) binding.getValue(this, property);
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Every onStart makes a new subscription to the events stream; items reach
        // multiTypeHandler through the main dispatcher.
        Observable events = (Observable) ((ForgotPasswordSharedViewModel) viewModel.getValue()).events.getValue();
        MultiTypeHandler multiTypeHandler = new MultiTypeHandler((byte) 17, this);
        events.getClass();
        Subscription subscription = new Subscription(multiTypeHandler, KnownDispatchers.main);
        events.subscribe(subscription);

        // The holder was registered with the lifecycle in onViewCreated, which the framework calls
        // before onStart.
        CoroutineLauncher.addTo(subscription, lifecycleDisposables);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);

        AbstractDispatcher lifecycleEvents = getLifecycle();
        lifecycleEvents.getClass();
        lifecycleDisposables.registerLifecycle(lifecycleEvents);

        // Set title in toolbar
        getBinding().toolbarBinding.title.setText(getResources().getString(R.string.reset_password));

        // Setup toolbar
        Toolbar toolbar = getBinding().toolbarBinding.toolbar;
        toolbar.getClass();
        // Passes 0, null and 6. LoginOptionsFragment passes a NavigationClickHandler in the slot
        // that is null here, and 2 as the last argument.
        ToolbarHelper.setup(this, toolbar, 0, null, 6);

        // Set email
        getBinding().emailText.setText(((ForgotPasswordConfirmationViewModel) sharedViewModel.getValue()).email);

        Button okButton = getBinding().okButton;
        // DispatchingFunction with byte 0 is the OK click action; ForgotPasswordFragment uses byte
        // 1 of the same class for its reset button.
        ViewAnimations.setOnClickListenerWith(new DispatchingFunction((byte) 0, this), okButton);
    }
}
