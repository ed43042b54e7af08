package app.fragments

import androidx.compose.material.ModalBottomSheetState

suspend fun raffleSyncJob(repository: ModalBottomSheetState) {
  // Only forwards to hide(); any failure propagates to the caller.
  repository.hide()
}
