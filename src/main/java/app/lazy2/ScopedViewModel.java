/*
 * Holds a single navigation relay for the reset-password confirmation screen, exposed through a
 * lazy built from ActionDispatcher3(23, this), and pushes a pop-back action into it when the
 * confirm button is pressed.
 */
package app.lazy2;

import app.navigation.ActionDispatcher3;

import androidx.lifecycle.ViewModel;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dalnolix.geonosis.R;

import com.jakewharton.rxrelay3.PublishRelay;

import kotlin.LazyKt;

import kotlin.Lazy;


public final class ScopedViewModel extends ViewModel {

    public final Lazy<PublishRelay<NavDirections>> navigationObservable = (Lazy) LazyKt.lazy(new ActionDispatcher3(23, this));
    public final PublishRelay<NavDirections> events = PublishRelay.create();

    /** The confirmation's button: back to the log-in-with-email screen the reset started from. */
    public final void onConfirmClicked() {
        // Action-only directions carry no arguments, so the action id alone decides where
        // navigation goes.
        events.accept(new ActionOnlyNavDirections(R.id.action_forgotPasswordConfirmationFragment_popTo_loginWithEmailFragment));
    }
}
