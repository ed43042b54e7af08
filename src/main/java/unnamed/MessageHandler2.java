/*
 * The kind field picks one of six handlers for the object in payload. Kinds 0, 2 and 3 act only on
 * what 1, and kind 1 ignores the message and flushes pending listener events. Kind 4 routes what 1
 * to 4 to four stored actions, and any other kind drives an export pipeline. handleMessage returns
 * false only for what values that kind 4 or a live pipeline does not recognise; every other
 * message counts as handled.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import androidx.media3.transformer.ExportException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

// Handler callback; kind selects how messages are handled.
public final class MessageHandler2 implements Handler.Callback {
    public final byte kind;
    public final Object payload;

    public MessageHandler2(byte kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (kind) {
            case 0:
                PendingUpdateHost host = (PendingUpdateHost) payload;
                if (message.what == 1) {
                    // The scheduled flag is cleared before the update is taken; a null update is
                    // simply skipped.
                    host.updateScheduled = false;
                    UpdateRecord update = host.takeUpdate();
                    if (update != null) {
                        host.dispatchUpdate(update);
                    }
                }
                return true;
            case 1:
                EventListeners listeners = (EventListeners) payload;
                // The callback is cast and null-checked once, so a missing callback fails before
                // any listener is touched.
                IterationCallback callback = (IterationCallback) listeners.iterationFinishedEvent;
                callback.getClass();
                Iterator it = ((CopyOnWriteArraySet) listeners.holders).iterator();
                while (it.hasNext()) {
                    ListenerEntry entry = (ListenerEntry) it.next();
                    // Only live entries with a pending event are flushed. Their flags are built,
                    // the builder is replaced and the pending flag is cleared before the callback
                    // runs, so the entry is already reset if the callback throws.
                    if (!entry.released && entry.needsIterationFinishedEvent) {
                        EventFlags flags = entry.flagsBuilder.build();
                        entry.flagsBuilder = new FlagCollector((byte) 5);
                        entry.needsIterationFinishedEvent = false;
                        callback.invoke(entry.listener, flags);
                    }
                    // Stop early when another flush is already queued.
                    if (((MessageQueueHandle) listeners.handler).handler.hasMessages(1)) {
                        // Entries not yet reached keep their pending flag for a later pass.
                        return true;
                    }
                }
                return true;
            case 2:
                ScheduledRunner runner = (ScheduledRunner) payload;
                if (message.what == 1) {
                    runner.execute();
                }
                return true;
            case 3:
                UpdateScheduler scheduler = (UpdateScheduler) payload;
                if (message.what == 1) {
                    StateOwner owner = scheduler.owner;
                    owner.updateState(false, owner.currentState);
                }
                return true;
            case 4:
                EventRouter router = (EventRouter) payload;
                // Each what value from 1 to 4 runs its own stored action; any other value returns
                // false as unhandled.
                switch (message.what) {
                    case 1:
                        ((MessageOneAction) router.messageOneAction).run();
                        return true;
                    case 2:
                        ((MessageTwoAction) router.messageTwoAction).run();
                        return true;
                    case 3:
                        ((MessageThreeAction) router.messageThreeAction).run();
                        return true;
                    case 4:
                        ((MessageFourAction) router.messageFourAction).run();
                        return true;
                    default:
                        return false;
                }
            default:
                ExportPipeline pipeline = (ExportPipeline) payload;
                // After release only what 4 is still processed; other messages are dropped but
                // still reported as handled.
                if (!pipeline.released || message.what == 4) {
                    try {
                        switch (message.what) {
                            case 1:
                                ArrayList loaders = pipeline.inputLoaders;
                                for (int i = 0; i < loaders.size(); i++) {
                                    ((InputLoader) loaders.get(i)).start();
                                }
                                break;
                            case 2:
                                TrackInfo trackInfo = (TrackInfo) message.obj;
                                pipeline.pendingTracks.add(trackInfo);
                                // drainScheduled stops a burst of tracks from queueing more than
                                // one drain message 3.
                                if (!pipeline.drainScheduled) {
                                    pipeline.messageHandle.sendEmptyMessage(3);
                                    pipeline.drainScheduled = true;
                                }
                                break;
                            case 3:
                                pipeline.drain();
                                break;
                            case 4:
                                pipeline.endWithError(message.arg1, (ExportException) message.obj);
                                break;
                            default:
                                return false;
                        }
                    } catch (ExportException e) {
                        pipeline.endWithError(2, e);
                    } catch (RuntimeException e2) {
                        pipeline.endWithError(2, ExportException.d(e2));
                    }
                }
                return true;
        }
    }
}
