/*
 * Base class for a media renderer that holds one sample stream at a time, along with its time
 * offset and timeline position. startStream installs the stream and its period. enableRenderer
 * resets the reading position. readSourceSample pulls samples and formats, shifting their times by
 * streamOffset and tracking the latest sample time that hasReadStreamToEnd checks. Most lifecycle
 * hooks are empty for subclasses to override, and the default format support accepts only the
 * camera-motion MIME type.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlaybackException;

public abstract class BaseRenderer implements PlayerRenderer {

  public RendererHandle streamHandle;

  public final Object lock;

  public final EligibilityChecker formatInput;

  public final byte trackType;

  public byte trackState;

  public PlayerContext sampleStream;

  public SampleStream sampleReader;

  public long streamStartPositionUs;

  public boolean streamIsFinal;

  public boolean isHandlingError;

  public RendererSettings formatHolder;

  public int index;

  public ColorSpec[] streamFormats;

  public Timeline2 timeline;

  public PlaybackState playbackInfo;

  public long readingPositionUs;

  public Item mediaPeriodId;

  /**
   * Latest sample time read so far; Long.MIN_VALUE marks that the end-of-stream buffer was read,
   * and the constructor starts it there too.
   */
  public long lastSampleTimeUs;

  public long streamOffset;

  public BaseRenderer(int trackType) {
    lock = new Object();
    this.trackType = (byte) trackType;
    formatInput = new EligibilityChecker((byte) 17);
    lastSampleTimeUs = Long.MIN_VALUE;
    timeline = Timeline2.EMPTY;
    streamStartPositionUs = -9223372036854775807L;
  }

  public static int combineFlags(int formatSupport, int adaptiveSupport, int tunnelingSupport, int hardwareAccelerationSupport) {
    // Bit 0x80 is always set on top of the inputs, so combineFlags(4, 0, 0, 0) gives 132 and all
    // zeros give 128.
    return formatSupport | adaptiveSupport | tunnelingSupport | 0x80 | hardwareAccelerationSupport;
  }

  @Override
  public void handleMessage(int messageType, Object message) {
  }

  /**
   * Needs sampleReader from startStream first. When the start may not be rendered, the reader
   * skips to the stream-relative position, so positionUs 5000 with streamOffset 1000 skips to
   * 4000. A nonzero result then lets the reset hook render from there.
   */
  public final void enableRenderer(long positionUs, boolean joining, boolean mayRenderStartOfStream) {
    streamIsFinal = false;
    this.readingPositionUs = positionUs;
    lastSampleTimeUs = positionUs;
    if (!mayRenderStartOfStream) {
      SampleStream sampleReader = this.sampleReader;
      mayRenderStartOfStream = sampleReader.skipData(positionUs - streamOffset) != 0;
    }
    onPositionReset(positionUs, joining, mayRenderStartOfStream);
  }

  public void setOperatingRate(float currentPlaybackSpeed, float targetPlaybackSpeed) {
  }

  public static boolean isFormatSupported(int formatSupport, boolean exceedAudioConstraintsIfNecessary) {
    // Only the low three bits count: 0x84 masks to 4 and passes, while 3 passes only when
    // exceeding is allowed.
    int rendererFormatSupport = formatSupport & 7;
    return rendererFormatSupport == 4 || (exceedAudioConstraintsIfNecessary && rendererFormatSupport == 3);
  }

  public void onStarted() {
  }

  public void onStopped() {
  }

  public void onDisabled() {
  }

  public void onReset() {
  }

  public void onRelease() {
  }

  public int getFormatSupport(ColorSpec format) {
    // Camera-motion formats get 132 and every other format 128.
    if ("application/x-camera-motion".equals(format.mimeType)) {
      return combineFlags(4, 0, 0, 0);
    }
    return combineFlags(0, 0, 0, 0);
  }

  public int getCapabilities() {
    return 0;
  }

  public void onEnabled(boolean joining, boolean mayRenderStartOfStream) {
  }

  public final void startStream(ColorSpec[] streamFormats, SampleStream sampleReader, long readingPositionUs, long streamOffset, Item mediaPeriodId) {
    // A stream marked final cannot be replaced.
    AnimationParams.checkState(!this.streamIsFinal);
    this.sampleReader = sampleReader;
    this.mediaPeriodId = mediaPeriodId;
    // Must follow the mediaPeriodId assignment, since the start position is derived from it.
    updateStartPositionUs();
    if (this.lastSampleTimeUs == Long.MIN_VALUE) {
      this.lastSampleTimeUs = readingPositionUs;
    }
    this.streamFormats = streamFormats;
    this.streamOffset = streamOffset;
    onStreamChanged(streamFormats, readingPositionUs, streamOffset, mediaPeriodId);
  }

  /**
   * Falls back to the constructor's sentinel when the timeline is empty, the period id is null or
   * its uid is absent. Otherwise it takes the period duration. That value is replaced by
   * durationsUs[indexInGroup] when groupIndex is set, or else by the nextGroupIndex group's timeUs
   * unless that is Long.MIN_VALUE.
   */
  public final void updateStartPositionUs() {
    if (!this.timeline.isEmpty()) {
      Item mediaPeriodId = this.mediaPeriodId;
      if (mediaPeriodId != null) {
        int periodIndex = this.timeline.indexOf(mediaPeriodId.uid);
        if (periodIndex == -1) {
          this.streamStartPositionUs = -9223372036854775807L;
          return;
        }
        TimelinePeriod timelinePeriod2 = this.timeline.getPeriod(periodIndex, new TimelinePeriod(), false);
        this.streamStartPositionUs = timelinePeriod2.durationUs;
        int i = mediaPeriodId.groupIndex;
        if (i != -1) {
          this.streamStartPositionUs = timelinePeriod2.groups.getGroup(i).durationsUs[mediaPeriodId.indexInGroup];
          return;
        }
        int i2 = mediaPeriodId.nextGroupIndex;
        if (i2 != -1) {
          long j3 = timelinePeriod2.groups.getGroup(i2).timeUs;
          if (j3 != Long.MIN_VALUE) {
            this.streamStartPositionUs = j3;
          }
        }
        return;
      }
    }
    this.streamStartPositionUs = -9223372036854775807L;
  }

  public PositionClock getMediaClock() {
    return null;
  }

  public final ExoPlaybackException createRendererException(Throwable exception, ColorSpec format, boolean isRecoverable, int pcmEncoding) {
    int adaptiveSupport = 4;
    // isHandlingError stops getFormatSupport from re-entering this path; a null format or a failed
    // query reports 4.
    if (format != null && !this.isHandlingError) {
      this.isHandlingError = true;
      try {
        adaptiveSupport = getFormatSupport(format) & 7;
      } catch (Throwable th) {
        this.isHandlingError = false;
        // A failed support query keeps the default value; anything else is rethrown.
        if (!(th instanceof ExoPlaybackException)) {
          throw th;
        }
      }
      this.isHandlingError = false;
    }
    String name = getName();
    int i2 = this.index;
    Item mediaPeriodId = this.mediaPeriodId;
    return new ExoPlaybackException(1, exception, pcmEncoding, name, i2, format, format == null ? 4 : adaptiveSupport, mediaPeriodId, isRecoverable);
  }

  public long getDurationToProgressUs(long positionUs, long elapsedRealtimeUs) {
    // trackState 1 while ready or ended gives 1000000; any other case, such as state 1 and not
    // ready, gives 10000.
    return this.trackState == 1 && (isReady() || isStreamEnded()) ? 1000000L : 10000L;
  }

  public abstract void render(long j, long j2);

  public String getName() {
    return "CameraMotionRenderer";
  }

  public void onPositionReset(long positionUs, boolean joining, boolean sampleStreamIsResetToKeyFrame) {
  }

  public void onStreamChanged(ColorSpec[] formats, long startPositionUs, long offsetUs, Item mediaPeriodId) {
  }

  public void onUnused() {
  }

  public boolean isReady() {
    return true;
  }

  /**
   * Result -4 means a buffer was filled and -5 a format; read flag bit 1 leaves lastSampleTimeUs
   * untouched.
   */
  public final int readSourceSample(EligibilityChecker formatHolder, SampleBuffer buffer, int readFlags) {
    boolean flag = false;
    if ((readFlags & 1) != 0) {
      flag = true;
    }
    SampleStream sampleStream = this.sampleReader;
    int e = sampleStream.read(formatHolder, buffer, readFlags);
    if (e == -4) {
      // End of stream clears the latest time to Long.MIN_VALUE and returns -4 only for a final
      // stream, otherwise -3.
      if (buffer.hasFlag(4)) {
        if (!flag) {
          this.lastSampleTimeUs = Long.MIN_VALUE;
        }
        return this.streamIsFinal ? -4 : -3;
      }
      // Shifts the buffer time in place, so 2000 with streamOffset 1000000 becomes 1002000, and
      // keeps the maximum seen.
      long j = buffer.timeUs += this.streamOffset;
      if (!flag) {
        this.lastSampleTimeUs = Math.max(this.lastSampleTimeUs, j);
      }
    } else if (e == -5) {
      ColorSpec format = (ColorSpec) formatHolder.format;
      long j2 = format.offsetUs;
      // A Long.MAX_VALUE offset is kept; any other goes into a rebuilt format, so 1000 with
      // streamOffset 500 becomes 1500.
      if (j2 != Long.MAX_VALUE) {
        ColorSpecBuilder builder = format.buildUpon();
        builder.offsetUs = j2 + this.streamOffset;
        formatHolder.format = new ColorSpec(builder);
      }
    }
    return e;
  }

  public final boolean hasReadStreamToEnd() {
    return this.lastSampleTimeUs == Long.MIN_VALUE;
  }

  public boolean isStreamEnded() {
    return hasReadStreamToEnd();
  }

  public boolean shouldReinitialize(long positionUs) {
    return false;
  }

  public void onStreamEnded() {
  }
}
