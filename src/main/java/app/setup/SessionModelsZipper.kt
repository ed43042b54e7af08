package app.setup

import android.os.Handler
import android.os.Looper
import app.bundle.DownloadStatusNone
import app.navigation.actionplan.SessionSetupModel
import app.navigation.actionplan.SessionSetupViewModel
import app.parcel.ProStatus
import com.dalnolix.geonosis.djinni_interfaces.CoachId
import com.dalnolix.geonosis.djinni_interfaces.Plan
import io.reactivex.rxjava3.functions.BiFunction
import unnamed.IconResourceMaps

/**
 * Joins a plan's session lock statuses (BindingDelegate.loadPlanData) with the saved duration
 * indexes and coaches (SessionListTask) into one row per session. The rows and the page to show
 * (the nav args' session, else the plan's current one) reach the view model on the main thread.
 */
class SessionModelsZipper(
    private val viewModel: SessionSetupViewModel,
    private val plan: Plan,
    private val showDurationTutorial: Boolean,
) : BiFunction<LinkedHashMap<*, *>, Any, List<SessionSetupModel>> {

    override fun apply(statuses: LinkedHashMap<*, *>, options: Any): List<SessionSetupModel> {
        val (durations, coaches) = options as Pair<*, *>
        durations as Map<*, *>
        coaches as Map<*, *>
        // A session missing from any map fails the whole build, so no partial list is shown.
        val models = plan.sessions.map { session ->
            val id = session.sessionId
            SessionSetupModel(
                session,
                session.contributedSkills.map { it.skillId to IconResourceMaps.getSkillImageRes(it.imageName) },
                checkNotNull(statuses[id] as ProStatus?) { "Button statuses map should contain session id $id" },
                checkNotNull(durations[id] as Int?) { "Duration indexes map should contain session id $id" },
                checkNotNull(coaches[id] as CoachId?) { "Coach indexes map should contain session id $id" },
                DownloadStatusNone,
                showDurationTutorial,
            )
        }
        val selected = viewModel.sessionId
            ?.let { id -> plan.sessions.indexOfFirst { it.sessionId == id } }
            ?.takeIf { it >= 0 }
            ?: plan.currentSessionIndex
        (viewModel.workerHandler ?: Handler(Looper.getMainLooper())).post {
            viewModel.sessionItemsLive.value = models
            viewModel.sessionIndexRelay.accept(selected)
        }
        return models
    }
}
