/*
 * Builds one of six error messages when invoke is called, chosen by messageType. It appends
 * holder.element as it stands at that moment, so any later change to the shared reference shows in
 * the text.
 */
package app.platform

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class ErrorMessageSupplier(
    val holder: Ref.ObjectRef<*>,
    val messageType: Int,
) : Lambda<String>(0), () -> String {
    override fun invoke(): String = when (messageType) {
        // Type 0 casts element to String to report its length, so a non-String element throws
        // here.
        0 -> "Provided string field is too long [" + (holder.element as String).length + "]. The max length is 255, truncating provided field."
        1 -> "Cannot find local asset file at path: " + holder.element
        2 -> "Error creating parent directory " + holder.element
        3 -> "Error unpacking zipEntry " + holder.element
        4 -> "Encoded query is null for Uri: " + holder.element + " Returning empty map for query parameters"
        else -> "Failed to map the query parameters of Uri: " + holder.element
    }
}
