/*
 * Runnable whose kind is fixed by the constructor used: 0 for a CardsAdapter target, 1 for an
 * ExerciseStartModel target.
 */
package app.cards

import com.dalnolix.geonosis.features.exercise.ExerciseStartModel

class DeferredAction private constructor(
    @JvmField val kind: Int,
    @JvmField val start: Int,
    @JvmField val end: Int,
    @JvmField val target: Any,
) : Runnable {

    constructor(start: Int, end: Int, target: CardsAdapter) : this(0, start, end, target)

    constructor(target: ExerciseStartModel, start: Int, end: Int) : this(1, start, end, target)

    override fun run() {
        when (kind) {
            // Counts start - end + 1 items from end, so start 7 and end 3 mark five items from
            // position 3.
            0 -> (target as CardsAdapter).observers.notifyRangeChanged(end, start - end + 1, null)
            else -> (target as ExerciseStartModel).apply {
                setStartTimeTrainedInSeconds(start)
                setStartStreak(end)
            }
        }
    }
}
