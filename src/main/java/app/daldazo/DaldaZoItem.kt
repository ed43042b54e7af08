/*
 * Immutable row state for one coach: identity, selection flag, availability and latest download
 * status, exposed as plain Java fields.
 */
package app.daldazo

import app.bundle.DownloadStatus2

import com.dalnolix.geonosis.djinni_interfaces.CoachId

data class DaldaZoItem(
    @JvmField
    val coachId: CoachId,
    @JvmField
    val isSelected: Boolean,
    @JvmField
    val availability: CoachAvailability,
    @JvmField
    val downloadStatus: DownloadStatus2,
)
