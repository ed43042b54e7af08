/*
 * Runs the email login screen. onViewCreated wires the two text fields, the login and
 * reset-password buttons and the toolbar, and may start an automatic login from the navigation
 * arguments. onStart subscribes handlers to the view model's form-state, login, password-reset,
 * social-login and navigation streams. The view model and the arguments are both resolved lazily
 * on first access. Every subscription is created with Dispatchers2.main and added to disposables,
 * which onViewCreated registers with the fragment lifecycle; Android creates the view before
 * starting the fragment, so that registration comes before onStart.
 */
package com.dalnolix.geonosis.features.authentication.loginWithEmail;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.dalnolix.geonosis.R;

import unnamed.AnalyticsTracker;
import unnamed.OfflineStore;
import unnamed.DefaultViewModelFactorySupplier;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import unnamed.CompositeDisposableHolder;
import unnamed.ViewAnimations;
import unnamed.FormActionListener;
import unnamed.MultiTypeHandler;
import unnamed.HiltFragmentBase;
import kotlin.LazyKt;
import unnamed.FormStateMapper;
import kotlin.LazyKt;
import unnamed.ErrorListener;
import unnamed.ProviderWrapper;
import kotlin.reflect.KProperty;
import unnamed.IoScope;
import unnamed.AbstractDispatcher;
import unnamed.LoginWithEmailBindingFunction;
import app.signup.FieldTextWatcher;
import unnamed.SettingsEventFactory;
import unnamed.AlertDialogs;
import unnamed.OwnerProvider;
import unnamed.LoginWithEmailFragmentArgs;
import kotlin.LazyThreadSafetyMode;
import unnamed.LoginWithEmailFragmentBinding;
import unnamed.ExperimentVariantProvider;
import io.reactivex.rxjava3.core.Observable;
import unnamed.ToolbarUtils;
import unnamed.MultiRoleHandler;
import unnamed.Dispatchers2;
import unnamed.ViewModelDelegate;
import kotlin.Lazy;
import kotlin.Pair;
import com.dalnolix.geonosis.features.authentication.loginWithEmail.LoginWithEmailViewModel;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;
import unnamed.Subscription;
import unnamed.EventHandler;
import unnamed.CoroutineLauncher;
import kotlin.jvm.internal.ClassReference;
import com.garranor.viewbindingdelegate.FragmentViewBindingKt;
import unnamed.MultiTypeHandler3;
import androidx.lifecycle.ViewModelLazy;

public final class LoginWithEmailFragment extends HiltFragmentBase {
    public OfflineStore navigator;
    public IoScope imageLoader;
    public AlertDialogs factory;
    public ExperimentVariantProvider tracker;

    public final ViewModelLazy viewModelDelegate;
    public final ViewModelDelegate sharedViewModelDelegate;

    public final CompositeDisposableHolder disposables = new CompositeDisposableHolder();

    /**
     * Kept in the fragment instance, not in saved state, so it stops a second automatic login when
     * the view is recreated from the back stack, where savedInstanceState is also null.
     */
    private boolean autoLoginStarted;

    public final FragmentViewBindingDelegate bindingDelegate =
            FragmentViewBindingKt.viewBinding(this, LoginWithEmailBindingFunction.INSTANCE);

    /**
     * Property metadata for the binding delegate; getBinding passes element 0 as the property key,
     * so this order matters if more delegated properties are added.
     */
    public static final KProperty[] delegatedProperties = {
            new PropertyReference1Impl(
                    LoginWithEmailFragment.class, "binding", "getBinding()Lcom/dalnolix/geonosis/databinding/LoginWithEmailFragmentBinding;")
    };

    public LoginWithEmailFragment() {
        super(R.layout.login_with_email_fragment, (byte) 17);

        final OwnerProvider ownerProvider = new OwnerProvider(this, (byte) 1);
        final ProviderWrapper providerWrapper = new ProviderWrapper((byte) 4, ownerProvider);
        // NONE mode builds the owner once without synchronization, so this lazy must only be
        // touched from one thread, here the main thread of the lifecycle callbacks.
        final Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, providerWrapper);

        // viewModels
        final ClassReference viewModelClass = Reflection.getOrCreateKotlinClass(LoginWithEmailViewModel.class);
        final LazyKt storeProvider = new LazyKt(lazyOwner, (byte) 18);
        final LazyKt factoryProvider = new LazyKt(lazyOwner, (byte) 19);
        final DefaultViewModelFactorySupplier factorySupplier =
                new DefaultViewModelFactorySupplier(this, lazyOwner, (byte) 27);
        // ViewModelLazy takes store, factory and creation-extras producers in that order, so
        // factorySupplier acts as the factory and factoryProvider supplies the extras; nothing is
        // created until getViewModel first runs.
        viewModelDelegate = new ViewModelLazy(viewModelClass, storeProvider, factorySupplier, factoryProvider);

        // navArgs
        this.sharedViewModelDelegate =
                new ViewModelDelegate(
                        Reflection.getOrCreateKotlinClass(LoginWithEmailFragmentArgs.class), new OwnerProvider(this, (byte) 0));
    }

    public final LoginWithEmailViewModel getViewModel() {
        return (LoginWithEmailViewModel) viewModelDelegate.getValue();
    }

    public final LoginWithEmailFragmentArgs getSharedViewModel() {
        return (LoginWithEmailFragmentArgs) sharedViewModelDelegate.getValue();
    }

    public final LoginWithEmailFragmentBinding getBinding() {
        // Every view access in this class goes through here, so the binding is fetched on each
        // call rather than cached in a field.
        return (LoginWithEmailFragmentBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    public final NavController getNavController() {
        final ConstraintLayout rootView = getBinding().rootView;
        // getClass() serves as a null check: a missing root view throws NullPointerException here
        // instead of inside Navigation.
        rootView.getClass();
        return Navigation.findNavController(rootView);
    }

    @Override
    public final void onStart() {
        super.onStart();

        // combineLatest emits nothing until both formFields and isLoggingIn have emitted once,
        // then pairs the latest mapped form state with the latest logging-in flag on every
        // emission of either.
        Observable formState = Observable.combineLatest(
                getViewModel().formFields.map(new FormStateMapper(this)),
                getViewModel().isLoggingIn,
                Pair::new);
        Subscription formStateSubscription = new Subscription(new ErrorListener(this), Dispatchers2.main);
        formState.subscribe(formStateSubscription);
        // Grouped in disposables with the other subscriptions made here; each onStart call adds
        // five new subscriptions to it.
        CoroutineLauncher.addTo(formStateSubscription, disposables);

        Observable loginResult = getViewModel().loginResult;
        Subscription loginResultSubscription =
                new Subscription(
                        new EventHandler((byte) 23, this),
                        Dispatchers2.main
                );
        loginResult.subscribe(loginResultSubscription);
        CoroutineLauncher.addTo(loginResultSubscription, disposables);

        // passwordResetResult and socialLoginResult are lazies whose value is cast to Observable,
        // so a value of another type fails with ClassCastException at this point.
        Observable passwordResetResult = (Observable) getViewModel().passwordResetResult.getValue();
        Subscription passwordResetSubscription =
                new Subscription(
                        new MultiTypeHandler((byte) 25, this),
                        Dispatchers2.main
                );
        passwordResetResult.subscribe(passwordResetSubscription);
        CoroutineLauncher.addTo(passwordResetSubscription, disposables);

        Observable socialLoginResult = (Observable) getViewModel().socialLoginResult.getValue();
        Subscription socialLoginSubscription =
                new Subscription(
                        new MultiRoleHandler((byte) 24, this),
                        Dispatchers2.main
                );
        socialLoginResult.subscribe(socialLoginSubscription);
        CoroutineLauncher.addTo(socialLoginSubscription, disposables);

        Observable navigationEvents = getViewModel().navigationEvents;
        Subscription navigationSubscription = new Subscription(new MultiTypeHandler3((byte) 26, this), Dispatchers2.main);
        navigationEvents.subscribe(navigationSubscription);
        CoroutineLauncher.addTo(navigationSubscription, disposables);

        final AnalyticsTracker analytics = getViewModel().analytics;
        // Null check on the tracker before handing it, and a SettingsEventFactory built from it,
        // to backgroundHandler; this runs on every onStart, not once per fragment.
        analytics.getClass();
        AnalyticsTracker.backgroundHandler(analytics, new SettingsEventFactory(analytics, (byte) 25));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);

        AbstractDispatcher lifecycle = getLifecycle();
        lifecycle.getClass();
        // Registers the holder with the fragment lifecycle here, before onStart adds any
        // subscriptions to it.
        disposables.register(lifecycle);

        getBinding().toolbarBinding
                .title.setText(getResources().getString(R.string.login_with_email));

        Toolbar toolbar = getBinding().toolbarBinding.toolbar;
        toolbar.getClass();
        ToolbarUtils.setupToolbar(this, toolbar, 0, null, 6);
        // Starts disabled on every view creation, even when the fields already hold restored text.
        getBinding().loginButton.setEnabled(false);
        ViewAnimations.requestFocusWhenReady(getBinding().emailEditText);
        // Watcher variant 0 goes on email and variant 1 on password; the login and reset buttons
        // below use listener variants 0 and 1 the same way.
        getBinding().emailEditText.addTextChangedListener(new FieldTextWatcher(this, (byte) 0));
        getBinding().passwordEditText.addTextChangedListener(new FieldTextWatcher(this, (byte) 1));
        Button loginButton = getBinding().loginButton;
        ViewAnimations.setOnClickListenerWith(new FormActionListener(this, (byte) 0), loginButton);
        Button resetPasswordButton = getBinding().resetPasswordButton;
        ViewAnimations.setOnClickListenerWith(new FormActionListener(this, (byte) 1), resetPasswordButton);
        // Credentials passed in the navigation arguments trigger an automatic login
        if (!autoLoginStarted && savedInstanceState == null
                && getSharedViewModel().email != null && getSharedViewModel().password != null) {
            // Set first, so later view creations of this same instance skip the block; a non-null
            // savedInstanceState also skips it after a restore.
            autoLoginStarted = true;
            // Both fields are filled before the click so the login listener sees the passed
            // credentials; each setText also fires the text watchers added above.
            getBinding().emailEditText.setText(getSharedViewModel().email);
            getBinding().passwordEditText.setText(getSharedViewModel().password);
            // performClick calls the click listener directly, as a tap would.
            getBinding().loginButton.performClick();
            // The overlay is shown only on this automatic path; nothing in this class hides it
            // again.
            getBinding().oneTapOverlay.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Lengths are taken without trimming, so a field holding only spaces counts as filled: email "
     * " with password "x" gives true.
     */
    public final boolean isFormFilled() {
        return
                getBinding().emailEditText.getText().toString().length() > 0
                        &&
                getBinding().passwordEditText.getText().toString().length() > 0;
    }
}
