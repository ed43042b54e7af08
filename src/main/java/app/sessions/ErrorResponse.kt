/*
 * Wraps a JSON error body as an ApiResponse whose error is the "error" field, read once at
 * construction.
 */
package app.sessions

import app.firebase.core.AppUtils
import org.json.JSONException
import org.json.JSONObject

class ErrorResponse @Throws(JSONException::class) internal constructor(
    response: JSONObject
) : ApiResponse {
    override val error: String = AppUtils.getStringOrEmpty("error", response)
}
