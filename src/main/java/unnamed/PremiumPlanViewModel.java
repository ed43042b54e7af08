/*
 * Builds the rows of a premium plan screen from a subscription: plan status, member-since date,
 * and a renewal or expiry date formatted through the injected date formatter. Three states are
 * created lazily, each from a PlanStateLambda chosen by a byte, alongside a state flow that starts
 * at EmptyState and is exposed through an adapter. The collected disposables are cleared when the
 * model is cleared.
 */
package unnamed;

import com.dalnolix.geonosis.R;
import com.revenuecat.purchases.Store;

import java.util.Set;
import androidx.lifecycle.ViewModel;

public final class PremiumPlanViewModel extends ViewModel {

    public final PurchaseResubscriber subscriptionRepository;
    public final DataHolder dateFormatter;
    public final AnalyticsTracker resourceProvider;
    public final LazyValue planState;
    public final PlanFlowSource planFlowSource;
    public final LazyValue billingState;
    public final DisposableSet billingFlowSource;
    public final LazyValue renewalState;
    public final DisposableSet renewalFlowSource;
    public final PlanStateFlow stateFlow;
    public final StateFlowAdapter stateHolder;
    public final DisposableBag disposables;
    public final Set supportedStores;

    public PremiumPlanViewModel(PurchaseResubscriber subscriptionRepository, DataHolder dateFormatter, AnalyticsTracker resourceProvider) {
        super();
        this.subscriptionRepository = subscriptionRepository;
        this.dateFormatter = dateFormatter;
        this.resourceProvider = resourceProvider;
        // Each lazy state is built only on first access, and the byte picks which of the three
        // builders the lambda runs.
        this.planState = new LazyValue(new PlanStateLambda(this, (byte) 0));
        this.planFlowSource = new PlanFlowSource();
        this.billingState = new LazyValue(new PlanStateLambda(this, (byte) 1));
        this.billingFlowSource = new DisposableSet();
        this.renewalState = new LazyValue(new PlanStateLambda(this, (byte) 2));
        this.renewalFlowSource = new DisposableSet();
        this.stateFlow = StateFlows.create(EmptyState.INSTANCE);
        this.stateHolder = FlowConversions.convert(this.stateFlow);
        this.disposables = new DisposableBag((byte) 0);
        // Stores accepted as plan sources are the Play Store and Stripe.
        this.supportedStores = SetHelpers.setOf(new Store[]{Store.PLAY_STORE, Store.STRIPE});
    }

    public static PlanInfo freePlanInfo() {
        // A free account shows only the plan status row with the free status text. Every other
        // slot stays null except the fade transition.
        return new PlanInfo(new PlanRow(R.string.your_plan, new StatusText(R.string.account_status_free)), null, null, FadeTransition.instance, null, null);
    }

    @Override
    public final void onCleared() {
        this.disposables.clear();
    }

    public static PlanRow planStatusFor(TrialSubscription subscription) {
        return new PlanRow(R.string.your_plan, new StatusText(AccountStatusUtils.statusTextRes(subscription)));
    }

    public final PlanRow memberSinceInfo(TrialSubscription subscription) {
        return new PlanRow(R.string.member_since, new DateText(this.dateFormatter.formatDate(subscription.memberSince, false)));
    }

    public final PlanRow renewalInfo(TrialSubscription subscription) {
        boolean autoRenews = subscription.autoRenews;
        long periodEnd = subscription.periodEnd;
        // Chooses the label. An auto-renewing monthly plan shows next billing date, and any other
        // auto-renewing plan shows renews on. Without renewal, a period end still in the future
        // shows expires on and a past one shows expired on. The date shown is the period end in
        // every case.
        return new PlanRow(autoRenews ? subscription.billingPeriod == BillingPeriod.Monthly ? R.string.next_billing_date : R.string.renews_on : this.dateFormatter.isInFuture(periodEnd) ? R.string.expires_on : R.string.expired_on, new DateText(this.dateFormatter.formatDate(periodEnd, false)));
    }
}
