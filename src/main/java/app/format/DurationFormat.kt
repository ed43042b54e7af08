package app.format

import app.mivovia.subtitle.DynamicText
import app.mivovia.subtitle.StringResource
import app.mivovia.subtitle.UIText
import app.mivovia.subtitle.UITextComposite
import com.dalnolix.geonosis.R

/**
 * Minutes as hours and minutes text, as AppHelpers.formatDuration builds it: 125 gives "2 h",
 * a space, then "5 min"; a zero part is empty text.
 */
fun Int.formatDuration(): UIText {
    val hours = this / 60
    val minutes = this % 60
    val hourText = if (hours > 0) StringResource(R.string.GENERAL_TIME_HOURS_1I, listOf(hours.toString())) else DynamicText("")
    val minutesText = if (minutes > 0) StringResource(R.string.GENERAL_TIME_MINUTE_1I, listOf(minutes.toString())) else DynamicText("")
    return UITextComposite(listOf(UITextComposite(listOf(hourText, DynamicText(" "))), minutesText))
}
