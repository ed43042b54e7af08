/*
 * Maps an integer case and a receiver object to one action or value, so one function type can
 * stand for many different lambdas. Each invoke casts the receiver to the type its case expects.
 * It then returns a field of the receiver (a subject, flow, holder or event source), computes a
 * value, or navigates and returns Unit. A receiver of the wrong type for its case throws
 * ClassCastException, and cases with no branch return Unit.
 */
package app.navigation

import androidx.fragment.app.Fragment
import app.core.MainViewModel
import app.home2.PurchaseBannerResolver
import app.lazy2.ScopedViewModel
import app.navigation.actionplan.SessionAdapter
import app.sync.AccessGroupsOperations
import app.sync.UserShowOperations
import app.sync2.DatePickerState
import com.dalnolix.geonosis.features.authentication.signupOptions.SignupOptionsFragment
import com.dalnolix.geonosis.features.home.profile.addNewSession.AddNewSessionFragment
import com.dalnolix.geonosis.features.purchases.screens.purchase_completed.PurchaseCompletedFragment
import com.dalnolix.geonosis.features.settings.delete_account.DeleteAccountFragment
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController as navControllerOf
import com.dalnolix.geonosis.R
import navigationactions.navigateSafely
import zenremex.loading.ZenreMexLoadingViewModel
import java.util.concurrent.TimeUnit

class ActionDispatcher3(private val switchId: Int, private val receiver: Any?) : () -> Any? {
  override fun invoke(): Any? {
    return when (switchId) {
      // ObserveStateCoroutine hands this case to snapshotFlow, so the snapshot state read inside
      // the source decides when that flow re-emits.
      0 -> (receiver as () -> Any?).invoke()
      1 -> (receiver as AccessGroupsOperations).accessGroupsSubject as Any
      2 -> (receiver as UserShowOperations).userShowSubject as Any
      4 -> (receiver as SessionAdapter).sessionUpdates as Any
      5 -> {
        navControllerOf(receiver as AddNewSessionFragment).popBackStack()
        Unit
      }
      // The date on the pager's current page; the current page must be a valid index into dates.
      6 -> (receiver as DatePickerState).let { it.dates[it.pagerState.currentPage] }
      7 -> { // days since account creation
        val handler = (receiver as PurchaseBannerResolver)
        if (handler.tatooineApplication.isUserLoggedIn()) {
          // The creation date is multiplied by 1000 to compare it with currentTimeMillis, so it is
          // read as seconds; an account created 3.5 days ago yields 3, since toDays truncates.
          val accountCreationDate = handler.tatooineApplication.userManager.accountCreationDate * 1000L
          TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - accountCreationDate).toInt()
        } else {
          null
        }
      }
      9 -> receiver
      10 -> (receiver as MainViewModel).pendingActions as Any
      14 -> (receiver as ZenreMexLoadingViewModel).resultHolder as Any
      // onBackPressed returns Unit, so this case yields Unit like the navigation cases do.
      20 -> ((receiver as Fragment).requireActivity().onBackPressed())
      22 -> {
        navigateSafely(R.id.action_purchaseCompletedFragment_to_todayScreenFragment, navControllerOf(receiver as PurchaseCompletedFragment))
        Unit
      }
      23 -> (receiver as ScopedViewModel).events as Any
      25 -> {
        navControllerOf(receiver as DeleteAccountFragment).popBackStack()
        Unit
      }
      28 -> {
        navigateSafely(R.id.action_signupOptionsFragment_to_onboardingDoneFragment, navControllerOf(receiver as SignupOptionsFragment))
        Unit
      }
      else -> Unit
    }
  }

}
