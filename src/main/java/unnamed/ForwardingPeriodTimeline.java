/*
 * Wraps another timeline and passes each period lookup through to it. It then reads the period's
 * window from the wrapped timeline into one reused window object and rewrites the period according
 * to that window's placeholder flag.
 */
package unnamed;

public final class ForwardingPeriodTimeline extends ForwardingTimeline {

    /**
     * Scratch window that every getPeriod call overwrites, so concurrent calls on one instance
     * share it.
     */
    public final TimelineWindow window;

    public ForwardingPeriodTimeline(Timeline2 timeline2) {
        super(timeline2);
        this.window = new TimelineWindow();
    }

    @Override // unnamed.Timeline2
    public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod timelinePeriod, boolean setIds) {
        Timeline2 timeline2 = this.timeline;
        TimelinePeriod period = timeline2.getPeriod(periodIndex, timelinePeriod, setIds);
        // Either branch leaves the period flagged: the rewrite passes true as its last argument,
        // and the other path sets isPlaceholder directly.
        if (timeline2.getWindow(period.windowIndex, this.window, 0L).isPlaceholder()) {
            // Keep the period's own fields but replace its ad state with the empty one.
            period.set(timelinePeriod.id, timelinePeriod.uid, timelinePeriod.windowIndex, timelinePeriod.durationUs, timelinePeriod.positionInWindowUs, AdPlaybackState.NONE, true);
        } else {
            period.isPlaceholder = true;
        }
        return period;
    }
}
