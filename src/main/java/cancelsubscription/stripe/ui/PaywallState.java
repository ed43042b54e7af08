/*
 * Declares three shared instances, idle, loading and failed, which are all built by the same
 * constructor and so differ only by object identity.
 */
package cancelsubscription.stripe.ui;

public final class PaywallState extends ExerciseInfo {
    public static final PaywallState idle = new PaywallState();
    public static final PaywallState loading = new PaywallState();
    public static final PaywallState failed = new PaywallState();
}
