package app.exercise

import alarms.AlarmScheduler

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
                val flow = nc.l_2(eventFlow, 0)
                val alarmScheduler = AlarmScheduler(28, eventFlow)
                nc.i_2(flow, alarmScheduler, jc.b.d)
            }
            // This is the same construction as index 2, but built over errorChannel instead of
            // eventChannel.
            3 -> {
                val errorFlow = owner.errorChannel
                val flow = nc.l_2(errorFlow, 0)
                val alarmScheduler = AlarmScheduler(28, errorFlow)
                nc.i_2(flow, alarmScheduler, jc.b.d)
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
