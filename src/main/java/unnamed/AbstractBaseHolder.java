/*
 * Abstract base for zero-argument function objects, passing arity 0 to its superclass.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class AbstractBaseHolder extends ArityFunction implements Function0 {

    public static final int NO_FLAGS = 0;

    protected AbstractBaseHolder() {
        super(0);
    }
}
