package app.exercise.setup

import android.content.DialogInterface
import androidx.compose.runtime.Composer
import androidx.lifecycle.lifecycleScope
import app.plansetup.DialogCoroutine
import unnamed.TaskRunnable
import com.dalnolix.geonosis.djinni_interfaces.Plan
import com.dalnolix.geonosis.djinni_interfaces.Session
import com.dalnolix.geonosis.features.home.plan_setup.PlanSelectSessionFragment
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0

/**
 * Kind selects the behaviour; flags is passed on with its lowest bit set in the composable cases
 * and used as a session index in case 1.
 */
class ComposeCallback(
    val flags: Int,
    val kind: Int,
    val content: Any?
) : (Any?, Any?) -> Any? {

    override fun invoke(value1: Any?, value2: Any?): Any? {
        when (kind) {
            0 -> {
                SetupScreenContent(content as R.S1_2, value1 as Composer, W.d_2.Y(flags or 1))
                return Unit
            }

            1 -> {
                val fragment = content as PlanSelectSessionFragment
                val dialogInterface = value1 as DialogInterface
                val intValue = value2 as Int
                val viewModel = fragment.viewModel
                val plan: Plan? = viewModel.plan.d()
                if (plan != null) {
                    val sessions: ArrayList<Session>? = plan.sessions
                    if (sessions != null) {
                        val session: Session? = sessions[flags]
                        if (session != null) {
                            // Posted to the handler, so the session work runs later, after this
                            // callback has returned.
                            viewModel.handler.post(TaskRunnable(viewModel, session, intValue, 1))
                        }
                    }
                }
                // Runs whether or not a session was found, so the dialog is handed to
                // DialogCoroutine in every case.
                fragment.lifecycleScope.launch(block = DialogCoroutine(dialogInterface))
                return Unit
            }

            else -> {
                A0.d_2.c(content as Function0<*>, value1 as Composer, W.d_2.Y(flags or 1))
                return Unit
            }
        }
    }
}
