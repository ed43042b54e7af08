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
    // Runs on tatooineHandler's thread. update swaps the copy atomically, so other flags changed
    // concurrently are kept.
    tatooineHandler.post { stateFlow.update { state ->  state.copy(journeyUpdated = true) } }
  }

}
