/*
 * Clears only SYSTEM_UI_FLAG_LIGHT_STATUS_BAR on the activity's decor view, so status-bar icons
 * draw light and the other system UI flags stay.
 */
package app.mivovia.subtitle

import android.view.View
import androidx.fragment.app.FragmentActivity

interface StatusBarHelper {
    companion object {
    fun clearLightStatusBarFlag(activity: FragmentActivity) {
        val window = activity.window
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
}
