package com.google.android.gms.internal.measurement

import appcontext.ContextHolder
import java.io.File

/**
 * The manifest the app last downloaded: a JSON object mapping each bundle key to its url, kept in
 * manifestFile.
 */
class ConfigHolder(
    private val fileReader: ContextHolder,
    val manifestFile: File,
) {
    /** The downloaded manifest, or null when none was downloaded or it cannot be read. */
    fun loadDownloadedManifest(): Map<String, String>? {
        if (!manifestFile.exists()) return null
        return try {
            val json = fileReader.readJson(manifestFile)
            json.keys().asSequence().associateWith { json.getString(it) }
        } catch (e: Exception) {
            null
        }
    }
}
