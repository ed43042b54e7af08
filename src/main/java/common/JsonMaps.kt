package common

import app.platform.JsonUtils
import org.json.JSONObject

/** The object's keys and values as a map (nested objects and arrays as maps and lists). */
fun JSONObject.toMap(): Map<String, Any?> = JsonUtils.toMap(this)
