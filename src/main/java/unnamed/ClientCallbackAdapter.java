/*
 * Relays transport callbacks into ClientImpl. A session open is handled on the calling thread: the
 * session and its id are stored on the client, and a success result is handed to any pending
 * completer. Stream reset, close, abort and finish act on the client directly. Channel events,
 * text messages, status changes and request statuses are posted to the client's handler as tasks
 * told apart by a byte tag. Time and counter updates both go through updateCounter.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class ClientCallbackAdapter extends Base {

    public final ClientImpl client;

    public ClientCallbackAdapter(ClientImpl clientImpl) {
        super((byte) 1);
        this.client = clientImpl;
    }

    @Override
    public final void onSessionOpened(Session session, String sessionId, String str2, boolean resumed) {

        SessionOpenResult result;
        Status status;

        this.client.session = session;
        this.client.sessionId = sessionId;

        // Status code 0 is the success code, so every open is reported as successful.
        status = new Status(0, null, null, null);
        result = new SessionOpenResult(status, session, sessionId,
                str2, resumed);

        // The completer is completed and cleared under client.lock, so one pending completer
        // receives at most one result. A later open with no completer waiting still updates
        // session and sessionId but completes nothing.
        synchronized(this.client.lock) {

            if(this.client.completer != null) {
                this.client.completer.complete(result);
            }

            this.client.completer = null;
        }
    }

    @Override
    public final void onStreamReset(int streamId) {

        this.client.resetStream(streamId);
    }

    @Override
    public final void onStreamClosed(int streamId) {

        this.client.closeStream(streamId);
    }

    @Override
    public final void onStreamAborted(int streamId) {

        this.client.closeStream(streamId);
    }

    @Override
    public final void onStreamFinished(int streamId) {

        // The stream is closed before the finished task is posted, and the task is posted only
        // when finishedCallback is set.
        this.client.closeStream(streamId);
        if(!(this.client.finishedCallback == null )) {
            this.client.handler().post(new ChannelTask(this, streamId, (byte) 2));
        }
    }

    @Override
    public final void onChannelOpened(int channel) {

        this.client.handler().post(new ChannelTask(this, channel, (byte) 0));
    }

    @Override
    public final void onChannelError(int channel) {

        this.client.handler().post(new ChannelTask(this, channel, (byte) 1));
    }

    @Override
    public final void onChannelClosed(int channel) {

        this.client.handler().post(new ChannelTask(this, channel, (byte) 3));
    }

    @Override
    public final void onTimeUpdated(long timeOffset) {

        // Time offsets reuse the counter path under channel 0.
        this.client.updateCounter(0, timeOffset);
    }

    @Override
    public final void onCounterUpdated(int channel, long counter) {

        this.client.updateCounter(channel, counter);
    }

    @Override
    public final void onTextMessageReceived(String s, String s2) {

        ClientImpl.LOGGER.debug("Receive (type=text, ns=%s) %s", new Object[]{s, s2});

        this.client.handler().post(new TextMessageTask(this, s,
                s2, false, (byte) 3));
    }

    @Override
    public final void onStatusChanged(StatusChange statusChange) {

        this.client.handler().post(new LayoutListener2(this,
                statusChange, (byte) 20));
    }

    @Override
    public final void onRequestStatus(RequestStatus requestStatus) {

        this.client.handler().post(new RequestStatusTask(this,
                requestStatus, (byte) 18));
    }

}
