/*
 * Exposes one one-shot Unit event stream for resend requests, plus a lazy accessor that returns
 * that same instance rather than building a new one.
 */
package com.dalnolix.geonosis.features.authentication.forgotPassword;

import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.Unit;

import events.SingleLiveEvent;

import kotlin.LazyKt;

final public class ForgotPasswordConfirmationViewModel extends ViewModel {
    public final SingleLiveEvent<Unit> resendEvents =
            new SingleLiveEvent<>();
    public final Lazy resendEventsLazy =
            LazyKt.lazy(() -> resendEvents);
}
