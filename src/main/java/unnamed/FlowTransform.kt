/*
 * Adapts one flow collector to many jobs: FlowTransform receives each upstream value through emit,
 * picks a conversion by its mode byte, and passes the converted value (or nothing) to the
 * downstream collector. Each instance is fixed to one mode at construction, so a single class
 * covers event formatting, filtering, map merging, section building and work-record mapping.
 * Values arrive untyped and are cast inside each mode, so a value of the wrong type fails with
 * ClassCastException before anything is forwarded.
 */
package unnamed

import com.dalnolix.geonosis.djinni_interfaces.SinglesRecommendation
import com.dalnolix.geonosis.features.home.sleep.SectionModel
import com.dalnolix.geonosis.features.home.sleep.SectionType
import app.session2.ExerciseWrapper
import app.session2.PlanWrapper
import app.session2.SingleWrapper
import java.util.UUID
import kotlin.Pair

/**
 * Maps each upstream value according to [mode] and forwards the result to [downstream].
 */
class FlowTransform(
    @JvmField val downstream: Collector2<Any?>,
    @JvmField val mode: Byte
) : Collector2<Any?> {

    // The logger argument is not used.
    constructor(downstream: Collector2<Any?>, analyticsLogger: AnalyticsLogger, mode: Byte) : this(downstream, mode)

    /**
     * Modes 0 through 21 each have their own branch, and any other mode value falls into the
     * work-record branch at the end. The filtering modes return without emitting, so downstream
     * can see fewer values than upstream sends.
     */
    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            0 -> {
                val list = value as List<TrackedEvent>
                // The cast checks only that the value is a List, not its element types. Mode 1
                // differs only in taking the log level from the pair instead of always using
                // EVENTS_PROPERTIES_AND_EE.
                downstream.emit(AnalyticsLogger.formatEvents(LogLevel2.EVENTS_PROPERTIES_AND_EE, list))
            }
            1 -> {
                val pair = value as Pair
                val events = pair.second as List<TrackedEvent>
                downstream.emit(AnalyticsLogger.formatEvents(pair.first as LogLevel2, events))
            }
            2 -> {
                val progress = (value as Number).toFloat()
                downstream.emit(InProgressState(progress))
            }
            3 -> {
                val status = (value as Number).toInt()
                // The status number becomes a flag: 3 gives true and any other number gives false.
                downstream.emit(status == 3)
            }
            4 -> {
                // A FailureResult is rethrown so the error reaches the caller of emit. Only
                // ReminderResult2 carries a value to forward, and the uninitialized and final
                // results are reported as illegal states.
                when (val zc = value as Result2) {
                    is FailureResult -> throw zc.exception
                    is ReminderResult2 -> downstream.emit(zc.value)
                    is UninitializedResult, is FinalResult ->
                        Preconditions.illegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    else -> Preconditions.unreachable()
                }
            }
            5 -> {
                // A null list is replaced by Empty.instance, so downstream never receives null in
                // this mode.
                val notifyTagKey = value as List<Long>?
                downstream.emit(notifyTagKey ?: Empty.instance)
            }
            6 -> {
                val pair = value as Pair
                val startTimes = pair.first as Map<Long, Long>
                val endTimes = pair.second as Map<Long, Long>
                val merged = MapBuilder2.merge(startTimes, endTimes)
                downstream.emit(merged)
            }
            // Mode 7 drops nulls, while modes 8 and 14 forward only true and only false
            // respectively, re-emitting the same boolean.
            7 -> {
                if (value != null) {
                    downstream.emit(value)
                }
            }
            8 -> {
                if (value as Boolean) {
                    downstream.emit(value)
                }
            }
            9 -> {
                // Modes 9 and 15 share this mapping, and modes 11 and 16 both forward the first
                // element of the pair.
                downstream.emit(AccountStatusUtils.isNotFree(value as SessionState3))
            }
            10 -> {
                val pair = value as Pair
                // When the second element is true, the whole pair is forwarded, not just its first
                // element.
                if (pair.second as Boolean) {
                    downstream.emit(pair)
                }
            }
            11 -> {
                val pair = value as Pair
                downstream.emit(pair.first)
            }
            12 -> {
                val descriptions = value as List<String>?
                var combined = ""
                if (descriptions != null) {
                    // The empty check is needed because reduce throws on an empty list. For the
                    // inputs a and b, the result is a, two newlines, then b. Null or empty input
                    // emits an empty string.
                    val topDescriptions = CollectionUtils.takeFirst(descriptions, 5)
                    combined = if (topDescriptions.isEmpty()) {
                        ""
                    } else {
                        topDescriptions.reduce { acc, s -> ExceptionFactory.concat(acc, "\n\n", s) }
                    }
                }
                downstream.emit(combined)
            }
            13 -> {
                val state = value as TaskState
                if (state == TaskState.SUCCEEDED || state == TaskState.FAILED) {
                    downstream.emit(state)
                }
            }
            14 -> {
                if (!(value as Boolean)) {
                    downstream.emit(value)
                }
            }
            15 -> {
                downstream.emit(AccountStatusUtils.isNotFree(value as SessionState3))
            }
            16 -> {
                val pair = value as Pair
                downstream.emit(pair.first)
            }
            17 -> {
                // Tags are taken from each plan or single wrapper, and the per-wrapper lists are
                // flattened before being passed to CollectionUtils.toSet.
                val sectionedExercises = value as Map<String, ExerciseWrapper>
                val tags = sectionedExercises.values.map { wrapper ->
                    when (wrapper) {
                        is PlanWrapper -> wrapper.tags
                        is SingleWrapper -> wrapper.tags
                        else -> {
                            Preconditions.unreachable()
                            return
                        }
                    }
                }
                downstream.emit(CollectionUtils.toSet(Collections2.flatten(tags)))
            }
            18 -> {
                val dbTags = value as List<String>
                // Only entries equal to the empty string are removed, so strings made of spaces
                // pass through.
                downstream.emit(dbTags.filter { it != "" })
            }
            19 -> {
                val featuredWrapper = value as Map<String, ExerciseWrapper>
                // Emits null when the map has no daily-meditation key.
                downstream.emit(featuredWrapper["daily-meditation"])
            }
            20 -> {
                // The cast makes any non-Unit value fail with ClassCastException instead of
                // reporting completion.
                value as Unit
                downstream.emit(LogoutResult.COMPLETED)
            }
            21 -> {
                val pair = value as Pair
                val recommendation = pair.first as SinglesRecommendation?
                val moreRecommendations = pair.second as List<SinglesRecommendation>?
                val sections: List<SectionModel>? = if (recommendation == null || moreRecommendations == null) {
                    null
                } else {
                    CollectionUtils.plus(
                        FragmentViewBindingKt.singletonList(recommendation),
                        moreRecommendations
                    ).map { item ->
                        SectionModel(
                            item.recommendationId,
                            item.displayName,
                            SectionType.CARDS_CAROUSEL,
                            item.singles.map { it.singleId }
                        )
                    }
                }
                downstream.emit(sections)
            }
            else -> {
                // Each work record is mapped to a WorkStatus. UUID.fromString throws
                // IllegalArgumentException if an id is not a valid UUID string.
                val workRecords = value as List<WorkRecord>
                downstream.emit(workRecords.map { spec ->
                    val state = spec.state
                    val progressList = spec.progress
                    // Only the first progress entry is kept, and a record with no progress reports
                    // WorkData.EMPTY.
                    val firstProgress = if (!progressList.isEmpty()) progressList[0] else WorkData.EMPTY
                    WorkStatus(
                        UUID.fromString(spec.id),
                        state,
                        HashSet(spec.tags),
                        spec.outputData,
                        firstProgress,
                        spec.runAttemptCount,
                        spec.generation,
                        spec.constraints,
                        spec.initialDelay,
                        if (spec.intervalDuration != 0L) {
                            // A zero interval marks a one-time record, which gets no PeriodInfo.
                            // Any nonzero interval is passed along with its flex duration.
                            PeriodInfo(spec.intervalDuration, spec.flexDuration)
                        } else {
                            null
                        },
                        if (state == WorkState.ENQUEUED) {
                            // Touches the scheduling constants before computing the next run time.
                            ScheduleConstants.initMarker
                            // Inside this branch the state is already ENQUEUED, so the first
                            // argument reduces to runAttemptCount > 0: two attempts give true and
                            // none gives false. The same zero-interval test sets the periodic
                            // flag.
                            NextRunTime.calculate(
                                state == WorkState.ENQUEUED && spec.runAttemptCount > 0,
                                spec.runAttemptCount,
                                spec.backoffPolicy,
                                spec.backoffDelay,
                                spec.lastEnqueueTime,
                                spec.periodCount,
                                spec.intervalDuration != 0L,
                                spec.initialDelay,
                                spec.flexDuration,
                                spec.intervalDuration,
                                spec.nextScheduleTimeOverride
                            )
                        } else {
                            // Records that are not enqueued report Long.MAX_VALUE as their next
                            // run time.
                            Long.MAX_VALUE
                        },
                        spec.stopReason,
                        spec.workerClassName
                    )
                })
            }
        }
    }
}
