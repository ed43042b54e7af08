package app.fragments

import R.g1

suspend fun raffleRefreshJob(repository: g1) {
  // Only forwards to d(); any failure propagates to the caller.
  repository.d()
}
