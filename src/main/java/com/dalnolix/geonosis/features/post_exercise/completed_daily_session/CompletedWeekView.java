/*
 * Lays out seven inflated day views in a row and fills them from a seven-element DailySessionDay
 * array. Each day shows its display name. A trained day gets a semibold white initial and a
 * checked icon, and a trained current day also gets a larger initial and its own icon.
 */
package com.dalnolix.geonosis.features.post_exercise.completed_daily_session;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.DailySessionDay;

import unnamed.r58;
import kotlin.Unit;

public final class CompletedWeekView extends LinearLayout {
    public final Typeface dayTypeface;

    public CompletedWeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface semiboldFont = r58.a(context, R.font.graphik_semibold);
        this.dayTypeface = Typeface.create(semiboldFont, 0);
        this.setOrientation(0);
        this.setGravity(1);

        // setWeekData finds each day by child index, so these seven must remain the view's only
        // children, in this order.
        for(int i = 0; i < 7; ++i) {
            View.inflate(context, R.layout.week_day_view, this);
        }

    }

    public final void setWeekData(DailySessionDay[] weekData) {
        int dayCount = weekData.length;
        // Any length other than 7 throws IllegalStateException reporting the actual count.
        if (dayCount != 7) {
            String message = "Invalid number of days setting week data. Expected: 7, Actual: " + weekData.length;
            throw new IllegalStateException(message.toString());
        } else {
            int index = 0;
            DailySessionDay[] days = weekData;
            int length = weekData.length;

            int i;
            TextView dayTextView;
            ImageView dayIcon;
            for(i = 0; i < length; ++i) {
                DailySessionDay day = days[i];
                int pos = index++;
                View dayView = this.getChildAt(pos);
                dayTextView = (TextView)dayView.findViewById(R.id.day_initial);
                dayTextView.setText((CharSequence)day.getDisplayName());
                if (day.getIsCurrentDay() && day.getDidTrain()) {
                    // getDimension returns pixels, so the size is applied in the raw pixel unit.
                    dayTextView.setTextSize(0, this.getResources().getDimension(R.dimen.week_day_today_initial_text_size));
                }

                if (day.getDidTrain()) {
                    dayTextView.setTypeface(this.dayTypeface);
                    dayTextView.setTextColor(this.getContext().getColor(android.R.color.white));
                }

                dayIcon = (ImageView)dayView.findViewById(R.id.day_image);
                // Icon choice: current and trained gives the current-checked icon, trained on
                // another day gives the checked icon, and any untrained day, including the current
                // one, gives the unchecked icon.
                dayIcon.setImageResource(day.getIsCurrentDay() && day.getDidTrain() ? R.drawable.week_current_checked_day : (day.getDidTrain() ? R.drawable.week_checked_day : R.drawable.week_unchecked_day));
            }
        }
    }
}
