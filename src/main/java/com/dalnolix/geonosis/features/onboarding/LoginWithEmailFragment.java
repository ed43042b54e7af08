/*
 * Runs the e-mail login screen. onViewCreated resolves LoginWithEmailViewModel from the
 * ViewModelStore, ties disposables to the lifecycle, sets the toolbar title, disables the login
 * button, and attaches text watchers to both fields and click callbacks to the login and
 * reset-password buttons. onStart subscribes to the intent, error, navigation, reset-password and
 * loading-dialog streams, passing each subscription with disposables to p1.t.a.d, and posts a
 * start action last. isFormFilled checks both fields for text, and getNavController reaches
 * navigation through the binding's root view.
 */
package com.dalnolix.geonosis.features.onboarding;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.helpers.AutoDisposable;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;

import app.shared.base.BaseFragment;
import unnamed.LoginWithEmailFragmentBinding;
import app.shared.base.databinding.ToolbarBinding;
import app.shared.base.di.ViewModelFactory;
import app.shared.base.di.component.ApplicationComponent;
import app.shared.base.events.EventPoster;
import app.shared.base.events.LoginWithEmailStartAction;
import app.shared.base.events.PostedAction;
import app.shared.base.features.onboarding.EmailTextWatcher;
import com.dalnolix.geonosis.features.authentication.loginWithEmail.LoginWithEmailViewModel;
import app.shared.base.features.onboarding.NavigateCallback;
import app.shared.base.features.onboarding.PasswordTextWatcher;
import app.shared.base.features.onboarding.ShowLoadingCallback;
import app.shared.base.features.onboarding.SubscribeCallback;
import app.shared.base.navigation.Navigator;
import d.g.a.f.a;

import java.util.Objects;

import p1.o.b0;
import p1.o.d0;
import p1.o.e0;

import s1.a.a.c.b;

import kotlin.jvm.internal.Intrinsics;
import u1.p.c.p;
import u1.p.c.v;
import u1.t.g;

import unnamed.EmailFormClickCallback;
import unnamed.IndexedNavigationCallback;

public final class LoginWithEmailFragment extends BaseFragment {
    /**
     * Single property reference for the binding field, filled by the static block and read by
     * getBinding.
     */
    public static final g[] bindingProperties;

    /**
     * Null until onViewCreated assigns it; onStart dereferences it on its first line.
     */
    public LoginWithEmailViewModel viewModel;

    /**
     * Assigned from the ApplicationComponent in onViewCreated; the lookup there uses the local
     * copy.
     */
    public d0.b viewModelFactory;
    /**
     * Built from LoginWithEmailBinder.INSTANCE; read through getBinding.
     */
    public final FragmentViewBindingDelegate binding = a.L0(this, LoginWithEmailBinder.INSTANCE, null, 2);
    public Navigator navigator;
    /**
     * Receives every subscription made in onStart; tied to the lifecycle in onViewCreated.
     */
    public final AutoDisposable disposables = new AutoDisposable();

    static {
        g[] properties = new g[1];
        p bindingProperty = new p(LoginWithEmailFragment.class, "binding",
                "getBinding()Lcom/dalnolix/geonosis/databinding/LoginWithEmailFragmentBinding;", 0);
        Objects.requireNonNull(v.a);
        properties[0] = bindingProperty;
        bindingProperties = properties;
    }

    public LoginWithEmailFragment() {
        super(R.layout.login_with_email_fragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        // createIntentAction is wrapped with a SubscribeCallback, then passed with errorMessages
        // to g.o; one ShowLoadingCallback subscription covers both.
        s1.a.a.e.e.b.p observable = new s1.a.a.e.e.b.p<>(viewModel.createIntentAction, new SubscribeCallback<>(this));
        b disposable = s1.a.a.b.g.o(observable, viewModel.errorMessages).u(new ShowLoadingCallback<>(this), s1.a.a.e.b.a.e, s1.a.a.e.b.a.c);
        Intrinsics.checkExpressionValueIsNotNull(disposable, "Observable\n            .…rorMessage)\n            }");
        p1.t.a.d(disposable, disposables);
        disposable = viewModel.navigateToDestination.u(new NavigateCallback(this), s1.a.a.e.b.a.e, s1.a.a.e.b.a.c);
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.navigateToDest…          }\n            }");
        p1.t.a.d(disposable, disposables);
        // IndexedNavigationCallback indexes 0, 1 and 2 serve resetPasswordClicked,
        // showLoadingDialog and hideLoadingDialog; the first two streams come through getValue,
        // the third directly.
        disposable = ((s1.a.a.b.g) viewModel.resetPasswordClicked.getValue()).u(new IndexedNavigationCallback<>(0, this), s1.a.a.e.b.a.e, s1.a.a.e.b.a.c);
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.resetPasswordC…tPassword()\n            }");
        p1.t.a.d(disposable, disposables);
        disposable = ((s1.a.a.b.g) viewModel.showLoadingDialog.getValue()).u(new IndexedNavigationCallback<>(1, this), s1.a.a.e.b.a.e, s1.a.a.e.b.a.c);
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.showLoadingDia…vigateToLoadingDialog() }");
        p1.t.a.d(disposable, disposables);
        disposable = viewModel.hideLoadingDialog.u(new IndexedNavigationCallback<>(2, this), s1.a.a.e.b.a.e, s1.a.a.e.b.a.c);
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.hideLoadingDia… { closeLoadingDialog() }");
        p1.t.a.d(disposable, disposables);

        // Posts the screen's start action through the view model's event poster.
        EventPoster eventPoster = viewModel.eventPoster;
        // A missing event poster fails here, before anything is posted.
        Objects.requireNonNull(eventPoster);
        LoginWithEmailStartAction startAction = new LoginWithEmailStartAction(eventPoster);
        // Posted only after every subscription above is in place.
        eventPoster.handler.post(new PostedAction(eventPoster, startAction, null));
    }

    @Override
    public void onViewCreated(View view, Bundle saveInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, saveInstanceState);
        // The factory is kept in the local variable, which the lookup below uses, and in
        // viewModelFactory.
        ApplicationComponent app = (ApplicationComponent) p1.t.a.y(this);
        ViewModelFactory factory = app.getViewModelFactory();
        viewModelFactory = factory;
        navigator = new Navigator();

        // Same lookup as ViewModelProvider.get: reuse the stored instance or create and store a new one.
        e0 viewModelStore = getViewModelStore();
        String canonicalName = LoginWithEmailViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<LoginWithEmailViewModel> modelClass = LoginWithEmailViewModel.class;
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        b0 invoke = viewModelStore.a.get(key);
        // The factory is cast through Object for the d0.e and d0.c checks because its declared
        // type is ViewModelFactory; otherwise the steps match LoginOptionsFragment: reuse and pass
        // to b, or create, store under key, and call u() on a displaced value.
        if (modelClass.isInstance(invoke)) {
            if ((Object) factory instanceof d0.e) {
                ((d0.e) (Object) factory).b(invoke);
            }
        } else {
            invoke = (Object) factory instanceof d0.c
                    ? ((d0.c) (Object) factory).c(key, LoginWithEmailViewModel.class)
                    : factory.a(LoginWithEmailViewModel.class);
            b0 previous = viewModelStore.a.put(key, invoke);
            if (previous != null) {
                previous.u();
            }
        }
        Intrinsics.checkExpressionValueIsNotNull(invoke, "ViewModelProvider(this, …ailViewModel::class.java)");
        this.viewModel = (LoginWithEmailViewModel) invoke;
        // Tied to the lifecycle after the view model is resolved, still before onStart subscribes.
        AutoDisposable disposable = this.disposables;
        p1.o.i lifecycle = this.getLifecycle();
        Intrinsics.checkExpressionValueIsNotNull(lifecycle, "lifecycle");
        disposable.bindTo(lifecycle);
        TextView textView = this.getBinding().toolbar.toolbarTextView;
        Intrinsics.checkExpressionValueIsNotNull(textView, "binding.toolbar.toolbarTextView");
        textView.setText(this.getResources().getString(R.string.login_with_email));
        ToolbarBinding toolbar = this.getBinding().toolbar;
        Intrinsics.checkExpressionValueIsNotNull(toolbar, "binding.toolbar");
        Toolbar root = toolbar.root;
        Intrinsics.checkExpressionValueIsNotNull(root, "binding.toolbar.root");
        // Passes null and 6 where LoginOptionsFragment passes its ShowLoginActionHandler and 2.
        p1.t.a.W(this, root, 0, null, 6);
        Button button1 = this.getBinding().loginButton;
        Intrinsics.checkExpressionValueIsNotNull(button1, "binding.loginButton");
        // The login button starts disabled, before any watcher or click callback is attached.
        button1.setEnabled(false);
        TextView textView2 = this.getBinding().emailEditText;
        Intrinsics.checkExpressionValueIsNotNull(textView2, "binding.emailEditText");
        // textView2 is reused for both fields; each gets its own watcher built with this fragment.
        textView2.addTextChangedListener(new EmailTextWatcher(this));
        textView2 = this.getBinding().passwordEditText;
        Intrinsics.checkExpressionValueIsNotNull(textView2, "binding.passwordEditText");
        textView2.addTextChangedListener(new PasswordTextWatcher(this));
        button1 = this.getBinding().loginButton;
        Intrinsics.checkExpressionValueIsNotNull(button1, "binding.loginButton");
        // EmailFormClickCallback index 0 goes to the login button and index 1 to
        // resetPasswordButton.
        p1.t.a.U(button1, 0L, new EmailFormClickCallback(0, this), 1);
        button1 = this.getBinding().resetPasswordButton;
        Intrinsics.checkExpressionValueIsNotNull(button1, "binding.resetPasswordButton");
        p1.t.a.U(button1, 0L, new EmailFormClickCallback(1, this), 1);
    }

    // True when both the e-mail and the password fields contain text.
    public static final boolean isFormFilled(LoginWithEmailFragment fragment) {
        EditText emailEditText = fragment.getBinding().emailEditText;
        Intrinsics.checkExpressionValueIsNotNull(emailEditText, "binding.emailEditText");
        boolean filled = false;
        // Any length above zero counts, so a field holding one space gives length 1 and passes;
        // the password is read only when the e-mail check passes.
        if (emailEditText.getText().toString().length() > 0) {
            EditText passwordEditText = fragment.getBinding().passwordEditText;
            Intrinsics.checkExpressionValueIsNotNull(passwordEditText, "binding.passwordEditText");
            if (passwordEditText.getText().toString().length() > 0) {
                filled = true;
            }
        }
        return filled;
    }

    public final LoginWithEmailFragmentBinding getBinding() {
        // Relies on the static block having filled index 0 of bindingProperties.
        return (LoginWithEmailFragmentBinding) this.binding.a(this, bindingProperties[0]);
    }

    public final NavController getNavController() {
        LoginWithEmailFragmentBinding binding = this.getBinding();
        Intrinsics.checkExpressionValueIsNotNull(binding, "binding");
        // Passes the binding's root view to p1.l.a.c, whereas LoginOptionsFragment uses
        // NavHostFragment.j on the fragment, so getBinding must succeed first.
        NavController navController = p1.l.a.c(binding.root);
        Intrinsics.checkExpressionValueIsNotNull(navController, "Navigation.findNavController(binding.root)");
        return navController;
    }
}
