/*
 * Schedules decoded video frames for release. timestampQueue holds frame timestamps in order,
 * while timestamps and formats map a timestamp to a new segment time or frame size; drainFrames
 * asks frameReleaser what to do with the head frame. Rendered and dropped frames are popped from
 * the queue and matched one for one with the oldest entry of the release context's pendingFrames,
 * so both queues must stay in the same order. Format changes and release events are posted to the
 * release context's executor rather than run inline.
 */
package unnamed;

import android.os.SystemClock;

public final class VideoFrameScheduler {
    public final FrameBuffer buffer;
    public FrameSize currentFormat;
    public final AnalyticsManager sink;
    public final FrameClock clock;
    public final FrameListener listener;
    public final FrameReleaser frameReleaser;
    public final TimedQueue formats;
    public long lastFrameIndex;
    public long lastRenderTime;
    public long lastSegmentTimeUs;
    /**
     * Starts at one above Long.MIN_VALUE, the same start value the constructor gives
     * lastFrameIndex and lastRenderTime.
     */
    public long firstFrameOffset = -9223372036854775807L;
    public final TimedQueue timestamps = new TimedQueue();
    public final LongQueue timestampQueue = new LongQueue((byte) 1);

    public VideoFrameScheduler(AnalyticsManager analyticsManager, FrameReleaser frameReleaser, FrameListener frameListener, FrameClock frameClock) {
        this.sink = analyticsManager;
        this.frameReleaser = frameReleaser;
        this.listener = frameListener;
        this.clock = frameClock;
        FrameBuffer frameBuffer = new FrameBuffer();
        this.buffer = frameBuffer;
        this.formats = new TimedQueue();
        FrameSize frameSize = FrameSize.UNSET;
        this.currentFormat = frameSize;
        this.lastFrameIndex = -9223372036854775807L;
        this.lastRenderTime = -9223372036854775807L;
    }

    /**
     * Handles queued frames until the queue empties or the releaser returns action 4 or 5. j and j2 go
     * straight to decideAction.
     */
    public final void drainFrames(long j, long j2) {
        AnalyticsManager analyticsManager = this.sink;
        ReleaseContext releaseContext = (ReleaseContext) analyticsManager.target;
        while (true) {
            LongQueue longQueue = this.timestampQueue;
            if (longQueue.size == 0) {
                return;
            }
            long peek = longQueue.peek();
            // A non-null segment time that differs from the last one is stored and puts the
            // releaser into state 2 before it decides on this frame.
            Long valueAt = (Long) this.timestamps.pollAt(peek);
            FrameReleaser frameReleaser = this.frameReleaser;
            if (valueAt != null && valueAt.longValue() != this.lastSegmentTimeUs) {
                this.lastSegmentTimeUs = valueAt;
                frameReleaser.setState(2);
            }
            // The clock is updated with the head timestamp times 1000; for example 33366 becomes
            // 33366000.
            long timeNs = 1000L * peek;
            FrameClock frameClock = this.clock;
            frameClock.update(timeNs);
            long segmentTimeUs = this.lastSegmentTimeUs;
            long clockTimeNs = frameClock.getTimeNs();
            long clockOffsetNs = frameClock.offsetNs;
            FrameBuffer frameBuffer = this.buffer;
            int decideAction = frameReleaser.decideAction(peek, j, j2, segmentTimeUs, false, false, clockTimeNs, clockOffsetNs, frameBuffer);
            // The listener hears about every frame except the ones left in place by actions 4 and
            // 5.
            if (decideAction != 5 && decideAction != 4) {
                this.listener.onFrameAvailable(peek, frameBuffer.value);
            }
            int stateChanged = 1;
            if (decideAction != 0 && decideAction != 1) {
                if (decideAction != 2 && decideAction != 3) {
                    if (decideAction != 4) {
                        if (decideAction == 5) {
                            return;
                        }
                        StateErrors.fail(String.valueOf(decideAction));
                        return;
                    }
                    // Action 4 records the head as the last frame index but leaves it queued, so
                    // the next drain starts with the same frame.
                    this.lastFrameIndex = peek;
                    return;
                }
                // Actions 2 and 3 drop the frame: it is popped, a release event is posted, and the
                // matching pending frame is discarded before the loop moves on.
                this.lastFrameIndex = peek;
                longQueue.poll();
                releaseContext.executor.execute(new ReleaseRunnable(analyticsManager, (byte) 1));
                ((PendingFrame) releaseContext.pendingFrames.remove()).discard();
                continue;
            }
            this.lastFrameIndex = peek;
            // Action 0 releases the frame now at System.nanoTime, and action 1 at the release time
            // the releaser wrote into frameBuffer.
            int renderNow = decideAction == 0 ? 1 : 0;
            long presentationTimeUs = longQueue.poll();
            FrameSize frameSize = (FrameSize) this.formats.pollAt(presentationTimeUs);
            // A queued frame size replaces the current format only when it is set and differs from
            // it; a size equal to currentFormat posts no format event.
            if (frameSize != null && !frameSize.equals(FrameSize.UNSET) && !frameSize.equals(this.currentFormat)) {
                this.currentFormat = frameSize;
                FormatBuilder builder = new FormatBuilder();
                builder.width = frameSize.width;
                builder.height = frameSize.height;
                builder.sampleMimeType = MimeTypeUtils.normalize("video/raw");
                analyticsManager.source = new FrameFormat(builder);
                releaseContext.executor.execute(new FormatChangeRunnable(analyticsManager, frameSize, (byte) 28));
            }
            long releaseTimeNs = renderNow != 0 ? System.nanoTime() : frameBuffer.releaseTimeNs;
            // stateChanged stays 1 only if the releaser was not already in state 3, so the release
            // event with id 0 is posted once per entry into state 3, and only when a surface is
            // present.
            if (frameReleaser.state == 3) {
                stateChanged = 0;
            }
            frameReleaser.state = 3;
            frameReleaser.releasedAtUs = TimeUtil.msToUs(SystemClock.elapsedRealtime());
            if (stateChanged != 0 && releaseContext.surface != null) {
                releaseContext.executor.execute(new ReleaseRunnable(analyticsManager, (byte) 0));
            }
            FrameFormat format = (FrameFormat) analyticsManager.source;
            // If no format has been stored on the sink yet, an empty FrameFormat is passed to the
            // renderer.
            if (format == null) {
                FormatBuilder emptyBuilder = new FormatBuilder();
                format = new FrameFormat(emptyBuilder);
            }
            // The frame goes to the surface renderer, and the oldest pending frame is rendered
            // with the same release time before the loop moves to the next timestamp.
            releaseContext.surfaceRenderer.render(presentationTimeUs, releaseTimeNs, format, null);
            ((PendingFrame) releaseContext.pendingFrames.remove()).render(releaseTimeNs);
        }
    }
}
