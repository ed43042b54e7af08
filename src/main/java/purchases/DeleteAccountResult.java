package purchases;

import com.revenuecat.purchases.Store;

/**
 * The name the subscription screen's view model reads its plan under: DeleteAccountSuccess is the
 * user's current plan (its type, whether it renews, and its period and expiry in epoch
 * milliseconds).
 */
public abstract class DeleteAccountResult {

    public static final class DeleteAccountSuccess extends DeleteAccountResult {
        public final PlanType planType;
        public final boolean willRenew;
        public final long expiresAt;
        public final long periodStart;
        public final long periodEnd;

        public DeleteAccountSuccess(PlanType planType, boolean willRenew, long expiresAt, long periodStart, long periodEnd) {
            this.planType = planType;
            this.willRenew = willRenew;
            this.expiresAt = expiresAt;
            this.periodStart = periodStart;
            this.periodEnd = periodEnd;
        }

        public abstract static class PlanType {
            public static final class Trial extends PlanType {
                public static final Trial INSTANCE = new Trial();

                private Trial() {
                }
            }

            public static final class OneYear extends PlanType {
            }

            public static final class Annual extends PlanType {
            }

            public static final class Monthly extends PlanType {
            }

            /** A plan bought in another store than this app's (the App Store, Stripe, ...). */
            public static final class StorePlan extends PlanType {
                public final Store store;

                public StorePlan(Store store) {
                    this.store = store;
                }
            }
        }
    }
}
