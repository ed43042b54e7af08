package pairs

import app.home.SectionsSource
import app.navigation.MainTab
import app.sleep.viewmodel.AllSectionsBuilder
import com.dalnolix.geonosis.djinni_interfaces.ISingleManager
import com.dalnolix.geonosis.features.home.sleep.SectionsModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** The singles tab's sections: one per single set, read from the core on [dispatcher]. */
class PairHolder(val manager: ISingleManager, private val dispatcher: CoroutineDispatcher) : SectionsSource {
    override val tab: MainTab get() = MainTab.SINGLES

    override suspend fun loadSections(): SectionsModel =
        withContext(dispatcher) { AllSectionsBuilder(this@PairHolder).build() }
}
