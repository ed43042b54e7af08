/*
 * Streams a response body into a file in 32 KiB chunks and emits the fraction received after each
 * chunk. The file is deleted and recreated before writing. On any IOException it is deleted again
 * and the error is rethrown with the file name. Both streams are closed in every case.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import logging.Logger

class DownloadToFileCoroutine(
    private val source: t58,
    private val file: File,
    private val progress: yq3,
    private val fileName: String,
    private val debugLabel: String
) {
    suspend fun run() {
        val response = source.g
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null

        try {
            val total = response.a().toFloat()
            inputStream = response.k().a0()

            // Start receiving the stream of data and write it directly into the file
            file.delete()
            file.createNewFile()
            outputStream = FileOutputStream(file)
            val buffer = ByteArray(32 * 1024)
            var received = 0L

            while (true) {
                val bytes = inputStream.read(buffer)
                if (bytes == -1) {
                    outputStream.flush()
                    // An empty result counts as a failure. The IOException thrown here is caught
                    // below, so the empty file is deleted and the message is wrapped.
                    if (file.length() == 0L) {
                        throw IOException("Downloaded file $fileName is empty")
                    }
                    break
                }
                outputStream.write(buffer, 0, bytes)
                received += bytes
                // The fraction is a Float, so 16384 bytes of a 65536 total emits 0.25.
                progress.emit(received / total)
            }
        } catch (ex: IOException) {
            Logger.d(ex, "1[DOWNLOAD_DEBUG] error saving to tmp [${Thread.currentThread().name}] $debugLabel")
            file.delete()
            throw IOException("Download file $fileName failed. Message: ${ex.localizedMessage}", ex)
        } finally {
            inputStream?.close()
            outputStream?.close()
        }
    }
}
