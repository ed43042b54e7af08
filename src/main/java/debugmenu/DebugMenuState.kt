package debugmenu

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * What the debug menu shows and whether this build may open it. sharedPreferences is where the
 * debug menu's own settings are stored (the "api_env" override among them).
 */
class DebugMenuState(
    val sharedPreferences: SharedPreferences,
    private val debugBuild: Boolean,
) {
    private val showDownloadsOverlay = MutableStateFlow(false)
    val showDownloadsOverlayState: StateFlow<Boolean> = showDownloadsOverlay.asStateFlow()

    fun hasDebugMenuAccess(): Boolean = debugBuild
}
