package app.session2

import android.os.Handler
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ApplicationHandlers(
  val application: IApplication,
  val tatooineHandler: Handler,
  val mainHandler: Handler
) {

  private val stateFlow = MutableStateFlow(UnseenData(false, false, false))

  val stateFlowReader: StateFlow<UnseenData> = stateFlow.asStateFlow()

  fun postUpdate() {
    // Reads the core's unseen flags on tatooineHandler's thread (plans, sleep singles, singles, in
    // UnseenData's order, as UnseenStatusTask does) and publishes them on the main thread.
    tatooineHandler.post {
      val unseen = UnseenData(application.planManager.hasUnseenPlanIds(), application.sleepSingleManager.hasUnseenSleepSingleIds(), application.singleManager.hasUnseenSingleIds())
      mainHandler.post { stateFlow.update { unseen } }
    }
  }

}
