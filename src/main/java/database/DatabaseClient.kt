package database

import android.content.Context
import storage.DatabaseHelper

/**
 * The storage client that audio.AudioHelper is built on (HiltFragmentBase id 8): the application
 * context and the DatabaseHelper made over the same context.
 */
class DatabaseClient(
    @JvmField val context: Context,
    @JvmField val databaseHelper: DatabaseHelper,
)
