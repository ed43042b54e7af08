/*
 * Shares one defaultInstance of this DelayedTraitsTask subclass, which declares no fields of its
 * own.
 */
package cancelsubscription.stripe.ui;

public final class PaywallEmptyState extends DelayedTraitsTask {
    public static final PaywallEmptyState defaultInstance = new PaywallEmptyState();
}
