/*
 * Reacts to each session-progress result according to kind. Kind 0 schedules a Braze sync. Any
 * other kind stores the new timestamp, then either fetches the next page or ends the round.
 */
package app.sync

import com.dalnolix.geonosis.djinni_interfaces.SessionProgressesOperationResult
import io.reactivex.rxjava3.functions.Consumer

class SessionProgressesStepHandler(
	val updater: SessionProgressesUpdater,
	val kind: Int,
) : Consumer<SessionProgressesOperationResult> {

   override fun accept(progressOperationResult: SessionProgressesOperationResult) {
		when (this.kind) {
				0 -> {
					updater.brazeIntegration.scheduleSync()
				}
				else -> {
					// A value of -1 leaves the stored timestamp untouched.
					if (progressOperationResult.lastUpdatedAt != -1L) {
						val preferences = updater.sharedPreferences
						val lastUpdatedAt = progressOperationResult.lastUpdatedAt
						val editor = preferences.edit()
						editor.putLong("session_progresses_last_updated_at", lastUpdatedAt)
						editor.apply()
					}

					// a full page means more records may be waiting
					if (progressOperationResult.totalRecords >= progressOperationResult.recordsPerPage) {
						// With 50 records per page, a total of 50 requests another page here,
						// while 49 ends the round below.
						updater.update()
					} else {
						updater.updating = false
					}
				}
				}
	}
}
