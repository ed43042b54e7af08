/*
 * An abstract holder whose only member is a static ComponentModule instance.
 */
package app.push;

public abstract class PushConstants {
    public static final ComponentModule Companion = new ComponentModule();
}
