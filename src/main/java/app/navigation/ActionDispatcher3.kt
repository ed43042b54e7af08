package app.navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.analytics4.AnalyticsEventLogger
import app.analytics4.AnalyticsHolder
import app.analytics4.SimpleEventFactoryTask
import app.core.MainViewModel
import app.home2.PurchaseBannerResolver
import app.lazy2.ScopedViewModel
import app.navigation.actionplan.SessionAdapter
import app.sync.AccessGroupsOperations
import app.sync.UserShowOperations
import app.sync2.DatePickerState
import com.dalnolix.geonosis.admin_menu.AdminMenuFragment
import com.dalnolix.geonosis.features.adminDebugMenu.AdminDebugMenuFragment
import com.dalnolix.geonosis.features.authentication.loginOptions.LoginOptionsFragment
import com.dalnolix.geonosis.features.authentication.signupOptions.SignupOptionsFragment
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupFragment
import com.dalnolix.geonosis.features.home.profile.addNewSession.AddNewSessionFragment
import com.dalnolix.geonosis.features.inviteFriends.InviteFriendsFragment
import com.dalnolix.geonosis.features.post_exercise.fenviVo.FenviVoFragment
import com.dalnolix.geonosis.features.purchases.screens.purchase_completed.PurchaseCompletedFragment
import com.dalnolix.geonosis.features.settings.delete_account.DeleteAccountFragment
import com.dalnolix.geonosis.features.settings.push_notifications.ChangeReminderTimeFragment
import com.dalnolix.geonosis.features.settings.push_notifications.SettingsPushNotificationsFragment
import com.dalnolix.geonosis.features.settings.sessionRatings.SessionRatingsFragment
import kotlinx.coroutines.launch
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController as navControllerOf
import com.dalnolix.geonosis.R
import navigationactions.navigateSafely
import zenremex.loading.ZenreMexLoadingViewModel
import reminders.resolveReminderSettings
import java.util.concurrent.TimeUnit

/**
 * One function object for many call sites: switchId picks the branch and receiver is cast to the
 * type that branch expects, so a mismatched pair throws ClassCastException. Branches with no
 * result return Unit.
 */
class ActionDispatcher3(private val switchId: Int, private val receiver: Any?) : () -> Any? {
  override fun invoke(): Any? {
    return when (switchId) {
      // ObserveStateCoroutine hands this case to snapshotFlow, so the snapshot state read inside
      // state() decides when that flow re-emits.
      0 -> (receiver as StateSource).state()
      1 -> (receiver as AccessGroupsOperations).getAccessGroupsSubject() as Any
      2 -> (receiver as UserShowOperations).getUserShowSubject() as Any
      3 -> {
        val exFragment = receiver as ExerciseSetupFragment
        val viewModel = exFragment.sharedViewModel.value as MainViewModel
        // The reload runs in the main view model's scope, so it is not cancelled with this
        // fragment; startExercise runs right away without waiting for it.
        viewModel.viewModelScope.launch { viewModel.reloadState() }
        exFragment.exerciseSetupViewModel.startExercise()
        Unit
      }
      4 -> (receiver as SessionAdapter).getSessionUpdates() as Any
      5 -> {
        navControllerOf(receiver as AddNewSessionFragment).popBackStack()
        Unit
      }
      6 -> (receiver as DatePickerState).getPagerState().currentPageDate()
      7 -> { // days since account creation
        val handler = (receiver as PurchaseBannerResolver)
        if (handler.application.isUserLoggedIn()) {
          // The creation date is in seconds and the Long literal keeps the product in Long. toDays
          // truncates, so an account created 3 days and 5 hours ago gives 3.
          val accountCreationDate = handler.application.userManager.accountCreationDate * 1000L
          TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - accountCreationDate).toInt()
        } else {
          // Logged-out users get null, not 0.
          null
        }
      }
      8 -> {
        val fragment = receiver as InviteFriendsFragment
        val viewModel = fragment.viewModel
        val eventTracker = viewModel.eventTracker
        // The analytics event is queued before the invite signal is sent. trySend never suspends;
        // if the channel cannot take the value, it is dropped without an error.
        AnalyticsEventLogger.enqueue(eventTracker, SimpleEventFactoryTask(eventTracker, 13))
        viewModel.inviteEvents.trySend(Unit)
        Unit
      }
      // Returns the receiver unchanged.
      9 -> receiver
      10 -> (receiver as MainViewModel).pendingActions as Any
      11 -> {
        navControllerOf(receiver as AdminMenuFragment).popBackStack()
        Unit
      }
      12 -> (receiver as AnalyticsHolder).bus as Any
      13 -> {
        (receiver as FenviVoFragment).viewModel.feedbackForm.submit()
        Unit
      }
      14 -> (receiver as ZenreMexLoadingViewModel).resultHolder as Any
      20 -> ((receiver as Fragment).requireActivity().onBackPressed())
      21 -> {
        navControllerOf(receiver as AdminDebugMenuFragment).popBackStack()
        Unit
      }
      22 -> {
        navigateSafely(R.id.action_purchaseCompletedFragment_to_todayScreenFragment, navControllerOf(receiver as PurchaseCompletedFragment))
        Unit
      }
      23 -> (receiver as ScopedViewModel).events as Any
      24 ->
        (receiver as LoginOptionsFragment).let {
          // Coming from onboarding, the view model handles the way back; otherwise this screen is
          // simply popped.
          if (it.args.shouldNavigateBackToOnboarding) {
            it.viewModel.eventInput.trySend(Unit)
          } else {
            navControllerOf(it).popBackStack()
          }
          Unit
        }
      25 -> {
        navControllerOf(receiver as DeleteAccountFragment).popBackStack()
        Unit
      }
      26 -> {
        val fragment = receiver as ChangeReminderTimeFragment
        // Returns whatever resolveReminderSettings produces for this screen's source argument.
        resolveReminderSettings(fragment.requireContext(), fragment.args.source)
      }
      27 -> {
        val fragment = receiver as SettingsPushNotificationsFragment
        resolveReminderSettings(fragment.requireContext(), fragment.args.source)
      }
      28 -> {
        navigateSafely(R.id.action_signupOptionsFragment_to_onboardingDoneFragment, navControllerOf(receiver as SignupOptionsFragment))
        Unit
      }
      else -> {
        // Every switchId outside 0 to 28, including negative ones, ends here, and the receiver
        // must be a SessionRatingsFragment.
        val fragment = (receiver as SessionRatingsFragment)
        val vm = fragment.viewModel
        val eventTracker = vm.eventTracker
        // As in case 8, the analytics event is queued first and the rating signal is then sent
        // without suspending.
        AnalyticsEventLogger.enqueue(eventTracker, SimpleEventFactoryTask(eventTracker, 16))
        vm.ratingEvents.trySend(Unit)
        Unit
      }
    }
  }

}
