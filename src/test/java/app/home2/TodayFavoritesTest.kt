package app.home2

import com.dalnolix.geonosis.AppStart
import com.dalnolix.geonosis.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Favourites from the start, for a signed-in user: a plan marked as a favourite (as the plan
 * session picker's favourite button does) is kept by the core and joins the Today tab's
 * favourites row; unmarked, it leaves both.
 */
@RunWith(RobolectricTestRunner::class)
class TodayFavoritesTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { BackendServer.start() }
    }

    @Test
    fun aFavouritePlanJoinsAndLeavesTheFavouritesRow() {
        AppStart.signedInUser()
        val activity = AppStart.start()
        val today = AppStart.home(activity, true).todayViewModel
        val plan = today.planManager.planStateFlow.value!!.values.first()
        val planCard = today.uiState.value.plansCarousel.first()
        assertTrue(today.uiState.value.favorites.isEmpty())

        today.favoritesHelper.togglePlanFavorite(plan.plan.planId, true)
        AppStart.settle()

        assertEquals(listOf(plan.plan.planId), today.favoritesHelper.application.favoritesManager.getAllFavorites().map { it.planId })
        assertEquals(listOf(planCard.title), today.uiState.value.favorites.map { it.title })

        today.favoritesHelper.togglePlanFavorite(plan.plan.planId, false)
        AppStart.settle()

        assertTrue(today.favoritesHelper.application.favoritesManager.getAllFavorites().isEmpty())
        assertTrue(today.uiState.value.favorites.isEmpty())
    }
}
