/*
 * Routes each value emitted to this RxJava Consumer to one of several screens, chosen by an
 * integer kind fixed at construction. Kinds 6 and 11 push an emitted list into a settings view
 * model. Kinds 14 and 16 navigate back. Every other kind treats the value as a CoachId and shows a
 * confirmation dialog on a DaldaZoFragment. The target must be the class that the kind casts it
 * to, or accept throws ClassCastException.
 */
package app.callbacks

import com.dalnolix.geonosis.djinni_interfaces.CoachId
import com.dalnolix.geonosis.features.daldaZo.DaldaZoFragment
import com.dalnolix.geonosis.features.settings.sessionRatings.SessionRatingsFragment
import com.dalnolix.geonosis.features.skills.skillDetail.SkillDetailFragment
import app.ui.settings.SettingItem
import app.ui.settings.SettingsViewModel
import pushnotifications.settings.SettingsPushNotificationsViewModel
import app.daldazo.FragmentClickListener
import androidx.appcompat.app.AlertDialog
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
            // postValue delivers the list to observers on the main thread, even when the emission
            // arrives on a background scheduler.
            6 -> {
                val items = o1 as List<*>
                (target as SettingsViewModel).itemsLiveData.postValue(items as List<SettingItem>)
            }
            11 -> {
                val items = o1 as List<*>
                (target as SettingsPushNotificationsViewModel).viewState.value = items as List<Any>
            }
            // Kinds 14 and 16 ignore the emitted value and only leave the current screen.
            14 -> (target as SessionRatingsFragment).requireActivity().onBackPressed()
            16 -> NavHostFragment.findNavController(target as SkillDetailFragment).popBackStack()
            else -> {
                // Any unlisted kind lands here, so o1 must be a CoachId. For example, kind 0 with
                // a String emission throws ClassCastException.
                val coachId = o1 as CoachId
                val fragment = target as DaldaZoFragment
                val builder = AlertDialog.Builder(fragment.requireContext(), 2131952213)
                builder.setTitle(2131886697)
                builder.setMessage(2131886184)
                // Because the dialog is not cancelable, it closes only through one of its two
                // buttons.
                builder.setCancelable(false)
                // Both listeners get the same fragment and coachId and differ only in the last
                // argument: 0 for the positive button and 1 for the negative button.
                builder.setPositiveButton(2131886738, FragmentClickListener(fragment, coachId, 0))
                    .setNegativeButton(2131886398, FragmentClickListener(fragment, coachId, 1)).show()
            }
        }
    }

}
