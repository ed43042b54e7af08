/*
 * Builds the reactive streams behind email login from the session store's observables when the
 * view model is constructed. Each item from the store's success stream is first reported to
 * accountManager as an email login. It then passes through g stages in a fixed order: backend
 * synchronization, a recently-played refresh handed to a coroutine launcher,
 * LoginWithEmailCoroutine with mainScheduler, and an account refresh whose result becomes
 * loginWithEmailOperation's ExperimentResult. The store's error and error-message streams are
 * merged and reduced to Unit items in sharedLoginEvents. Two subjects, created last, are exposed
 * through lazies whose providers read the fields each time they are invoked.
 */
package com.dalnolix.geonosis.features.authentication.loginWithEmail;

import a5.q0_2;

import auth.ExperimentResult;

import androidx.lifecycle.ViewModel;

import recents.RecentlyPlayedCoroutine;
import recents.RecentlyPlayedHelper;

import com.dalnolix.geonosis.djinni_interfaces.SignUpOrLoginSources;

import cp.e0_2;

import eo.k_2;
import eo.u;

import ip.h_2;

import services.BackendSynchronizer;
import services.AccountManager;
import services.AccountStore;

import ln.j_2;
import ln.o_2;

import app.analytics4.AnalyticsEventLogger;

import nn.g_2;

import session.SessionStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.purchases.PurchaseManager;

import un.p_2;

import app.experiments.ExperimentsManager;

import login.LoginWithEmailCoroutine;

public final class LoginWithEmailViewModel extends ViewModel {

    public final SessionStore sessionStore;

    public final AccountManager accountManager;

    public final BackendSynchronizer backendSynchronizer;

    public final AccountStore signUpOrLoginHelper;

    public final RecentlyPlayedHelper recentlyPlayedHelper;

    public final ExperimentsManager experimentsManager;

    public final AnalyticsEventLogger eventTracker;

    public final PurchaseManager purchaseManager;

    /**
     * Scheduler applied to LoginWithEmailCoroutine's result in the fourth stage of the login
     * pipeline.
     */
    public final o_2 mainScheduler;

    /**
     * Emits the ExperimentResult produced by the final refreshAccount(false) stage for each
     * success item; it is built once, in the constructor.
     */
    public final j_2<ExperimentResult> loginWithEmailOperation;

    public final j_2<u> dismissEvents;

    public final j_2<String> errorMessages;

    public final k_2 loginCompletedEventsLazy;

    /**
     * Merged dismissEvents and errorMessages with every item replaced by Unit, so subscribers
     * learn that an error event happened but not its payload.
     */
    public final p_2 sharedLoginEvents;

    public final k_2 loginErrorEventsLazy;

    public final co.c_2<u> loginSubject;

    public final co.c_2<u> loginErrorSubject;

    public LoginWithEmailViewModel(
        SessionStore sessionStore,
        AccountManager accountManager,
        BackendSynchronizer backendSynchronizer,
        AccountStore signUpOrLoginHelper,
        RecentlyPlayedHelper recentlyPlayedHelper,
        ExperimentsManager experimentsManager,
        AnalyticsEventLogger eventTracker,
        PurchaseManager purchaseManager,
        o_2 mainScheduler
    ) {
        Intrinsics.checkNotNullParameter(accountManager, "accountManager");
        Intrinsics.checkNotNullParameter(backendSynchronizer, "backendSynchronizer");
        Intrinsics.checkNotNullParameter(recentlyPlayedHelper, "recentlyPlayedHelper");
        Intrinsics.checkNotNullParameter(eventTracker, "eventTracker");
        Intrinsics.checkNotNullParameter(purchaseManager, "purchaseManager");
        this.sessionStore = sessionStore;
        this.accountManager = accountManager;
        this.backendSynchronizer = backendSynchronizer;
        this.signUpOrLoginHelper = signUpOrLoginHelper;
        this.recentlyPlayedHelper = recentlyPlayedHelper;
        this.experimentsManager = experimentsManager;
        this.eventTracker = eventTracker;
        this.purchaseManager = purchaseManager;
        this.mainScheduler = mainScheduler;
        // The store's success stream is the source of the whole login pipeline; each of its items
        // drives every stage assembled below.
        j_2 value = (j_2) sessionStore.successObservable.getValue();
        g_2 onLogin = new g_2() {
            @Override
            public final Object apply(Object obj) {
                Intrinsics.checkNotNullParameter((u) obj, "it");
                // Email logins always report false together with the EMAIL source, unlike the
                // social sign-up flow, which forwards the flag carried by its stream.
                LoginWithEmailViewModel.this.accountManager.onSignUpOrLogin(false, SignUpOrLoginSources.EMAIL);
                return u.a;
            }
        };
        // Dereferences value so a null success observable fails here with NullPointerException,
        // before the pipeline is assembled.
        value.getClass();
        j_2 loginWithEmailOperation = new p_2<>(
            value,
            onLogin
        ).g(
            new g_2() {
                @Override
                public final Object apply(Object obj) {
                    Intrinsics.checkNotNullParameter((u) obj, "it");
                    return LoginWithEmailViewModel.this.backendSynchronizer.synchronize();
                }
            }
        ).g(
            new g_2() {
                @Override
                public final Object apply(Object obj) {
                    Intrinsics.checkNotNullParameter((u) obj, "it");
                    // This stage's result is this single Unit item, created before the coroutine
                    // is handed off, so the next stage receives nothing that
                    // RecentlyPlayedCoroutine produces.
                    un.o_2 justUnit = j_2.k(u.a);
                    RecentlyPlayedHelper recentlyPlayedHelper2 = LoginWithEmailViewModel.this.recentlyPlayedHelper;
                    recentlyPlayedHelper2.getClass();
                    ad.p_2.i(
                        e0_2.b(),
                        null,
                        0,
                        new RecentlyPlayedCoroutine(
                            recentlyPlayedHelper2,
                            null
                        ),
                        3
                    );
                    return justUnit;
                }
            }
        ).g(
            new g_2() {
                @Override
                public final Object apply(Object obj) {
                    Intrinsics.checkNotNullParameter((u) obj, "it");
                    LoginWithEmailViewModel loginWithEmailViewModel = LoginWithEmailViewModel.this;
                    loginWithEmailViewModel.getClass();
                    // The coroutine receives this view model as its first argument, and
                    // mainScheduler is applied to its wrapped result through o.
                    return h_2.a(
                        new LoginWithEmailCoroutine(
                            loginWithEmailViewModel,
                            null
                        )
                    ).o(loginWithEmailViewModel.mainScheduler);
                }
            }
        ).g(
            new g_2() {
                @Override
                public final Object apply(Object obj) {
                    Intrinsics.checkNotNullParameter((u) obj, "it");
                    // Last stage: its result, not the Unit items of the earlier stages, is what
                    // loginWithEmailOperation emits as ExperimentResult.
                    return LoginWithEmailViewModel.this.signUpOrLoginHelper.refreshAccount(false);
                }
            }
        );
        Intrinsics.checkNotNullExpressionValue(loginWithEmailOperation, "loginWithEmailOperation.\u2026alse, null)\n            }");
        this.loginWithEmailOperation = loginWithEmailOperation;
        // Despite its name, this is the store's errorObservable; it and errorMessages are the two
        // inputs merged below.
        dismissEvents = (j_2) sessionStore.errorObservable.getValue();
        errorMessages = (j_2) sessionStore.errorMessageObservable.getValue();

        final class LoginSubjectProvider extends Lambda implements Function0 {
            public LoginSubjectProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Reads the field at invoke time rather than at creation, which matters because
                // loginSubject is only assigned at the end of this constructor.
                return LoginWithEmailViewModel.this.loginSubject;
            }
        }
        loginCompletedEventsLazy = q0_2.g(new LoginSubjectProvider());
        j_2 mergedEvents = j_2.l(
            dismissEvents,
            errorMessages
        );
        // Mapping to Unit makes the merged stream uniform: u items from dismissEvents and String
        // items from errorMessages both become Unit.
        LoginWithEmailViewModel$UnitMapper unitMapper = LoginWithEmailViewModel$UnitMapper.INSTANCE;
        mergedEvents.getClass();
        sharedLoginEvents = new p_2<>(
            mergedEvents,
            unitMapper
        );
        final class LoginErrorSubjectProvider extends Lambda implements Function0 {
            public LoginErrorSubjectProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Reads loginErrorSubject late, in the same way LoginSubjectProvider reads
                // loginSubject.
                return LoginWithEmailViewModel.this.loginErrorSubject;
            }
        }
        loginErrorEventsLazy = q0_2.g(new LoginErrorSubjectProvider());
        // The subjects are assigned last, so the lazy providers above must not be invoked before
        // these two assignments or they would return null.
        loginSubject = new co.c_2<>();
        loginErrorSubject = new co.c_2<>();
    }
}
