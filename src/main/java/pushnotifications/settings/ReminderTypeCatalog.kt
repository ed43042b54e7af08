/*
 * Groups the reminder types the settings screens list and maps each type to its title resource. It
 * also carries the preferences, resources, alarm scheduler, time-format provider and two handlers
 * that callers reach through it. SettingsPushNotificationsViewModel posts a TaskRunner holding
 * this catalog onto its tatooineHandler.
 */
package pushnotifications.settings

import android.content.res.Resources
import android.os.Handler
import alarms.AlarmScheduler
import javax.inject.Provider
import java.util.Collections.singletonList as singletonListOf
import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager
import com.dalnolix.geonosis.djinni_interfaces.ReminderType

class ReminderTypeCatalog(
    val userPreferences: IUserPreferencesManager,
    val resources: Resources,
    val alarmManagerWrapper: AlarmScheduler,
    val is24HourFormat: Provider<Boolean>,
    val tatooineHandler: Handler,
    val mainHandler: Handler,
) {

    companion object {

        /**
         * BEDTIME and WIND_DOWN also appear in nightReminderTypes, so one type can belong to more
         * than one group.
         */
        val primaryReminderTypes: List<ReminderType> = listOf(
            ReminderType.TRAINING,
            ReminderType.WAKE_UP,
            ReminderType.MIDDAY_RESET,
            ReminderType.JOURNAL,
            ReminderType.WIND_DOWN,
            ReminderType.BEDTIME,
        )

        /**
         * SLEEP_TIPS is also the only entry of defaultReminderTypes.
         */
        val secondaryReminderTypes: List<ReminderType> = listOf(
            ReminderType.SLEEP_TIPS,
            ReminderType.RECOMMENDATIONS,
            ReminderType.PLAN_PUSH_CAMPAIGNS,
        )

        /**
         * SUNSET appears only here, not in the primary or secondary lists.
         */
        val nightReminderTypes: List<ReminderType> = listOf(
            ReminderType.BEDTIME,
            ReminderType.WIND_DOWN,
            ReminderType.SUNSET,
        )

        /**
         * Collections.singletonList gives a one-element list that cannot be modified.
         */
        val defaultReminderTypes: List<ReminderType> =
            singletonListOf(ReminderType.SLEEP_TIPS)

        /**
         * Holds ten entries, one for each distinct type in the lists above. Looking up a type
         * missing from the map returns null.
         */
        val reminderTitles: Map<ReminderType, Int> = mapOf(
            Pair(ReminderType.TRAINING, 2131886565),
            Pair(ReminderType.BEDTIME, 2131886135),
            Pair(ReminderType.WIND_DOWN, 2131886755),
            Pair(ReminderType.WAKE_UP, 2131886748),
            Pair(ReminderType.MIDDAY_RESET, 2131886568),
            Pair(ReminderType.SUNSET, 2131886294),
            Pair(ReminderType.SLEEP_TIPS, 2131886696),
            Pair(ReminderType.RECOMMENDATIONS, 2131886656),
            Pair(ReminderType.PLAN_PUSH_CAMPAIGNS, 2131886640),
            Pair(ReminderType.JOURNAL, 2131886445),
        )
    }
}
