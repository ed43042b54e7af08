/*
 * Holds the dependencies for a password-reset form, an operation provider, resources and a helper,
 * and exposes four lazily built parts from supplier objects. It also offers one-shot streams for
 * error text, success text, an email-sent signal and navigation. Subscriptions made elsewhere
 * collect in disposables, which onCleared empties when the view model goes away.
 */
package com.dalnolix.geonosis.features.authentication.forgotPassword;

import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import auth.ForgotPasswordOperation;

import kotlin.Lazy;
import kotlin.Unit;

import events.SingleLiveEvent;

import inject.OperationProvider;

import input.ForgotPasswordHelper;

import kotlin.jvm.internal.Intrinsics;

import operations.ForgotPasswordModule;

import passwordreset.BackSupplier;
import passwordreset.EmailFieldSupplier;
import passwordreset.PasswordFieldSupplier;
import passwordreset.SubmitSupplier;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.LazyKt;

final public class ForgotPasswordViewModel extends ViewModel {
    final public OperationProvider<ForgotPasswordOperation> operationProvider;
    final public Resources resources;
    final public ForgotPasswordHelper helper;

    /**
     * Each supplier receives this view model while it is still being constructed. This works
     * because lazy calls the supplier only on the first getValue, and by then the constructor has
     * assigned operationProvider, resources and helper.
     */
    final public Lazy emailFieldLazy = LazyKt.lazy(new EmailFieldSupplier(this));
    final public Lazy passwordFieldLazy = LazyKt.lazy(new PasswordFieldSupplier(this));
    final public Lazy submitLazy = LazyKt.lazy(new SubmitSupplier(this));
    final public Lazy backLazy = LazyKt.lazy(new BackSupplier(this));

    public final SingleLiveEvent<String> errorMessages = new SingleLiveEvent<>();
    public final SingleLiveEvent<String> successMessages = new SingleLiveEvent<>();
    public final SingleLiveEvent<Unit> emailSentEvents = new SingleLiveEvent<>();

    final public SingleLiveEvent<Unit> navigationEvents = new SingleLiveEvent<>();

    /**
     * The container stays usable after onCleared. clear disposes every subscription it holds
     * without closing the container itself.
     */
    final public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The factory is stored in the OperationProvider field. That assignment compiles only because
     * the factory type implements OperationProvider.
     */
    public ForgotPasswordViewModel(ForgotPasswordModule.Factory forgotPasswordOperationProvider,
                                   Resources resources,
                                   ForgotPasswordHelper helper) {
        Intrinsics.checkNotNullParameter("forgotPasswordOperationProvider", forgotPasswordOperationProvider);
        operationProvider = forgotPasswordOperationProvider;
        this.resources = resources;
        this.helper = helper;
    }


    /**
     * Disposes every collected subscription once the view model is discarded, so no subscription
     * keeps running past the screen that owned it.
     */
    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.clear();
    }

}
