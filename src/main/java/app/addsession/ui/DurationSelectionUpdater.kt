package app.addsession.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterialApi::class)
class DurationSelectionUpdater(
  private val sessionState: ModalBottomSheetState,
  private val durationState: MutableState<PickerMode>
) {
  suspend operator fun invoke() {
    // The mode is set first, so the sheet opened by show() already sees DURATION.
    durationState.value = PickerMode.DURATION
    sessionState.show()
  }
}
