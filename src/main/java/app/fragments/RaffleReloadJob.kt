package app.fragments

import R.g1

suspend fun raffleReloadJob(reloadTask: g1) {
  // Only forwards to c(); any failure propagates to the caller.
  reloadTask.c()
}
