package app.exercise


/**
 * One lambda class serves several suppliers, and switchIndex picks which one. Indexes 0 and 4
 * return their flows as they are. Index 1 returns Unit. Any other index, including negatives,
 * returns completionFlow.
 */
class SupplierAdapter(val owner: ExerciseViewModel, val switchIndex: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (switchIndex) {
            0 -> owner.stateFlow
            1 -> {
                val flow = owner.stateFlow
                flow.onNext(Unit)
                Unit
            }
            2 -> {
                val eventFlow = owner.eventChannel
                // The subject as a plain observable (the merged subscribe hook it carried, kind 28 of
                // an R8 class, is in no file).
                eventFlow.hide()
            }
            // This is the same construction as index 2, but built over errorChannel instead of
            // eventChannel.
            3 -> {
                val errorFlow = owner.errorChannel
                // The subject as a plain observable (the merged subscribe hook it carried, kind 28 of
                // an R8 class, is in no file).
                errorFlow.hide()
            }
            4 ->{
                owner.progressFlow
            }
            else -> {
                owner.completionFlow
            }
        }
    }
}
