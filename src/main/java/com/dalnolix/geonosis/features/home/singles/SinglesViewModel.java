/*
 * Holds the Singles screen state and turns taps into navigation or paywall requests. The
 * constructor sets an initial singlesData state and loads the singles list once through
 * subscribeToSingles. It also passes the definitions, favorites and purchase-state sources to a
 * SinglesMapper bound to this ViewModel. onSingleSelected and onUpsellClicked push onto
 * exerciseSetupNavEvents or paywallEvents. Both subscriptions are handed to disposables, which
 * onCleared calls at the end.
 */
package com.dalnolix.geonosis.features.home.singles;

import a5.q0_2;

import ab.SinglesInteractions;
import ab.SinglesMapper;
import ab.SinglesRepository;
import ab.SinglesState;

import android.os.Parcelable;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import co.c_2;

import com.dalnolix.geonosis.djinni_interfaces.PaywallSources;
import com.dalnolix.geonosis.djinni_interfaces.Single;
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData;
import com.dalnolix.geonosis.networking.updaters.DefinitionsUpdater;

import kotlin.Lazy;

import fo.y_2;

import lc.FavoritesHelper;

import ln.j_2;

import m1.SinglesSource;

import mn.a_2;

import app.analytics4.AnalyticsEventLogger;

import nn.d_2;

import ro.f0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import sa.ExerciseSetupOption;

import app.purchases.PurchaseManager;

/**
 * ViewModel for the Singles screen.
 */
public final class SinglesViewModel extends ViewModel implements SinglesInteractions {

    public Parcelable savedState;
    public final a_2 disposables;
    public final MutableLiveData<SinglesState> singlesData;
    /**
     * Receives an ExerciseSetupNavData.OfSingle when an unlocked single is picked.
     */
    public final c_2<ExerciseSetupNavData.OfSingle> exerciseSetupNavEvents;
    /**
     * Receives SINGLES_SCREEN for a locked single and SINGLES_SCREEN_UPSELL_ACTION for the upsell
     * action.
     */
    public final c_2<PaywallSources> paywallEvents;
    public final PurchaseManager purchaseManager;
    public final AnalyticsEventLogger eventTracker;
    public final SinglesRepository singlesRepository;

    // Lazy accessors for the state exposed to the Fragment
    public final Lazy singlesDataLazy;
    public final Lazy exerciseSetupNavLazy;
    public final Lazy paywallSourcesLazy;

    public SinglesViewModel(final DefinitionsUpdater definitionsUpdater, final FavoritesHelper favoritesHelper, PurchaseManager purchaseManager, SinglesRepository singlesRepository, AnalyticsEventLogger eventTracker) {
        y_2 emptyList;
        Intrinsics.checkNotNullParameter(definitionsUpdater, "definitionsUpdater");
        Intrinsics.checkNotNullParameter(favoritesHelper, "favoritesHelper");
        Intrinsics.checkNotNullParameter(purchaseManager, "purchaseManager");
        Intrinsics.checkNotNullParameter(eventTracker, "eventTracker");
        this.purchaseManager = purchaseManager;
        this.singlesRepository = singlesRepository;
        this.eventTracker = eventTracker;
        // Each getter reads its field when invoked, not when built, so the lazies can be created
        // before singlesData and the event fields are assigned. Invoking one inside the
        // constructor before those assignments would return null.
        final class SinglesDataGetter extends Lambda implements kotlin.jvm.functions.Function0 {
            public SinglesDataGetter() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return SinglesViewModel.this.singlesData;
            }
        }
        this.singlesDataLazy = q0_2.g(new SinglesDataGetter());
        final class ExerciseSetupNavGetter extends Lambda implements kotlin.jvm.functions.Function0 {
            public ExerciseSetupNavGetter() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return SinglesViewModel.this.exerciseSetupNavEvents;
            }
        }
        this.exerciseSetupNavLazy = q0_2.g(new ExerciseSetupNavGetter());
        final class PaywallSourcesGetter extends Lambda implements kotlin.jvm.functions.Function0 {
            public PaywallSourcesGetter() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return SinglesViewModel.this.paywallEvents;
            }
        }
        this.paywallSourcesLazy = q0_2.g(new PaywallSourcesGetter());
        // Both SinglesState arguments are the same y_2.a value, and observers see this state until
        // the repository result is written.
        this.singlesData = new MutableLiveData<>(new SinglesState(emptyList = y_2.a, emptyList));
        this.exerciseSetupNavEvents = new c_2<>();
        this.paywallEvents = new c_2<>();
        this.disposables = new a_2();
        // Must stay after singlesData and disposables are assigned, because the success callback
        // writes singlesData and the observer is handed to disposables.
        subscribeToSingles();
        a_2 compositeDisposable = this.disposables;
        // The definitions and favorites sources come from arguments that are not kept as fields,
        // so only the value returned by p lives on, inside disposables.
        j_2 sources = j_2.m(definitionsUpdater.definitionsObservable(), favoritesHelper.favoritesObservable(), f0_2.d(purchaseManager.purchaseState()));
        compositeDisposable.c(sources.p(new SinglesMapper<>(this)));
    }

    @Override
    public final void onSingleSelected(Single single, boolean isLocked) {
        Intrinsics.checkNotNullParameter(single, "single");
        // A locked single never opens setup; it sends SINGLES_SCREEN to paywallEvents and stops.
        if (isLocked) {
            this.paywallEvents.e(PaywallSources.SINGLES_SCREEN);
            return;
        }
        // For an unlocked single, the single is wrapped with two false flags and
        // ExerciseSetupOption.DEFAULT and sent to exerciseSetupNavEvents.
        this.exerciseSetupNavEvents.e(new ExerciseSetupNavData.OfSingle(single, false, false, ExerciseSetupOption.DEFAULT, 2, null));
    }

    @Override
    public final void onUpsellClicked() {
        this.paywallEvents.e(PaywallSources.SINGLES_SCREEN_UPSELL_ACTION);
    }

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        // Calls disposables.e() after the base cleanup; disposables holds both the repository
        // observer and the mapped-sources result.
        super.onCleared();
        this.disposables.e();
    }

    public final void subscribeToSingles() {
        SinglesRepository singlesRepository = this.singlesRepository;
        // getClass() throws NullPointerException here if the repository is null, because the
        // constructor does not check this argument.
        singlesRepository.getClass();
        SinglesSource singlesSource = new SinglesSource(singlesRepository);
        // SinglesSource wraps the repository and vn.a_2 wraps that, and the observer built below
        // receives its result.
        ln.p_2 single = new vn.a_2<>(singlesSource);
        d_2 onSuccess = new d_2() {
            @Override
            public final void accept(Object value) {
                SinglesState singlesState = (SinglesState) value;
                Intrinsics.checkNotNullParameter(singlesState, "singlesData");
                // Each result replaces the whole SinglesState through j; the cast assumes the
                // emitted value is a SinglesState.
                SinglesViewModel.this.singlesData.j(singlesState);
            }
        };
        pn.a_2.i_2 onError = pn.a_2.e;
        rn.f_2 observer = new rn.f_2<>(onSuccess, onError);
        single.a(observer);
        // Adding the observer to disposables puts it within reach of onCleared.
        hh.a_2.d(observer, this.disposables);
    }
}
