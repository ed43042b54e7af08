/*
 * Maps a value to a PendingResult by scheduling work on the owner's handler, with the body chosen
 * by id. Id 0 expects a SessionToken value and a DispatchTask4 payload; any other id expects a
 * List value and a RequestWhenReadyTask payload. Each branch wraps its task, together with the
 * owner and the source, in an ActionRunnable2, posts it, and returns a SettableResult without
 * waiting here for the posted work.
 */
package unnamed;

import android.os.Handler;

import java.util.List;

public final class MappingFunction implements AsyncMapper {
    public final byte id;
    public final MediaSessionHolder owner;
    public final MediaSessionKey source;
    public final Object payload;

    public MappingFunction(MediaSessionHolder owner, MediaSessionKey source, Object payload, byte id) {
        this.id = id;
        this.owner = owner;
        this.source = source;
        this.payload = payload;
    }

    @Override
    public final PendingResult apply(Object value) {
        // Only 0 selects the first body; every other byte value, including negatives, takes the
        // default. If id does not match the real types of payload and value, the casts throw
        // ClassCastException.
        switch (id) {
            case 0:
                DispatchTask4 dispatchTask = (DispatchTask4) payload;
                SessionToken token = (SessionToken) value;
                MediaSessionHolder holder = owner;
                Handler handler = holder.handler;
                // The token and dispatch task are bound to the owner in a PendingAction tagged 5,
                // so the posted runnable carries them to the handler thread.
                PendingAction pendingAction = new PendingAction(holder, dispatchTask, token, (byte) 5);
                ActionRunnable2 actionRunnable2 = new ActionRunnable2(holder, source, pendingAction);
                ResultCell resultCell = new ResultCell(0);
                String tag = TimeUtils.tag;
                SettableResult result = new SettableResult();
                // The posted action carries the result to settle, the runnable and a fresh
                // ResultCell(0); the same result object is what the caller receives.
                TimeUtils.post(handler, new PendingAction(result, actionRunnable2, resultCell, (byte) 29));
                return result;
            default:
                RequestWhenReadyTask requestWhenReadyTask = (RequestWhenReadyTask) payload;
                List list = (List) value;
                MediaSessionHolder holder2 = owner;
                Handler handler2 = holder2.handler;
                // The list of values and the request task are bound to the owner and source in a
                // DeferredTask tagged 15; the rest mirrors the id 0 path.
                DeferredTask deferredTask = new DeferredTask(holder2, requestWhenReadyTask, source, list, (byte) 15);
                ActionRunnable2 actionRunnable22 = new ActionRunnable2(holder2, source, deferredTask);
                ResultCell resultCell2 = new ResultCell(0);
                String tag2 = TimeUtils.tag;
                SettableResult result2 = new SettableResult();
                TimeUtils.post(handler2, new PendingAction(result2, actionRunnable22, resultCell2, (byte) 29));
                return result2;
        }
    }
}
