package storedversions

import appcontext.ContextHolder
import java.io.File

/**
 * What the downloads screen measures: the downloaded-assets directory, the stored-versions file
 * and the manifests directory inside it (both kept when the downloads are cleared), and the file
 * storage whose context formats sizes.
 */
class StoredVersionsSource(
    @JvmField val downloadsDirectory: File,
    @JvmField val keptFile: File,
    @JvmField val keptDirectory: File,
    @JvmField val fileStorage: ContextHolder,
)
