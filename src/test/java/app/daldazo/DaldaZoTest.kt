package app.daldazo

import android.graphics.RectF
import androidx.navigation.fragment.NavHostFragment
import app.exercise.setup.SmallCardTransition
import app.home2.PlanTapped
import com.dalnolix.geonosis.AppStart
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.backend.BackendServer
import com.dalnolix.geonosis.djinni_interfaces.CoachId
import com.dalnolix.geonosis.features.daldaZo.DaldaZoFragment
import com.dalnolix.geonosis.features.daldaZo.SessionItem
import unnamed.ExerciseSetupAction
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.HomeSection

/**
 * The coach picker (DaldaZo) where the code leads to it, for a signed-in user: a Today plan card
 * opens the exercise setup, whose preferences button opens the picker for the plan's current
 * session, listing both coaches with the preferred one selected.
 */
@RunWith(RobolectricTestRunner::class)
class DaldaZoTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { BackendServer.start() }
    }

    @Test
    fun theSetupsPreferencesButtonOpensTheCoachPickerForTheCurrentSession() {
        AppStart.signedInUser()
        val activity = AppStart.start()
        val host = activity.supportFragmentManager.findFragmentById(R.id.activity_fragment_container) as NavHostFragment
        val today = AppStart.home(activity, true).todayViewModel
        val plan = today.planManager.planStateFlow.value!!.values.first()
        today.onUiEvent(PlanTapped(SmallCardTransition(RectF()), 3, plan, HomeSection.PLANS_CAROUSEL, 0))
        AppStart.settle()
        val setup = host.childFragmentManager.primaryNavigationFragment as ExerciseSetupFragment

        setup.exerciseSetupViewModel.handleAction(ExerciseSetupAction.InfoClicked)
        AppStart.settle()

        assertEquals(R.id.daldaZoFragment, AppStart.destination(activity))
        val picker = host.childFragmentManager.fragments.filterIsInstance<DaldaZoFragment>().single()
        val session = (picker.viewModel.singleOrSession as SessionItem).session
        assertEquals(plan.plan.currentSession.sessionId, session.sessionId)
        val rows = picker.viewModel.maleCoachState.value!!
        assertEquals(listOf(CoachId.MALE, CoachId.FEMALE), rows.map { it.coachId })
        val preferred = picker.viewModel.userPreferencesManager.getPreferredCoachId(session.sessionId)
        assertEquals(listOf(preferred), rows.filter { it.isSelected }.map { it.coachId })
    }
}
