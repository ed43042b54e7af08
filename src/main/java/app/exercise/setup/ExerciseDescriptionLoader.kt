/*
 * Loads exercise descriptions from a bundled JSON asset and answers lookups by single id. The run
 * block reads and parses the whole asset once, when the object is constructed, into a
 * LongDescriptionData. getDescriptionsFor then reads that object's singles map and returns an
 * empty description when the id is absent.
 */
package app.exercise.setup

import android.content.res.AssetManager
import com.dalnolix.geonosis.djinni_interfaces.Single
import com.dalnolix.geonosis.features.home.exercise_setup.ExcerciseDescriptions
import com.dalnolix.geonosis.features.home.exercise_setup.LongDescriptionData
import com.dalnolix.geonosis.features.home.exercise_setup.SubCategory
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream

public class ExerciseDescriptionLoader(assetManager: AssetManager) {

    val longDescriptions = run {
        // Unknown keys in the asset are skipped rather than failing the parse.
        val format = Json {
            ignoreUnknownKeys = true
            explicitNulls = false
        }
        val inputStream =
            assetManager.open("endor/configuration/exercise_descriptions.json")
        // use closes the asset stream even when decoding throws, and a parse failure propagates
        // out of the constructor.
        inputStream.use { format.decodeFromStream(LongDescriptionData.serializer(), it) }
    }

    /**
     * An unknown id gives a null featured description, an empty long description and an empty
     * SubCategory, so callers never get null.
     */
    public fun getDescriptionsFor(single: Single): ExcerciseDescriptions =
        longDescriptions.singles[single.singleId]
            ?: ExcerciseDescriptions(
                featuredDescription = null,
                longDescription = "",
                subCategory = SubCategory("", null)
            )
}
