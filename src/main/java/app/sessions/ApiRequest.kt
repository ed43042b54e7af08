/*
 * Sends one batch of events over an already opened HTTP connection, doing all the work in close().
 * close() reads the key from the client's session, writes the JSON body, then reads the status and
 * response text and stores a parsed result in response. events must be set before close(), since
 * an unset lateinit property throws there.
 */
package app.sessions

import app.network2.ApiClient
import app.holder.parseHttpResponse
import app.session.SessionData
import org.json.JSONObject
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection

internal class ApiRequest internal constructor(
    private val client: ApiClient,
    private val urlConnection: HttpURLConnection,
    private val outputStream: OutputStream,
) : Closeable {

    lateinit var events: String
    private lateinit var apiKey: String

    var response: ApiResponse? = null
    private val connection: HttpURLConnection = urlConnection

    override fun close() {
        val os = outputStream
        try {
            apiKey = (client.Session as SessionData).key
            writeBody()
            os.close()
            val responseCode = urlConnection.responseCode
            var responseStream: InputStream? = null
            try {
                // HttpURLConnection throws here for error statuses, so the error stream is read
                // instead. If that stream is null too, the IOException leads to the 408 result.
                val stream: InputStream = try {
                    connection.inputStream
                } catch (e: IOException) {
                    connection.errorStream ?: throw IOException("No response body")
                }
                responseStream = stream
                val text = stream
                    .bufferedReader()
                    .use { reader ->
                        reader.readText()
                    }
                // A body that is not JSON makes JSONObject throw a JSONException, which is not an
                // IOException, so it leaves close() instead of becoming a 408.
                response = parseHttpResponse(responseCode, JSONObject(text))
            } catch (e: IOException) {
                // No readable response: reported as HTTP 408 (request timeout)
                response = parseHttpResponse(408, null)
            } finally {
                responseStream?.close()
            }
        } finally {
            // This runs even when reading the session key or writing the body throws, so the
            // connection is released before the exception leaves close().
            disconnect()
            os.close()
        }
    }

    private fun disconnect() {
        connection.disconnect()
    }

    // Writes {"api_key":"<key>","events":<events>}; events is already JSON
    private fun writeBody() {
        val body = "{\"api_key\":\"$apiKey\",\"events\":$events}"
        val bytes = body.toByteArray(Charsets.UTF_8)
        outputStream.write(bytes, 0, bytes.size)
    }
}
