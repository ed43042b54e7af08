package app.storage

import android.content.Context
import java.io.File

/**
 * Locates the no-backup files directory of a context.
 */
public object FileLocator {

    public fun getNoBackupDir(context: Context): File {
        // Android excludes files in this directory from automatic backup.
        val dir = context.noBackupFilesDir
        return dir
    }

}
