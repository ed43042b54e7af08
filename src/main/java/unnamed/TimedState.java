/*
 * Holds a duration in milliseconds and done and loading flags on top of BaseStream.
 */
package unnamed;

public final class TimedState extends BaseStream {

    public long durationMs;
    public boolean isDone;
    public boolean isLoading;

}
