/*
 * Exposes one shared instance built by passing the byte id 27 to BaseTransition.
 */
package unnamed;

public final class FadeTransition extends BaseTransition {
    public static final FadeTransition instance = new FadeTransition((byte) 27);

    public FadeTransition(byte id) {
        super(id);
    }
}
