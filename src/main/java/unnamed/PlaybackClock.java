/*
 * Holds live-offset bounds and playback-speed limits for a stream. updateTargetOffset derives
 * adjustedOffset from the target, minimum, maximum and override. Only when that value changes does
 * it reset targetTime and the three tracking timestamps to unset.
 */
package unnamed;

// -9223372036854775807L marks an unset time
public final class PlaybackClock {
	public final long startTime;
	public final long endTime;
	public long targetLiveOffset;

	public long minLiveOffset;

	public long maxLiveOffset;

	public long maxOffsetOverride;

	public float minPlaybackSpeed;

	public float maxPlaybackSpeed;

	public long adjustedOffset;

	public long targetTime;

	public float currentSpeed;

	public long lastUpdateTime;

	public long lastEstimateTime;

	public long lastAdjustTime;

	public PlaybackClock(final long startTime, final long endTime) {
		super();
		this.startTime = startTime;
		this.endTime = endTime;
		this.targetLiveOffset = -9223372036854775807L;
		this.minLiveOffset = -9223372036854775807L;
		this.maxLiveOffset = -9223372036854775807L;
		this.maxOffsetOverride = -9223372036854775807L;
		// Speed may vary between 0.97 and 1.03 around the 1.0 starting speed.
		this.minPlaybackSpeed = 0.97f;
		this.maxPlaybackSpeed = 1.03f;
		this.currentSpeed = 1.0f;
		this.lastUpdateTime = -9223372036854775807L;
		this.adjustedOffset = -9223372036854775807L;
		this.targetTime = -9223372036854775807L;
		this.lastEstimateTime = -9223372036854775807L;
		this.lastAdjustTime = -9223372036854775807L;
	}

	public final void updateTargetOffset() {
		long targetLiveOffset = this.targetLiveOffset;
		long adjustedOffset;
		// A set minimum wins outright. Otherwise the target is raised to the maximum, then capped
		// by the override. For example, target 5000, maximum 8000 and override 6000 give 6000. An
		// unset target leaves the result unset.
		if (targetLiveOffset != -9223372036854775807L) {
			adjustedOffset = this.minLiveOffset;
			if (adjustedOffset == -9223372036854775807L) {
				final long maxLiveOffset = this.maxLiveOffset;
				if (maxLiveOffset != -9223372036854775807L && targetLiveOffset < maxLiveOffset) {
					targetLiveOffset = maxLiveOffset;
				}
				adjustedOffset = this.maxOffsetOverride;
				if (adjustedOffset == -9223372036854775807L || targetLiveOffset <= adjustedOffset) {
					adjustedOffset = targetLiveOffset;
				}
			}
		} else {
			adjustedOffset = -9223372036854775807L;
		}
		// An unchanged result keeps the existing timestamps.
		if (this.adjustedOffset == adjustedOffset) {
			return;
		}
		this.adjustedOffset = adjustedOffset;
		this.targetTime = adjustedOffset;
		this.lastEstimateTime = -9223372036854775807L;
		this.lastAdjustTime = -9223372036854775807L;
		this.lastUpdateTime = -9223372036854775807L;
	}
}
