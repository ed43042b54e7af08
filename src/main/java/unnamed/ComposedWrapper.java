/*
 * Passes a Kotlin function and a KeyedLambda unchanged to BaseFunctionWrapper's constructor and
 * adds nothing else.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComposedWrapper extends BaseFunctionWrapper {
    public ComposedWrapper(Function1 function, KeyedLambda lambda) {
        super(function, lambda);
    }
}
