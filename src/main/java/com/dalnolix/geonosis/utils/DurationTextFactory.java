/*
 * Builds a short hours-and-minutes label from a count of minutes. For example, 135 gives 2 hours
 * and 15 minutes, each filled into its own short string template. A part that is zero becomes
 * empty dynamic text, and a single space always sits between the two parts. So 45 resolves to a
 * leading space and then the minutes text, and any negative input yields just the space.
 */
package com.dalnolix.geonosis.utils;

import com.dalnolix.geonosis.R;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public abstract class DurationTextFactory {
    public static final UIText.Composite formatDuration(int durationMinutes) {
        // Integer division and remainder: 135 / 60 = 2 hours and 135 % 60 = 15 minutes.
        int hours = durationMinutes / 60;
        int minutes = durationMinutes % 60;

        UIText hourText;
        if (hours > 0) {
            hourText = new UIText.StringResource(
                R.string.hours_short_template,
                ArraysKt.asList(new String[] {String.valueOf(hours)})
            );
        } else {
            hourText = UITextFactory.fromString("");
        }

        UIText minuteText;
        if (minutes > 0) {
            minuteText = new UIText.StringResource(
                R.string.minutes_short_template,
                ArraysKt.asList(new String[] {String.valueOf(minutes)})
            );
        } else {
            minuteText = UITextFactory.fromString("");
        }

        UIText.DynamicText spaceText = UITextFactory.fromString(" ");

        // Compose the parts in the desired order
        UIText.Composite composite = new UIText.Composite(CollectionsKt.listOf(new UIText[] {
            hourText,
            spaceText
        }));

        // The nesting does not change the result, because resolution concatenates parts depth
        // first.
        UIText.Composite textComposite = new UIText.Composite(CollectionsKt.listOf(new UIText[] {
            composite,
            minuteText
        }));

        return textComposite;
    }
}
