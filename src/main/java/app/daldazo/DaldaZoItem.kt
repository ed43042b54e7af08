package app.daldazo

import app.bundle.DownloadStatus2
import app.events.AppUtils
import com.dalnolix.geonosis.djinni_interfaces.CoachId

data class DaldaZoItem(
    @JvmField
    val coachId: CoachId,
    @JvmField
    val isSelected: Boolean,
    @JvmField
    val availability: AppUtils,
    @JvmField
    val downloadStatus: DownloadStatus2,
)
