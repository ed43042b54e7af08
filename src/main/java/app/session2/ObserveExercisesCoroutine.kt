/*
 * Reads the updater's current streams and passes their state, together with an UpdaterCallback,
 * and the exercise and progress flows mapped through UpdateMappers into ec.e_2.l. The outcome is
 * wrapped with a StreamsMapper and this holder, then returned as the result of l().
 */
package app.session2

import Yc.l
import callbacks.UpdaterCallback
import data.DataSourceHolder
import flows.MappedContentFlow
import flows.WrappedContentFlow
import functions.StreamsMapper
import handlers.FlowAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn
import updaters.UpdateMappers

public class ObserveExercisesCoroutine(private val dependencies: DataSourceHolder) {

    public suspend operator fun invoke( scope: CoroutineScope): Any? {
        return with(dependencies) {
            val streams = updater.streamsProvider.get()
            val state = streams.stateFlow.value
            val updates = ec.e_2.l(
                nc.i_2(state, UpdaterCallback(7, updater), jc.b.d),
                streams.exerciseFlow.value.j(UpdateMappers.exerciseMapper),
                streams.progressFlow.value.j(UpdateMappers.progressMapper)
            )
            val exercises = P3.a_2.G(nc.g_2(nc.l_2(updates, 1), StreamsMapper(11, streams)))
            // flowOn moves only the operators upstream of it onto Vc.M_2.c; the final l() call is
            // not affected.
            Yc.C_2(WrappedContentFlow(5, MappedContentFlow(exercises, 13, dependencies)), FlowAction(3, 1, null))
                .flowOn(Vc.M_2.c)
                .l()
        }
    }
}
