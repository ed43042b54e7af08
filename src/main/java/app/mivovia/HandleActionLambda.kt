/*
 * Builds a suspending block that emits the given action on the view model's events.
 */
package app.mivovia

import com.dalnolix.geonosis.features.recommended_plan.redesign.MivoViaViewModel
import kotlinx.coroutines.CoroutineScope

internal fun handleAction(
    viewModel: MivoViaViewModel,
    action: MivoViaAction,
): suspend CoroutineScope.() -> Unit = {
    viewModel.events.emit(action)
}
