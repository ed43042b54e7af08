package unnamed

import androidx.datastore.core.CorruptionException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

/**
 * Two suspend blocks run by [ReminderSource]; [kind] selects which one:
 * 0 re-reads the stored data after a corruption, 1 transforms and writes the data.
 */
class DataStoreUpdateLambda : suspend () -> Any? {
    /**
     * Only ever 0 or 1, fixed by whichever constructor was used.
     */
    private val kind: Int
    private val store: ReminderSource

    // kind 0: the new data holder; kind 1: the caller's coroutine context
    private val refOrContext: Any?

    // kind 0: the version holder; kind 1: the transform to apply
    private val refOrTransform: Any?

    constructor(newData: Ref.ObjectRef<Any?>, store: ReminderSource, version: Ref.IntRef) {
        kind = 0
        refOrContext = newData
        this.store = store
        refOrTransform = version
    }

    constructor(store: ReminderSource, callerContext: CoroutineContext, transform: suspend (Any?) -> Any?) {
        kind = 1
        this.store = store
        refOrContext = callerContext
        refOrTransform = transform
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Results go back to the caller through the two refs; the return value is only
                // Unit.
                val newData = refOrContext as Ref.ObjectRef<Any?>
                val version = refOrTransform as Ref.IntRef
                try {
                    newData.element = store.rig.value.read { readData() }
                    // The version is taken only after a successful read, so it is never paired
                    // with half-read data.
                    version.element = store.coordinator().getVersion()
                } catch (ex: CorruptionException) {
                    // Still corrupted: overwrite it with the new data
                    version.element = store.writeData(newData.element, true)
                }
                return Unit
            }
            else -> {
                val current = store.readCurrentData(true)
                val transform = refOrTransform as suspend (Any?) -> Any?
                val newData = withContext(refOrContext as CoroutineContext) { transform(current.value) }
                // If the transform changed current.value in place, its hash no longer matches the
                // one recorded at read time, and check throws IllegalStateException.
                val value = current.value
                check((value?.hashCode() ?: 0) == current.valueHash) {
                    "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
                }
                // A result equal to the current value skips the write; newData is returned either
                // way.
                if (current.value != newData) {
                    store.writeData(newData, true)
                }
                return newData
            }
        }
    }
}
