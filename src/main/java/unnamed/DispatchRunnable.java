/*
 * Runs one of many small deferred actions, chosen by the kind byte, against a single target object
 * that run casts to the type that kind expects; a mismatched pair fails with ClassCastException.
 * Several kinds build an HTTP request from the target's application and pass it to the target's
 * executeRequest. Other kinds do one of the following: release media surfaces or threads, save a
 * queue to SharedPreferences, advance a frame export to its next item, or pass pending values to a
 * dispatcher. Kind 27 goes through abortExport, and any kind not listed posts a new Mapper task to
 * the target's dispatcher.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.media3.transformer.ExportException;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalnolix.geonosis.djinni_interfaces.IHttpRequest;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.revenuecat.purchases.simulatedstore.SimulatedStoreBillingWrapper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchRunnable implements Runnable {
    public final byte kind;
    public final Object target;

    /**
     * Only the pair is stored here. The cast happens when run executes, so kind and target must be
     * chosen together.
     */
    public DispatchRunnable(byte kindByte, Object targetObj) {
        this.kind = kindByte;
        this.target = targetObj;
    }

    // Fails the export when the muxer has not written a sample within the allowed delay.
    private final void abortExport() {
        ExportSession session = (ExportSession) ((Mapper) this.target).target;
        long delayMs = session.maxDelayMs;
        LinkedHashMap events = TraceRegistry.events;
        synchronized (TraceRegistry.class) {}
        Locale locale = Locale.US;
        String message = MessageFormatter.surround(delayMs, "Abort: no output sample written in the last ",
                " milliseconds. DebugTrace: \"Tracing disabled\"");
        IllegalStateException cause = new IllegalStateException(message);
        ExportException exception = new ExportException("Muxer error", cause, 7002, 0);
        ExportPipeline pipeline = session.pipeline;
        // When the session has a pipeline, the error goes to its error handler and the listener is
        // not called. Only without a pipeline is the listener told directly, with a newly built
        // result.
        if (pipeline != null) {
            ErrorHandler errorHandler = pipeline.errorHandler;
            // getClass throws NullPointerException for a null handler before handle could run.
            errorHandler.getClass();
            errorHandler.handle(exception);
            return;
        }
        session.listener.onError(new ResultBuilder().build(), exception);
    }

    @Override
    public final void run() {
        Activity activity;
        byte k = this.kind;
        Object t = this.target;
        // These locals carry values out of the synchronized blocks in kinds 21 and 22, so the
        // dispatcher calls happen after the locks are released.
        boolean shouldReport = false;
        String reportKey = null;
        Map reportMap = null;
        switch (k) {
            case 0: { 
                ViewModelBridge bridge = (ViewModelBridge) t;
                // getClass rejects a null request with NullPointerException before executeRequest.
                // Kinds 2, 23 and 24 use the same pattern with other requests.
                IHttpRequest req = bridge.application.getUserPreferredDurationsRequest();
                req.getClass();
                bridge.executeRequest(req);
                break;
            }
            case 1: { 
                LifecycleState self = (LifecycleState) t;
                ua5 reg = self.registry;
                // reg.f gets ON_PAUSE only when resumedCount is 0. It gets ON_STOP only when
                // startedCount is 0 and pauseSent is set, so ON_PAUSE is passed first within one
                // run. For example, resumedCount 0 with startedCount 1 passes only ON_PAUSE.
                if (self.resumedCount == 0) {
                    self.pauseSent = true;
                    reg.f(LifecycleEvent.ON_PAUSE);
                }
                if (self.startedCount == 0 && self.pauseSent) {
                    reg.f(LifecycleEvent.ON_STOP);
                    self.stopSent = true;
                }
                break;
            }
            case 2: { 
                ProgressRequestHandler handler = (ProgressRequestHandler) t;
                IHttpRequest req = handler.application.getProgressRequest();
                req.getClass();
                handler.executeRequest(req);
                break;
            }
            case 3: { 
                ((ExportRunner) t).execute();
                break;
            }
            case 4: { 
                SessionCleaner.clean((SessionCleaner) t);
                break;
            }
            case 5: { 
                ResourceCleaner.clean((ResourceCleaner) t);
                break;
            }
            case 6: { 
                FrameExporter exporter = (FrameExporter) t;
                // A 16 by 16 ARGB bitmap filled with -16777216, opaque black in ARGB, is submitted
                // as a frame.
                Bitmap bmp = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
                bmp.eraseColor(-16777216 );
                exporter.submitFrame(bmp);
                break;
            }
            case 7: { 
                ((EffectRenderer) t).b();
                break;
            }
            case 8: { 
                FrameExportTask task = (FrameExportTask) t;
                try {
                    int idx = 0;
                    // Skipped entirely once the exporter is released, so a late run does not start
                    // a new worker.
                    if (!task.exporter.released) {
                        task.exporter.endCurrentItem();
                        // totalOffset adds up each finished item's duration, e.g. two items of
                        // 2,000,000 us give 4,000,000.
                        task.totalOffset += task.exporter.itemDurationUs;
                        task.exporter.worker.release();
                        task.exporter.busy = false;
                        int curr = task.exporter.frameIndex;
                        int next = curr + 1;
                        task.exporter.frameIndex = next;
                        CaptionTrackList list = task.exporter.items;
                        // Reaching the item count wraps frameIndex to 0 and increments loopCount,
                        // so the items repeat. With 3 items, index 2 advances to 3, wraps to 0,
                        // and item 0 is loaded next.
                        if (next == list.count) {
                            task.exporter.frameIndex = 0;
                            task.exporter.loopCount++;
                        } else {
                            idx = next;
                        }
                        SequenceItem nextFrame = (SequenceItem) list.get(idx);
                        ExporterFactory factory = task.exporter.loaderFactory;
                        // The new worker is created on the current thread's Looper. getClass
                        // throws NullPointerException if this thread has no Looper.
                        Looper myLooper = Looper.myLooper();
                        myLooper.getClass();
                        task.exporter.worker = factory.create(nextFrame, myLooper, task.exporter, task.exporter.loaderConfig);
                        task.exporter.worker.start();
                    }
                } catch (RuntimeException e) {
                    // Any RuntimeException while advancing is reported through onError as an
                    // ExportException with code 1000 rather than escaping run.
                    task.exporter.onError(ExportException.a(e, 1000));
                }
                break;
            }
            case 9: { 
                ((Releasable) t).release();
                break;
            }
            case 10: { 
                PreferencesQueue holder = (PreferencesQueue) t;
                // Holding the deque's lock while iterating keeps other code that locks it from
                // changing it mid-loop. The stored value has a trailing comma, e.g. items a and b
                // give "a,b,", and an empty deque stores an empty string.
                synchronized ((ArrayDeque) holder.second) {
                    SharedPreferences prefs = (SharedPreferences) holder.first;
                    SharedPreferences.Editor editor = prefs.edit();
                    StringBuilder csv = new StringBuilder();
                    for (String item : (ArrayDeque<String>) holder.second) {
                        csv.append(item).append(",");
                    }
                    // apply saves the edit asynchronously, so run does not wait for the disk
                    // write.
                    editor.putString("topic_operation_queue", csv.toString()).apply();
                }
                break;
            }
            case 11: { 
                SideSheetCallback cb = (SideSheetCallback) t;
                cb.scheduled = false;
                
                SideSheetBehavior beh = (SideSheetBehavior) cb.behavior; 
                DragHelper dh = beh.i;
                // If the drag helper is still settling, settleTo is called again with the same
                // target. Otherwise w receives the target state only when beh.h is 2.
                if (dh != null && dh.continueSettling()) {
                    cb.settleTo(cb.targetState);
                } else if (beh.h == 2) {
                    beh.w(cb.targetState);
                }
                break;
            }
            case 12: { 
                SimulatedStoreBillingWrapper.b((SimulatedStoreBillingWrapper) t);
                break;
            }
            case 13: { 
                PendingTask pt = (PendingTask) t;
                ((d29) pt.source).d.d(pt.value);
                break;
            }
            case 14: { 
                VideoSurfaceController controller = (VideoSurfaceController) t;
                int instanceCount = VideoSurfaceController.instanceCount;
                Surface surface = controller.surface;
                // Listeners are detached only when a surface exists, and before the texture and
                // surface are released. The loop iterates a snapshot of the copy-on-write list.
                if (surface != null) {
                    for (ConnectionHolder cb : (CopyOnWriteArrayList<ConnectionHolder>) controller.listeners) {
                        cb.owner.setSurface(null);
                    }
                }
                SurfaceTexture st = controller.texture;
                if (st != null) {
                    st.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Both fields are nulled, so a repeated run finds nothing left to release.
                controller.texture = null;
                controller.surface = null;
                break;
            }
            case 15: { 
                SwipeRefreshLayout layout = (SwipeRefreshLayout) t;
                int[] attrs = SwipeRefreshLayout.m0;
                layout.l();
                break;
            }
            case 16: { 
                View view = ((ViewWrapper) t).view;
                ViewParent parent = view.getParent();
                // Only a view whose parent is a ViewGroup is removed. A detached view is left as
                // is.
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                }
                break;
            }
            case 17: { 
                ((HttpRequestExecutor) t).release();
                break;
            }
            case 18: { 
                TextInputLayout layout = (TextInputLayout) t;
                int counterConstant = TextInputLayout.b1;
                layout.e.requestLayout();
                break;
            }
            case 19: { 
                ((HandlerThread) t).quitSafely();
                break;
            }
            case 20: { 
                CallbackHolder holder3 = (CallbackHolder) t;
                // pending is cleared and done is set before action runs, so the action already
                // sees the finished state.
                holder3.pending = null;
                holder3.done = true;
                holder3.action.invoke();
                break;
            }
            case 21: { 
                tm3 provider = (tm3) t;
                // The mark is checked and cleared under the reference's own lock, so a marked key
                // is taken by only one run that holds that lock. The dispatcher call happens
                // later, outside the lock.
                synchronized ((AtomicMarkableReference) provider.marked) {
                    if (((AtomicMarkableReference) provider.marked).isMarked()) {
                        reportKey = (String) ((AtomicMarkableReference) provider.marked).getReference();
                        ((AtomicMarkableReference) provider.marked).set(reportKey, false);
                        shouldReport = true;
                    }
                }
                if (shouldReport) {
                    ((o96) provider.dispatcher).j(provider.name, reportKey);
                }
                break;
            }
            case 22: { 
                g50 composition = (g50) t;
                ((AtomicReference) composition.resetRef).set(null);
                synchronized (composition) {
                    if (((AtomicMarkableReference) composition.pendingMap).isMarked()) {
                        ParameterMap currentMap = (ParameterMap) ((AtomicMarkableReference) composition.pendingMap).getReference();
                        // The entries are copied under the map's own lock and wrapped as
                        // unmodifiable, so the dispatcher gets a fixed snapshot. The mark is then
                        // cleared while the same map reference is kept.
                        synchronized (currentMap) {
                            reportMap = Collections.unmodifiableMap(new HashMap(currentMap.entries));
                        }
                        ((AtomicMarkableReference) composition.pendingMap).set((ParameterMap) ((AtomicMarkableReference) composition.pendingMap).getReference(), false);
                    }
                }
                if (reportMap != null) {
                    tm3 providerRef = (tm3) composition.provider;
                    ((o96) providerRef.dispatcher).h(reportMap, providerRef.name, composition.flag);
                }
                break;
            }
            case 23: { 
                UserShowController usc = (UserShowController) t;
                IHttpRequest req = usc.application.getUserPreferencesRequest();
                req.getClass();
                usc.executeRequest(req);
                break;
            }
            case 24: { 
                UserController usc2 = (UserController) t;
                IHttpRequest req2 = usc2.application.getShowUserRequest();
                req2.getClass();
                usc2.executeRequest(req2);
                break;
            }
            case 25: { 
                ((Flusher) t).flush();
                break;
            }
            case 26: { 
                ViewTracker tracker = (ViewTracker) t;
                // Runs only while the crash reporter has not recorded ViewTracker. Exceptions are
                // dropped, while any other Throwable is reported under that class.
                if (!CrashReporter.reportedObjects.contains(ViewTracker.class)) {
                    try {
                        View root = ViewFinder.findRootView((Activity) tracker.activityRef.get());
                        activity = (Activity) tracker.activityRef.get();
                        if (root != null && activity != null) {
                            ArrayList<View> views = (ArrayList<View>) ViewUtils.collectViews(root);
                            for (View v : views) {
                                if (AppUtilities.isSensitiveInput(v)) continue;
                                String desc = ViewUtils.describe(v);
                                // Views that are sensitive inputs are skipped, as are views whose
                                // description is empty or longer than 300 characters; e.g. a
                                // 301-character description is not logged.
                                if (desc.length() <= 0 || desc.length() > 300) continue;
                                HashSet events = ScreenEvents.events;
                                String screen = activity.getLocalClassName();
                                screen.getClass();
                                ViewEventLogger.log(v, root, screen);
                            }
                        }
                    } catch (Exception exception) {
                    } catch (Throwable throwable) {
                        CrashReporter.reportCrash(ViewTracker.class, throwable);
                    }
                }
                break;
            }
            case 27: { 
                abortExport();
                break;
            }
            case 28: { 
                ServiceIntentHandler handler2 = (ServiceIntentHandler) t;
                // The warning names the intent's action, then completion.d is called with null.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + handler2.intent.getAction() + " finishing.");
                handler2.completion.d(null);
                break;
            }
            default: { 
                // Any kind not listed above, including 29 and negative bytes, posts a Mapper of
                // kind 10 wrapping the provider to its dispatcher.
                TokenProvider provider2 = (TokenProvider) t;
                ((EventDispatcher) provider2.dispatcher).post(new Mapper((byte) 10, provider2));
                break;
            }
        }
    }
}
