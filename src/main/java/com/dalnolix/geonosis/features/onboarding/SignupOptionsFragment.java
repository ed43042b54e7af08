/*
 * Shows the signup options screen and wires it to SignupOptionsViewModel. onViewCreated resolves
 * dependencies from the application component, fetches or creates the view model in the fragment's
 * ViewModelStore, and copies the navigation source from the fragment arguments. It also attaches
 * click handlers to the terms text view and the three signup buttons. onStart then subscribes
 * observers to the view model's error, navigation and loading streams and keeps each subscription
 * in autoDisposable. Because onViewCreated runs before onStart, viewModel is already assigned when
 * those subscriptions are made.
 */
package com.dalnolix.geonosis.features.onboarding;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.helpers.AutoDisposable;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;

import app.shared.core.BaseFragment;
import unnamed.SignupOptionsFragmentBinding;
import app.shared.core.di.components.ApplicationComponent;
import app.shared.core.features.onboarding.DestinationObserver;
import app.shared.core.features.onboarding.ResultObserver;
import app.signupoptions.SignupOptionsFragmentArgs;
import com.dalnolix.geonosis.features.authentication.signupOptions.SignupOptionsViewModel;
import app.shared.core.features.session.SessionStore;
import app.shared.core.handlers.PostAction;
import app.shared.core.handlers.ViewHandler;
import app.shared.core.handlers.ViewHandlerTask;
import app.shared.core.ui.TransitionHelper;
import d.g.a.f.a;

import java.util.Objects;

import p1.o.b0;
import p1.o.d0;
import p1.o.e0;
import p1.s.n;

import kotlin.jvm.internal.Intrinsics;
import u1.p.c.p;
import u1.p.c.v;
import u1.t.g;

import unnamed.ClickHandler;
import unnamed.NavigationObserver;
import unnamed.StateObserver;

public final class SignupOptionsFragment extends BaseFragment {
    /**
     * Holds the single property reference for binding, built in the static block; getBinding
     * passes it to the delegate's a method.
     */
    public static final g[] $$delegatedProperties;
    public final FragmentViewBindingDelegate binding = a.L0(this, SignupOptionsFragment$ViewBindingFactory.INSTANCE, null, 2);
    public d0.b viewModelFactory;
    public SessionStore preferences;
    public TransitionHelper fragmentFactory;

    public SignupOptionsViewModel viewModel;
    public final AutoDisposable autoDisposable = new AutoDisposable();
    /**
     * Resolves SignupOptionsFragmentArgs from the Bundle that
     * SignupOptionsFragment$ArgumentsProvider returns; onViewCreated reads it to set
     * viewModel.source.
     */
    public final p1.s.f viewModelLazy = new p1.s.f<>(v.a(SignupOptionsFragmentArgs.class), new SignupOptionsFragment$ArgumentsProvider(this));

    static {
        g[] properties = new g[1];
        p bindingProperty = new p(SignupOptionsFragment.class, "binding",
                "getBinding()Lcom/dalnolix/geonosis/databinding/SignupOptionsFragmentBinding;", 0);
        Objects.requireNonNull(v.a);
        properties[0] = bindingProperty;
        $$delegatedProperties = properties;
    }

    public SignupOptionsFragment() {
        super(R.layout.signup_options_fragment);
    }

    public final SignupOptionsFragmentBinding getBinding() {
        return (SignupOptionsFragmentBinding) binding.a(this, $$delegatedProperties[0]);
    }

    /**
     * Static accessor for viewModel, which stays null until onViewCreated has assigned it.
     */
    public static final SignupOptionsViewModel getViewModel(SignupOptionsFragment fragment) {
        return fragment.viewModel;
    }

    /**
     * viewModel must already be set by onViewCreated, or the first field read below throws
     * NullPointerException; a fresh set of subscriptions is added to autoDisposable on every
     * start.
     */
    @Override
    public void onStart() {
        super.onStart();

        // All error sources are merged into a single subscription
        s1.a.a.b.g signupErrors = viewModel.signupErrors;
        // Each StateObserver gets its own index together with this fragment: 0 for signup errors,
        // 1 for login errors and 2 for account errors.
        StateObserver signupErrorMapper = new StateObserver<>(0, this);
        Objects.requireNonNull(signupErrors);
        s1.a.a.e.e.b.p mappedSignupErrors = new s1.a.a.e.e.b.p<>(signupErrors, signupErrorMapper);
        s1.a.a.b.g errorMessages = viewModel.errorMessages;
        // Unlike signupErrors, loginErrors and accountErrors are read through getValue before they
        // are wrapped; requireNonNull stops a null stream before it is wrapped.
        s1.a.a.b.g loginErrors = (s1.a.a.b.g) viewModel.loginErrors.getValue();
        StateObserver loginErrorMapper = new StateObserver<>(1, this);
        Objects.requireNonNull(loginErrors);
        s1.a.a.e.e.b.p mappedLoginErrors = new s1.a.a.e.e.b.p<>(loginErrors, loginErrorMapper);
        s1.a.a.b.g accountErrors = (s1.a.a.b.g) viewModel.accountErrors.getValue();
        StateObserver accountErrorMapper = new StateObserver<>(2, this);
        Objects.requireNonNull(accountErrors);
        // errorMessages joins the combined stream unmapped, while the other three sources pass
        // through their mappers first; ResultObserver receives the items of the combined stream.
        s1.a.a.b.g allErrors = s1.a.a.b.g.q(mappedSignupErrors, errorMessages, mappedLoginErrors,
                new s1.a.a.e.e.b.p<>(accountErrors, accountErrorMapper));
        ResultObserver errorObserver = new ResultObserver<>(this);
        // These default error and completion callbacks are reused for every subscription made in
        // this method.
        s1.a.a.d.d_2<Throwable> onError = s1.a.a.e.b.a.e;
        s1.a.a.d.a onComplete = s1.a.a.e.b.a.c;
        s1.a.a.c.b errorsDisposable = allErrors.u(errorObserver, onError, onComplete);
        // Registering with autoDisposable ties the subscription to the lifecycle bound in
        // onViewCreated.
        p1.t.a.d(errorsDisposable, autoDisposable);

        // NavigationObserver indices 0, 1 and 2 go to the email signup, loading dialog and terms
        // streams; navigateToDestination is subscribed directly as a field, not through getValue.
        s1.a.a.c.b signupWithEmailDisposable = ((s1.a.a.b.g) viewModel.signupWithEmailEvents.getValue())
                .u(new NavigationObserver<>(0, this), onError, onComplete);
        p1.t.a.d(signupWithEmailDisposable, autoDisposable);

        s1.a.a.c.b loadingDialogDisposable = ((s1.a.a.b.g) viewModel.showLoadingDialogEvents.getValue())
                .u(new NavigationObserver<>(1, this), onError, onComplete);
        p1.t.a.d(loadingDialogDisposable, autoDisposable);

        s1.a.a.c.b destinationDisposable = viewModel.navigateToDestination
                .u(new DestinationObserver<>(this), onError, onComplete);
        p1.t.a.d(destinationDisposable, autoDisposable);

        s1.a.a.c.b tosDisposable = ((s1.a.a.b.g) viewModel.navigateToTosEvents.getValue())
                .u(new NavigationObserver<>(2, this), onError, onComplete);
        p1.t.a.d(tosDisposable, autoDisposable);

        // As the last start-up step, a ViewHandlerTask wrapped in PostAction is posted to the
        // handler held by the view model's ViewHandler.
        ViewHandler viewHandler = viewModel.viewHandler;
        Objects.requireNonNull(viewHandler);
        ViewHandlerTask task = new ViewHandlerTask(viewHandler);
        viewHandler.handler.post(new PostAction(viewHandler, task, null));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The object returned by p1.t.a.y is cast to ApplicationComponent, which supplies the view
        // model factory and the session store provider.
        ApplicationComponent componentStorage = (ApplicationComponent) p1.t.a.y(this);
        viewModelFactory = componentStorage.viewModelFactory();
        fragmentFactory = new TransitionHelper();
        preferences = componentStorage.sessionStoreProvider.get();

        // Binds autoDisposable to this fragment's lifecycle before onStart adds any subscription
        // to it.
        autoDisposable.bindTo(getLifecycle());

        // Reuses the view model kept in the store or creates it with the factory
        d0.b factory = viewModelFactory;
        e0 viewModelStore = getViewModelStore();
        String canonicalName = SignupOptionsViewModel.class.getCanonicalName();
        // getCanonicalName is null for local and anonymous classes, which would leave no stable
        // store key.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is built from the DefaultKey prefix and the canonical class name, so every
        // lookup of this class by that key in this store reaches the same slot.
        String key = d.d.b.a.a.k("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        b0 storedViewModel = viewModelStore.a.get(key);
        // isInstance is false for null, so both an empty slot and a slot holding another type fall
        // through to creation.
        if (SignupOptionsViewModel.class.isInstance(storedViewModel)) {
            if (factory instanceof d0.e) {
                ((d0.e) factory).b(storedViewModel);
            }
        } else {
            // A factory of type d0.c receives both the key and the class; any other factory
            // receives only the class.
            storedViewModel = factory instanceof d0.c
                    ? ((d0.c) factory).c(key, SignupOptionsViewModel.class)
                    : factory.a(SignupOptionsViewModel.class);
            // put returns whatever the key held before; a replaced non-null model has u called on
            // it.
            b0 previousViewModel = viewModelStore.a.put(key, storedViewModel);
            if (previousViewModel != null) {
                previousViewModel.u();
            }
        }
        viewModel = (SignupOptionsViewModel) storedViewModel;
        // source is copied from the arguments each time the view is created, overwriting whatever
        // value a reused view model held.
        viewModel.source = ((SignupOptionsFragmentArgs) viewModelLazy.getValue()).source;

        getBinding().toolbar.toolbarTextView.setText(getResources().getString(R.string.signup));
        p1.t.a.W(this, getBinding().toolbar.root, 0, null, 6);

        // Each clickable view gets a ClickHandler with its own index paired with this fragment: 0
        // for terms, 1 for Google, 2 for Facebook and 3 for email.
        p1.t.a.U(getBinding().termsAndConditionsTextView, 0L, new ClickHandler(0, this), 1);
        p1.t.a.U(getBinding().signupWithGoogleButton, 0L, new ClickHandler(1, this), 1);
        p1.t.a.U(getBinding().signupWithFacebookButton, 0L, new ClickHandler(2, this), 1);
        p1.t.a.U(getBinding().signupWithEmailButton, 0L, new ClickHandler(3, this), 1);
    }

    /**
     * h is called on the controller only when the current destination id is loadingDialogFragment;
     * with no current destination, or with any other one, nothing happens.
     */
    public static final void closeLoadingDialog(SignupOptionsFragment $this$closeLoadingDialog) {
        NavController navController = NavHostFragment.j($this$closeLoadingDialog);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");

        n destination = navController.d();
        if (destination != null) {
            if (destination.c == R.id.loadingDialogFragment) {
                navController.h();
            }
        }
    }
}
