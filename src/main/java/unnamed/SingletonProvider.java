/*
 * Provides one shared FileOverrides instance. Its get returns the PreloadedValue that the
 * constructor wraps in a LazyValue2.
 */
package unnamed;

public final class SingletonProvider implements FileOverrides {
    public static final SingletonProvider instance = new SingletonProvider();
    public final LazyValue2 provider;

    public SingletonProvider() {
        PreloadedValue preloaded = new PreloadedValue();
        this.provider = new LazyValue2(preloaded);
    }

    public static void preload() {
        // Reading instance forces class initialization, which builds the singleton before its
        // first real use.
        PreloadedValue lazy = (PreloadedValue) instance.provider.value;
    }

    @Override
    public final Object get() {
        return (PreloadedValue) this.provider.value;
    }
}
