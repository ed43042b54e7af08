/*
 * Both tests reach the picker through openPickerFromAPlansSetup, which signs in, starts the app,
 * taps the first Today plan through the Today view model, waits for the exercise setup to load its
 * exercise, and then sends InfoClicked. The first test reads the picker's view model directly. The
 * second builds the dialog's list and clicks a row as a user would. It then waits for the
 * destination and the setup's coach together, so that no assertion runs while either is still
 * changing.
 */
package app.daldazo

import android.graphics.RectF
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.RecyclerView
import app.exercise.setup.Coach
import app.session2.PlanWrapper
import com.dalnolix.geonosis.MainActivity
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
 * session, listing both coaches with the preferred one selected; a tapped coach goes back to the
 * setup, which saves it as the preferred coach and shows it.
 */
@RunWith(RobolectricTestRunner::class)
class DaldaZoTest {
    /**
     * Runs once for the class, before any test, so the backend is up before either test starts the
     * app.
     */
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { BackendServer.start() }
    }

    /** A Today plan card's setup, then its preferences button: the coach picker on screen. */
    private fun openPickerFromAPlansSetup(): Triple<MainActivity, NavHostFragment, PlanWrapper> {
        // Signing in must come before AppStart.start, so the start is a signed-in user's start.
        AppStart.signedInUser()
        val activity = AppStart.start()
        val host = activity.supportFragmentManager.findFragmentById(R.id.activity_fragment_container) as NavHostFragment
        val today = AppStart.home(activity, true).todayViewModel
        // The plan state must already be loaded (the !! fails otherwise); first() takes the map's
        // first plan and throws on an empty map.
        val plan = today.planManager.planStateFlow.value!!.values.first()
        // The tap is sent as a UI event to the view model, with an empty RectF for the card
        // transition.
        today.onUiEvent(PlanTapped(SmallCardTransition(RectF()), 3, plan, HomeSection.PLANS_CAROUSEL, 0))
        AppStart.settle()
        // The cast fails if the setup is not the host's primary navigation fragment after
        // settling.
        val setup = host.childFragmentManager.primaryNavigationFragment as ExerciseSetupFragment
        // InfoClicked is sent only after the setup's state holds its exercise.
        AppStart.settleUntil { setup.exerciseSetupViewModel.uiState.value?.exercise != null }

        setup.exerciseSetupViewModel.handleAction(ExerciseSetupAction.InfoClicked)
        AppStart.settleUntil { AppStart.destination(activity) == R.id.daldaZoFragment }
        // The plan is returned so the first test can compare its current session with the
        // picker's.
        return Triple(activity, host, plan)
    }

    @Test
    fun theSetupsPreferencesButtonOpensTheCoachPickerForTheCurrentSession() {
        val (activity, host, plan) = openPickerFromAPlansSetup()

        assertEquals(R.id.daldaZoFragment, AppStart.destination(activity))
        val picker = host.childFragmentManager.fragments.filterIsInstance<DaldaZoFragment>().single()
        // A picker opened from a plan's setup holds a SessionItem; the cast fails for anything
        // else.
        val session = (picker.viewModel.singleOrSession as SessionItem).session
        assertEquals(plan.plan.currentSession.sessionId, session.sessionId)
        // The row state must be loaded, and it lists MALE before FEMALE.
        val rows = picker.viewModel.maleCoachState.value!!
        assertEquals(listOf(CoachId.MALE, CoachId.FEMALE), rows.map { it.coachId })
        val preferred = picker.viewModel.userPreferencesManager.getPreferredCoachId(session.sessionId)
        // Comparing lists also fails when no row is selected or both are.
        assertEquals(listOf(preferred), rows.filter { it.isSelected }.map { it.coachId })
    }

    @Test
    fun tappingTheOtherCoachClosesThePickerAndTheSetupShowsAndSavesIt() {
        val (activity, host, _) = openPickerFromAPlansSetup()
        // The setup is still in the host's fragments while the picker shows as its dialog.
        val setup = host.childFragmentManager.fragments.filterIsInstance<ExerciseSetupFragment>().single()
        val picker = host.childFragmentManager.fragments.filterIsInstance<DaldaZoFragment>().single()
        val list = picker.dialog!!.findViewById<RecyclerView>(2131362649)!!
        // The RecyclerView creates its child rows only after a measure and layout pass, so it is
        // given an exact 1080x1920 size; without this, childCount is 0.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Each row's tag is its DaldaZoItem; with two coaches and one selected, the first
        // unselected row is the other coach.
        val other = (0 until list.childCount).map { list.getChildAt(it) }.first { !(it.tag as DaldaZoItem).isSelected }
        val picked = (other.tag as DaldaZoItem).coachId

        other.performClick()
        // Waits until the setup is the destination again and its durationSelection is a Coach with
        // the picked id.
        AppStart.settleUntil {
            AppStart.destination(activity) == R.id.exerciseSetupFragment &&
                (setup.exerciseSetupViewModel.uiState.value?.exercise?.durationSelection as? Coach)?.coachId == picked
        }

        assertEquals(R.id.exerciseSetupFragment, AppStart.destination(activity))
        assertEquals(Coach(picked), setup.exerciseSetupViewModel.uiState.value?.exercise?.durationSelection)
        // The choice is saved as the preferred coach under the picker's session id.
        assertEquals(picked, picker.viewModel.userPreferencesManager.getPreferredCoachId(picker.viewModel.getSingleOrSessionId()))
    }
}
