/*
 * Shows the reset-password confirmation screen: a toolbar title, the email taken from
 * ConfirmationArgs and an OK button. onViewCreated must run before onStart, because it obtains the
 * ConfirmationViewModel through d0 with this fragment and binds autoDisposable to the lifecycle.
 * onStart then subscribes a ConfirmationOkObserver to the view model's okTapped stream. The OK
 * button gets a ConfirmationOkClickListener that holds this fragment.
 */
package com.dalnolix.geonosis.features.onboarding;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.main.core.BaseFragment;
import app.main.core.features.onboarding.ConfirmationArgs;
import app.main.core.features.onboarding.ConfirmationOkClickListener;
import app.main.core.features.onboarding.ConfirmationOkObserver;
import app.main.core.features.onboarding.ConfirmationViewModel;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.databinding.ForgotPasswordConfirmationFragmentBinding;
import com.dalnolix.geonosis.helpers.AutoDisposable;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;

import d.g.a.f.a;

import p1.o.b0;
import p1.o.d0;

import s1.a.a.c.b;

import kotlin.jvm.internal.Intrinsics;
import u1.p.c.p;
import u1.p.c.v;
import u1.t.g;

public final class ForgotPasswordConfirmationFragment extends BaseFragment
{
    /**
     * Holds the single binding property object, used as element 0 in getBinding.
     */
    public static final g[] bindingProperties;
    public final FragmentViewBindingDelegate binding;
    /**
     * Provides the typed ConfirmationArgs read in onViewCreated. Its producer throws when the
     * fragment has no argument Bundle.
     */
    public final p1.s.f argsViewModel;
    /**
     * Null until onViewCreated; if onStart ran earlier, it would throw an uninitialized-property
     * exception.
     */
    public ConfirmationViewModel viewModel;
    /**
     * Bound to the lifecycle in onViewCreated and passed with the okTapped subscription in
     * onStart.
     */
    public final AutoDisposable autoDisposable;
    
    public final ForgotPasswordConfirmationFragmentBinding getBinding() {
        return (ForgotPasswordConfirmationFragmentBinding) this.binding.a(this, ForgotPasswordConfirmationFragment.bindingProperties[0]);
    }
    
    @Override
    public void onStart() {
        super.onStart();
        final ConfirmationViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // The observer receives this fragment, and the disposable is handed on together with
            // autoDisposable.
            final b disposable = ((s1.a.a.b.g) viewModel.okTappedObservable.getValue()).u(new ConfirmationOkObserver<>(this), s1.a.a.e.b.a.e, s1.a.a.e.b.a.c);
            Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.okTappedObserv\u2026WithEmail()\n            }");
            p1.t.a.d(disposable, this.autoDisposable);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
    
    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // The lookup is keyed to this fragment alone; no custom factory is passed, unlike
        // ForgotPasswordFragment.
        final b0 provided = new d0(this).a(ConfirmationViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(provided, "ViewModelProvider(this).\u2026ionViewModel::class.java)");
        this.viewModel = (ConfirmationViewModel)provided;
        final AutoDisposable autoDisposable = this.autoDisposable;
        final p1.o.i lifecycle = this.getLifecycle();
        Intrinsics.checkExpressionValueIsNotNull(lifecycle, "lifecycle");
        autoDisposable.bindTo(lifecycle);
        final TextView textView = this.getBinding().toolbar.toolbarTextView;
        Intrinsics.checkExpressionValueIsNotNull(textView, "binding.toolbar.toolbarTextView");
        textView.setText(this.getResources().getString(R.string.reset_password));
        p1.t.a.W(this, this.getBinding().toolbar.root, 0, null, 6);
        final TextView textView2 = this.getBinding().emailTextView;
        Intrinsics.checkExpressionValueIsNotNull(textView2, "binding.emailTextView");
        // Reading argsViewModel here is where a missing argument Bundle surfaces as the
        // ArgumentsProducer's IllegalStateException.
        textView2.setText(((ConfirmationArgs)this.argsViewModel.getValue()).email);
        final Button button = this.getBinding().okButton;
        Intrinsics.checkExpressionValueIsNotNull(button, "binding.okButton");
        p1.t.a.U(button, 0L, new ConfirmationOkClickListener(this), 1);
    }
    
    public ForgotPasswordConfirmationFragment() {
        super(R.layout.forgot_password_confirmation_fragment);
        this.binding = a.L0(this, ForgotPasswordConfirmationFragment$BindingFactory.INSTANCE, null, 2);
        // Pairs ConfirmationArgs with an ArgumentsProducer over this same fragment.
        this.argsViewModel = new p1.s.f<>(v.a(ConfirmationArgs.class), new ForgotPasswordConfirmationFragment$ArgumentsProducer(this));
        this.autoDisposable = new AutoDisposable();
    }
    
    static {
        final p bindingProperty = new p(ForgotPasswordConfirmationFragment.class, "binding", "getBinding()Lcom/dalnolix/geonosis/databinding/ForgotPasswordConfirmationFragmentBinding;", 0);
        v.a.getClass();
        bindingProperties = new g[] { (g)bindingProperty };
    }
}
