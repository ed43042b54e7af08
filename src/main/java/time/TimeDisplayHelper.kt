package time

import android.content.res.Resources
import com.dalnolix.geonosis.R

/**
 * Formats a session length in minutes for the setup screens' duration labels and pickers:
 * 125 gives "2 h 5 min", 60 gives "1 h", 10 gives "10 min".
 */
class TimeDisplayHelper {

    fun formatDuration(resources: Resources, minutesTotal: Int): String {
        val hours = minutesTotal / 60
        val minutes = minutesTotal % 60
        val parts = ArrayList<String>(2)
        if (hours > 0) parts.add(resources.getString(R.string.GENERAL_TIME_HOURS_1I, hours.toString()))
        // A zero length still reads "0 min".
        if (minutes > 0 || hours == 0) parts.add(resources.getString(R.string.GENERAL_TIME_MINUTE_1I, minutes.toString()))
        return parts.joinToString(" ")
    }

    fun getDurationString(resources: Resources, minutesTotal: Int): String = formatDuration(resources, minutesTotal)
}
