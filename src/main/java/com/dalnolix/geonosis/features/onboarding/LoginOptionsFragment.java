/*
 * Runs the login-options screen. onViewCreated fetches the view model factory, ties disposables to
 * the lifecycle, resolves LoginOptionsViewModel from this fragment's ViewModelStore, then sets the
 * toolbar title and wires the toolbar and three login buttons to callbacks. onStart, which the
 * fragment lifecycle runs after onViewCreated, subscribes to the view model's onboarding, banner,
 * loading, error, e-mail, loading-dialog and destination streams, passes each subscription with
 * disposables to p1.t.a.d, and posts a start action last. Back presses go through navigateBack,
 * whose branch is chosen by the dismissViaViewModel navigation argument.
 */
package com.dalnolix.geonosis.features.onboarding;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.helpers.AutoDisposable;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;

import app.shared.base.BaseFragment;
import app.shared.base.databinding.LoginOptionsFragmentBinding;
import app.shared.base.databinding.ToolbarBinding;
import app.shared.base.di.component.ApplicationComponent;
import app.shared.base.events.EventPoster;
import app.shared.base.events.LoginOptionsStartAction;
import app.shared.base.events.PostedAction;
import app.shared.base.features.onboarding.LoginOptionsArgs;
import com.dalnolix.geonosis.features.authentication.loginOptions.LoginOptionsViewModel;
import app.shared.base.features.onboarding.NavigateToDestinationHandler;
import app.shared.base.features.onboarding.ShowLoginActionHandler;
import app.shared.base.features.onboarding.ShowOnboardingHandler;
import app.shared.base.navigation.Navigator;
import d.g.a.f.a;

import java.util.Objects;

import p1.o.b0;
import p1.o.d0;
import p1.o.e0;
import p1.s.n;

import s1.a.a.c.b;

import u1.j;
import kotlin.jvm.internal.Intrinsics;
import u1.p.c.p;
import u1.p.c.v;
import u1.t.g;

import unnamed.ClickCallback;
import unnamed.NavigationCallback;
import unnamed.ObservableCallback;

public final class LoginOptionsFragment extends BaseFragment {

    /**
     * Holds the single property reference for the binding field, filled by the static block;
     * getBinding passes element 0 to the delegate.
     */
    public static final g[] bindingProperties;
    /**
     * Null until onViewCreated assigns it, so onStart and navigateBack fail if they run first.
     */
    public LoginOptionsViewModel viewModel;
    /**
     * Taken from the ApplicationComponent in onViewCreated and used there only to create the view
     * model when the store has none under its key.
     */
    public d0.b viewModelFactory;
    /**
     * Built from LoginOptionsBinder.INSTANCE, which turns a View into a
     * LoginOptionsFragmentBinding; read through getBinding.
     */
    public final FragmentViewBindingDelegate binding = a.L0(this, LoginOptionsBinder.INSTANCE, null, 2);
    /**
     * Built from the LoginOptionsArgs class and a LoginOptionsArgumentsProvider for this fragment,
     * so reading it without fragment arguments throws IllegalStateException.
     */
    public final p1.s.f navArgsLazy = new p1.s.f<>(v.a(LoginOptionsArgs.class), new LoginOptionsArgumentsProvider(this));
    public Navigator navigator;
    /**
     * Receives every subscription made in onStart and is tied to the lifecycle in onViewCreated,
     * before those subscriptions exist.
     */
    public final AutoDisposable disposables = new AutoDisposable();

    static {
        // One slot because the fragment has one delegated property; the p entry records this
        // class, the name binding and its getter signature.
        g[] properties = new g[1];
        p bindingProperty = new p(LoginOptionsFragment.class, "binding",
                "getBinding()Lcom/dalnolix/geonosis/databinding/LoginOptionsFragmentBinding;", 0);
        Objects.requireNonNull(v.a);
        properties[0] = bindingProperty;
        bindingProperties = properties;
    }

    public LoginOptionsFragment() {
        super(R.layout.login_options_fragment);
    }

    // Closes the loading dialog if it is the current destination.
    public static final void popLoadingDialog(LoginOptionsFragment fragment) {
        NavController navController = NavHostFragment.j(fragment);
        n currentDestination = navController.d();
        if (currentDestination != null) {
            // Pops only when the top destination's id is loadingDialogFragment; with another
            // screen on top, or no current destination, the back stack is left unchanged.
            if (currentDestination.c == R.id.loadingDialogFragment) {
                navController.h();
            }
        }
    }

    /**
     * Lets other callbacks reach the view model; before onViewCreated it throws Kotlin's
     * uninitialized-property exception, which always throws, rather than returning null.
     */
    public static final LoginOptionsViewModel getViewModel(LoginOptionsFragment fragment) {
        LoginOptionsViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return viewModel;
    }

    @Override
    public boolean onBackPressed() {
        navigateBack();
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // showOnboarding is read through getValue and subscribed with NavigationCallback index 0;
        // every subscribe call in this method passes the same s1.a.a.e.b.a constants e and c as
        // its other two arguments.
        b disposable = ((s1.a.a.b.g) viewModel.showOnboarding.getValue()).u(new NavigationCallback<>(0, this), s1.a.a.e.b.a.e, s1.a.a.e.b.a.c);
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.showOnboarding…SlideExit()\n            }");
        p1.t.a.d(disposable, disposables);

        // showBanner is read directly, unlike the getValue streams, and wrapped with
        // ObservableCallback index 0; requireNonNull makes a null stream fail here rather than
        // later.
        s1.a.a.b.g showBanner = viewModel.showBanner;
        ObservableCallback observableCallback0 = new ObservableCallback<>(0, this);
        Objects.requireNonNull(showBanner);
        s1.a.a.e.e.b.p first = new s1.a.a.e.e.b.p<>(showBanner, observableCallback0);

        // hideLoadingScreenAction joins unwrapped, while showLoadingScreenAction and
        // showErrorMessageAction get ObservableCallback indexes 1 and 2.
        s1.a.a.b.g hideLoadingScreenAction = viewModel.hideLoadingScreenAction;
        s1.a.a.b.g showLoadingScreenAction = (s1.a.a.b.g) viewModel.showLoadingScreenAction.getValue();
        ObservableCallback observableCallback1 = new ObservableCallback<>(1, this);
        Objects.requireNonNull(showLoadingScreenAction);
        s1.a.a.e.e.b.p second = new s1.a.a.e.e.b.p<>(showLoadingScreenAction, observableCallback1);

        s1.a.a.b.g showErrorMessageAction = (s1.a.a.b.g) viewModel.showErrorMessageAction.getValue();
        ObservableCallback observableCallback2 = new ObservableCallback<>(2, this);
        Objects.requireNonNull(showErrorMessageAction);
        s1.a.a.e.e.b.p third = new s1.a.a.e.e.b.p<>(showErrorMessageAction, observableCallback2);
        // One subscription with ShowOnboardingHandler covers all four streams handed to g.q, in
        // the order first, hide, second, third.
        disposable = s1.a.a.b.g.q(first, hideLoadingScreenAction, second, third).u(new ShowOnboardingHandler(this), s1.a.a.e.b.a.e, s1.a.a.e.b.a.c);
        Intrinsics.checkExpressionValueIsNotNull(disposable, "Observable\n            .…rorMessage)\n            }");
        p1.t.a.d(disposable, disposables);

        // Same callback class as for showOnboarding, with index 1 for loginWithEmail and index 2
        // below for showLoadingDialog.
        disposable = ((s1.a.a.b.g) viewModel.loginWithEmail.getValue()).u(new NavigationCallback<>(1, this), s1.a.a.e.b.a.e, s1.a.a.e.b.a.c);
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.loginWithEmail…WithEmail()\n            }");
        p1.t.a.d(disposable, disposables);

        disposable = ((s1.a.a.b.g) viewModel.showLoadingDialog.getValue()).u(new NavigationCallback<>(2, this), s1.a.a.e.b.a.e, s1.a.a.e.b.a.c);
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.showLoadingDia…vigateToLoadingScreen() }");
        p1.t.a.d(disposable, disposables);

        // navigateToDestination is subscribed directly, without getValue.
        disposable = viewModel.navigateToDestination.u(new NavigateToDestinationHandler(this), s1.a.a.e.b.a.e, s1.a.a.e.b.a.c);
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.navigateToDest…ination(it)\n            }");
        p1.t.a.d(disposable, disposables);

        // Posts the screen's start action through the view model's event poster.
        EventPoster eventPoster = viewModel.eventPoster;
        // A missing event poster fails here, before anything is posted.
        Objects.requireNonNull(eventPoster);
        LoginOptionsStartAction startAction = new LoginOptionsStartAction(eventPoster);
        // Posted only after every subscription above is in place.
        eventPoster.handler.post(new PostedAction(eventPoster, startAction, null));
    }

    @Override
    public void onViewCreated(View view, Bundle saveInstanceState) {
        // Throws on a null view; super runs before any binding or view model access.
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, saveInstanceState);
        // The result of p1.t.a.y for this fragment is cast to ApplicationComponent; the factory
        // must be stored before the lookup below uses it.
        viewModelFactory = ((ApplicationComponent) p1.t.a.y(this)).getViewModelFactory();
        navigator = new Navigator();
        p1.o.i lifecycle = getLifecycle();
        Intrinsics.checkExpressionValueIsNotNull(lifecycle, "lifecycle");
        disposables.bindTo(lifecycle);

        // Same lookup as ViewModelProvider.get: reuse the stored instance or create and store a new one.
        e0 viewModelStore = getViewModelStore();
        // A null canonical name, as for local or anonymous classes, stops the lookup; otherwise
        // the key is the DefaultKey prefix plus that name.
        String canonicalName = LoginOptionsViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        b0 viewModelInstance = viewModelStore.a.get(key);
        // A stored value of the right class is reused and, if the factory is a d0.e, passed to its
        // b; otherwise a new one comes from c(key, class) or a(class), is stored under key, and
        // any value it displaced has u() called.
        if (LoginOptionsViewModel.class.isInstance(viewModelInstance)) {
            if (viewModelFactory instanceof d0.e) {
                ((d0.e) viewModelFactory).b(viewModelInstance);
            }
        } else {
            viewModelInstance = viewModelFactory instanceof d0.c
                    ? ((d0.c) viewModelFactory).c(key, LoginOptionsViewModel.class)
                    : viewModelFactory.a(LoginOptionsViewModel.class);
            b0 previous = viewModelStore.a.put(key, viewModelInstance);
            if (previous != null) {
                previous.u();
            }
        }
        Intrinsics.checkExpressionValueIsNotNull(viewModelInstance, "ViewModelProvider(this, …onsViewModel::class.java)");
        // From here getViewModel and the subscriptions in onStart can use viewModel.
        viewModel = (LoginOptionsViewModel) viewModelInstance;

        // Toolbar title comes from the login string resource.
        TextView textView = getBinding().toolbar.toolbarTextView;
        Intrinsics.checkExpressionValueIsNotNull(textView, "binding.toolbar.toolbarTextView");
        String string = getResources().getString(R.string.login);
        textView.setText(string);

        ToolbarBinding toolbarBinding = getBinding().toolbar;
        Intrinsics.checkExpressionValueIsNotNull(toolbarBinding, "binding.toolbar");
        Toolbar root = toolbarBinding.root;
        Intrinsics.checkExpressionValueIsNotNull(root, "binding.toolbar.root");
        // LoginWithEmailFragment makes the same call with null and 6 in place of the handler and
        // 2.
        p1.t.a.W(this, root, 0, new ShowLoginActionHandler(this), 2);

        Button loginWithGoogleButton = getBinding().loginWithGoogleButton;
        Intrinsics.checkExpressionValueIsNotNull(loginWithGoogleButton, "binding.loginWithGoogleButton");
        // The Google, Facebook and e-mail buttons each get a ClickCallback for this fragment, with
        // indexes 0, 1 and 2, through the same p1.t.a.U call.
        p1.t.a.U(loginWithGoogleButton, 0L, new ClickCallback(0, this), 1);

        Button loginWithFacebookButton = getBinding().loginWithFacebookButton;
        Intrinsics.checkExpressionValueIsNotNull(loginWithFacebookButton, "binding.loginWithFacebookButton");
        p1.t.a.U(loginWithFacebookButton, 0L, new ClickCallback(1, this), 1);

        Button loginWithEmailButton = getBinding().loginWithEmailButton;
        Intrinsics.checkExpressionValueIsNotNull(loginWithEmailButton, "binding.loginWithEmailButton");
        p1.t.a.U(loginWithEmailButton, 0L, new ClickCallback(2, this), 1);
    }

    public final LoginOptionsFragmentBinding getBinding() {
        // Relies on the static block having filled index 0 of bindingProperties.
        return (LoginOptionsFragmentBinding) binding.a(this, bindingProperties[0]);
    }

    // Either lets the view model dismiss the screen or pops the back stack, depending on the navigation arguments.
    public final void navigateBack() {
        // Reading navArgsLazy here throws IllegalStateException when the fragment has no
        // arguments.
        if (((LoginOptionsArgs) navArgsLazy.getValue()).dismissViaViewModel) {
            // Leaves the back stack alone and passes j.a to dismissFragment.g; viewModel must
            // already be set.
            viewModel.dismissFragment.g(j.a);
        } else {
            NavController navController = NavHostFragment.j(this);
            Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
            // Pops unconditionally, whereas popLoadingDialog first checks the current destination.
            navController.h();
        }
    }
}
