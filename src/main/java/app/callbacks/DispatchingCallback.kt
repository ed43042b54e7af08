package app.callbacks

import android.app.TimePickerDialog
import com.dalnolix.geonosis.djinni_interfaces.CoachId
import com.dalnolix.geonosis.features.daldaZo.DaldaZoFragment
import com.dalnolix.geonosis.features.settings.push_notifications.ChangeReminderTimeFragment
import com.dalnolix.geonosis.features.settings.sessionRatings.SessionRatingsFragment
import com.dalnolix.geonosis.features.skills.skillDetail.SkillDetailFragment
import com.dalnolix.geonosis.features.subscription.SubscriptionFragment
import com.dalnolix.geonosis.features.trialExtension.TrialExtensionFragment
import app.ui.settings.SettingsViewModel
import pushnotifications.settings.SettingsPushNotificationsViewModel
import pushnotifications.settings.ReminderTimeSetListener
import app.daldazo.FragmentClickListener
import app.readiness.ReadinessTracker
import app.loading.LoadingViewModel
import app.loading.Loading
import app.navigation.NavigationHelper
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.NavHostFragment
import io.reactivex.rxjava3.functions.Consumer

open class DispatchingCallback : Consumer<Any> {

    // Selects which of the behaviours below this instance performs
    @JvmField
    val kind: Int

    @JvmField
    var target: Any?


    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    override fun accept(o1: Any) {
        when (kind) {
            6 -> {
                val items = o1 as List<*>
                (target as SettingsViewModel).itemsLiveData.postValue(items)
            }
            10 -> {
                val is24HourView = o1 as Boolean
                val changeReminderTimeFragment = target as ChangeReminderTimeFragment
                val reminderTime = (changeReminderTimeFragment.viewModel.reminderTimeLiveData as LiveData<*>).value as Int?
                if (reminderTime != null) {
                    // Reminder time is stored in seconds since midnight
                    val hour = reminderTime / 3600
                    // For example, 27000 seconds gives hour 7 and minute 30; if no time is set, no
                    // dialog is shown.
                    val minute = reminderTime % 3600 / 60
                    TimePickerDialog(
                        changeReminderTimeFragment.themedContext,
                        ReminderTimeSetListener(changeReminderTimeFragment),
                        hour,
                        minute,
                        is24HourView
                    ).show()
                }
            }
            11 -> {
                val items = o1 as List<*>
                (target as SettingsPushNotificationsViewModel).itemsLiveData.value = items
            }
            14 -> (target as SessionRatingsFragment).requireActivity().onBackPressed()
            16 -> NavHostFragment.findNavController(target as SkillDetailFragment).popBackStack()
            17 -> {
                val tracker = target as ReadinessTracker
                // onReady runs only once both values are present; earlier calls do nothing.
                if (tracker.first != null && tracker.second != null) {
                    tracker.onReady()
                }
            }
            23 -> NavigationHelper.navigate(2131361997, NavHostFragment.findNavController(target as SubscriptionFragment))
            27 -> NavigationHelper.navigate(2131362000, NavHostFragment.findNavController(target as TrialExtensionFragment))
            28 -> (target as LoadingViewModel).state.value = Loading
            else -> {
                val coachId = o1 as CoachId
                val fragment = target as DaldaZoFragment
                val builder = AlertDialog.Builder(fragment.requireContext(), 2131952213)
                builder.setTitle(2131886697)
                builder.setMessage(2131886184)
                builder.setCancelable(false)
                builder.setPositiveButton(2131886738, FragmentClickListener(fragment, coachId, 0))
                    .setNegativeButton(2131886398, FragmentClickListener(fragment, coachId, 1)).show()
            }
        }
    }

}
