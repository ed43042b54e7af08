/*
 * Carries one requested switch of a d64 host to a new n26 target until apply either completes it
 * or cancels it. The constructor snapshots the host's current target as previous, copies the
 * pending items and posts a delayed si3 task on the host's handler. apply acts only once, because
 * the applied and cancelled flags stop repeat calls. Only the switch stored in host.f is
 * completed, and any other is cancelled.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public final class PendingSwitch {
    /**
     * Held weakly so that a pending switch does not keep the host alive; every use re-reads the
     * reference and checks it for null.
     */
    public final WeakReference ownerRef;
    public final n26 target;
    public final e26 listener;
    public final int requestId;
    public final boolean animated;
    public final n26 previous;
    public final n26 fallback;
    public final ArrayList pendingItems;
    public boolean applied = false;
    public boolean cancelled = false;

    public PendingSwitch(d64 playerHost, n26 target, e26 listener, int requestId,
            boolean hideSwitchesOnFirstFrame, n26 fallback, ArrayList pendingItems) {
        this.ownerRef = new WeakReference(playerHost);
        this.target = target;
        this.listener = listener;
        this.requestId = requestId;
        this.animated = hideSwitchesOnFirstFrame;
        this.previous = playerHost.d;
        this.fallback = fallback;
        // Because of the copy, later changes to the caller's list do not reach this switch; null
        // stays null.
        pendingItems = pendingItems == null ? null : new ArrayList(pendingItems);
        this.pendingItems = pendingItems;
        // Callback posted to run 15 seconds later
        si3 timeoutTask = new si3((byte) 19, this);
        playerHost.a.postDelayed(timeoutTask, (long) 15000);
    }

    // Completes the switch while it is still the host's pending one: releases the previous
    // controllers and announces the new selection; otherwise cancels the switch
    public final void apply() {
        o26.b();
        if (!applied && !cancelled) {
            d64 playerHost = (d64) ownerRef.get();
            e26 listener = this.listener;
            if (playerHost != null && playerHost.f == this) {
                applied = true;
                // Clearing host.f and setting applied first makes any later apply a no-op.
                playerHost.f = null;
                d64 host = (d64) ownerRef.get();
                n26 previous = this.previous;
                int requestId = this.requestId;
                if (host != null) {
                    HashMap controllers = host.b;
                    // The old listener and controllers are released only if the host still shows
                    // previous as its target. If the target changed after construction, they are
                    // left alone.
                    if (host.d == previous) {
                        // Message 263 carries previous with requestId in arg1, and each released
                        // listener gets h(requestId) before d().
                        Message message = host.a.obtainMessage(263, previous);
                        message.arg1 = requestId;
                        message.sendToTarget();
                        e26 current = host.e;
                        if (current != null) {
                            current.h(requestId);
                            host.e.d();
                        }
                        if (!controllers.isEmpty()) {
                            for (e26 controller : (Collection<e26>) controllers.values()) {
                                controller.h(requestId);
                                controller.d();
                            }
                            controllers.clear();
                        }
                        host.e = null;
                    }
                }
                d64 nextHost = (d64) ownerRef.get();
                if (nextHost != null) {
                    n26 target = this.target;
                    nextHost.d = target;
                    nextHost.e = listener;
                    Handler handler = nextHost.a;
                    boolean animated = this.animated;
                    n26 fallback = this.fallback;
                    // Without a fallback, message 262 carries previous as the old target; with
                    // one, message 264 carries the fallback instead.
                    if (fallback == null) {
                        Message message = handler.obtainMessage(262, new c64(previous, target, animated));
                        message.arg1 = requestId;
                        message.sendToTarget();
                    } else {
                        Message message = handler.obtainMessage(264, new c64(fallback, target, animated));
                        message.arg1 = requestId;
                        message.sendToTarget();
                    }
                    nextHost.b.clear();
                    nextHost.j();
                    nextHost.n();
                    ArrayList pendingItems = this.pendingItems;
                    // Pending items go to the controller returned by the new target's a(), and are
                    // dropped if that is null.
                    if (pendingItems != null) {
                        k26 controller = nextHost.d.a();
                        if (controller != null) {
                            controller.p(pendingItems);
                            return;
                        }
                    }
                }
            } else if (!applied && !cancelled) {
                // A switch that is no longer the host's pending one, or whose host is gone,
                // notifies its own listener with h(0) and then d().
                cancelled = true;
                if (listener != null) {
                    listener.h(0);
                    listener.d();
                }
            }
        }
    }
}
