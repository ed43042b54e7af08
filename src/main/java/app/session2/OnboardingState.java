package app.session2;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.jakewharton.rxrelay3.PublishRelay;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;
import app.holder2.TaggedHolder;

/**
 * Each relay has a lazy delegate built from a StateFlowGetter over this object.
 */
public final class OnboardingState {
    public final TaggedHolder host;
    public final Lazy<PublishRelay<Object>> planEventsDelegate;
    public final PublishRelay<Object> planEvents;
    public final Lazy<PublishRelay<Object>> sleepSingleEventsDelegate;
    public final PublishRelay<Object> sleepSingleEvents;
    public final Lazy<PublishRelay<Object>> singleEventsDelegate;
    public final PublishRelay<Object> singleEvents;

    public OnboardingState(TaggedHolder host) {
        this.host = host;
        // The getter reads the field through this, so calling it before the matching signal is
        // assigned returns null.
        planEventsDelegate = (Lazy) LazyKt.lazy(new StateFlowGetter(this, 0));
        planEvents = PublishRelay.create();
        sleepSingleEventsDelegate = (Lazy) LazyKt.lazy(new StateFlowGetter(this, 1));
        sleepSingleEvents = PublishRelay.create();
        singleEventsDelegate = (Lazy) LazyKt.lazy(new StateFlowGetter(this, 2));
        singleEvents = PublishRelay.create();
    }

    /**
     * Signs the Google account out of this app (UserSessionManager.onLogout), with the sign-in
     * options the host holds. Without an activity there is no client to sign out with.
     */
    public void signOut(Activity activity) {
        if (activity != null) {
            GoogleSignIn.getClient(activity, (GoogleSignInOptions) host.payload).signOut();
        }
    }

    /**
     * The Google sign-in's result (MainActivity.onActivityResult; the sign-up options start it with
     * request code 9001): the account goes to sleepSingleEvents, a failed or cancelled sign-in to
     * singleEvents as Unit.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 9001) {
            return;
        }
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        if (task.isSuccessful()) {
            sleepSingleEvents.accept(task.getResult());
        } else {
            singleEvents.accept(Unit.INSTANCE);
        }
    }
}
