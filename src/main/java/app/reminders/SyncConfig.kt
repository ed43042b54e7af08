package app.reminders

import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.djinni_interfaces.ReminderType

/**
 * Local-notification bookkeeping for the reminder types: the notification id a reminder is posted
 * under, and the types that only come as push campaigns and are never posted from a local alarm.
 */
class SyncConfig {

    /** One id per type, so a type's new reminder replaces its previous one and no other. */
    fun getNotificationId(reminderType: ReminderType): Int = reminderType.ordinal

    companion object {
        /** The push-campaign types, with the string resource of their title. */
        @JvmField
        val TYPE_MAP: Map<ReminderType, Int> = mapOf(
            ReminderType.SLEEP_TIPS to R.string.reminder_sleep_tips_title,
            ReminderType.RECOMMENDATIONS to R.string.reminder_recommendations_title,
            ReminderType.PLAN_PUSH_CAMPAIGNS to R.string.reminder_plan_push_campaigns_title,
        )
    }
}
