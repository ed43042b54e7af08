/*
 * Builds a log string for a file only when invoked: type 0 names a failed recursive delete, and
 * any other type gives the image's absolute path.
 */
package app.platform

import java.io.File
import kotlin.jvm.internal.Lambda

class FileLogMessage(
    @JvmField val file: File,
    @JvmField val messageType: Int
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return when (messageType) {
            0 -> "Could not recursively delete "  + file.name
            else -> "Retrieving image from local path: " + file.absolutePath
        }
    }
}
