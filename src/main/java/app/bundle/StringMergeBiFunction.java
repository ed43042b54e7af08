/*
 * Adapts a ValueMerger to BiFunction so that it can be passed to ConcurrentHashMap.compute. A
 * result that is not a String throws ClassCastException.
 */
package app.bundle;

import merging.ValueMerger;

import java.util.function.BiFunction;

public final class StringMergeBiFunction implements BiFunction {
    public final ValueMerger merger;

    public StringMergeBiFunction(ValueMerger merger) {
        this.merger = merger;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object other) {
        return (String) this.merger.invoke(obj, other);
    }
}
