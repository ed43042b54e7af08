/*
 * A singleton provider that creates one SharedStore in its constructor and returns the value held
 * in its LazyValue2 from get.
 */
package unnamed;

public final class SharedStoreProvider implements Provider2 {
    public static final SharedStoreProvider INSTANCE = new SharedStoreProvider();
    public final LazyValue2 lazyValue;

    public SharedStoreProvider() {
        SharedStore sharedStore = new SharedStore();
        this.lazyValue = new LazyValue2(sharedStore);
    }

    @Override // unnamed.Provider2
    public final SharedStore get() {
        return (SharedStore) this.lazyValue.value;
    }
}
