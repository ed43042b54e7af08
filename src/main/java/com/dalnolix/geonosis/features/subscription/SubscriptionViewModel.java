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

/**
 * View model for the subscription screen. It turns a plan into the rows the screen shows.
 */
public final class SubscriptionViewModel extends ViewModel {

    public final PurchaseManager purchaseManager;
    public final TimeHelper subscriptionHelper;

    /** Lazily exposed LiveData */
    public final Lazy<MutableLiveData<SubscriptionState>> stateLazy = LazyKt.lazy(() -> this.state);
    public final Lazy<SingleLiveEvent<Unit>> retryLazy = LazyKt.lazy(() -> this.retryRequests);
    public final Lazy<SingleLiveEvent<Unit>> closeLazy = LazyKt.lazy(() -> this.closeRequests);

    /** State and one-shot events observed by the screen */
    public final MutableLiveData<SubscriptionState> state = new MutableLiveData<>();

    public final SingleLiveEvent<Unit> retryRequests = new SingleLiveEvent<>();
    public final SingleLiveEvent<Unit> closeRequests = new SingleLiveEvent<>();

    public final CompositeDisposable disposables = new CompositeDisposable();
    public final AnalyticsEventLogger eventTracker;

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
     * The free state fills only the plan row and the Free status; the other three slots stay null.
     */
    public static SubscriptionState freePlan() {
        SubscriptionState.Row row = new SubscriptionState.Row(R.string.your_plan, new SubscriptionState.Row.Value.Text(R.string.account_status_free));
        return new SubscriptionState(row, null, null, SubscriptionState.Status.Free.INSTANCE, null);
    }

    public final SubscriptionState.Row createExpiryRow(DeleteAccountResult.DeleteAccountSuccess plan) {
        int label;
        // Renewing plans get a renewal label: Monthly shows the next billing date, and every other
        // type shows "renews on". Non-renewing plans compare expiry with now. Only a strictly
        // later expiry reads "expires on", so expiresAt equal to now already reads "expired on".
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
        // The date is always formatted from expiresAt, whichever label was chosen.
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
        // Trial is matched by equality with its singleton, and the other types by instanceof. For
        // Trial and OneYear, equal periodStart and periodEnd select the free-trial text, and
        // anything else shows annual.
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
                // The mapping depends on the declaration order of the Store enum. Every store
                // other than ordinals 0 and 3 shows the promotional text.
                int storeIndex = store.ordinal();
                // Ordinals of Store: 0 is APP_STORE, 3 is STRIPE
                switch (storeIndex) {
                    case 0: stringId = R.string.account_status_apple_subscription; break;
                    case 3: stringId = R.string.account_status_stripe_subscription; break;
                    default: stringId = R.string.account_status_promotional; break;
                }
            } else {
                // Any plan type not handled above throws here, so a new plan type needs its own
                // branch.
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
