package app.wrapper

import com.dalnolix.geonosis.djinni_interfaces.CoachId
import com.dalnolix.geonosis.djinni_interfaces.IUserOperationResult
import com.dalnolix.geonosis.djinni_interfaces.ManualProgressesOperationResult
import com.dalnolix.geonosis.networking.updaters.IDefinitionsUpdater.DefinitionsConnectionException
import presentation.NotifierRunnable
import presentation.RefreshNotifier
import presentation.SubscribeNotifier
import unnamed.ServiceProvider
import app.navigation.actionplan.SessionSetupModel
import app.navigation.actionplan.SessionSetupViewModel
import app.sync.BrazeUserSync
import com.dalnolix.geonosis.networking.updaters.DefinitionsUpdater
import app.sync.ManualProgressSync
import app.sync.UserShowOperations
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

/**
 * Carries one of several small behaviours, selected by [kind]; [value] is the object that
 * the selected behaviour works on.
 */
open class KindedWrapper(@JvmField val kind: Int, @JvmField var value: Any?) :
  Consumer<Any>,
  Function<Any, Any> {

    override fun accept(t: Any) {
        when (kind) {
            1 -> {
                val notifier = value as SubscribeNotifier
                notifier.handler.post(NotifierRunnable(notifier, 1))
            }
            4 -> {
                val result = t as ManualProgressesOperationResult
                val sync = value as ManualProgressSync
                // -1 means no timestamp was sent, and the stored one is kept.
                if (result.getLastUpdatedAt() != -1L) {
                    sync.preferences.edit().putLong("manual_progresses_last_updated_at", result.getLastUpdatedAt()).apply()
                }
                // A full page means more records may follow. A short page ends syncing.
                if (result.getTotalRecords() >= result.getRecordsPerPage()) {
                    sync.syncNextPage()
                } else {
                    sync.isSyncing = false
                }
            }
            5 -> {
                val notifier = value as RefreshNotifier
                notifier.handler.post(NotifierRunnable(notifier, 6))
            }
            6 -> {
                val sync = value as BrazeUserSync
                sync.synchronizer.synchronize()
            }
            7 -> {
                val result = t as IUserOperationResult
                val shared = value as UserShowOperations
                shared.userResults.i(result)
            }
            else -> {
                // Every session id must be present in both maps, otherwise error() throws. The
                // `!!` fails when there is no current list.
                val pair = t as Pair<*, *>
                @Suppress("UNCHECKED_CAST")
                val durationIndexes = pair.first as Map<Any?, Int>
                @Suppress("UNCHECKED_CAST")
                val coachIndexes = pair.second as Map<Any?, CoachId>
                val wrapper = value as SessionSetupViewModel
                @Suppress("UNCHECKED_CAST")
                val current = wrapper.sessionItems().d()!! as Iterable<SessionSetupModel>
                wrapper.sessionItemsData.j(current.map {
                    val session = it.session
                    val durationIndex = durationIndexes[session.getSessionId()]
                        ?: error("\"Duration indexes map should contain session id ${session.getSessionId()}\"")
                    val coachId = coachIndexes[session.getSessionId()]
                        ?: error("\"Coach indexes map should contain session id ${session.getSessionId()}\"")
                    it.copy(durationIndex = durationIndex, coachId = coachId)
                })
            }
        }
    }

    override fun apply(t: Any): Any {
        val wrapper = value as DefinitionsUpdater
        wrapper.connectionErrors.i(Unit)
        // Always throws after signalling the error.
        throw DefinitionsConnectionException()
    }


    constructor(dbUploadCredentialsOperationProvider: ServiceProvider) : this(2, null) {
        value = dbUploadCredentialsOperationProvider
    }


    constructor(userId: String) : this(22, userId) {
        // value is already set when an empty id is rejected.
        require(userId.length > 0) { "userId should not be empty" }
    }

    companion object {
        @JvmField
        @Volatile
        var instance: KindedWrapper? = null
    }
}