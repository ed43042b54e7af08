/*
 * Turns a RevenueCat customer's plan into the state of a subscription screen. onPlansLoaded finds
 * the active entitlement, derives a plan type and expiry, and posts a SubscriptionState built from
 * a plan row and an expiry row, or the free plan when there is no entitlement. planState follows
 * state through Transformations.map. The two click subjects are merged into navigationState, which
 * maps each click to a NavDirections. subscriptionHelper supplies the current time and the date
 * formatting used by the expiry row.
 */
package com.dalnolix.geonosis.features.subscription;

import kotlin.LazyKt;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import events.SingleLiveEvent;

import com.dalnolix.geonosis.R;
import com.revenuecat.purchases.Store;


import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.session2.TimeHelper;

import app.analytics4.AnalyticsEventLogger;

import purchases.DeleteAccountResult;
import app.purchases.PurchaseManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.List;

import app.ui.settings.PaywallAction;
import app.util.CustomerInfoEntitlementKt;
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.PeriodType;
import com.revenuecat.purchases.models.Period;
import com.revenuecat.purchases.models.StoreProduct;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.Pair;
import subscription.SubscriptionEvent;

public final class SubscriptionViewModel extends ViewModel {

    public final PurchaseManager purchaseManager;
    /**
     * Used only by createExpiryRow, for the current local time and for formatting the expiry date.
     */
    public final TimeHelper subscriptionHelper;

    /** Lazily exposed LiveData */
    public final Lazy<MutableLiveData<SubscriptionState>> stateLazy = LazyKt.lazy(() -> this.state);
    public final Lazy<SingleLiveEvent<Unit>> retryLazy = LazyKt.lazy(() -> this.retryRequests);
    public final Lazy<SingleLiveEvent<Unit>> closeLazy = LazyKt.lazy(() -> this.closeRequests);

    /** State and one-shot events observed by the screen */
    public final MutableLiveData<SubscriptionState> state = new MutableLiveData<>();

    /**
     * Cleared with the other disposables in onCleared; nothing in this class adds to disposables.
     */
    public final SingleLiveEvent<Unit> retryRequests = new SingleLiveEvent<>();
    public final SingleLiveEvent<Unit> closeRequests = new SingleLiveEvent<>();

    public final CompositeDisposable disposables = new CompositeDisposable();
    public final AnalyticsEventLogger eventTracker;

    /** The screen's taps (its two buttons); the fragment logs each and hands it on as a click while it is started. */
    public final PublishSubject<SubscriptionEvent> eventState = PublishSubject.create();
    /**
     * Each emission becomes a PaywallAction with the SettingsScreen trigger in navigationState.
     */
    public final PublishSubject<Unit> primaryActionClicks = PublishSubject.create();
    /**
     * Each emission becomes a navigation action to the cancellation-reason screen.
     */
    public final PublishSubject<Unit> otherActionClicks = PublishSubject.create();

    /** Where the clicks lead: subscribing opens the paywall, cancelling the first step of the cancellation flow. */
    public final Observable<NavDirections> navigationState = Observable.merge(
            primaryActionClicks.map(click -> new PaywallAction(PurchaseTrigger.SettingsScreen.INSTANCE)),
            otherActionClicks.map(click -> new ActionOnlyNavDirections(R.id.action_subscriptionFragment_to_cancellationReasonFragment)));

    /** The plan row the screen shows. */
    public final LiveData<SubscriptionState.Row> planState = Transformations.map(state, loaded -> loaded.planRow);

    public SubscriptionViewModel(PurchaseManager purchaseManager, TimeHelper subscriptionHelper, AnalyticsEventLogger eventTracker) {

        Intrinsics.checkNotNullParameter(purchaseManager, "purchaseManager");
        Intrinsics.checkNotNullParameter(eventTracker, "eventTracker");

        this.purchaseManager = purchaseManager;
        this.subscriptionHelper = subscriptionHelper;
        this.eventTracker = eventTracker;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.clear();
    }

    /**
     * The user's plan as RevenueCat gives it (the active pro entitlement, and the current offering's products for its
     * period) becomes the screen's state; without an entitlement, the free plan.
     */
    public final void onPlansLoaded(Pair<CustomerInfo, ? extends List<StoreProduct>> plans) {
        // No active entitlement means the free plan; the product list is not looked at in that
        // case.
        EntitlementInfo pro = CustomerInfoEntitlementKt.findEntitlement(plans.getFirst());
        if (pro == null) {
            // postValue lets this run off the main thread; the value reaches observers on the main
            // thread later.
            state.postValue(freePlan());
            return;
        }
        DeleteAccountResult.DeleteAccountSuccess.PlanType planType;
        // The order of checks matters. A store other than the Play Store always gives StorePlan,
        // even during a trial. A Play Store trial gives Trial. Any other Play Store plan starts as
        // Annual.
        if (pro.getStore() != Store.PLAY_STORE) {
            planType = new DeleteAccountResult.DeleteAccountSuccess.PlanType.StorePlan(pro.getStore());
        } else if (pro.getPeriodType() == PeriodType.TRIAL) {
            planType = DeleteAccountResult.DeleteAccountSuccess.PlanType.Trial.INSTANCE;
        } else {
            planType = new DeleteAccountResult.DeleteAccountSuccess.PlanType.Annual();
            // The part of a product id before the first ':' is compared with the entitlement's
            // product identifier; for example, "abc:def" is compared as "abc". Any matching
            // product with a monthly period turns the plan into Monthly; if none matches, it stays
            // Annual.
            for (StoreProduct product : plans.getSecond()) {
                Period period = product.getPeriod();
                if (product.getId().split(":")[0].equals(pro.getProductIdentifier()) && period != null && period.getUnit() == Period.Unit.MONTH) {
                    planType = new DeleteAccountResult.DeleteAccountSuccess.PlanType.Monthly();
                }
            }
        }
        // With no expiration date, expiresAt becomes Long.MAX_VALUE. A plan that does not renew
        // then always compares as later than now and is shown as "expires on".
        long expiresAt = pro.getExpirationDate() == null ? Long.MAX_VALUE : pro.getExpirationDate().getTime();
        DeleteAccountResult.DeleteAccountSuccess plan = new DeleteAccountResult.DeleteAccountSuccess(planType, pro.getWillRenew(), expiresAt, pro.getLatestPurchaseDate().getTime(), expiresAt);
        // Only the plan and expiry rows are filled. Unlike freePlan, no status is set here.
        state.postValue(new SubscriptionState(createPlanRow(plan), null, createExpiryRow(plan), null, null));
    }

    public static SubscriptionState freePlan() {
        // The free plan has a plan row reading free, the Free status and no expiry row.
        SubscriptionState.Row row = new SubscriptionState.Row(R.string.your_plan, new SubscriptionState.Row.Value.Text(R.string.account_status_free));
        return new SubscriptionState(row, null, null, SubscriptionState.Status.Free.INSTANCE, null);
    }

    public final SubscriptionState.Row createExpiryRow(DeleteAccountResult.DeleteAccountSuccess plan) {
        int label;
        // A renewing Monthly plan shows the next billing date, and any other renewing plan shows
        // "renews on". A plan that does not renew compares expiresAt with the local time: with
        // expiresAt at 5000 and now at 4000 it shows "expires on", while an equal or earlier time
        // shows "expired on".
        if (plan.willRenew) {
            label = plan.planType instanceof DeleteAccountResult.DeleteAccountSuccess.PlanType.Monthly ?
                    R.string.next_billing_date :
                    R.string.renews_on;
        } else {
            label =
                    plan.expiresAt > subscriptionHelper.localEpochMillis() ?
                            R.string.expires_on :
                            R.string.expired_on;
        }
        int i = label;
        // The expiry date is formatted whichever label was chosen.
        SubscriptionState.Row.Value expiryValue = new SubscriptionState.Row.Value.Date(subscriptionHelper.formatDate(plan.expiresAt, false));
        return new SubscriptionState.Row(i, expiryValue);
    }

    /**
     * @param plan the plan to create a row for
     * @return a Row to represent the user's subscription plan
     */
    public static SubscriptionState.Row createPlanRow(DeleteAccountResult.DeleteAccountSuccess plan) {
        int stringId;
        DeleteAccountResult.DeleteAccountSuccess.PlanType planType = plan.planType;
        // A Trial or OneYear plan whose periodStart equals periodEnd gets its own free-trial
        // label; otherwise it shows as annual.
        if (Intrinsics.areEqual(planType, DeleteAccountResult.DeleteAccountSuccess.PlanType.Trial.INSTANCE)) {
            if (plan.periodStart == plan.periodEnd) {
                stringId = R.string.account_status_one_month_free_trial;
            } else {
                stringId = R.string.account_status_annual;
            }
        } else if (!(plan.planType instanceof DeleteAccountResult.DeleteAccountSuccess.PlanType.OneYear)) {

            if (plan.planType instanceof DeleteAccountResult.DeleteAccountSuccess.PlanType.Annual) {
                stringId = R.string.account_status_annual;
            } else if (plan.planType instanceof DeleteAccountResult.DeleteAccountSuccess.PlanType.Monthly) {
                stringId = R.string.account_status_monthly;
            } else if (planType instanceof DeleteAccountResult.DeleteAccountSuccess.PlanType.StorePlan) {
                Store store = ((DeleteAccountResult.DeleteAccountSuccess.PlanType.StorePlan) plan.planType).store;
                // Switching on ordinal ties these labels to the declaration order of Store. Every
                // store other than ordinals 0 and 3 falls to the promotional label.
                int storeIndex = store.ordinal();
                // Ordinals of Store: 0 is APP_STORE, 3 is STRIPE
                switch (storeIndex) {
                    case 0: stringId = R.string.account_status_apple_subscription; break;
                    case 3: stringId = R.string.account_status_stripe_subscription; break;
                    default: stringId = R.string.account_status_promotional; break;
                }
            } else {
                // A PlanType subtype that matches none of the branches throws here instead of
                // producing a row.
                throw new NoWhenBranchMatchedException();
            }
        } else {
            if (plan.periodStart == plan.periodEnd) {
                stringId = R.string.account_status_one_year_free_trial;
            } else {
                stringId = R.string.account_status_annual;
            }
        }
        return new SubscriptionState.Row(R.string.your_plan, new SubscriptionState.Row.Value.Text(stringId));
    }
}
