package unnamed

import com.dalnolix.geonosis.djinni_interfaces.SingleCategory
import app.session2.SingleWrapper
import java.util.Collections
import java.util.Objects
import java.util.concurrent.TimeUnit

internal class SinglesMapLoader(private val source: SingleWrapperProvider, private val includeLocked: Boolean) {

    /**
     * includeLocked defaults to false.
     */
    constructor(source: SingleWrapperProvider) : this(source, false)

    suspend fun observeState() {
        val streams = source.progressStreams
        val primaryStream = streams.primaryStream.value as EventStream
        val scheduler = SchedulerDefaults.shared
        Objects.requireNonNull(TimeUnit.SECONDS, "unit is null")
        Objects.requireNonNull(scheduler, "scheduler is null")
        val combined = FlowOps.combine(
            RxFlows.asFlow(ScheduledStream(primaryStream, scheduler, 0)),
            RxFlows.asFlow(streams.secondaryStream.value as EventStream),
            RxFlows.asFlow(source.stateHolder.stream.value as EventStream),
            source.stateCombiner
        )
        val status = source.subscriptionSource.status
        val statusFlow = Flows.create(FlowBlock(10, StatusCollector(status, null, 8)))
        val pairTransform = PairTransform(3, null, 1)
        val collector = StateCollector(22, source)
        FlowCombine.combineInternal(collector, ArrayFactories.empty, CombineTransform(pairTransform, null, 4), arrayOf<FlowSource>(combined, statusFlow))
    }

    suspend fun loadSingleMap(): Map<String, SingleWrapper> {
        val app = source.app

        val dailySingles = app.singleManager.getSinglesByCategory(SingleCategory.DAILY)
        // The daily single is looked up by a fixed id. If it is absent, it contributes an empty
        // map.
        val oldProviderSingle = dailySingles.find { it.singleId == "daily-meditation" }
        val dailySingleWrapperMap = oldProviderSingle?.let {
            Collections.singletonMap(oldProviderSingle.singleId, source.createSingleWrapper(it, includeLocked))
        } ?: emptyMap()

        val singles = app.singleManager.singles
        // With duplicate ids, associate keeps the last single's wrapper.
        val singlesWrapperMap = singles.associate {
            it.singleId to source.createSingleWrapper(it, includeLocked)
        }

        // Singles are flattened across all sleep sets. A repeated id keeps the wrapper from the
        // last set.
        val sleepSingles = app.sleepSingleManager.sleepSingleSets
            .flatMap { set -> set.singles.toList().map { it.singleId to source.createSingleWrapper(it, includeLocked) } }
            .toMap()

        // Later maps win: sleep singles override plain singles, the daily single overrides both
        return singlesWrapperMap.plus(sleepSingles).plus(dailySingleWrapperMap)
    }
}
