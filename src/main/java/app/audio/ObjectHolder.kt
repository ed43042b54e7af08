package app.audio

import androidx.navigation.NavController
import app.deeplink.DeepLinkHandler
import app.deeplink.PlanSetupRoute
import app.deeplink.SetupPlanExerciseCoroutine
import app.deeplink.SetupSingleCoroutine
import app.deeplink.SingleSetupRoute
import com.dalnolix.geonosis.djinni_interfaces.Plan
import com.dalnolix.geonosis.djinni_interfaces.Single
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The success consumer of DeepLinkHandler's plan (kind 28) and single (kind 29) loads: with the
 * loaded item it runs the setup coroutine of its route on the handler's scope, on the main thread.
 */
class ObjectHolder(
    @JvmField val primary: Any?,
    @JvmField val owner: Any?,
    @JvmField val navController: NavController?,
    @JvmField val kind: Int,
) : Consumer<Any> {

    override fun accept(value: Any) {
        val handler = owner as DeepLinkHandler
        when (kind) {
            28 -> handler.coroutineScope.launch(Dispatchers.Main) {
                SetupPlanExerciseCoroutine(handler, value as Plan?, primary as PlanSetupRoute, navController!!)()
            }
            else -> handler.coroutineScope.launch(Dispatchers.Main) {
                SetupSingleCoroutine(handler, value as Single?, primary as SingleSetupRoute, navController!!)()
            }
        }
    }
}
