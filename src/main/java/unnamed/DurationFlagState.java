/*
 * Immutable FlagStateBase holding a duration in nanoseconds and an enabled switch.
 */
package unnamed;

public final class DurationFlagState extends FlagStateBase
{
    public final long durationNanos;
    public final boolean enabled;
    
    public DurationFlagState(final long durationNanos, final boolean enabled) {
        this.durationNanos = durationNanos;
        this.enabled = enabled;
    }
}
