package app.exercise.setup

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import app.navigation.actionplan.DialogDismissCoroutine as DialogCoroutine
import com.dalnolix.geonosis.djinni_interfaces.Plan
import com.dalnolix.geonosis.djinni_interfaces.Session
import com.dalnolix.geonosis.features.home.plan_setup.PlanSelectSessionFragment
import kotlinx.coroutines.launch

/**
 * Kind selects the behaviour; flags is used as a session index in case 1.
 */
class ComposeCallback(
    val flags: Int,
    val kind: Int,
    val content: Any?
) : (Any?, Any?) -> Unit {

    override fun invoke(value1: Any?, value2: Any?) {
        when (kind) {
            1 -> {
                val fragment = content as PlanSelectSessionFragment
                val dialogInterface = value1 as DialogInterface
                val intValue = value2 as Int
                val viewModel = fragment.viewModel
                val plan: Plan? = viewModel.plan
                if (plan != null) {
                    val sessions: ArrayList<Session>? = plan.sessions
                    if (sessions != null) {
                        val session: Session? = sessions[flags]
                        if (session != null) {
                            // Posted to the handler, so the session work runs later, after this
                            // callback has returned.
                            viewModel.tatooineHandler.post {
                                // The core keeps the picked index; the session's row then shows it.
                                viewModel.exerciseDurationsManager.setExerciseDurationIndex(session.sessionId, intValue)
                                viewModel.getSessionItems().value?.let { rows ->
                                    viewModel.sessionItemsLive.postValue(rows.mapIndexed { i, row -> if (i == flags) row.copy(selectedDurationIndex = intValue) else row })
                                }
                            }
                        }
                    }
                }
                // Runs whether or not a session was found, so the dialog is handed to
                // DialogCoroutine in every case.
                fragment.lifecycleScope.launch(block = DialogCoroutine(dialogInterface))
                return Unit
            }

            // (Kinds 0 and 2, the composables of another version's setup screen, which no file
            // creates, are left out: README.)
            else -> return Unit
        }
    }
}
