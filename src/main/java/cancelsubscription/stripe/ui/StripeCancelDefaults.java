/*
 * Holds one shared e0.b value wrapping ApiEnvironmentDefaults.DEFAULT_VALUE, created when the
 * class loads.
 */
package cancelsubscription.stripe.ui;

public abstract class StripeCancelDefaults {
    public static final e0.b defaultOptions = new e0.b(ApiEnvironmentDefaults.DEFAULT_VALUE, false, 487996662);
}
