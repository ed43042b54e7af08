package app.sleep.viewmodel

import app.home.SectionsSource
import app.navigation.MainTab
import com.dalnolix.geonosis.djinni_interfaces.ISleepSingleManager
import com.dalnolix.geonosis.features.home.sleep.SectionsModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** The sleep tab's sections: one per sleep single set, read from the core on [dispatcher]. */
class AccountManager(val sleepSingleManager: ISleepSingleManager, private val dispatcher: CoroutineDispatcher) : SectionsSource {
    override val tab: MainTab get() = MainTab.SLEEP

    override suspend fun loadSections(): SectionsModel =
        withContext(dispatcher) { SleepAllSectionsBuilder(this@AccountManager).build() }
}
