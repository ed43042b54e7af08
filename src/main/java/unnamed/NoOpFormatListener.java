/*
 * Format listener whose frame-format callback ignores its arguments and does nothing.
 */
package unnamed;

import android.media.MediaFormat;

public final class NoOpFormatListener implements FormatListener {

  @Override
  public final void onFrameFormat(long timeUs, long mediaCodecInputSessionId, ColorSpec format, MediaFormat mediaFormat) {
  }
}
