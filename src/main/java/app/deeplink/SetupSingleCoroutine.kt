/*
 * Turns a single and its setup route into exercise-setup navigation: it wraps the single, packs
 * the nav data into a Bundle under "setupExercise" and navigates to the home tab bar. It then
 * waits five seconds on the IO dispatcher before clearing the handler's busy flag. As a result,
 * invoke returns about five seconds after the navigation.
 */
package app.deeplink

import kotlinx.coroutines.Dispatchers
import android.os.Bundle
import androidx.navigation.NavController
import com.dalnolix.geonosis.features.home.exercise_setup.FallbackTransition
import com.dalnolix.geonosis.djinni_interfaces.Single
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData
import kotlinx.coroutines.withContext

class SetupSingleCoroutine(
    private val viewModel: DeepLinkHandler,
    private val single: Single?,
    private val setup: SingleSetupRoute,
    private val navigator: NavController,
) {
    suspend operator fun invoke() {
        val singlesManager = viewModel.singlesManagerWrapper
        // single must be non-null here; a null single throws NullPointerException before any
        // Bundle is built or navigation happens.
        val singleWrapper = singlesManager.buildSingleWrapper(single!!)
        val shouldAutoStart = setup.shouldAutoStart
        val source = setup.source
        val singleData = ExerciseSetupNavData.OfSingle(
            singleWrapper,
            false,
            shouldAutoStart,
            FallbackTransition,
            source,
        )
        val bundle = Bundle().apply { putParcelable("setupExercise", singleData) }
        DeepLinkHandler.navigateToHomeTabBarWithDefaults(navigator, bundle)
        val dispatcher = Dispatchers.IO
        // The delay runs on IO and the caller stays suspended until busyFlag is false.
        withContext(dispatcher) { ClearFlagAfterDelay(viewModel)() }
    }
}
