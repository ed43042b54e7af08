package app.fragments

import androidx.compose.material.ModalBottomSheetState

suspend fun raffleReloadJob(reloadTask: ModalBottomSheetState) {
  // Only forwards to hide(); any failure propagates to the caller.
  reloadTask.hide()
}
