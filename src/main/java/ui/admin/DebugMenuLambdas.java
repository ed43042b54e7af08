/*
 * Wraps the shared variant 0 DebugMenuComposables instance in one e0.b value, created when the
 * class loads.
 */
package ui.admin;

public abstract class DebugMenuLambdas {
    public static final e0.b debugMenuLambda = new e0.b(DebugMenuComposables.instance, false, 1021231773);
}
