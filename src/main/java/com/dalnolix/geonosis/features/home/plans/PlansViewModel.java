/*
 * Drives the plans screen: observePlans loads a PlansUiState from PlansDataSource into plansState,
 * and the constructor feeds the definitions, favorites and purchase-status streams into a
 * PlansRefreshConsumer built around this view model. User actions arrive through the PlansListener
 * callbacks and leave as one-shot SingleLiveEvent emissions, either exercise setup data for a plan
 * or a PaywallSources value naming the entry point. Each subscription is handed to hh.a_2.d
 * together with disposables, and onCleared calls disposables.e() when the view model is discarded.
 */
package com.dalnolix.geonosis.features.home.plans;

import a5.q0_2;

import app.analytics4.AnalyticsEventLogger;

import android.os.Parcelable;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalnolix.geonosis.djinni_interfaces.PaywallSources;
import com.dalnolix.geonosis.djinni_interfaces.Plan;
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData;
import com.dalnolix.geonosis.networking.updaters.DefinitionsUpdater;

import e0.b2_2;

import kotlin.Lazy;

import events.SingleLiveEvent;

import favorites.FavoritesHelper;

import fo.y_2;

import java.util.List;

import ln.j_2;

import mn.a_2;

import nn.d_2;

import plans.PlansDataSource;
import plans.PlansListener;
import plans.PlansLoader;
import plans.PlansRefreshConsumer;
import plans.PlansUiState;

import app.purchases.PurchaseManager;

import ro.f0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import setup.ExerciseSetupSource;
import androidx.lifecycle.LiveData;

public final class PlansViewModel extends ViewModel implements PlansListener {
    public final a_2 disposables;
    public Parcelable savedState;
    public final Lazy plansLazy;
    public final Lazy exerciseSetupLazy;
    public final Lazy paywallSourcesLazy;
    public final PlansDataSource plansSource;
    public final PurchaseManager purchaseManager;
    public final AnalyticsEventLogger eventTracker;
    public final MutableLiveData<PlansUiState> plansState;
    public final SingleLiveEvent<ExerciseSetupNavData.OfPlan> exerciseSetupEvent;
    public final SingleLiveEvent<PaywallSources> paywallEvent;

    public PlansViewModel(DefinitionsUpdater definitionsUpdater, FavoritesHelper favoritesHelper, PurchaseManager purchaseManager, PlansDataSource plansSource, AnalyticsEventLogger eventTracker) {
        super();
        // Each check throws if its argument is null; plansSource is not checked here, but
        // observePlans fails at its getClass() call if plansSource is null.
        Intrinsics.checkNotNullParameter(definitionsUpdater, "definitionsUpdater");
        Intrinsics.checkNotNullParameter(favoritesHelper, "favoritesHelper");
        Intrinsics.checkNotNullParameter(purchaseManager, "purchaseManager");
        Intrinsics.checkNotNullParameter(eventTracker, "eventTracker");
        this.purchaseManager = purchaseManager;
        this.plansSource = plansSource;
        this.eventTracker = eventTracker;
        final class PlansStateGetter extends Lambda implements kotlin.jvm.functions.Function0 {
            public PlansStateGetter() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return PlansViewModel.this.plansState;
            }
        }
        // The getter reads plansState when the lazy is first read, not now, so building it before
        // plansState is assigned works as long as nothing reads plansLazy during construction.
        this.plansLazy = q0_2.g(new PlansStateGetter());
        final class ExerciseSetupEventGetter extends Lambda implements kotlin.jvm.functions.Function0 {
            public ExerciseSetupEventGetter() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return PlansViewModel.this.exerciseSetupEvent;
            }
        }
        this.exerciseSetupLazy = q0_2.g(new ExerciseSetupEventGetter());
        final class PaywallEventGetter extends Lambda implements kotlin.jvm.functions.Function0 {
            public PaywallEventGetter() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return PlansViewModel.this.paywallEvent;
            }
        }
        this.paywallSourcesLazy = q0_2.g(new PaywallEventGetter());
        // Starts with a PlansUiState built from y_2.a for both parts, so observers get a value
        // before the first load completes.
        this.plansState = new MutableLiveData<>(new PlansUiState(y_2.a, y_2.a));
        this.exerciseSetupEvent = new SingleLiveEvent<>();
        this.paywallEvent = new SingleLiveEvent<>();
        this.disposables = new a_2();
        // Must run after plansState and disposables are assigned, because its consumer writes to
        // plansState and its observer is passed along with disposables.
        observePlans();
        // Three triggers are combined: definition updates, the favorites stream and purchase
        // status, the last one wrapped by f0_2.d.
        List sources = b2_2.j(new j_2[]{definitionsUpdater.definitionsObservable(), (j_2) favoritesHelper.favoritesLazy.getValue(), f0_2.d(purchaseManager.purchaseStatus())});
        hh.a_2.d(new un.m_2<>(sources).g(pn.a_2.a).p(new PlansRefreshConsumer<>(this)), this.disposables);
    }

    @Override
    public final void onUpsellClicked() {
        this.paywallEvent.emit(PaywallSources.PLANS_SCREEN_UPSELL_ACTION);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.disposables.e();
    }

    @Override
    public final void onPlanClicked(Plan plan, boolean isLocked) {
        Intrinsics.checkNotNullParameter(plan, "plan");
        // A locked plan never opens exercise setup; it only sends the paywall event with
        // PLANS_SCREEN, while the upsell action uses PLANS_SCREEN_UPSELL_ACTION, so the two entry
        // points stay distinct.
        if (isLocked) {
            this.paywallEvent.emit(PaywallSources.PLANS_SCREEN);
        } else {
            this.exerciseSetupEvent.emit(new ExerciseSetupNavData.OfPlan(plan, false, false, ExerciseSetupSource.DEFAULT, 2, null));
        }
    }

    public final void observePlans() {
        // getClass() throws NullPointerException here if plansSource is null, before a loader is
        // built around it.
        this.plansSource.getClass();
        PlansLoader plansLoader = new PlansLoader(this.plansSource);
        ln.p_2 plansSingle = new vn.a_2<>(plansLoader);
        d_2 plansConsumer = new d_2() {
            @Override
            public final void accept(Object obj) {
                PlansUiState plansData = (PlansUiState) obj;
                Intrinsics.checkNotNullParameter(plansData, "plansData");
                // Each PlansUiState reaching this consumer replaces the screen state as a whole;
                // nothing is merged with the previous value.
                PlansViewModel.this.plansState.j(plansData);
            }
        };
        rn.f_2 observer = new rn.f_2<>(plansConsumer, pn.a_2.e);
        plansSingle.a(observer);
        hh.a_2.d(observer, this.disposables);
    }
}
