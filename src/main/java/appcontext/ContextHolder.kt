package appcontext

import android.content.Context
import org.json.JSONObject
import java.io.File

/**
 * Holds the context that the component builds its bindings from (AppModule.contextHolder), and the
 * storage helpers AppModule hands out (provideLocalStorage, provideFileStorage) that read JSON files.
 */
class ContextHolder(
    @JvmField val context: Context,
    @JvmField val flag: Boolean,
) {
    /** The file's text as a JSON object; throws JSONException when the text is no JSON object. */
    @Throws(org.json.JSONException::class)
    fun readJson(file: File): JSONObject = JSONObject(file.readText())
}
