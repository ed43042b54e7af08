/*
 * Describes one manifest bundle: its key, exercise, coach, download URL and type.
 */
package app.bundle

import com.dalnolix.geonosis.djinni_interfaces.CoachId

data class ManifestBundleReference(
    val id: String,
    val exerciseId: String,
    val coachId: CoachId,
    val url: String,
    val type: BundleType,
)
