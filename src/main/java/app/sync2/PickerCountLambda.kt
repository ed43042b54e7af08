/*
 * Dispatches on kind: 0 returns durationSeconds of a DurationPickerState payload, and other kinds
 * set a BooleanRef payload to true and return Unit.
 */
package app.sync2

import kotlin.jvm.internal.Ref

class PickerCountLambda(val kind: Int, val payload: Any) {

    suspend fun invoke(first: Any?, second: Any?): Any {
        return when (kind) {
            0 -> durationSeconds(
                payload as DurationPickerState,
            )
            else -> {
                // Error handler: only records that the flow failed
                (payload as Ref.BooleanRef).element = true
                Unit
            }
        }
    }

}
