/*
 * Caches the first result of a delegate provider and returns it on every later get, using
 * double-checked locking on volatile fields.
 */
package unnamed;

public final class DoubleCheckProvider implements Provider2 {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider2 factory;
    /**
     * Holds UNINITIALIZED until the first get finishes; only of() sets it, since the constructor
     * leaves it null.
     */
    public volatile Object instance;

    @Override
    public final Object get() {
        Object result = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                result = this.instance;
                if (result == uninitialized) {
                    result = this.factory.get();
                    Object current = this.instance;
                    // Synchronized blocks are reentrant, so a factory that calls back into this
                    // provider may set instance first; a different second result is rejected.
                    if (current != uninitialized) {
                        if (current != result) {
                            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                        }
                    }
                    this.instance = result;
                    // Dropping the factory lets it be collected once the value is cached.
                    this.factory = null;
                }
            }
        }
        return result;
    }

    public static Provider2 of(Provider2 delegate) {
        if (delegate instanceof DoubleCheckProvider) {
            return delegate;
        }
        DoubleCheckProvider created = new DoubleCheckProvider();
        created.instance = UNINITIALIZED;
        created.factory = delegate;
        return created;
    }
}
