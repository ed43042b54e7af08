/*
 * Reads a JSON asset that maps each exercise key to a list of tag strings, once, when the loader
 * is constructed.
 */
package app.exercise.setup

import android.content.res.AssetManager
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream

/**
 * The exercise tags from the endor/configuration/exercise_tags.json asset
 */
@OptIn(ExperimentalSerializationApi::class)
class ExerciseTagsLoader(assets: AssetManager) {
    /**
     * The asset is opened and decoded on the calling thread during construction, so a missing file
     * or malformed JSON throws from the constructor; use closes the stream either way.
     */
    val tagsByExercise: Map<String, List<String>> = assets.open("endor/configuration/exercise_tags.json").use {
        Json { ignoreUnknownKeys = true }.decodeFromStream<Map<String, List<String>>>(it)
    }
}
