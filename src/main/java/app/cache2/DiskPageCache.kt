/*
 * Holds a possibly null DiskCache for a directory that must already exist, handing it out until
 * closed; getDiskCache and close both lock the instance, so getDiskCache throws once close has set
 * the flag.
 */
package app.cache2

import app.io.buffer.DiskCache
import app.memory.MemoryHelpers
import app.support.AppHelpers
import java.io.File

class DiskPageCache(
    @JvmField val diskCache: DiskCache?,
    cacheDirectory: File,
    @JvmField val config: AppHelpers,
) : PageCache() {

    init {
        require(cacheDirectory.isDirectory) { "cacheDirectory must be a directory." }
    }

    override fun getConfig(): AppHelpers {
        return config
    }

    @JvmField
    var closed = false

    @Synchronized
    override fun getDiskCache(): DiskCache {
        check(!closed) { "closed" }
        return diskCache!!
    }

    @Synchronized
    override fun close() {
        closed = true
        diskCache?.let { MemoryHelpers.close(it) }
    }
}
