/*
 * Shows a time picker seeded from a 12-hour "h:mm am/pm" string and publishes the chosen time back
 * in the same form. showTimePicker parses the string into 24-hour values for TimePickerDialog.
 * When a time is set, onTimeSet formats it and pushes it on timeSelected, then signals dismissed,
 * and dismissed also fires on cancel.
 */
package app.session2

import android.app.TimePickerDialog
import android.content.Context
import android.widget.TimePicker
import com.jakewharton.rxrelay3.PublishRelay
import javax.inject.Provider
import time.TimeDisplayHelper
import java.util.Locale

class TimePickerHelper(private val context: Context, private val timeDisplayHelper: TimeDisplayHelper, private val is24HourFormat: Provider<Boolean>) :
TimePickerDialog.OnTimeSetListener {
    val timeSelected by lazy { timeSelectedSubject }
    val dismissed by lazy { dismissedSubject }
    /**
     * PublishRelay never terminates or replays, so a subscriber sees only the values emitted after
     * it subscribes.
     */
    private val timeSelectedSubject: PublishRelay<String> = PublishRelay.create()
    private val dismissedSubject: PublishRelay<Unit> = PublishRelay.create()

    fun showTimePicker(startingTime: String) {
        // Worked example: "7:00 PM" becomes "7 00 pm", then "7 0 pm", which splits into hours 7,
        // minutes 0 and suffix pm.
        val stringTime  = startingTime.replace(':', ' ').replace("00", "0").lowercase(Locale.getDefault())
        val components = stringTime.split(' ')
        if (components.size != 3) {
            throw IllegalStateException("didn't find hours/minutes/suffix while parsing time string: $startingTime")
        }
        var hours = components[0].toInt()
        if (hours > 12) {
            throw IllegalStateException("found bad hours while parsing time string: $startingTime")
        }
        var minutes = components[1].toInt()
        val isPM = components[2] == "pm"

        // Converts to 24-hour time: 7 pm gives 19, 12 pm stays 12, and 12 am gives 0.
        if (isPM && hours != 12) hours += 12
        else if (!isPM && hours == 12) hours = 0

        val dialog = TimePickerDialog(context, TimePickerDialog.THEME_HOLO_DARK, this, hours, minutes, is24HourFormat.get())

        // A cancelled dialog reports the picker as dismissed, as a chosen time does.
        dialog.setOnCancelListener { dismissedSubject.accept(Unit) }
        dialog.show()
    }

    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        val am = if (hourOfDay < 12) "am" else "pm"

        // Maps 24-hour to clock hours: 0 gives 12 am, 13 gives 1 pm, and 12 stays 12 pm.
        val clockHour = if (hourOfDay == 0) 12 else if (hourOfDay > 12) hourOfDay % 12 else hourOfDay
        // Pads single-digit minutes, so 5 becomes "05" and the result reads like "1:05 pm".
        val clockMinutes = if (minute < 10) "0$minute" else minute.toString()
        val result = "$clockHour:$clockMinutes $am"

        timeSelectedSubject.accept(result)
        dismissedSubject.accept(Unit)
    }
}
