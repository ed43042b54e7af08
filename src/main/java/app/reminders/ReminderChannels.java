/*
 * Holds three static lookup tables keyed by ReminderType, built once when the class loads, plus
 * the Context given to the constructor. All three tables list the same eight reminder types. They
 * map each type to a notification channel id, a title resource id and a deep-link URI
 * respectively. The tables are typed as Object, so callers have to cast them to a Map before
 * looking anything up.
 */
package app.reminders;

import android.content.Context;

import com.dalnolix.geonosis.djinni_interfaces.ReminderType;

import java.util.Arrays;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public final class ReminderChannels {
    public final Context context;
    /**
     * All eight types share one channel id, so their notifications land in a single channel; a
     * type that is not listed gets null from a lookup.
     */
    public static final Object channelIds = MapsKt.mapOf(
            new Pair[]{
                    new Pair(ReminderType.BEDTIME, "meditation_reminder_channel_id"),
                    new Pair(ReminderType.TRAINING, "meditation_reminder_channel_id"),
                    new Pair(ReminderType.WIND_DOWN, "meditation_reminder_channel_id"),
                    new Pair(ReminderType.WAKE_UP, "meditation_reminder_channel_id"),
                    new Pair(ReminderType.MIDDAY_RESET, "meditation_reminder_channel_id"),
                    new Pair(ReminderType.JOURNAL, "meditation_reminder_channel_id"),
                    new Pair(ReminderType.SUNSET, "meditation_reminder_channel_id"),
                    new Pair(ReminderType.EVENINGESCAPE, "meditation_reminder_channel_id")
            }
    );
    // Values are string resource ids.
    public static final Object channelTitles = MapsKt.mapOf(
            new Pair[]{
                    new Pair(ReminderType.BEDTIME, 2131886136),
                    new Pair(ReminderType.TRAINING, 2131886730),
                    new Pair(ReminderType.WIND_DOWN, 2131886756),
                    new Pair(ReminderType.WAKE_UP, 2131886749),
                    new Pair(ReminderType.MIDDAY_RESET, 2131886569),
                    new Pair(ReminderType.SUNSET, 2131886710),
                    new Pair(ReminderType.EVENINGESCAPE, 2131886320),
                    new Pair(ReminderType.JOURNAL, 2131886446)
            }
    );
    public static final Object deepLinks = MapsKt.mapOf(
            new Pair[]{
                    new Pair(ReminderType.BEDTIME, String.format("balanceapp://today?single_id=%s", Arrays.copyOf(new Object[]{"sleep"}, 1))),
                    new Pair(ReminderType.WIND_DOWN, String.format("balanceapp://today?single_id=%s", Arrays.copyOf(new Object[]{"wind-down"}, 1))),
                    new Pair(ReminderType.JOURNAL, String.format("balanceapp://today?single_id=%s", Arrays.copyOf(new Object[]{"journal"}, 1))),
                    new Pair(ReminderType.WAKE_UP, String.format("balanceapp://today?single_id=%s", Arrays.copyOf(new Object[]{"wakeup"}, 1))),
                    new Pair(ReminderType.MIDDAY_RESET, String.format("balanceapp://today?single_id=%s", Arrays.copyOf(new Object[]{"midday-reset"}, 1))),
                    new Pair(ReminderType.SUNSET, String.format("balanceapp://today?single_id=%s", Arrays.copyOf(new Object[]{"sunset"}, 1))),
                    new Pair(ReminderType.EVENINGESCAPE, String.format("balanceapp://today?single_id=%s", Arrays.copyOf(new Object[]{"eveningescape"}, 1))),
                    new Pair(ReminderType.TRAINING, String.format("balanceapp://%s", Arrays.copyOf(new Object[]{"recommended_item"}, 1)))
            }
    );

    /**
     * Only the context is stored; the static tables do not depend on it.
     */
    public ReminderChannels(Context context) {
        this.context = context;
    }
}
