/*
 * Provides one shared instance whose get() returns the SettableValue held in a LazyValue2 built by
 * the constructor.
 */
package unnamed;

public final class SettableValueProvider implements Provider2 {
    public static final SettableValueProvider INSTANCE = new SettableValueProvider();
    public final LazyValue2 lazyHolder;

    public SettableValueProvider() {
        SettableValue settableValue = new SettableValue();
        lazyHolder = new LazyValue2(settableValue);
    }

    // Reads the held value; the result is not used.
    public static void prime() {
        SettableValue value = (SettableValue) INSTANCE.lazyHolder.value;
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the held value is not a SettableValue.
        return (SettableValue) this.lazyHolder.value;
    }
}
