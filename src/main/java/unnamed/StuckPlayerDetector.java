/*
 * Detects playback that has stopped moving. Each call to check samples the window uid, the media
 * item index, the period index and the position. If all four match the last sample for at least
 * thresholdMs, it reports an ExoPlaybackException wrapping a StuckPlayerException to the
 * connection's player. All tracking state lives in the mutable fields, so a stall is seen only if
 * check is called repeatedly.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.common.util.StuckPlayerException;
import androidx.media3.exoplayer.ExoPlaybackException;

import java.util.Objects;

public final class StuckPlayerDetector {
    public final int thresholdMs;
    public final SwipeAnchors playerHolder;
    public Object lastMediaId;
    public int lastWindowIndex;
    public int lastPeriodIndex;
    public long lastPositionMs;
    public boolean tracking;
    public long trackingStartMs;

    public StuckPlayerDetector(SwipeAnchors swipeAnchors, int i) {
        this.playerHolder = swipeAnchors;
        this.thresholdMs = i;
    }

    public final void check() {
        SwipeAnchors swipeAnchors = this.playerHolder;
        StuckPlayerReporter stuckPlayerReporter = (StuckPlayerReporter) swipeAnchors.reporter;
        // A player that is not ready ends tracking. State 2 is reported only if tracking was
        // active, so repeated not-ready checks report nothing more.
        if (!((ConnectionPlayer) swipeAnchors.player).isPlayerReady()) {
            if (this.tracking) {
                stuckPlayerReporter.setState(2);
            }
            this.tracking = false;
            return;
        }
        Timeline currentTimeline = ((ConnectionPlayer) swipeAnchors.player).getCurrentTimeline();
        Object obj = null;
        // An empty timeline leaves the uid null; Objects.equals below still treats two null uids
        // as a match.
        if (!currentTimeline.isEmpty()) {
            obj = currentTimeline.getWindowUid(((ConnectionPlayer) swipeAnchors.player).getCurrentWindowIndex());
        }
        int currentMediaItemIndex = ((ConnectionPlayer) swipeAnchors.player).getCurrentMediaItemIndex();
        int currentPeriodIndex = ((ConnectionPlayer) swipeAnchors.player).getCurrentPeriodIndex();
        long currentPosition = ((ConnectionPlayer) swipeAnchors.player).getCurrentPosition();
        // When a uid exists but the media item index is -1, the period's duration, converted from
        // microseconds to milliseconds, is subtracted from the position.
        if (obj != null && currentMediaItemIndex == -1) {
            currentPosition -= TimeUtils.usToMs(currentTimeline.getPeriodByUid(obj, (TimelinePeriod) swipeAnchors.period).durationUs);
        }
        ((Clock) swipeAnchors.clock).getClass();
        // The Clock is only checked for null; the time comes from SystemClock.elapsedRealtime,
        // which keeps counting during deep sleep.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int i = this.thresholdMs;
        // Every sampled value must match exactly. Any change, such as the position moving by 1 ms,
        // falls through and restarts the timer.
        if (this.tracking && Objects.equals(obj, this.lastMediaId) && currentMediaItemIndex == this.lastWindowIndex && currentPeriodIndex == this.lastPeriodIndex && currentPosition == this.lastPositionMs) {
            // With thresholdMs 10000, a check 10000 ms after tracking began raises the error,
            // while a check at 9999 ms does nothing.
            if (elapsedRealtime - this.trackingStartMs >= i) {
                ((ConnectionHolder) swipeAnchors.connection).player.onPlayerError(new ExoPlaybackException(2, 1003, new StuckPlayerException(2, i)));
                // Tracking is not reset after raising, so each later check raises the error again
                // while the player stays in the same state.
                return;
            }
            return;
        }
        // First sample, or any change: start a new timing window from now, store the new sample,
        // and report state 2 and the threshold.
        this.tracking = true;
        this.trackingStartMs = elapsedRealtime;
        this.lastMediaId = obj;
        this.lastWindowIndex = currentMediaItemIndex;
        this.lastPeriodIndex = currentPeriodIndex;
        this.lastPositionMs = currentPosition;
        stuckPlayerReporter.setState(2);
        stuckPlayerReporter.report(2, i);
    }
}
