/*
 * One object serves four callback roles, each casting the shared target to a different type and
 * using requestId alongside it. As a codec scorer it measures how far requestId falls outside a
 * codec's video bitrate range for the MIME type held in target. As a result consumer it waits on a
 * future, turns failure into an error LibraryResult and forwards it to the browser callback of the
 * target key. As a listener invocation it passes the target state to a playback listener. As a
 * session event listener it runs the target request on the session's handler thread. The role used
 * must match what target was built with.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Range;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class MediaSessionCallback implements CodecScorer, ResultConsumer, SessionEventListener, ListenerInvocation {
    public final Object target;
    public final int requestId;

    /**
     * The bundle argument is not stored; only the request and the id are kept.
     */
    public MediaSessionCallback(int i, SessionRequest request, Bundle bundle) {
        this.requestId = i;
        this.target = request;
    }

    public MediaSessionCallback(int i, Object obj) {
        this.target = obj;
        this.requestId = i;
    }

    @Override
    public final int bitrateDistance(MediaCodecInfo mediaCodecInfo) {
        String str = (String) this.target;
        CodecTable defaultTable = CodecTables.DEFAULT;
        MediaCodecInfo.CodecCapabilities capabilitiesForType = mediaCodecInfo.getCapabilitiesForType(str);
        MediaCodecInfo.VideoCapabilities videoCapabilities = capabilitiesForType.getVideoCapabilities();
        // getClass() here only forces a NullPointerException when the codec reports no video
        // capabilities.
        videoCapabilities.getClass();
        Range<Integer> bitrateRange = videoCapabilities.getBitrateRange();
        // Clamping requestId into the supported range and subtracting gives 0 when it already
        // fits; for a range of 1000 to 5000 and requestId 8000 the distance is 3000.
        return Math.abs(bitrateRange.clamp(Integer.valueOf(this.requestId)).intValue() - this.requestId);
    }

    @Override
    public final void accept(Object obj) {
        MediaSessionKey mediaSessionKey = (MediaSessionKey) this.target;
        int i = this.requestId;
        LibraryResult result;
        Future future = (ResultFuture) obj;
        try {
            // get() blocks until the future completes, and a null result fails the null check.
            result = (LibraryResult) future.get();
            AnimationParams.checkNotNull("LibraryResult must not be null", result);
        } catch (CancellationException e) {
            Log2.warn("MediaSessionStub", "Library operation cancelled", e);
            // Cancellation is reported with error code 1, while execution failure or interruption
            // below uses -1; both results carry the current elapsed realtime.
            SessionError error = new SessionError("no error message provided", 1, Bundle.EMPTY);
            result = new LibraryResult(error.code, SystemClock.elapsedRealtime(), null, error, null, 4);
        } catch (ExecutionException | InterruptedException e2) {
            Log2.warn("MediaSessionStub", "Library operation failed", e2);
            SessionError error = new SessionError("no error message provided", -1, Bundle.EMPTY);
            result = new LibraryResult(error.code, SystemClock.elapsedRealtime(), null, error, null, 4);
        }
        try {
            BrowserCallback callback = mediaSessionKey.callback;
            callback.getClass();
            callback.onLibraryResult(i, result);
        } catch (RemoteException e3) {
            // A remote failure is only logged, so the browser never receives this result.
            Log2.warn("MediaSessionStub", "Failed to send result to browser " + mediaSessionKey, e3);
        }
    }

    @Override
    public final void invoke(Object obj) {
        PlaybackState2 playbackState = (PlaybackState2) this.target;
        ((PlaybackListener2) obj).onStateChanged(this.requestId, playbackState);
    }

    @Override
    public final void onSessionEvent(SessionController controller) {
        SessionRequest request = (SessionRequest) this.target;
        SessionHost host = controller.session;
        // Events for a controller that is no longer connected are dropped without running the
        // request.
        if (!controller.isConnected()) {
            return;
        }
        host.getClass();
        // The state check requires this call to run on the session handler's looper before
        // onRequest is invoked.
        AnimationParams.checkState(Looper.myLooper() == host.handler.getLooper());
        PendingResult pending = host.callbacks.onRequest(request);
        // Once pending completes, TaggedRunnable receives the controller, the pending result and
        // requestId.
        pending.addListener(new TaggedRunnable(controller, pending, this.requestId, (byte) 15), DirectExecutor.INSTANCE);
    }
}
