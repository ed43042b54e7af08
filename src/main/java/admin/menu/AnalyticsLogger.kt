/*
 * Keeps an in-memory list of debug analytics events and a persisted display level, and turns them
 * into text lines for a debug screen. The level is read from SharedPreferences at construction and
 * written back by setLevel. logEvent always writes to Timber but adds to eventsState only while
 * debugEnabled is true. Both exposed flows pass the list through formatEventsForLevel: eventsFlow
 * uses the current level, and levelsFlow always uses the fullest one.
 */
package admin.menu

import android.content.SharedPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class AnalyticsLogger(private val sharedPreferences: SharedPreferences) {
    /**
     * The level is stored by ordinal, so the saved int must index an existing entry. Reordering
     * the enum changes what stored values mean. With nothing saved, the level starts as DISABLED.
     */
    private val levelState: MutableStateFlow<AnalyticsLoggerLevel> =
            MutableStateFlow(
                    AnalyticsLoggerLevel.entries[
                            sharedPreferences.getInt(
                                    "analytics_logger_level",
                                    AnalyticsLoggerLevel.DISABLED.ordinal
                            )]
            )
    val levelStateFlow = levelState.asStateFlow()

    fun setLevel(level: AnalyticsLoggerLevel) {
        // apply() writes asynchronously, but the in-memory state changes at once either way.
        sharedPreferences.edit().putInt("analytics_logger_level", level.ordinal).apply()
        levelState.value = level
    }

    val eventsState: MutableStateFlow<List<AnalyticsEvent>> =
            MutableStateFlow(emptyList())
    var debugEnabled: Boolean = false

    val levelsFlow: Flow<List<String>?> =
            eventsState.map {
                formatEventsForLevel(AnalyticsLoggerLevel.EVENTS_PROPERTIES_AND_EE, it)
            }

    val eventsFlow: Flow<List<String>?> =
            combine(levelState, eventsState.asStateFlow()) { level, events -> level to events }
                    .map { (level, events) -> formatEventsForLevel(level, events) }

    fun logEvent(eventName: String, properties: Map<String, Any?>?) {
        val logger = timber.log.Timber.Forest
        // Timber's tag applies only to the next log call, so it must come right before logger.e.
        logger.tag("[Debug Events]")

        logger.e("[$eventName]: $properties")

        // Prepending keeps the newest event at index 0.
        if (debugEnabled) {
            eventsState.update {
                listOf(EventAndProperties(eventName = "[${eventName}]", properties = properties?.toString())) + it
            }
        }
    }

    /**
     * Example: EventAndProperties("[open]", "{tab=home}") gives "[open]" under ONLY_EVENTS and
     * "[open]: {tab=home}" under the two richer levels. Null properties drop the colon part. Only
     * the fullest level keeps ExperimentExposed entries.
     */
    fun formatEventsForLevel(
            loggerLevel: AnalyticsLoggerLevel,
            events: List<AnalyticsEvent>,
    ): List<String>? =
            when (loggerLevel) {
                AnalyticsLoggerLevel.DISABLED -> null
                AnalyticsLoggerLevel.ONLY_EVENTS -> {
                    events.mapNotNull { if (it is EventAndProperties) it else null }.map { it.eventName }
                }
                AnalyticsLoggerLevel.ONLY_EVENTS_AND_PROPERTIES -> {
                    events.mapNotNull { if (it is EventAndProperties) it else null }.map {
                        "${it.eventName}${it.properties?.let { ": $it" } ?: ""}"
                    }
                }
                AnalyticsLoggerLevel.EVENTS_PROPERTIES_AND_EE -> {
                    events.map {
                        when (it) {
                            is EventAndProperties ->
                                    "${it.eventName}${it.properties?.let { ": $it" } ?: ""}"
                            is ExperimentExposed -> it.eventName
                        }
                    }
                }
            }
}
