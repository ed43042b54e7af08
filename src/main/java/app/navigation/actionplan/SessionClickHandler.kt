/*
 * Handles taps in a session row by type: 0 selects the session at the stored position, 1 emits the
 * plan and that session to the view model's relay, and any other type starts the exercise at that
 * position.
 */
package app.navigation.actionplan

import android.view.View
import com.dalnolix.geonosis.djinni_interfaces.Plan

class SessionClickHandler(
    val adapter: SessionAdapter,
    val position: Int,
    val type: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (type) {
            0 -> {
                adapter.fragment.selectSession(position)
            }
            1 -> {
                val viewModel: SessionSetupViewModel = adapter.fragment.viewModel
                // Nothing is emitted while an exercise start is pending, before the plan loads, or
                // when the sessions list or its entry is null.
                if (viewModel.exerciseStartPending != null) {
                    return
                }
                val plan: Plan? = viewModel.planLazy.value.value
                if (plan == null) {
                    return
                }
                val sessions = plan.getSessions()
                if (sessions != null) {
                    val session = sessions[position]
                    if (session != null) {
                        viewModel.daldaZoRelay.accept(Pair(plan, session))
                    }
                }
            }
            else -> {
                adapter.fragment.viewModel.startExercise(position)
            }
        }
    }

}
