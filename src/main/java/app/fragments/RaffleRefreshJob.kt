package app.fragments

import androidx.compose.material.ModalBottomSheetState

suspend fun raffleRefreshJob(repository: ModalBottomSheetState) {
  // Only forwards to show(); any failure propagates to the caller.
  repository.show()
}
