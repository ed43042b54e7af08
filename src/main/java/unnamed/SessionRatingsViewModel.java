/*
 * Backs the session ratings settings screen. Switch changes are posted to the main handler as
 * update tasks, and the ratings are loaded through the host's handler into an observer. The
 * constructor null-checks the analytics tracker and main handler, sets up two lazy states,
 * subscribes once and then binds the analytics tracker. Every subscription is kept in
 * compositeDisposable and released in onCleared. Button, link and text events are not expected
 * here and always throw IllegalStateException.
 */
package unnamed;

import android.os.Handler;

import com.dalnolix.geonosis.djinni_interfaces.IExerciseFeedbackManager;
import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager;
import androidx.lifecycle.ViewModel;

public final class SessionRatingsViewModel extends ViewModel implements ViewEventListener {
    public final SessionRatingsHost host;
    public final IUserPreferencesManager userPreferences;
    public final IExerciseFeedbackManager feedbackManager;
    public final AnalyticsTracker analytics;
    public final Handler mainHandler;
    public final Handler workHandler;
    public final StateFlowInit stateFlow$delegate;
    public final SettingsChanges eventRelay;
    public final StateFlowInit pageState$delegate;
    public final DisposableSet disposables;
    public final DisposableBag compositeDisposable;

    public SessionRatingsViewModel(SessionRatingsHost sessionRatingHost, IUserPreferencesManager iUserPreferencesManager, IExerciseFeedbackManager iExerciseFeedbackManager, AnalyticsTracker analyticsTracker, Handler handler, Handler handler2) {
        super();
        // These getClass calls fail fast with NullPointerException for a null tracker or handler.
        // The other arguments are stored unchecked.
        analyticsTracker.getClass();
        handler.getClass();
        this.host = sessionRatingHost;
        this.userPreferences = iUserPreferencesManager;
        this.feedbackManager = iExerciseFeedbackManager;
        this.analytics = analyticsTracker;
        this.mainHandler = handler;
        this.workHandler = handler2;
        // The byte selects which state each SessionRatingsLazyInit produces; 0 and 1 give the two
        // separate delegates.
        this.stateFlow$delegate = new StateFlowInit(new SessionRatingsLazyInit(this, (byte) 0));
        this.eventRelay = new SettingsChanges(Empty.INSTANCE);
        this.pageState$delegate = new StateFlowInit(new SessionRatingsLazyInit(this, (byte) 1));
        this.disposables = new DisposableSet();
        this.compositeDisposable = new DisposableBag((byte) 0);
        // Subscription is set up before analytics are bound, and only after all fields are
        // assigned.
        subscribe();
        AnalyticsTracker.bind(analyticsTracker, new SettingsEventSupplier(analyticsTracker, (byte) 9));
    }

    @Override // unnamed.ViewEventListener
    public final void onButtonTapped(String str) {
        throw new IllegalStateException("Button tapped should not be called from session ratings view model");
    }

    @Override // unnamed.ViewEventListener
    public final void onSwitchChanged(String str, boolean z) {
        str.getClass();
        // Every switch identifier is forwarded. Any filtering of identifiers happens in the posted
        // task, not here.
        this.mainHandler.post(new SettingsUpdateTask(this, str, z, (byte) 2));
    }

    @Override // unnamed.ViewEventListener
    public final void onLinkTapped(String str) {
        throw new IllegalStateException("Link tapped should not be called from session ratings view model");
    }

    @Override // unnamed.ViewEventListener
    public final void onTextTapped(TextSpan textSpan) {
        throw new IllegalStateException("Text tapped should not be called from session ratings view model");
    }

    // Loads the ratings on the host's handler and keeps the subscription until the model is cleared.
    public final void subscribe() {
        SessionRatingsHost sessionRatingsHost = this.host;
        sessionRatingsHost.getClass();
        // The consumer bound to this model receives the loaded ratings. CallbackObserver pairs it
        // with Dispatchers2.IO.
        ConsumerLambda consumerLambda = new ConsumerLambda((byte) 12, this);
        CallbackObserver callbackObserver = new CallbackObserver(consumerLambda, Dispatchers2.IO, (byte) 1);
        try {
            SerializedObserver serializedObserver = new SerializedObserver(callbackObserver);
            // The serialized wrapper is attached before the post, so an immediate result or error
            // finds it in place.
            callbackObserver.attach(serializedObserver);
            try {
                sessionRatingsHost.handler.post(new DispatchRunnable2(sessionRatingsHost, serializedObserver, (byte) 8));
            } catch (Throwable th) {
                ErrorHandling.handleError(th);
                // A failure to post reaches the observer as an error instead of escaping this
                // method.
                serializedObserver.onError(th);
            }
        } catch (NullPointerException e) {
            // NullPointerException passes through unchanged. Any other Throwable is wrapped in a
            // NullPointerException with the original as its cause.
            throw e;
        } catch (Throwable th2) {
            ErrorHandling.handleError(th2);
            NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
            nullPointerException.initCause(th2);
            throw nullPointerException;
        }
        // Reached only when nothing was rethrown. onCleared later clears everything added here.
        this.compositeDisposable.add(callbackObserver);
    }

    @Override
    public final void onCleared() {
        this.compositeDisposable.clear();
    }
}
