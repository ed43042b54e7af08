/*
 * Timeline with exactly one window, which always describes the held media item as a placeholder.
 * getWindow ignores its index and position arguments, overwrites the given window with fixed
 * values, sets isPlaceholder and returns that same window.
 */
package unnamed;

public final class SingleWindowTimeline extends Timeline2 {
    public final PlaybackState2 mediaItem;

    public SingleWindowTimeline(PlaybackState2 playbackState2) {
        this.mediaItem = playbackState2;
    }

    @Override
    public final TimelineWindow getWindow(int i, TimelineWindow timelineWindow, long j) {
        timelineWindow.set(TimelineWindow.DEFAULT_UID, this.mediaItem, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, false, true, null, 0L,
                -9223372036854775807L, 0, 0, 0L);
        timelineWindow.isPlaceholder = true;
        return timelineWindow;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }
}
