package plans

import app.home.SectionsSource
import app.navigation.MainTab
import app.sleep.viewmodel.BuildSectionsCoroutine
import com.dalnolix.geonosis.djinni_interfaces.IPlanManager
import com.dalnolix.geonosis.features.home.sleep.SectionsModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** The plans tab's sections: one per plan set, read from the core on [dispatcher]. */
class PlanManagerHolder(val planManager: IPlanManager, private val dispatcher: CoroutineDispatcher) : SectionsSource {
    override val tab: MainTab get() = MainTab.PLANS

    override suspend fun loadSections(): SectionsModel =
        withContext(dispatcher) { BuildSectionsCoroutine(this@PlanManagerHolder).buildSections() }
}
