/*
 * Wires several sign-in helpers into the streams a login screen observes. The constructor builds
 * loginResults: Boolean results from loginHelper and emailSignInHelper are tagged with a provider
 * by the two mappers and recorded with the account manager. They then pass through a backend sync
 * and four chained steps that end in a LoginResult. The constructor also merges both helpers'
 * event and message streams and subscribes five handlers to the Google and Facebook helpers. It
 * holds those subscriptions in disposables until onCleared clears them. The click streams are
 * one-shot events, and their lazies return the same instances.
 */
package com.dalnolix.geonosis.features.authentication.loginOptions;

import account.AccountManager;
import account.AccountStore;
import account.BackendSynchronizer;
import account.FacebookSignInHelper;
import account.GoogleSignInHelper;
import account.MainThreadPoster;

import app.analytics4.AnalyticsEventLogger;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import auth.EmailSignInHelper;
import auth.LoginHelper;

import com.dalnolix.geonosis.djinni_interfaces.SignUpOrLoginSources;
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import kotlin.Lazy;
import core.Pair;
import kotlin.Unit;

import events.SingleLiveEvent;

import kotlin.jvm.internal.Intrinsics;

import loginhandlers.FacebookSignInErrorHandler;
import loginhandlers.FacebookSignInResultHandler;
import loginhandlers.GoogleSignInErrorHandler;
import loginhandlers.GoogleSignInRequestHandler;
import loginhandlers.GoogleSignInResultHandler;

import loginresults.LoginResult;

import app.purchases.PurchaseManager;

import recents.RecentlyPlayedHelper;

import io.reactivex.rxjava3.core.Observable;
import rx.Subject;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import rxfunctions.Function;

import rxoperators.MapObservable;

import rxutils.RxUtils;

import kotlin.LazyKt;

final public class LoginOptionsViewModel extends ViewModel {

    public final GoogleSignInHelper googleSignInHelper;
    public final EmailSignInHelper emailSignInHelper;
    public final FacebookSignInHelper facebookSignInHelper;
    public final LoginHelper loginHelper;
    public final SharedPreferences sharedPreferences;
    public final AccountManager accountManager;
    public final BackendSynchronizer backendSynchronizer;
    public final AccountStore sessionHelper;
    public final AnalyticsEventLogger eventTracker;
    public final MainThreadPoster unseenExercisesHelper;
    public final RecentlyPlayedHelper recentlyPlayedHelper;
    public final PurchaseManager purchaseManager;
    /**
     * Stored as given; nothing in this class reads it.
     */
    public final Subject lifecycleEvents;

    /**
     * One-shot click events. Each is delivered once and then consumed, so a re-subscribing view
     * does not replay an old click. They are exposed through the lazies declared after the
     * constructor.
     */
    public final SingleLiveEvent<Unit> googleSignInClicks = new SingleLiveEvent<>();
    public final SingleLiveEvent<Unit> emailSignInClicks = new SingleLiveEvent<>();
    public final SingleLiveEvent<Unit> facebookSignInClicks = new SingleLiveEvent<>();
    public final SingleLiveEvent<Unit> signUpClicks = new SingleLiveEvent<>();
    public final SingleLiveEvent<Unit> accountClicks = new SingleLiveEvent<>();
    /**
     * Carries a signed-in Google account as a one-shot event rather than as state that stays held.
     */
    public final SingleLiveEvent<GoogleSignInAccount> googleSignInAccounts = new SingleLiveEvent<>();

    /**
     * Holds the five helper subscriptions made at the end of the constructor.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final Observable<Unit> signInEvents;
    public final Observable<String> signInMessages;

    /**
     * Both are left null by the constructor and must be assigned from outside before any code
     * reads them.
     */
    public LoginOptionsSource source;
    public OnboardingData onboardingData;

    /**
     * Builds every derived stream first and subscribes the handlers last. Field initializers,
     * including the lazies declared below, have already run before this body starts.
     */
    public LoginOptionsViewModel(GoogleSignInHelper googleSignInHelper,
                                 EmailSignInHelper emailSignInHelper,
                                 FacebookSignInHelper facebookSignInHelper,
                                 LoginHelper loginHelper,
                                 SharedPreferences sharedPreferences,
                                 AccountManager accountManager,
                                 BackendSynchronizer backendSynchronizer,
                                 AccountStore sessionHelper,
                                 AnalyticsEventLogger eventTracker,
                                 MainThreadPoster unseenExercisesHelper,
                                 RecentlyPlayedHelper recentlyPlayedHelper,
                                 PurchaseManager purchaseManager,
                                 final Subject lifecycleEvents) {
        Intrinsics.checkNotNullParameter("googleSignInHelper", googleSignInHelper);
        Intrinsics.checkNotNullParameter("facebookSignInHelper", facebookSignInHelper);
        Intrinsics.checkNotNullParameter("sharedPreferences", sharedPreferences);
        Intrinsics.checkNotNullParameter("accountManager", accountManager);
        Intrinsics.checkNotNullParameter("backendSynchronizer", backendSynchronizer);
        Intrinsics.checkNotNullParameter("eventTracker", eventTracker);
        Intrinsics.checkNotNullParameter("unseenExercisesHelper", unseenExercisesHelper);
        Intrinsics.checkNotNullParameter("recentlyPlayedHelper", recentlyPlayedHelper);
        Intrinsics.checkNotNullParameter("purchaseManager", purchaseManager);
        this.googleSignInHelper = googleSignInHelper;
        this.emailSignInHelper = emailSignInHelper;
        this.facebookSignInHelper = facebookSignInHelper;
        this.loginHelper = loginHelper;
        this.sharedPreferences = sharedPreferences;
        this.accountManager = accountManager;
        this.backendSynchronizer = backendSynchronizer;
        this.sessionHelper = sessionHelper;
        this.eventTracker = eventTracker;
        this.unseenExercisesHelper = unseenExercisesHelper;
        this.recentlyPlayedHelper = recentlyPlayedHelper;
        this.purchaseManager = purchaseManager;
        this.lifecycleEvents = lifecycleEvents;

        {
            // Each helper exposes its streams through a Lazy, so getValue creates the stream on
            // first access. The raw casts to Observable drop element types, which is why the
            // mappers and stages below cast each element back.
            Observable facebookLoginResults =
                    new MapObservable<>((Observable) loginHelper.signInResults.getValue(), FacebookResultMapper.INSTANCE);

            Observable googleLoginResults =
                    new MapObservable<>((Observable) emailSignInHelper.signInResults.getValue(), GoogleResultMapper.INSTANCE);

            // Both tagged streams feed one pipeline, so the recording and sync steps run
            // identically whatever the provider.
            Observable mergedResults = Observable.merge(facebookLoginResults, googleLoginResults);

            // Nothing here subscribes to this chain. It only runs for a subscriber of
            // loginResults.
            Observable results =
                    new MapObservable<>(mergedResults,
                            new Function() {
                                @Override
                                public final Object apply(Object o) {
                                    // For example, a true from loginHelper arrives as (true,
                                    // FACEBOOK). It is recorded with the account manager as true
                                    // through FACEBOOK, and only true moves on to the next stage.
                                    Pair it = (Pair) o;
                                    Intrinsics.checkNotNullParameter("it", it);
                                    // record whether this was a sign up or a login and through which provider
                                    LoginOptionsViewModel.this.accountManager.recordSignUpOrLogin(
                                            (Boolean) it.first, (SignUpOrLoginSources) it.second);
                                    return (Boolean) it.first;
                                }
                            }
                    )
                            .flatMap(new Function() {
                                // Each flag starts its own sync chain. flatMap waits for every
                                // stage to emit before the next runs, so sync, account sync,
                                // setting logged-in, tracking and building the result happen in
                                // that order.
                                @Override
                                public final Object apply(Object o) {
                                    // The same flag is passed both to the account-sync step and to
                                    // the final result step. This way the LoginResult reflects the
                                    // value recorded earlier.
                                    boolean isNewUser = (Boolean) o;
                                    return LoginOptionsViewModel.this.backendSynchronizer
                                            .sync()
                                            .flatMap(new SyncAccountFunction<>(LoginOptionsViewModel.this, isNewUser))
                                            .flatMap(new SetLoggedInFunction<>(LoginOptionsViewModel.this))
                                            .flatMap(new TrackLoginFunction<>(LoginOptionsViewModel.this))
                                            .flatMap(new LoginResultFunction<>(LoginOptionsViewModel.this, isNewUser));
                                }
                            });
            Intrinsics.checkNotNullExpressionValue("merge(\n                f\u2026er, null) }\n            }", results);
            // Assigned here even though the field is declared after the constructor. A final field
            // only has to be set before the constructor ends.
            loginResults = results;
        }

        // Gives the screen one event stream to observe instead of one per helper. It emits
        // whatever either helper emits, in arrival order.
        Observable mergedEvents =
                Observable.merge((Observable) loginHelper.signInEvents.getValue(), (Observable) emailSignInHelper.signInEvents.getValue());
        Intrinsics.checkNotNullExpressionValue("merge(\n                f\u2026Observable,\n            )", mergedEvents);
        signInEvents = mergedEvents;

        // Messages from both helpers share one stream, so the view shows them the same way
        // whatever their source.
        Observable mergedMessages =
                Observable.merge((Observable) loginHelper.signInMessages.getValue(), (Observable) emailSignInHelper.signInMessages.getValue());
        Intrinsics.checkNotNullExpressionValue("merge(\n                f\u2026Observable,\n            )", mergedMessages);
        signInMessages = mergedMessages;

        // These subscriptions come after every final field is assigned. A handler that receives
        // this and is called during subscribe therefore sees no unassigned field.
        RxUtils.addTo(((Observable) googleSignInHelper.signInRequests.getValue()).subscribe(new GoogleSignInRequestHandler<>(this)), disposables);
        RxUtils.addTo(((Observable) googleSignInHelper.signInResults.getValue()).subscribe(new GoogleSignInResultHandler<>(this)), disposables);
        RxUtils.addTo(((Observable) googleSignInHelper.signInErrors.getValue()).subscribe(new GoogleSignInErrorHandler<>(this)), disposables);
        RxUtils.addTo(((Observable) facebookSignInHelper.signInResults.getValue()).subscribe(new FacebookSignInResultHandler<>(this)), disposables);
        RxUtils.addTo(((Observable) facebookSignInHelper.signInErrors.getValue()).subscribe(new FacebookSignInErrorHandler<>(this)), disposables);
    }

    /**
     * Declared here but assigned in the constructor body above. It holds the full sign-in pipeline
     * ending in a LoginResult.
     */
    final public Observable<LoginResult> loginResults;
    /**
     * Each lazy returns the existing click stream instead of creating one. The value is therefore
     * the same object this class sends on.
     */
    final public Lazy googleSignInEventsLazy = LazyKt.lazy(() -> googleSignInClicks);
    final public Lazy emailSignInEventsLazy = LazyKt.lazy(() -> emailSignInClicks);
    final public Lazy facebookSignInEventsLazy = LazyKt.lazy(() -> facebookSignInClicks);
    final public Lazy signUpEventsLazy = LazyKt.lazy(() -> signUpClicks);
    final public Lazy accountEventsLazy = LazyKt.lazy(() -> accountClicks);
    final public Lazy googleSignInAccountsLazy = LazyKt.lazy(() -> googleSignInAccounts);

    /**
     * Disposes the five helper subscriptions. Without this, handlers holding this view model would
     * keep receiving helper emissions after the screen is gone.
     */
    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
