package app.addsession.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterialApi::class)
class DateTimeSelectionUpdater(
  private val sessionState: ModalBottomSheetState,
  private val dateTimeState: MutableState<PickerMode>
) {
  suspend operator fun invoke() {
    // The mode is set first, so the sheet opened by show() already sees DATE_TIME.
    dateTimeState.value = PickerMode.DATE_TIME
    sessionState.show()
  }
}
