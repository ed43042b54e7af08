package app.home2

import android.graphics.RectF
import app.exercise.setup.SmallCardTransition
import com.dalnolix.geonosis.AppStart
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.HomeSection

/**
 * The Today tab from the start, for a signed-in user: the core stand-in's content fills its hero,
 * time-based row and plans carousel, and a tapped plan card opens the exercise setup screen.
 */
@RunWith(RobolectricTestRunner::class)
class TodayTabTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { BackendServer.start() }
    }

    @Test
    fun theCoreContentFillsTheTodayTabAndAPlanCardOpensItsSetup() {
        AppStart.signedInUser()
        val activity = AppStart.start()
        val today = AppStart.home(activity, true).todayViewModel

        val state = today.uiState.value
        assertFalse(state.isLoading)
        assertEquals(2, state.featuredRecommendations.size)
        assertTrue(state.timeBasedRecommendations.recommendations.isNotEmpty())
        assertEquals(today.planManager.planStateFlow.value!!.size, state.plansCarousel.size)

        val plan = today.planManager.planStateFlow.value!!.values.first()
        today.onUiEvent(PlanTapped(SmallCardTransition(RectF()), 3, plan, HomeSection.PLANS_CAROUSEL, 0))
        AppStart.settle()
        assertEquals(R.id.exerciseSetupFragment, AppStart.destination(activity))
    }
}
