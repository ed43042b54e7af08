/*
 * Wraps a timeline and converts positions between the wrapped timeline's time base and the
 * duration returned by the provider. Reads are scaled by override/duration and seeks by
 * duration/override. The provider is queried again on every call, so the override can change
 * between calls. When either duration is zero or negative, values pass through unchanged in both
 * directions.
 */
package unnamed;

/**
 * Rescales the positions of the wrapped timeline to the duration reported by the duration provider.
 */
public final class DurationOverrideTimeline extends ForwardingTimeline2 {
    public final DurationProvider durationProvider;

    public DurationOverrideTimeline(TimelineHandle timeline, DurationProvider durationProvider) {
        super(timeline);
        this.durationProvider = durationProvider;
    }

    @Override
    public final long getCurrentPosition() {
        long currentPosition = delegate.getCurrentPosition();
        long duration = delegate.getDuration();
        // The provider result is cast to Number, so it must return a boxed number; anything else
        // throws ClassCastException here.
        long overrideDuration = ((Number) this.durationProvider.invoke()).longValue();
        // Example: the delegate at 5000 of 10000 with an override of 20000 reports 10000; integer
        // division truncates, so 3 of 7 scaled to 10 gives 4.
        return (duration <= 0 || overrideDuration <= 0) ? currentPosition : (currentPosition * overrideDuration) / duration;
    }

    @Override
    public final long getBufferedPosition() {
        long bufferedPosition = delegate.getBufferedPosition();
        long duration = delegate.getDuration();
        long overrideDuration = ((Number) this.durationProvider.invoke()).longValue();
        return (duration <= 0 || overrideDuration <= 0) ? bufferedPosition : (bufferedPosition * overrideDuration) / duration;
    }

    @Override
    public final void seekTo(long positionMs) {
        long overrideDuration = ((Number) this.durationProvider.invoke()).longValue();
        long duration = delegate.getDuration();
        if (overrideDuration > 0 && duration > 0) {
            // Inverse mapping: seeking to 10000 on a 20000 override scale becomes 5000 on a 10000
            // delegate timeline.
            positionMs = (positionMs * duration) / overrideDuration;
        }
        super.seekTo(positionMs);
    }

    @Override
    public final long getContentPosition() {
        long contentPosition = delegate.getContentPosition();
        long duration = delegate.getDuration();
        long overrideDuration = ((Number) this.durationProvider.invoke()).longValue();
        return (duration <= 0 || overrideDuration <= 0) ? contentPosition : (contentPosition * overrideDuration) / duration;
    }

    @Override
    public final long getContentBufferedPosition() {
        long contentBufferedPosition = delegate.getContentBufferedPosition();
        long duration = delegate.getDuration();
        long overrideDuration = ((Number) this.durationProvider.invoke()).longValue();
        return (duration <= 0 || overrideDuration <= 0) ? contentBufferedPosition : (contentBufferedPosition * overrideDuration) / duration;
    }

    @Override
    public final long getDuration() {
        // The override is reported only when both durations are positive, the same pass-through
        // condition the position getters use.
        return (delegate.getDuration() <= 0 || ((Number) this.durationProvider.invoke()).longValue() <= 0) ? delegate.getDuration() : ((Number) this.durationProvider.invoke()).longValue();
    }

    @Override
    public final void seekToWindow(int windowIndex, long positionMs) {
        long overrideDuration = ((Number) this.durationProvider.invoke()).longValue();
        long duration = delegate.getDuration();
        if (overrideDuration > 0 && duration > 0) {
            positionMs = (positionMs * duration) / overrideDuration;
        }
        super.seekToWindow(windowIndex, positionMs);
    }
}
