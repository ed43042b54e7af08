/*
 * Maps an exercise and coach to the visual and audio bundles listed in the manifest, and decides
 * which of them need downloading. buildReferences derives the manifest keys from the coach and the
 * screen density. It looks each key up through findBundleUrl against a lazily loaded manifest map
 * and drops any key the manifest lacks. needsDownload then compares each reference's URL with the
 * one recorded in the stored versions.
 */
package app.bundle

import app.holder.BundleStorage
import com.dalnolix.geonosis.djinni_interfaces.AssetSuffix
import com.dalnolix.geonosis.djinni_interfaces.CoachId
import com.google.android.gms.internal.measurement.ConfigHolder
import logging.Logger

class ManifestBundleResolver(
    val storage: BundleStorage,
    val remoteConfig: ConfigHolder,
    val storedVersionsHelper: StoredVersions,
    val bundledExerciseIds: Set<String>,
    val density: Int,
    val manifestHolder: ManifestDownloadContext,
) {
    /**
     * Built on first use and never rebuilt. A downloaded manifest takes precedence over the
     * embedded one; with neither, this throws.
     */
    private val bundleMap: Map<String, String> by lazy {
        remoteConfig.loadDownloadedManifest() ?: storage.embeddedManifest.value
            ?: throw IllegalStateException("This installation doesn't have an embedded manifest file")
    }

    fun needsDownload(ref: ManifestBundleReference): Boolean {
        // Bundled exercises skip visual bundles for any coach, and by the next line they skip
        // every bundle for the male coach.
        if (ref.type == BundleType.VISUAL && bundledExerciseIds.contains(ref.exerciseId)) return false
        if (bundledExerciseIds.contains(ref.exerciseId) && ref.coachId == CoachId.MALE) return false
        // A missing stored version compares as the empty string, so a bundle that was never
        // recorded needs downloading unless its URL is empty.
        return ref.url != (storedVersionsHelper.versions[ref.id] ?: "")
    }

    fun findBundleUrl(key: String): String? {
        val url = bundleMap[key]
        if (url == null) {
            Logger.instance.tag("[Download Debug]")
            Logger.instance.logThrowable(RuntimeException("did not find bundle for key: $key in the current manifest"))
        }
        return url
    }

    fun buildReferences(exerciseId: String, coachId: CoachId): List<ManifestBundleReference> {
        // NONE shares the female audio, and UNDETERMINED throws, so callers must resolve the coach
        // first. For example, exercise "squat" with MALE gives "squat_audio_male".
        val coachSuffix = when (coachId) {
            CoachId.FEMALE -> "female"
            CoachId.MALE -> "male"
            CoachId.NONE -> "female"
            CoachId.UNDETERMINED -> error("Unrecognized coach id to get bundle suffix name")
        }
        val audioKey = "${exerciseId}_audio_$coachSuffix"
        val assetSuffix = when (DurationConversions.toAssetSuffix(density)) {
            AssetSuffix.ONEX -> "1x"
            AssetSuffix.ONEPOINTFIVEX -> "1_5x"
            AssetSuffix.TWOX -> "2x"
            AssetSuffix.THREEX -> "3x"
            AssetSuffix.FOURX -> "4x"
        }
        val visualKey = "${exerciseId}_visual_$assetSuffix"

        val visualRef = findBundleUrl(visualKey)?.let {
            ManifestBundleReference(visualKey, exerciseId, coachId, it, BundleType.VISUAL)
        }
        val audioRef = findBundleUrl(audioKey)?.let {
            ManifestBundleReference(audioKey, exerciseId, coachId, it, BundleType.AUDIO)
        }
        return listOfNotNull(visualRef, audioRef)
    }
}
