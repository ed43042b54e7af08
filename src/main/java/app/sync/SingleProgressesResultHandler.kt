package app.sync

import com.dalnolix.geonosis.djinni_interfaces.SingleProgressesOperationResult
import io.reactivex.rxjava3.functions.Consumer

/**
 * Index 0 runs in doOnNext before take(1). Index 1 runs as the subscriber once take(1) has let the
 * first result through.
 */
class SingleProgressesResultHandler(private val updater: SingleProgressesUpdater, private val index: Int) :
    Consumer<SingleProgressesOperationResult> {

    // 0 notifies Braze; otherwise the result is stored and the next page is requested if needed
    override fun accept(result: SingleProgressesOperationResult) {
        when (index) {
            0 -> updater.brazeIntegration.scheduleSync()
            else -> {
                // A value of -1 is not stored, so the previous timestamp stays.
                if (result.lastUpdatedAt != -1L) {
                    updater.sharedPreferences
                        .edit()
                        .putLong(SingleProgressesUpdater.LAST_UPDATED_AT_KEY, result.lastUpdatedAt)
                        .apply()
                }
                // With 100 records per page, 100 records fetch another page while 40 end paging.
                // apply() has already updated the in-memory preferences, so update() reads the new
                // timestamp.
                if (result.totalRecords >= result.recordsPerPage) {
                    updater.update()
                } else {
                    updater.updating = false
                }
            }
        }
    }
}
