/*
 * Adapts a zero-argument function so that its Number result is read as a float. It exposes that
 * function as its delegate, so two adapters over the same function are equal and hash alike.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FloatFunctionAdapter implements DelegatingFunction {
    public final Function0 function;

    public FloatFunctionAdapter(Function0 function0) {
        this.function = function0;
    }

    public final float invokeAsFloat() {
        // A result that is not a Number fails the cast with ClassCastException.
        return ((Number) this.function.invoke()).floatValue();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (obj instanceof FloatFunctionAdapter) {
            FunctionDelegate functionDelegate = ((DelegatingFunction) obj).getFunctionDelegate();
            z = Intrinsics.areEqual(this.function, functionDelegate);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final FunctionDelegate getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
