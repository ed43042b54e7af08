/*
 * Holds one shared instance, created during class initialization, whose get returns the
 * ProvidedValue built in the constructor through a LazyValue2.
 */
package unnamed;

public final class SingletonValueProvider implements FileOverrides {
    public static final SingletonValueProvider instance;
    public final LazyValue2 provider;

    static {
        SingletonValueProvider valueProvider = new SingletonValueProvider();
        instance = valueProvider;
    }

    public SingletonValueProvider() {
        ProvidedValue providedValue = new ProvidedValue();
        LazyValue2 lazyValue = new LazyValue2(providedValue);
        this.provider = lazyValue;
    }

    @Override
    public final Object get() {
        LazyValue2 lazyValue = this.provider;
        return (ProvidedValue) lazyValue.value;
    }
}
