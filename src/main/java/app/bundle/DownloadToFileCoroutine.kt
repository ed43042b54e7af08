/*
 * Streams the client's response body into the destination file and emits progress fractions; any
 * I/O failure deletes the partial file and rethrows with the file name.
 */
package app.bundle

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

suspend fun downloadToFile(
    client: HttpClient,
    destination: File,
    progressCallback: FlowCollector<Float>,
    fileName: String,
    debugLabel: String
) {
    var writer: OutputStream? = null
    var inputStream: InputStream? = null
    try {
        val response = client.response
        val totalBytes = response!!.contentLength()
        inputStream = response!!.source().inputStream()

        // Deleting and then recreating the file makes each download start from an empty file.
        destination.delete()
        destination.createNewFile()

        writer = FileOutputStream(destination)

        val buffer = ByteArray(32768)
        var bytesWritten = 0L
        while (true) {
            val read = inputStream.read(buffer)
            if (read == -1) break
            writer.write(buffer, 0, read)
            bytesWritten += read
            // Progress is emitted only when the length is positive; for example, 250 of 1000 bytes
            // emits 0.25.
            if (totalBytes > 0) progressCallback.emit(bytesWritten.toFloat() / totalBytes)
        }
        writer.flush()

        if (destination.length() == 0L) {
            // This throw is caught below, so an empty download is also logged, deleted and
            // rewrapped.
            throw IOException("Downloaded file $fileName is empty")
        }
    } catch (e: IOException) {
        Logger.instance.logError(e, "1[DOWNLOAD_DEBUG] error saving to tmp ["+Thread.currentThread().name+"] "+debugLabel)
        destination.delete()
        throw IOException("Download file $fileName failed. Message: " + e.localizedMessage, e)
    } finally {
        // Both streams are closed whether the copy succeeded or failed.
        inputStream?.close()
        writer?.close()
    }
}
