/*
 * Turns a plan and its setup route into exercise-setup navigation: it wraps the plan, packs the
 * nav data into a Bundle under "setupExercise" and navigates to the home tab bar. It then waits
 * five seconds on the IO dispatcher before clearing the handler's busy flag. As a result, invoke
 * returns about five seconds after the navigation.
 */
package app.deeplink

import kotlinx.coroutines.Dispatchers
import androidx.navigation.NavController
import android.os.Bundle
import com.dalnolix.geonosis.features.home.exercise_setup.FallbackTransition
import com.dalnolix.geonosis.djinni_interfaces.Plan
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData
import kotlinx.coroutines.withContext

class SetupPlanExerciseCoroutine(
    private val viewModel: DeepLinkHandler,
    private val plan: Plan?,
    private val setup: PlanSetupRoute,
    private val navigator: NavController,
) {
    suspend operator fun invoke() {
        val plansManager = viewModel.plansManagerWrapper
        // plan must be non-null here; a null plan throws NullPointerException before any Bundle is
        // built or navigation happens.
        val planWrapper = plansManager.loadPlanItem(plan!!)
        val shouldAutoStart = setup.shouldAutoStart
        val source = setup.source
        val planData = ExerciseSetupNavData.OfPlan(
            planWrapper,
            false,
            shouldAutoStart,
            FallbackTransition,
            source,
        )
        val bundle = Bundle().apply { putParcelable("setupExercise", planData) }
        DeepLinkHandler.navigateToHomeTabBarWithDefaults(navigator, bundle)
        val dispatcher = Dispatchers.IO
        // The delay runs on IO and the caller stays suspended until busyFlag is false.
        withContext(dispatcher) { ClearStateAfterDelay(viewModel)() }
    }
}
