/*
 * Describes one HTTP call: method, URL, parameter string and extra headers.
 */
package app.network2

import java.util.HashMap

data class NetworkRequest(
    val httpMethod: HttpMethodKind,
    val url: String,
    val parameters: String,
    val headers: HashMap<String, String>
)
