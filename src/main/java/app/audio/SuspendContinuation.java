/*
 * Continuation for PlaybackHost.prepare: on resumption it keeps the incoming result, sets the top
 * bit of state, and calls prepare again with itself as the continuation.
 */
package app.audio;

import app.coroutines.SuspendBlock;
import app.playback.PlaybackHost;

public final class SuspendContinuation extends SuspendBlock {
    public int state;
    public Object result;
    public final PlaybackHost host;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.state |= Integer.MIN_VALUE;
        return this.host.prepare(null, false, 0.0f, 0.0f, null, null, this);
    }

    public SuspendContinuation(PlaybackHost host, SuspendBlock completion) {
        super(completion);
        this.host = host;
    }
}
