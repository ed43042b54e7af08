/*
 * Checks whether a player that is set to play has a position at or past the end of its current
 * period or ad. If the same item stays in that state for thresholdMs, it reports a
 * StuckPlayerException through the connection. Between checks, statsReporter message 3 is cleared
 * and rescheduled, either for the threshold or for the time left until the item ends. The tracking
 * fields persist across calls, so checkStuckPlayer is meant to be called repeatedly.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.common.util.StuckPlayerException;
import androidx.media3.exoplayer.ExoPlaybackException;

import java.util.Objects;

public final class StuckPlayerDetector2 {
    public final SwipeAnchors holder;
    public final int thresholdMs;
    public boolean isStuckTracking;
    public long lastProgressTimeMs;
    public Object lastMediaId;
    public int lastWindowIndex;
    public int lastItemIndex;

    public StuckPlayerDetector2(SwipeAnchors swipeAnchors, int thresholdMs) {
        this.holder = swipeAnchors;
        this.thresholdMs = thresholdMs;
    }

    public final void checkStuckPlayer() {
        SwipeAnchors swipeAnchors = this.holder;
        TimelinePeriod timelinePeriod = (TimelinePeriod) swipeAnchors.period;
        StatsReporter statsReporter = (StatsReporter) swipeAnchors.stats;
        ExoPlayerProxy exoPlayerProxy = (ExoPlayerProxy) swipeAnchors.player;

        Object mediaId = null;
        // With an empty timeline, mediaId stays null, and outside an ad the duration stays unset.
        Timeline2 timeline2 = exoPlayerProxy.getCurrentTimeline();
        if (!timeline2.isEmpty()) {
            mediaId = timeline2.getUidOfPeriod(exoPlayerProxy.getCurrentPeriodIndex());
        }

        int adGroupIndex = exoPlayerProxy.getCurrentAdGroupIndex();
        int adIndexInGroup = exoPlayerProxy.getCurrentAdIndexInAdGroup();
        long currentPosition = exoPlayerProxy.getCurrentPosition();

        // This is media3's C.TIME_UNSET, meaning the duration is unknown. An unknown duration
        // never counts as stuck.
        long durationMs = -9223372036854775807L;
        // For content, the position is made relative to the start of the period. For example, a
        // window position of 10000 ms and a period start of 4000 ms give 6000 ms, which is then
        // compared with the period duration. During an ad, the player's duration is used instead.
        if (mediaId != null && adGroupIndex == -1) {
            timeline2.getPeriodByUid(mediaId, timelinePeriod);
            long contentPositionMs = Util.usToMs(timelinePeriod.positionInWindowUs);
            currentPosition = currentPosition - contentPositionMs;
            durationMs = Util.usToMs(timelinePeriod.durationUs);
        } else if (adGroupIndex != -1) {
            durationMs = exoPlayerProxy.getDuration();
        }

        boolean playWhenReady = exoPlayerProxy.getPlayWhenReady();
        if (playWhenReady && durationMs != -9223372036854775807L && currentPosition >= durationMs) {
            ((PlayerClock) swipeAnchors.clock).getClass();
            long nowMs = SystemClock.elapsedRealtime();
            boolean isStuckTracking = this.isStuckTracking;
            int thresholdMs = this.thresholdMs;

            // lastWindowIndex and lastItemIndex actually hold the ad group index and the ad index.
            // Tracking continues only while all three match the values recorded when tracking
            // started.
            if (isStuckTracking && Objects.equals(mediaId, this.lastMediaId) && adGroupIndex == this.lastWindowIndex && adIndexInGroup == this.lastItemIndex) {
                // For example, with a threshold of 2000, tracking started at 50000 and a current
                // time of 52100 give 2100 >= 2000, so an error is reported. The tracking state is
                // not cleared here, so later checks in the same state report again.
                if (nowMs - this.lastProgressTimeMs >= thresholdMs) {
                    ConnectionHolder connectionHolder = (ConnectionHolder) swipeAnchors.connection;
                    StuckPlayerException stuckPlayerException = new StuckPlayerException(3, thresholdMs);
                    connectionHolder.playerConnection.reportPlayerError(new ExoPlaybackException(2, 1003, stuckPlayerException));
                }

            } else {
                // Starts tracking for a new stuck position and schedules a recheck after the full
                // threshold.
                this.isStuckTracking = true;
                this.lastProgressTimeMs = nowMs;
                this.lastMediaId = mediaId;
                this.lastWindowIndex = adGroupIndex;
                this.lastItemIndex = adIndexInGroup;
                statsReporter.clear(3);
                statsReporter.schedule(3, thresholdMs);
            }

        } else {
            statsReporter.clear(3);
            if (playWhenReady && durationMs != -9223372036854775807L) {
                // The check is scheduled for the time left until the end, divided by the playback
                // speed. For example, 1000 ms left at speed 2.0 gives a wait of 500 ms.
                statsReporter.schedule(3, (int) Math.ceil((durationMs - currentPosition) / exoPlayerProxy.getPlaybackParameters().speed));
            }

            // Leaving the past-the-end state resets tracking, so a later stall waits out a fresh
            // threshold.
            this.isStuckTracking = false;
        }
    }
}
