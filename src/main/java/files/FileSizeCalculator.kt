package files

import java.io.File

/** Sizes of downloaded files. */
object FileSizeCalculator {

    /**
     * The total size in bytes of the files under [directory], not counting [kept] files or
     * anything under a kept directory; 0 when the directory does not exist.
     */
    @JvmStatic
    fun calculateSize(directory: File, kept: Set<File>): Long =
        directory.walkTopDown()
            .onEnter { it !in kept }
            .filter { it.isFile && it !in kept }
            .sumOf { it.length() }
}
