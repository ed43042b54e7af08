/*
 * Draws one week as a horizontal row of seven inflated weekday items, each a name label over a
 * dot. setWeekData fills child i from day i, enlarging the label for a trained current day,
 * bolding and whitening any trained day, and picking one of three dot drawables.
 */
package com.dalnolix.geonosis.features.post_exercise.completed_daily_session

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.djinni_interfaces.DailySessionDay

class CompletedWeekView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private val boldTypeface: Typeface

    init {
        // Load our font
        val tf = ResourcesCompat.getFont(context, R.font.ss_text_bold)
        // Wraps the loaded font in a Typeface applied to the labels of trained days.
        boldTypeface = Typeface.create(tf, Typeface.NORMAL)

        orientation = HORIZONTAL
        gravity = Gravity.CENTER_HORIZONTAL

        // Set up our view container
        repeat(7) {
            // Passing this as root attaches each inflated item as a child, so getChildAt(i) in
            // setWeekData returns the i-th day's item.
            inflate(context, R.layout.item_weekday, this)
        }
    }

    fun setWeekData(weekData: Array<DailySessionDay>) {
        // Fails with IllegalStateException unless there is exactly one day per inflated child.
        check(weekData.size == 7) { "Invalid number of days setting week data. Expected: 7, Actual: ${weekData.size}" }
        weekData.forEachIndexed { index, day ->
            with(getChildAt(index)) {
                findViewById<TextView>(R.id.day_name)!!.apply {
                    text = day.displayName
                    // Only a day that is both current and trained gets the larger text size.
                    if (day.isCurrentDay && day.didTrain) {
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            this@CompletedWeekView.resources.getDimension(R.dimen.current_day_text_size)
                        )
                    }
                    if (day.didTrain) {
                        typeface = boldTypeface
                        setTextColor(this@CompletedWeekView.context.getColor(android.R.color.white))
                    }
                }
                findViewById<ImageView>(R.id.day_dot)!!
                    .setImageResource(
                        when {
                            // Current and trained gets the dotted drawable, trained otherwise gets
                            // dot, and every untrained day gets undotted whether or not it is
                            // current.
                            day.isCurrentDay && day.didTrain -> R.drawable.dotted
                            day.didTrain -> R.drawable.dot
                            else -> R.drawable.undotted
                        }
                    )
            }
        }
    }
}
