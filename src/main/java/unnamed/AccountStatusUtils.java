package unnamed;

import com.dalnolix.geonosis.R;
import com.revenuecat.purchases.Store;

public abstract class AccountStatusUtils {

    /**
     * A trial counts as free only when its trial period and intro period are the same value.
     */
    public static final boolean isFreeTrial(TrialSubscription trialSubscription) {
        return trialSubscription.trialPeriod == trialSubscription.introPeriod;
    }

    public static final int getAccountStatusResId(SubscriptionState sessionState) {
        // The empty state is matched with equals against its singleton, before any type checks.
        if (sessionState.equals(EmptySessionState.INSTANCE)) {
            return R.string.account_status_free;
        } else if (sessionState instanceof LifetimeAccount) {
            LifetimeAccount lifetimeAccount = (LifetimeAccount)sessionState;
            // A promotional lifetime account shows the promotional label rather than the lifetime
            // one.
            return lifetimeAccount.store == Store.PROMOTIONAL ? R.string.account_status_promotional : R.string.account_status_lifetime;
        } else if (sessionState.equals(GenericSubscription.INSTANCE)) {
            return R.string.account_status_generic_subscription;
        } else if (sessionState instanceof TrialSubscription) {
            TrialSubscription trialSubscription = (TrialSubscription)sessionState;

            Store store = trialSubscription.store;
            // A promotional store overrides every period-based label below.
            if (store == Store.PROMOTIONAL) {
                return R.string.account_status_promotional;
            }

            TrialSubscriptionPeriod period = trialSubscription.period;
            // Cases follow the declaration order of TrialSubscriptionPeriod, so reordering that
            // enum changes the labels. Cases 0 to 3 fall back to the annual label when the trial
            // is not free.
            switch (period.ordinal()) {
                case 0:
                    return isFreeTrial(trialSubscription) ? R.string.account_status_free_trial : R.string.account_status_annual;
                case 1:
                    return isFreeTrial(trialSubscription) ? R.string.account_status_one_week_free_trial : R.string.account_status_annual;
                case 2:
                    return isFreeTrial(trialSubscription) ? R.string.account_status_one_month_free_trial : R.string.account_status_annual;
                case 3:
                    return isFreeTrial(trialSubscription) ? R.string.account_status_one_year_free_trial : R.string.account_status_annual;
                case 4:
                    return R.string.account_status_annual;
                case 5:
                    return R.string.account_status_monthly;
                case 6:
                    return R.string.account_status_lifetime;
                case 7: {
                    // Store-specific label for other subscriptions
                    int storeIndex = store == null ? -1 : AccountStatusWhenMappings.$SwitchMap$com$revenuecat$purchases$Store[store.ordinal()];
                    if (storeIndex == 1) {
                        return R.string.account_status_apple_subscription;
                    }
                    if (storeIndex == 2) {
                        return R.string.account_status_stripe_subscription;
                    }
                    return R.string.account_status_generic_subscription;
                }
                default:
                    // Unknown ordinals and unknown state types go to unreachable. The 0 is only a
                    // placeholder return.
                    Preconditions.unreachable();
                    return 0;
            }
        } else {
            Preconditions.unreachable();
            return 0;
        }
    }

    /**
     * Only EmptySessionState counts as free, so promotional and lifetime states count as not free.
     */
    public static final boolean isNotFree(SubscriptionState sessionState) {
        return !(sessionState instanceof EmptySessionState);
    }
}
