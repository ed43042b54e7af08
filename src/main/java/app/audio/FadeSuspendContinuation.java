/*
 * Holds the suspended state of AudioFader.runFade between resumptions and chains to the caller's
 * continuation passed to the constructor.
 */
package app.audio;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FadeSuspendContinuation extends ContinuationImpl {
    public AudioFader fadeHost;
    public long startTimeMillis;
    public Object result;
    public int label;
    public final AudioFader owner;

    public FadeSuspendContinuation(AudioFader audioFader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = audioFader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells runFade that it is being resumed through this object
        // rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runFade(0L, this);
    }
}
