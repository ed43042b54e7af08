/*
 * Runs the forgot-password form: an email field watched by EmailTextWatcher and a reset button
 * that starts disabled and carries a ResetPasswordClickListener. Both hold this fragment and work
 * with a ForgotPasswordViewModel built from the application component's factory. onViewCreated
 * must precede onStart, since it binds autoDisposable to the lifecycle and sets viewModel, and
 * onStart throws if viewModel is still null. onStart subscribes four streams (reset success, reset
 * error, show loading and hide loading), each paired with a consumer indexed 0 or 1.
 */
package com.dalnolix.geonosis.features.onboarding;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;

import app.main.core.BaseFragment;
import app.main.core.di.components.ApplicationComponent;
import app.main.core.features.onboarding.EmailTextWatcher;
import com.dalnolix.geonosis.features.authentication.forgotPassword.ForgotPasswordViewModel;
import app.main.core.features.onboarding.ResetPasswordClickListener;
import app.main.core.helpers.TransitionHelper;

import callbacks.LoadingDialogConsumer;
import callbacks.ResetPasswordResultConsumer;

import com.dalnolix.geonosis.R;
import unnamed.ForgotPasswordFragmentBinding;
import com.dalnolix.geonosis.helpers.AutoDisposable;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;

import d.g.a.f.a;

import p1.o.d0;
import p1.o.e0;

import s1.a.a.c.b;

import kotlin.jvm.internal.Intrinsics;
import u1.p.c.p;
import u1.p.c.v;
import u1.t.g;

public final class ForgotPasswordFragment extends BaseFragment
{
    /**
     * Holds the single binding property object used as element 0 by getBinding.
     */
    public static final g[] bindingProperties;
    public final FragmentViewBindingDelegate binding;
    /**
     * Taken from the application component in onViewCreated and used only when the store holds no
     * ForgotPasswordViewModel yet.
     */
    public d0.b viewModelFactory;
    public ForgotPasswordViewModel viewModel;
    /**
     * Replaced with a new TransitionHelper on every view creation.
     */
    public TransitionHelper resetHelper;
    public final AutoDisposable autoDisposable;
    
    public final ForgotPasswordFragmentBinding getBinding() {
        return (ForgotPasswordFragmentBinding) this.binding.a(this, ForgotPasswordFragment.bindingProperties[0]);
    }
    
    /**
     * Resolves the controller from the binding's root view through p1.l.a.c, so it throws if
     * getBinding yields null.
     */
    public final NavController getNavController() {
        final ForgotPasswordFragmentBinding binding = this.getBinding();
        Intrinsics.checkExpressionValueIsNotNull(binding, "binding");
        final NavController controller = p1.l.a.c(binding.root);
        Intrinsics.checkExpressionValueIsNotNull(controller, "Navigation.findNavController(binding.root)");
        return controller;
    }
    
    @Override
    public void onStart() {
        super.onStart();
        // Each of the four subscriptions re-reads the field and repeats the null check, so a
        // missing viewModel fails at the first one.
        final ForgotPasswordViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Index 0 goes with the success stream and index 1 with the error stream; the loading
        // streams below follow the same pattern for show and hide.
        final b successDisposable = ((s1.a.a.b.g) viewModel.resetPasswordSuccessObservable.getValue()).u(new ResetPasswordResultConsumer<>(0, this), s1.a.a.e.b.a.e, s1.a.a.e.b.a.c);
        Intrinsics.checkExpressionValueIsNotNull(successDisposable, "viewModel.resetPasswordS\u2026rmation(it)\n            }");
        p1.t.a.d(successDisposable, this.autoDisposable);
        final ForgotPasswordViewModel viewModel2 = this.viewModel;
        if (viewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        final b errorDisposable = ((s1.a.a.b.g) viewModel2.resetPasswordErrorObservable.getValue()).u(new ResetPasswordResultConsumer<>(1, this), s1.a.a.e.b.a.e, s1.a.a.e.b.a.c);
        Intrinsics.checkExpressionValueIsNotNull(errorDisposable, "viewModel.resetPasswordE\u2026_wrong, it)\n            }");
        p1.t.a.d(errorDisposable, this.autoDisposable);
        final ForgotPasswordViewModel viewModel3 = this.viewModel;
        if (viewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        final b showLoadingDisposable = ((s1.a.a.b.g) viewModel3.showLoadingDialogObservable.getValue()).u(new LoadingDialogConsumer<>(0, this), s1.a.a.e.b.a.e, s1.a.a.e.b.a.c);
        Intrinsics.checkExpressionValueIsNotNull(showLoadingDisposable, "viewModel.showLoadingDia\u2026ingDialog()\n            }");
        p1.t.a.d(showLoadingDisposable, this.autoDisposable);
        final ForgotPasswordViewModel viewModel4 = this.viewModel;
        if (viewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        final b hideLoadingDisposable = ((s1.a.a.b.g) viewModel4.hideLoadingDialogObservable.getValue()).u(new LoadingDialogConsumer<>(1, this), s1.a.a.e.b.a.e, s1.a.a.e.b.a.c);
        Intrinsics.checkExpressionValueIsNotNull(hideLoadingDisposable, "viewModel.hideLoadingDia\u2026ingDialog()\n            }");
        p1.t.a.d(hideLoadingDisposable, this.autoDisposable);
    }
    
    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        final AutoDisposable autoDisposable = this.autoDisposable;
        final p1.o.i lifecycle = this.getLifecycle();
        Intrinsics.checkExpressionValueIsNotNull(lifecycle, "lifecycle");
        autoDisposable.bindTo(lifecycle);
        // The result is cast to ApplicationComponent, whose viewModelFactory is kept in the field
        // for the lookup below.
        final d0.b viewModelFactory = ((ApplicationComponent)p1.t.a.y(this)).viewModelFactory();
        this.viewModelFactory = viewModelFactory;
        this.resetHelper = new TransitionHelper();
        // Same lookup as ViewModelProvider(this, factory).get(ForgotPasswordViewModel.class)
        final e0 viewModelStore = this.getViewModelStore();
        // getCanonicalName returns null only for local and anonymous classes, and those are
        // rejected here.
        final String canonicalName = ForgotPasswordViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        final Class<ForgotPasswordViewModel> viewModelClass = ForgotPasswordViewModel.class;
        final String key = d.d.b.a.a.k("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        p1.o.b0 provided = viewModelStore.a.get(key);
        // A stored instance of the right class is reused as is; a factory that is a d0.e also
        // receives it through b.
        if (viewModelClass.isInstance(provided)) {
            if (viewModelFactory instanceof d0.e) {
                ((d0.e) viewModelFactory).b(provided);
            }
        } else {
            // Otherwise the factory makes a new instance, using the keyed c when it is a d0.c and
            // a otherwise, and stores it under the key.
            provided = viewModelFactory instanceof d0.c ? ((d0.c) viewModelFactory).c(key, ForgotPasswordViewModel.class) : viewModelFactory.a(ForgotPasswordViewModel.class);
            final p1.o.b0 previous = viewModelStore.a.put(key, provided);
            // An entry of another class that was displaced from the key has u called on it.
            if (previous != null) {
                previous.u();
            }
        }
        Intrinsics.checkExpressionValueIsNotNull(provided, "ViewModelProvider(this, \u2026ordViewModel::class.java)");
        this.viewModel = (ForgotPasswordViewModel)provided;
        final TextView textView = this.getBinding().toolbar.toolbarTextView;
        Intrinsics.checkExpressionValueIsNotNull(textView, "binding.toolbar.toolbarTextView");
        textView.setText(this.getResources().getString(R.string.reset_password));
        final Toolbar root = this.getBinding().toolbar.root;
        Intrinsics.checkExpressionValueIsNotNull(root, "binding.toolbar.root");
        final int n = 3 << 0 & 6;
        p1.t.a.W(this, root, 0, null, 6);
        final Button button = this.getBinding().resetPasswordButton;
        Intrinsics.checkExpressionValueIsNotNull(button, "binding.resetPasswordButton");
        // Starts disabled; nothing in this method enables it, and the EmailTextWatcher attached
        // below receives the fragment.
        button.setEnabled(false);
        final TextView textView2 = this.getBinding().emailEditText;
        Intrinsics.checkExpressionValueIsNotNull(textView2, "binding.emailEditText");
        textView2.addTextChangedListener(new EmailTextWatcher(this));
        final Button button2 = this.getBinding().resetPasswordButton;
        Intrinsics.checkExpressionValueIsNotNull(button2, "binding.resetPasswordButton");
        // The reset click object holds this fragment and is attached through p1.t.a.U with the
        // same arguments used for the buttons in the other fragments.
        p1.t.a.U(button2, 0L, new ResetPasswordClickListener(this), 1);
    }
    
    public ForgotPasswordFragment() {
        super(R.layout.forgot_password_fragment);
        // The view model and factory are not set here; both are assigned in onViewCreated.
        this.autoDisposable = new AutoDisposable();
        this.binding = a.L0(this, ForgotPasswordFragment$BindingFactory.INSTANCE, null, 2);
    }
    
    static {
        final p bindingProperty = new p(ForgotPasswordFragment.class, "binding", "getBinding()Lcom/dalnolix/geonosis/databinding/ForgotPasswordFragmentBinding;", 0);
        v.a.getClass();
        bindingProperties = new g[] { (g)bindingProperty };
    }
}
