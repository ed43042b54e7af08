/*
 * Shows a login screen with three option buttons and, when a token is supplied, starts a login
 * with it at once. ServiceHolder serves as the view model. onViewCreated copies source and origin
 * from LoginOptionsSharedViewModel into it, may push an existing token into its tokenRelay, and
 * sets up the toolbar and buttons. onStart then subscribes on the main dispatcher to loginResult,
 * a combineLatest of the email, password, appleResult and googleResult streams, cancelResult,
 * signupResult, errorResult and tokenResult. All of these subscriptions are kept in
 * lifecycleDisposables. onStart also hands an event factory to AnalyticsTracker.
 */
package com.dalnolix.geonosis.features.authentication.loginOptions;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.dalnolix.geonosis.R;

import unnamed.AbstractDispatcher;
import unnamed.AlertDialogs;
import unnamed.AnalyticsTracker;
import unnamed.AppleSignInResultMapper;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ClassReference;
import unnamed.CombinedResultObserver;
import kotlin.reflect.KProperty;
import unnamed.CompositeDisposableHolder;
import unnamed.CoroutineLauncher;
import unnamed.DebugLogger;
import unnamed.DefaultViewModelFactorySupplier;
import unnamed.DispatchAdapter;
import unnamed.Dispatcher;
import unnamed.EmailResultMapper;
import com.garranor.viewbindingdelegate.FragmentViewBindingKt;
import unnamed.GeneralHelper;
import unnamed.GoogleSignInResultMapper;
import unnamed.HiltFragmentBase;
import unnamed.HiltViewModelLazy;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;
import unnamed.KnownDispatchers;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyValue;
import unnamed.LoginOptionsArgumentsSupplier;
import app.auth.loginoptions.LoginOptionsBindingFunction;
import unnamed.LoginOptionsClickHandler;
import unnamed.LoginOptionsFragmentBinding;
import unnamed.LoginOptionsSharedViewModel;
import unnamed.MultiTypeHandler2;
import unnamed.MultiTypeHandler3;
import unnamed.NavigationClickHandler;
import unnamed.OwnerProviderWrapper;
import io.reactivex.rxjava3.core.Observable;
import unnamed.ServiceHolder;
import unnamed.SettingsEventFactory;
import unnamed.Subscription;
import unnamed.TaggedDispatcher2;
import unnamed.TokenRelay;
import unnamed.ToolbarHelper;
import unnamed.ViewAnimations;
import unnamed.ViewModelDelegate;
import unnamed.ViewModelExtrasSupplier;

public final class LoginOptionsFragment extends HiltFragmentBase {
    public AlertDialogs helper;
    /**
     * Resolves to ServiceHolder, which getViewModel casts to. It carries the result streams,
     * analytics, tokenRelay, source and origin used below.
     */
    public final HiltViewModelLazy viewModel;
    /**
     * Binding delegate read through getBinding with the KProperty from $$delegatedProperties[0].
     */
    public final FragmentViewBindingDelegate binding = FragmentViewBindingKt.viewBinding(this, LoginOptionsBindingFunction.INSTANCE);
    public static final KProperty[] $$delegatedProperties = {new PropertyReference1Impl(LoginOptionsFragment.class, "binding",
            "getBinding()Lcom/dalnolix/geonosis/databinding/LoginOptionsFragmentBinding;")};
    /**
     * Supplies the LoginOptionsSharedViewModel that onViewCreated reads for source, origin and
     * existingToken.
     */
    public final ViewModelDelegate sharedViewModel = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(LoginOptionsSharedViewModel.class), new LoginOptionsArgumentsSupplier(this, (byte) 0));
    public final CompositeDisposableHolder lifecycleDisposables;

    /**
     * LoginOptionsArgumentsSupplier with byte 1 is wrapped by OwnerProviderWrapper 3 and turned
     * into an unsynchronized lazy. The store, extras and factory suppliers all share that lazy.
     * sharedViewModel uses the same supplier class with byte 0.
     */
    public LoginOptionsFragment() {
        super(R.layout.login_options_fragment, (byte) 16);

        LoginOptionsArgumentsSupplier loginOptionsArgumentsSupplier = new LoginOptionsArgumentsSupplier(this, (byte) 1);
        OwnerProviderWrapper providerWrapper = new OwnerProviderWrapper((byte) 3, loginOptionsArgumentsSupplier);
        LazyValue lazyViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, providerWrapper);
        ClassReference viewModelClass = Reflection.getOrCreateKotlinClass(ServiceHolder.class);
        ViewModelExtrasSupplier storeSupplier = new ViewModelExtrasSupplier(lazyViewModel, (byte) 16);
        ViewModelExtrasSupplier extrasSupplier = new ViewModelExtrasSupplier(lazyViewModel, (byte) 17);
        DefaultViewModelFactorySupplier factorySupplier = new DefaultViewModelFactorySupplier(this, lazyViewModel, (byte) 26);

        this.viewModel = new HiltViewModelLazy(viewModelClass, storeSupplier, factorySupplier, extrasSupplier);
        this.lifecycleDisposables = new CompositeDisposableHolder();
    }

    public final LoginOptionsFragmentBinding getBinding() {
        KProperty property = $$delegatedProperties[0];
        return (LoginOptionsFragmentBinding) binding.getValue(this, property);
    }

    @Override
    public final void onStart() {
        super.onStart();

        Observable loginResult = (Observable) getViewModel().loginResult.getValue();
        MultiTypeHandler3 loginResultHandler = new MultiTypeHandler3((byte) 24, this);
        loginResult.getClass();
        Dispatcher dispatcher = KnownDispatchers.main;
        Subscription loginResultSubscription = new Subscription(loginResultHandler, dispatcher);
        loginResult.subscribe(loginResultSubscription);
        CompositeDisposableHolder disposables = this.lifecycleDisposables;
        CoroutineLauncher.addTo(loginResultSubscription, disposables);

        // combineLatest emits nothing until all four sources have emitted once, then emits again
        // on each new value from any of them. The email, apple and google results are mapped
        // first, each mapper getting this fragment. passwordResult goes in unmapped. emailResult
        // and passwordResult are plain streams; the other two are read through getValue.
        Observable combineLatest = Observable.combineLatest(getViewModel().emailResult.map(new EmailResultMapper(this)),
                getViewModel().passwordResult,
                ((Observable) getViewModel().appleResult.getValue()).map(new AppleSignInResultMapper(this)),
                ((Observable) getViewModel().googleResult.getValue()).map(new GoogleSignInResultMapper(this)));
        CombinedResultObserver combineLatestObserver = new CombinedResultObserver(this);
        Subscription combineLatestSubscription = new Subscription(combineLatestObserver, dispatcher);
        combineLatest.subscribe(combineLatestSubscription);
        CoroutineLauncher.addTo(combineLatestSubscription, disposables);

        // cancelResult, signupResult and errorResult each get their own handler, all bound to this
        // fragment on the main dispatcher.
        Observable cancelResult = (Observable) getViewModel().cancelResult.getValue();
        MultiTypeHandler2 cancelHandler = new MultiTypeHandler2((byte) 25, this);
        cancelResult.getClass();
        Subscription cancelSubscription = new Subscription(cancelHandler, dispatcher);
        cancelResult.subscribe(cancelSubscription);
        CoroutineLauncher.addTo(cancelSubscription, disposables);

        Observable signupResult = (Observable) getViewModel().signupResult.getValue();
        GeneralHelper signupHandler = new GeneralHelper((byte) 24, this);
        signupResult.getClass();
        Subscription signupSubscription = new Subscription(signupHandler, dispatcher);
        signupResult.subscribe(signupSubscription);
        CoroutineLauncher.addTo(signupSubscription, disposables);

        Observable errorResult = (Observable) getViewModel().errorResult.getValue();
        DispatchAdapter errorHandler = new DispatchAdapter((byte) 25, this);
        errorResult.getClass();
        Subscription errorSubscription = new Subscription(errorHandler, dispatcher);
        errorResult.subscribe(errorSubscription);
        CoroutineLauncher.addTo(errorSubscription, disposables);

        // tokenResult is a plain Observable field, so unlike the other streams it is used without
        // getValue.
        Observable tokenResult = getViewModel().tokenResult;
        TaggedDispatcher2 tokenHandler = new TaggedDispatcher2((byte) 26, this);
        tokenResult.getClass();
        Subscription tokenSubscription = new Subscription(tokenHandler, dispatcher);
        tokenResult.subscribe(tokenSubscription);
        CoroutineLauncher.addTo(tokenSubscription, disposables);

        // Runs on every onStart, so each start passes a new SettingsEventFactory to
        // AnalyticsTracker.backgroundHandler.
        AnalyticsTracker analyticsTracker = getViewModel().analytics;
        analyticsTracker.getClass();
        AnalyticsTracker.backgroundHandler(analyticsTracker, new SettingsEventFactory(analyticsTracker, (byte) 6));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);

        AbstractDispatcher lifecycleEvents = getLifecycle();
        lifecycleEvents.getClass();
        lifecycleDisposables.registerLifecycle(lifecycleEvents);

        // Initialize source and origin
        ServiceHolder model = getViewModel();
        // Source and origin are copied before the token login and view setup. The view model
        // therefore holds them before onStart, which follows onViewCreated, subscribes to any
        // stream.
        ViewModelDelegate sharedViewModelDelegate = this.sharedViewModel;
        model.source = ((LoginOptionsSharedViewModel) sharedViewModelDelegate.getValue()).source;
        getViewModel().origin = ((LoginOptionsSharedViewModel) sharedViewModelDelegate.getValue()).origin;

        String token = ((LoginOptionsSharedViewModel) sharedViewModelDelegate.getValue()).existingToken;
        // A non-null existingToken makes the progress view visible (0 is View.VISIBLE) and pushes
        // the token into tokenRelay.subject with onNext. This happens in onViewCreated, before
        // onStart creates the subscriptions above.
        if (token != null) {
            getBinding().progressView.setVisibility(0);
            ServiceHolder tokenModel = getViewModel();
            DebugLogger.INSTANCE.log("[CREDENTIAL_DEBUG] Login with existing token");
            TokenRelay tokenRelay = tokenModel.tokenRelay;
            tokenRelay.getClass();
            tokenRelay.subject.onNext(token);
        }

        // Set title in toolbar
        getBinding().toolbarBinding.title.setText(getResources().getString(R.string.login));

        Toolbar toolbar = getBinding().toolbarBinding.toolbar;
        toolbar.getClass();
        // Unlike the forgot-password screens, a NavigationClickHandler is passed and the last
        // argument is 2 instead of 6.
        ToolbarHelper.setup(this, toolbar, 0, new NavigationClickHandler((byte) 2, this), 2);

        // The three buttons share LoginOptionsClickHandler, told apart by bytes 0, 1 and 2.
        Button firstOptionButton = getBinding().firstOptionButton;
        ViewAnimations.setOnClickListenerWith(new LoginOptionsClickHandler(this, (byte) 0), firstOptionButton);
        Button secondOptionButton = getBinding().secondOptionButton;
        ViewAnimations.setOnClickListenerWith(new LoginOptionsClickHandler(this, (byte) 1), secondOptionButton);
        Button thirdOptionButton = getBinding().thirdOptionButton;
        ViewAnimations.setOnClickListenerWith(new LoginOptionsClickHandler(this, (byte) 2), thirdOptionButton);
    }

    /**
     * Resolves the lazy and casts it to ServiceHolder; it is called each time rather than cached
     * in a local field.
     */
    public final ServiceHolder getViewModel() {
        return (ServiceHolder) viewModel.getValue();
    }
}
