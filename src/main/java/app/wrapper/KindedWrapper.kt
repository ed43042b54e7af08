/*
 * Dispatches each item received by accept on the integer kind, casting value to the object that
 * kind expects. Kind 4 records a manual-progress timestamp and pages onward, kind 6 schedules a
 * Braze sync, kind 7 forwards a user result to a subject, and every other kind applies per-session
 * duration and coach selections to a view model's list. A value of the wrong type makes the cast
 * throw ClassCastException.
 */
package app.wrapper

import com.dalnolix.geonosis.djinni_interfaces.CoachId
import com.dalnolix.geonosis.djinni_interfaces.IUserOperationResult
import com.dalnolix.geonosis.djinni_interfaces.ManualProgressesOperationResult
import javax.inject.Provider as ServiceProvider
import app.navigation.actionplan.SessionSetupModel
import app.navigation.actionplan.SessionSetupViewModel
import app.sync.BrazeUserSync
import app.sync.ManualProgressSync
import app.sync.UserShowOperations
import io.reactivex.rxjava3.functions.Consumer
import androidx.lifecycle.MutableLiveData

/**
 * Carries one of several small behaviours, selected by [kind]; [value] is the object that
 * the selected behaviour works on.
 */
open class KindedWrapper(@JvmField val kind: Int, @JvmField var value: Any?) :
  Consumer<Any> {

    override fun accept(t: Any) {
        when (kind) {
            4 -> {
                val result = t as ManualProgressesOperationResult
                val sync = value as ManualProgressSync
                // A timestamp of -1 is not stored, so the saved value keeps its previous setting.
                if (result.getLastUpdatedAt() != -1L) {
                    sync.preferences.edit().putLong("manual_progresses_last_updated_at", result.getLastUpdatedAt()).apply()
                }
                // A full page, such as 50 records with 50 per page, requests another page; only a
                // shorter page ends syncing.
                if (result.getTotalRecords() >= result.getRecordsPerPage()) {
                    sync.syncNextPage()
                } else {
                    sync.isSyncing = false
                }
            }
            6 -> {
                val sync = value as BrazeUserSync
                sync.brazeIntegration.scheduleSync()
            }
            7 -> {
                val result = t as IUserOperationResult
                val shared = value as UserShowOperations
                shared.userShowSubject.onNext(result)
            }
            else -> {
                // Both maps are keyed by session id.
                val pair = t as Pair<*, *>
                @Suppress("UNCHECKED_CAST")
                val durationIndexes = pair.first as Map<Any?, Int>
                @Suppress("UNCHECKED_CAST")
                val coachIndexes = pair.second as Map<Any?, CoachId>
                val wrapper = value as SessionSetupViewModel
                @Suppress("UNCHECKED_CAST")
                val current = wrapper.sessionItems.value!! as Iterable<SessionSetupModel>
                (wrapper.sessionItems as MutableLiveData<List<SessionSetupModel>>).value = current.map {
                    val session = it.session
                    // A missing session id throws IllegalStateException and stops the whole
                    // update.
                    val durationIndex = durationIndexes[session.getSessionId()]
                        ?: error("\"Duration indexes map should contain session id ${session.getSessionId()}\"")
                    val coachId = coachIndexes[session.getSessionId()]
                        ?: error("\"Coach indexes map should contain session id ${session.getSessionId()}\"")
                    // copy keeps every other field of the item.
                    it.copy(selectedDurationIndex = durationIndex, selectedCoachId = coachId)
                }
            }
        }
    }

    /**
     * Kind 2 is fixed, and the provider is stored after delegation.
     */
    constructor(dbUploadCredentialsOperationProvider: ServiceProvider<*>) : this(2, null) {
        value = dbUploadCredentialsOperationProvider
    }


    constructor(userId: String) : this(22, userId) {
        // An empty id throws IllegalArgumentException before the object can be used.
        require(userId.length > 0) { "userId should not be empty" }
    }

    companion object {
        /**
         * Volatile makes a write to this instance visible to other threads.
         */
        @JvmField
        @Volatile
        var instance: KindedWrapper? = null
    }
}
