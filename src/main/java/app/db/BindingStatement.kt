/*
 * Adapts an Android SQLiteProgram to the H3.e_2 interface, passing every bind and close call
 * straight to the delegate with no checks or state of its own.
 */
package app.db

import android.database.sqlite.SQLiteProgram

open class BindingStatement(
    val delegate: SQLiteProgram,
) : H3.e_2 {
    /**
     * Takes the value before the index, while bindBlob takes the index first; SQLite bind indices
     * start at 1.
     */
    final override fun D(value: ByteArray, i: Int) {
        delegate.bindBlob(i, value)
    }

    final override fun H(value: Double, i: Int) {
        delegate.bindDouble(i, value)
    }

    final override fun I(i: Int) {
        delegate.bindNull(i)
    }

    final override fun close() {
        return delegate.close()
    }

    final override fun j(i: Int, value: String) {
        delegate.bindString(i, value)
    }

    final override fun u(i: Int, value: Long) {
        delegate.bindLong(i, value)
    }
}
