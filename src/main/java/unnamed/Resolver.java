/*
 * Resolves a value asynchronously, taking the caller's continuation in Kotlin suspend style.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface Resolver {

    Object resolve(ContinuationImpl continuation);
}
