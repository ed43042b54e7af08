/*
 * Forwards every video frame processing error it receives to its error target.
 */
package unnamed;

import androidx.media3.common.VideoFrameProcessingException;

public final class VideoErrorForwarder implements FrameProcessorListener, ErrorListener {
    public final byte variant;
    public final ErrorTarget target;

    public VideoErrorForwarder(ErrorTarget target, byte variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onError(VideoFrameProcessingException videoFrameProcessingException) {
        byte variant = this.variant;
        // The exception object is passed on as received, without wrapping.
        target.report(videoFrameProcessingException);
    }
}
