package app.exercise.setup

import androidx.lifecycle.viewModelScope
import app.alvolor.PickerAdapter
import app.daldazo.DaldaZoHolder
import app.daldazo.DaldaZoItem
import com.dalnolix.geonosis.features.daldaZo.DaldaZoFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each kind expects specific types in captured, extra and p1. A mismatch is not caught here: it
 * throws ClassCastException when the handler is invoked, not when it is built. (Only kinds 0 and
 * 15 have creators; the others, library lambdas and other versions' adapters' clicks, are left
 * out: README.)
 */
class ViewClickHandler(
    private val captured: Any?,
    private val kind: Int,
    private val extra: Any?,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = captured as CoroutineScope
                val onSessionClick = extra as Function1<Int, Unit>
                val index = p1 as Int
                // The callback runs inside a coroutine launched on scope, so it need not have run
                // by the time this returns.
                scope.launch { onSessionClick(index) }
            }

            15 -> {
                val adapter = captured as PickerAdapter
                val holder = extra as DaldaZoHolder
                val fragment = adapter.source as DaldaZoFragment
                val coachItem = holder.binding.root.tag as DaldaZoItem
                val viewModel = fragment.viewModel
                val coachId = coachItem.coachId
                // Selection state changes synchronously. The save runs afterwards in a coroutine,
                // so the UI shows the choice before it is persisted.
                viewModel.selectedCoachId = coachId
                viewModel.selectCoach(coachId)
                viewModel.viewModelScope.launch { viewModel.trackSelectedCoach() }
            }

        }
        return Unit
    }
}
