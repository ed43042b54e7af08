package app.platform

import org.json.JSONArray
import org.json.JSONObject

/** Turns JSON into the plain maps and lists the analytics clients take. */
object JsonUtils {
    @JvmStatic
    fun toMap(json: JSONObject): Map<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        for (key in json.keys()) {
            map[key] = toValue(json.get(key))
        }
        return map
    }

    private fun toValue(value: Any?): Any? = when (value) {
        JSONObject.NULL -> null
        is JSONObject -> toMap(value)
        is JSONArray -> (0 until value.length()).map { toValue(value.get(it)) }
        else -> value
    }
}
