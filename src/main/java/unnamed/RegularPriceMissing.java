/*
 * Price state meaning a subscription option has no regular price; equality, hash and text all
 * derive from that one option.
 */
package unnamed;

import com.revenuecat.purchases.models.SubscriptionOption;

public final class RegularPriceMissing implements PriceState {
    public final SubscriptionOption subscriptionOption;

    @Override
    public final boolean equals(Object other) {
        boolean result;
        // Identical references skip the comparison; otherwise a non-RegularPriceMissing argument
        // or an unequal option gives false.
        if (this != other) {
            check: {
                if (other instanceof RegularPriceMissing) {
                    RegularPriceMissing missing = (RegularPriceMissing) other;
                    // equals is called on this instance's option, so a null option here would
                    // throw.
                    if (this.subscriptionOption.equals(missing.subscriptionOption)) {
                        break check;
                    }
                }

                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    @Override
    public final int hashCode() {
        return this.subscriptionOption.hashCode();
    }

    @Override
    public final String toString() {
        return "RegularPriceMissing(subscriptionOption=" + this.subscriptionOption + ")";
    }

    public RegularPriceMissing(SubscriptionOption subscriptionOption) {
        this.subscriptionOption = subscriptionOption;
    }
}
