package app.fragments

import R.g1

suspend fun raffleSyncJob(repository: g1) {
  // Only forwards to c(); any failure propagates to the caller.
  repository.c()
}
