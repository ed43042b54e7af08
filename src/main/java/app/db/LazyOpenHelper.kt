/*
 * Wraps an OpenHelper that is built only when A first asks for a writable database, and keeps the
 * write-ahead logging flag so a helper built later gets the last value set. close and the setter
 * reach the helper only when lazyHelper.c differs from x_2.a.
 */
package app.db

import B2.o_2
import android.content.Context
import xc.x_2
import app.compose.util.l_2

/**
 * An open helper which lazily creates an instance of an underlying helper.
 */
class LazyOpenHelper(
    val context: Context,
    val databaseName: String?,
    val callback: o_2,
    val readOnly: Boolean,
    val ephemeral: Boolean,
) : H3.d_2 {

    val lazyHelper = l_2.D {
        OpenHelper(context, databaseName, callback, readOnly, ephemeral).also {
            // Reads the field when the helper is built, not when this object is made, so a setter
            // call made earlier still applies.
            it.setWriteAheadLoggingEnabled(writeAheadLoggingEnabled)
        }
    }

    var writeAheadLoggingEnabled: Boolean = false

    override fun A(): Database = lazyHelper.value.getDatabase(writable = true)

    override fun close() {
        if (lazyHelper.c != x_2.a) {
            lazyHelper.value.close()
        }
    }

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        if (lazyHelper.c != x_2.a) {
            lazyHelper.value.setWriteAheadLoggingEnabled(enabled)
        }

        writeAheadLoggingEnabled = enabled
    }
}
