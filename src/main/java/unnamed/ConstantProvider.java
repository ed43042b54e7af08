/*
 * Provider whose create ignores its list argument and returns the same TypeAdapter every time;
 * equals and hashCode delegate to that adapter.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ConstantProvider extends ProviderBase {
    public final TypeAdapter value;

    public ConstantProvider(TypeAdapter value) {
        // Calling getClass throws on a null adapter, so a null adapter fails at construction.
        value.getClass();
        this.value = value;
    }

    @Override
    public final TypeAdapter create(List list) {
        return value;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof ConstantProvider && Intrinsics.areEqual(((ConstantProvider) o).value, value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
