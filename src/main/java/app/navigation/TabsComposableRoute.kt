/*
 * Picks the content of this route from viewModel.exerciseSetupNavData, which is read again on
 * every composition. With null data it sets viewModel.isExerciseSetupShown to false and calls
 * navController.l with "tabs" and a builder made once from SelectorLambda(12). With data it shows
 * ExerciseSetupScreen with both nav controllers and the view model.
 */
package app.navigation

import androidx.compose.runtime.Composer
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData
import app.exercise.setup.ExerciseSetupScreen
import androidx.compose.runtime.ComposerImpl
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import kotlin.jvm.functions.Function1

/**
 * Shows the exercise setup screen, or goes back to the tabs when there is no setup data.
 */
class TabsComposableRoute(
    val viewModel: MainViewModel,
    val navController: NavController,
    val rootNavController: NavController,
) : Kc.d_2 {

    /**
     * p1 and p2 are only cast, p4 is only converted, and p3 must be the Composer; the null branch
     * calls l during composition, so each recomposition that still sees null data repeats that
     * call.
     */
    override fun e(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        p1 as x.i_2
        p2 as NavBackStackEntry
        val composer = p3 as Composer
        (p4 as Number).toInt()
        val navData: ExerciseSetupNavData? = viewModel.exerciseSetupNavData
        if (navData == null) {
            val composerImpl = composer as ComposerImpl
            // The null branch calls T twice and r(false) twice, while the other branch calls each
            // once, so each side stays balanced on its own.
            composerImpl.T(1869474977)
            viewModel.isExerciseSetupShown = false
            composerImpl.T(753046410)
            var builderSlot = composerImpl.J()
            if (builderSlot == Composer.Empty) {
                builderSlot = SelectorLambda(12)
                composerImpl.d0(builderSlot)
            }
            val builder = builderSlot as Function1<Any?, Any?>
            composerImpl.r(false)
            navController.l("tabs", builder)
            composerImpl.r(false)
        } else {
            val composerImpl = composer as ComposerImpl
            composerImpl.T(1869762068)
            ExerciseSetupScreen.content(
                navData,
                navController,
                rootNavController,
                viewModel,
                composerImpl,
                0
            )
            composerImpl.r(false)
        }
        return Unit
    }
}
