/*
 * Marker type with no members; Coach, Duration and NoDuration implement it.
 */
package app.exercise.setup;

public interface DurationSelection {
}
