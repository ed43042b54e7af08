package assets

import java.io.File

/**
 * Where an exercise's assets are found on the device: [extra] is the folder downloaded exercises
 * are unpacked into (one sub-folder per exercise id), [cache] the names of the shared assets
 * bundled with the app, and [value] the ids of the exercises whose assets are bundled with the app.
 */
class AssetStore(val extra: File, val cache: Set<String>, val value: Set<String>)
