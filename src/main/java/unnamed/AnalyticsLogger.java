/*
 * Keeps a debug record of analytics events: a level read from SharedPreferences and a list of
 * recorded events, each held in a MutableStateFlow that other code reads through the read-only and
 * combined LoggerFlow views built in the constructor. logEvent always prints the event to the
 * Logger2 tree, and adds it to the list only while loggingEnabled is true. formatEvents turns a
 * level and that list into display lines. Both state updates use read-then-compareAndSet loops, so
 * a concurrent writer makes the other retry instead of losing its change.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class AnalyticsLogger {
    public final MutableStateFlow levelState;

    public final StateFlow levelFlow;

    public final MutableStateFlow eventsState;

    public final LoggerFlow eventStream;

    public final LoggerFlow levelStream;

    public final SharedPreferences preferences;

    public boolean loggingEnabled;

    public AnalyticsLogger(SharedPreferences preferences) {
        this.preferences = preferences;

        // DISABLED is only a starting value so the flow has something to hold until updateLevel
        // replaces it with the stored level.
        levelState = DpConverter.mutableStateFlow(LogLevel2.DISABLED);

        levelFlow = FlowExtensions.asStateFlow(levelState);

        eventsState = DpConverter.mutableStateFlow(EmptyListSingleton.INSTANCE);
        eventStream = new LoggerFlow(eventsState, this, (byte) 0);

        CombinedFlow s = FlowCombiner.combine(levelState, FlowExtensions.asStateFlow(eventsState));
        levelStream = new LoggerFlow(s, this, (byte) 1);

        // Must run after levelState exists; it overwrites the DISABLED placeholder with the stored
        // level.
        updateLevel();
    }

    public final void logEvent(String eventName, Map params) {
        LogTree tree = Logger2.tree;
        tree.tag("[Debug Events]");
        // Printed whether or not loggingEnabled is set; a null params map prints as "null".
        tree.log("[" + eventName + "]: " + params);

        if (loggingEnabled) {
            Object current;
            List events;
            // Reads the current list, builds a new one from a one-element list holding this event
            // (name wrapped in brackets, properties from params.toString() or null) and the old
            // list, and retries if another thread replaced the value in between, so no event is
            // dropped.
            do {
                current = eventsState.getValue();
                events = (List) current;
            } while (!eventsState.compareAndSet(
                    current,
                    CollectionOps.plus(
                            FragmentViewBindingKt.listOf(new NamedEvent(StringConcat.concat("[", eventName, "]"), params != null ? params.toString() : null)),
                            events)
            ));
        }
    }

    // Reads the stored level and applies it atomically.
    private void updateLevel() {
        Object loggerLevel;
        LogLevel2 level;
        do {
            loggerLevel = levelState.getValue();
            // The stored int is an index into LogLevel2.ENTRIES; when the key is absent, 0 selects
            // the first entry.
            level = (LogLevel2) LogLevel2.ENTRIES.get(preferences.getInt(
                    "analytics_logger_level", 0));
        } while (!levelState.compareAndSet(loggerLevel, level));
    }

    /**
     * The level's ordinal decides how much of each event is shown: ordinal 0 yields null, and
     * every other handled ordinal yields one string per listed event.
     */
    public static ArrayList formatEvents(LogLevel2 level, List events) {
        switch (level.ordinal()) {
            case 0 -> {
                return null;
            }
            // Names only; events that are not NamedEvent are left out.
            case 1 -> {
                ArrayList<String> lines = new ArrayList<>();
                for (Object event : events) {
                    if (event instanceof NamedEvent namedEvent) {
                        lines.add(namedEvent.name);
                    }
                }
                return lines;
            }
            // Name followed by ": " and the properties when present, e.g. name "[open]" with
            // properties "{id=3}" gives "[open]: {id=3}"; other event types are still left out.
            case 2 -> {
                ArrayList<String> lines = new ArrayList<>();
                for (Object event : events) {
                    if (event instanceof NamedEvent namedEvent) {
                        lines.add(namedEvent.name.concat(
                                namedEvent.properties != null ? ": ".concat(namedEvent.properties) : ""
                        ));
                    }
                }
                return lines;
            }
            case 3 -> {
                ArrayList<String> lines = new ArrayList<>();
                for (Object event : events) {
                    if (event instanceof NamedEvent namedEvent) {
                        lines.add(namedEvent.name.concat(namedEvent.properties != null ? ": ".concat(namedEvent.properties) : ""));
                    }
                    else if (event instanceof RawEvent rawEvent) {
                        lines.add(rawEvent.message);
                    }
                    else {
                        Checks.noWhenBranchMatched();
                        return null;
                    }
                }
                return lines;
            }
            default -> {
                Checks.noWhenBranchMatched();
                return null;
            }
        }
    }
}
