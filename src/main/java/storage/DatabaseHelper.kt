package storage

import android.content.Context

/**
 * The local-storage helper over the application context that HiltFragmentBase (id 8) builds for
 * the BelvoRio screen's audio helper, one per fragment instance.
 */
class DatabaseHelper(
    @JvmField val context: Context,
)
