/*
 * Writes every stored version to the file as one JSON object.
 */
package app.bundle

import org.json.JSONObject

fun StoredVersions.saveStoredVersions() {
    var json = JSONObject()
    for (entry in versions.entries) json = json.put(entry.key, entry.value)
    file.writeText(json.toString())
}
