/*
 * Builds the sign-up streams for Facebook and Google when the view model is constructed. Each
 * Boolean success item from either session store is tagged with its source, merged and reported to
 * accountManager. It then runs through backend synchronization and three mappers to yield the
 * ExperimentResult items of signUpResults. The error and error-message streams of both stores are
 * merged into signInSuccesses and signInErrors. Six subjects carry user requests and are exposed
 * through lazies. The constructor also subscribes consumers to five helper streams and pairs each
 * subscription with disposables, which onCleared passes through e.
 */
package com.dalnolix.geonosis.features.authentication.signupOptions;

import a5.q0_2;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import auth.ExperimentResult;

import signup.GoogleSignInRequestConsumer;
import signup.GoogleSignInResultConsumer;
import signup.GoogleSignInErrorConsumer;
import signup.FacebookSignInRequestConsumer;
import signup.FacebookSignInResultConsumer;

import com.dalnolix.geonosis.djinni_interfaces.SignUpOrLoginSources;
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import eo.h_2;
import eo.k_2;
import eo.u;

import services.AccountManager;
import services.BackendSynchronizer;
import services.UnseenExercisesHelper;
import services.GoogleSignInHelper;
import services.AccountStore;
import services.FacebookSignInHelper;

import ln.j_2;
import ln.o_2;

import app.analytics4.AnalyticsEventLogger;

import nn.g_2;

import session.FacebookSessionStore;
import session.GoogleSessionStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.purchases.PurchaseManager;

public final class SignupOptionsViewModel extends ViewModel {

    public final GoogleSignInHelper googleSignInHelper;

    public final GoogleSessionStore googleSessionStore;

    public final FacebookSignInHelper facebookSignInHelper;

    public final FacebookSessionStore facebookSessionStore;

    public final SharedPreferences sharedPreferences;

    /**
     * Receives one onSignUpOrLogin call per merged success item, carrying that item's flag and
     * source.
     */
    public final AccountManager accountManager;

    /**
     * Its synchronize() starts the per-item chain inside signUpResults.
     */
    public final BackendSynchronizer backendSynchronizer;

    public final AccountStore signUpOrLoginHelper;

    public final AnalyticsEventLogger eventTracker;

    public final UnseenExercisesHelper unseenExercisesHelper;

    public final PurchaseManager purchaseManager;

    public final o_2 mainScheduler;

    public OnboardingData onboardingData;

    /**
     * Emits what SignupResultMapper yields for each Facebook or Google success item.
     */
    public final j_2<ExperimentResult> signUpResults;

    public final k_2 facebookSignInRequestsLazy;

    /**
     * Holds the merged errorObservable streams of both session stores, not their success streams.
     */
    public final j_2<u> signInSuccesses;

    /**
     * Merged errorMessageObservable streams of both session stores.
     */
    public final j_2<String> signInErrors;

    public final k_2 googleSignInRequestsLazy;

    public final k_2 appleSignInRequestsLazy;

    public final k_2 emailSignUpRequestsLazy;

    public final k_2 googleAccountSelectedLazy;

    public final k_2 skipRequestedLazy;

    /**
     * The request subjects are set by field initializers, which run before the constructor body,
     * so each one exists before the lazy that returns it is built.
     */
    public final co.c_2<u> facebookSignInRequests = new co.c_2<>();

    public final co.c_2<u> googleSignInRequests = new co.c_2<>();

    public final co.c_2<u> appleSignInRequests = new co.c_2<>();

    public final co.c_2<u> emailSignUpRequests = new co.c_2<>();

    public final co.c_2<GoogleSignInAccount> googleAccountSelected = new co.c_2<>();

    public final co.c_2<u> skipRequested = new co.c_2<>();

    /**
     * Paired with each of the five helper-stream subscriptions made in the constructor, and passed
     * through e in onCleared.
     */
    public final mn.a_2 disposables = new mn.a_2();

    public SignupOptionsViewModel(
        GoogleSignInHelper googleSignInHelper,
        GoogleSessionStore googleSessionStore,
        FacebookSignInHelper facebookSignInHelper,
        FacebookSessionStore facebookSessionStore,
        SharedPreferences sharedPreferences,
        AccountManager accountManager,
        BackendSynchronizer backendSynchronizer,
        AccountStore signUpOrLoginHelper,
        AnalyticsEventLogger eventTracker,
        UnseenExercisesHelper unseenExercisesHelper,
        PurchaseManager purchaseManager,
        o_2 mainScheduler
    ) {
        Intrinsics.checkNotNullParameter(googleSignInHelper, "googleSignInHelper");
        Intrinsics.checkNotNullParameter(facebookSignInHelper, "facebookSignInHelper");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(accountManager, "accountManager");
        Intrinsics.checkNotNullParameter(backendSynchronizer, "backendSynchronizer");
        Intrinsics.checkNotNullParameter(eventTracker, "eventTracker");
        Intrinsics.checkNotNullParameter(unseenExercisesHelper, "unseenExercisesHelper");
        Intrinsics.checkNotNullParameter(purchaseManager, "purchaseManager");
        this.googleSignInHelper = googleSignInHelper;
        this.googleSessionStore = googleSessionStore;
        this.facebookSignInHelper = facebookSignInHelper;
        this.facebookSessionStore = facebookSessionStore;
        this.sharedPreferences = sharedPreferences;
        this.accountManager = accountManager;
        this.backendSynchronizer = backendSynchronizer;
        this.signUpOrLoginHelper = signUpOrLoginHelper;
        this.eventTracker = eventTracker;
        this.unseenExercisesHelper = unseenExercisesHelper;
        this.purchaseManager = purchaseManager;
        this.mainScheduler = mainScheduler;
        // Facebook success items become (flag, FACEBOOK) pairs; the Google stream below is treated
        // the same way with GOOGLE.
        j_2 value = (j_2) facebookSessionStore.successObservable.getValue();
        SignupOptionsViewModel$FacebookSourceMapper facebookSourceMapper = SignupOptionsViewModel$FacebookSourceMapper.INSTANCE;
        // Dereferences the stream so a null Facebook observable fails before the chain is built;
        // value1 is checked the same way below.
        value.getClass();
        un.p_2 facebookResults = new un.p_2<>(value, facebookSourceMapper);
        j_2 value1 = (j_2) googleSessionStore.successObservable.getValue();
        SignupOptionsViewModel$GoogleSourceMapper googleSourceMapper = SignupOptionsViewModel$GoogleSourceMapper.INSTANCE;
        value1.getClass();
        // Combines both tagged streams so one pipeline serves both providers; a true item from
        // Google arrives as Pair(true, GOOGLE).
        j_2 mergedResults = j_2.l(
            facebookResults,
            new un.p_2<>(value1, googleSourceMapper)
        );
        g_2 markSignedUp = new g_2() {
            @Override
            public final Object apply(Object obj) {
                h_2 pair = (h_2) obj;
                Intrinsics.checkNotNullParameter(pair, "it");
                // Example: Pair(true, FACEBOOK) reports onSignUpOrLogin(true, FACEBOOK), with
                // pair.a as the Boolean flag and pair.b as the source.
                SignupOptionsViewModel.this.accountManager.onSignUpOrLogin(
                    (Boolean) pair.a,
                    (SignUpOrLoginSources) pair.b
                );
                // Only the flag travels on; the source is dropped once it has been reported.
                return (Boolean) pair.a;
            }
        };
        mergedResults.getClass();
        j_2 signUpResults = new un.p_2<>(
            mergedResults,
            markSignedUp
        ).g(
            new g_2() {
                @Override
                public final Object apply(Object obj) {
                    // Unboxes the flag returned by the previous stage, so a null flag would fail
                    // here.
                    boolean booleanValue = (Boolean) obj;
                    // The flag is captured here and handed to SignupAccountMapper and
                    // SignupResultMapper but not to SignupFollowUpMapper; all three run after
                    // synchronize, in this order.
                    return SignupOptionsViewModel.this.backendSynchronizer.synchronize().g(new SignupAccountMapper(SignupOptionsViewModel.this, booleanValue)).g(new SignupFollowUpMapper(SignupOptionsViewModel.this)).g(new SignupResultMapper(SignupOptionsViewModel.this, booleanValue));
                }
            }
        );
        Intrinsics.checkNotNullExpressionValue(signUpResults, "merge(\n                f\u2026dingData) }\n            }");
        this.signUpResults = signUpResults;
        final class FacebookSignInRequestsProvider extends Lambda implements kotlin.jvm.functions.Function0 {
            public FacebookSignInRequestsProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Returns the subject set at declaration, so the result is never null.
                return SignupOptionsViewModel.this.facebookSignInRequests;
            }
        }
        this.facebookSignInRequestsLazy = q0_2.g(new FacebookSignInRequestsProvider());
        // Unlike the success streams, these are not tagged with a source, so subscribers cannot
        // tell which provider failed.
        j_2 mergedErrors = j_2.l(
            (j_2) facebookSessionStore.errorObservable.getValue(),
            (j_2) googleSessionStore.errorObservable.getValue()
        );
        Intrinsics.checkNotNullExpressionValue(mergedErrors, "merge(\n            faceb\u2026rrorObservable,\n        )");
        this.signInSuccesses = mergedErrors;
        j_2 mergedErrorMessages = j_2.l(
            (j_2) facebookSessionStore.errorMessageObservable.getValue(),
            (j_2) googleSessionStore.errorMessageObservable.getValue()
        );
        Intrinsics.checkNotNullExpressionValue(mergedErrorMessages, "merge(\n            faceb\u2026rrorObservable,\n        )");
        this.signInErrors = mergedErrorMessages;
        final class GoogleSignInRequestsProvider extends Lambda implements kotlin.jvm.functions.Function0 {
            public GoogleSignInRequestsProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Follows the same pattern as FacebookSignInRequestsProvider and returns a subject
                // set at declaration.
                return SignupOptionsViewModel.this.googleSignInRequests;
            }
        }
        this.googleSignInRequestsLazy = q0_2.g(new GoogleSignInRequestsProvider());
        final class AppleSignInRequestsProvider extends Lambda implements kotlin.jvm.functions.Function0 {
            public AppleSignInRequestsProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return SignupOptionsViewModel.this.appleSignInRequests;
            }
        }
        this.appleSignInRequestsLazy = q0_2.g(new AppleSignInRequestsProvider());
        final class EmailSignUpRequestsProvider extends Lambda implements kotlin.jvm.functions.Function0 {
            public EmailSignUpRequestsProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return SignupOptionsViewModel.this.emailSignUpRequests;
            }
        }
        this.emailSignUpRequestsLazy = q0_2.g(new EmailSignUpRequestsProvider());
        final class GoogleAccountSelectedProvider extends Lambda implements kotlin.jvm.functions.Function0 {
            public GoogleAccountSelectedProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return SignupOptionsViewModel.this.googleAccountSelected;
            }
        }
        this.googleAccountSelectedLazy = q0_2.g(new GoogleAccountSelectedProvider());
        final class SkipRequestedProvider extends Lambda implements kotlin.jvm.functions.Function0 {
            public SkipRequestedProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return SignupOptionsViewModel.this.skipRequested;
            }
        }
        this.skipRequestedLazy = q0_2.g(new SkipRequestedProvider());
        // Each helper stream's p receives a consumer bound to this view model, and its result is
        // passed with disposables to hh.a_2.d; four more streams below are handled the same way.
        hh.a_2.d(
            ((j_2) googleSignInHelper.signInRequestObservable.getValue()).p(new GoogleSignInRequestConsumer(SignupOptionsViewModel.this)),
            disposables
        );
        hh.a_2.d(
            ((j_2) googleSignInHelper.signInResultObservable.getValue()).p(new GoogleSignInResultConsumer(SignupOptionsViewModel.this)),
            disposables
        );
        hh.a_2.d(
            ((j_2) googleSignInHelper.signInErrorObservable.getValue()).p(new GoogleSignInErrorConsumer(SignupOptionsViewModel.this)),
            disposables
        );
        // Facebook gets request and result consumers here but no error consumer, unlike Google's
        // three.
        hh.a_2.d(
            ((j_2) facebookSignInHelper.signInRequestObservable.getValue()).p(new FacebookSignInRequestConsumer(SignupOptionsViewModel.this)),
            disposables
        );
        hh.a_2.d(
            ((j_2) facebookSignInHelper.signInResultObservable.getValue()).p(new FacebookSignInResultConsumer(SignupOptionsViewModel.this)),
            disposables
        );
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Runs after super.onCleared; this is the only place in the class that uses disposables
        // after construction.
        disposables.e();
    }
}
