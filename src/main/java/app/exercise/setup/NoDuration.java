/*
 * Stateless DurationSelection with one shared instance.
 */
package app.exercise.setup;

public final class NoDuration implements DurationSelection {
  public static final NoDuration INSTANCE = new NoDuration();
}
