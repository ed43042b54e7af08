/*
 * Zero-argument function that, on each call, passes whatever the ref holds at that moment to the
 * callback.
 */
package credentials

import kotlin.jvm.internal.Ref

class CredentialProviderCallback(
    private val callback: (Any?) -> Unit,
    private val ref: Ref.ObjectRef<Any?>,
    private val index: Int
) : () -> Any? {

    override fun invoke(): Any? {
        // Both branches behave the same, so index does not change the result.
        if (index != 0) {
            return callback(ref.element)
        } else {
            return callback(ref.element)
        }
    }

}
