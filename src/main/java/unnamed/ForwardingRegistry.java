/*
 * Implements all four bd8 methods by passing each call and its arguments straight to the wrapped
 * cd8 and returning that result unchanged, so callers see exactly the wrapped registry's
 * behaviour.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class ForwardingRegistry implements bd8 {
    public final cd8 registry;
    public final RevenueCatLambda backingStore;

    public ForwardingRegistry(cd8 registry, RevenueCatLambda backingStore) {
        this.registry = registry;
        this.backingStore = backingStore;
    }

    @Override
    public final ad8 a(String str, Function0 valueProvider) {
        return this.registry.a(str, valueProvider);
    }

    @Override
    public final boolean b(Object obj) {
        return this.registry.b(obj);
    }

    @Override
    public final Map c() {
        return this.registry.c();
    }

    @Override
    public final Object d(String str) {
        return this.registry.d(str);
    }
}
