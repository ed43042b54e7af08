package app.bundle

import appcontext.ContextHolder
import java.io.File
import java.util.concurrent.ConcurrentHashMap

class StoredVersions(
    private val fileReader: ContextHolder,
    val file: File,
) {
    val versions = ConcurrentHashMap<String, String>()

    /**
     * Versions are loaded once here; later file changes are not picked up.
     */
    init {
        load()
    }

    private fun load() {
        if (!file.exists()) {
            file.parentFile?.mkdirs()
            // Seeds an empty JSON object so the first read succeeds.
            file.writeText("{}")
        }
        try {
            val json = fileReader.readJson(file)
            val keys = json.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                // A non-string value throws and stops loading, keeping entries read so far.
                versions[key] = json.get(key) as String
            }
        } catch (e: Exception) {
            // ignore unreadable file
        }
    }

    /** Writes the versions back to the file, as the JSON object that load reads. */
    fun persist() {
        // Clearing the downloads deletes the folder the file sits in.
        file.parentFile?.mkdirs()
        file.writeText(org.json.JSONObject(versions as Map<*, *>).toString())
    }
}
