/*
 * release tears down the object in payload in the way its kind demands. Dialogs are dismissed and
 * their compositions disposed, and a popup leaves its window and has its navigation dispatcher
 * tree dismantled. Other kinds cancel or deactivate pending jobs, tokens and continuations, clear
 * references, or close an executor. Exactly one branch runs per call, and the executor branch can
 * block the caller until the executor terminates.
 */
package unnamed;

import android.view.ActionMode;

import androidx.lifecycle.runtime.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

// Dispose callback; kind selects which resource held in payload is released.
public final class ResourceReleaser implements StateCollector {
    public final byte kind;
    public final Object payload;

    public ResourceReleaser(byte kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void release() {
        switch (kind) {
            case 0:
                ComposeDialog dialog = (ComposeDialog) payload;
                // The dialog is dismissed before its content composition is disposed.
                dialog.dismiss();
                dialog.contentView.disposeComposition();
                break;
            case 1:
                PopupView popupView = (PopupView) payload;
                // The content is disposed and the lifecycle and navigation owner tags are cleared,
                // then the view is removed from its window at once with removeViewImmediate.
                popupView.disposeContent();
                popupView.setTag(R.id.view_tree_lifecycle_owner, null);
                popupView.setTag(androidx.navigationevent.R.id.view_tree_navigation_event_dispatcher_owner, null);
                popupView.windowManager.removeViewImmediate(popupView);
                NavigationDispatcher rootDispatcher = popupView.getNavigationEventDispatcher();
                // The root is unregistered and marked disposed, then seeds the queue that walks
                // the tree.
                rootDispatcher.unregister();
                rootDispatcher.disposed = true;
                ObjectDeque pending = new ObjectDeque();
                pending.addLast(rootDispatcher);
                // Breadth-first disposal of the dispatcher tree.
                while (!pending.isEmpty()) {
                    NavigationDispatcher dispatcher = (NavigationDispatcher) pending.removeFirst();
                    dispatcher.disposed = true;
                    LinkedObjectSet inputs = dispatcher.inputs;
                    LinkedObjectSet handlers = dispatcher.handlers;
                    LinkedObjectSet children = dispatcher.children;
                    Object[] childElements = children.elements;
                    long[] childLinks = children.links;
                    // Sets are linked chains: head is the first index, each links entry holds the
                    // next index in bits 31 to 61 (shift right 31, mask 0x7fffffff), and
                    // Integer.MAX_VALUE ends the chain. If a link's upper bits hold 5, the walk
                    // moves to element 5.
                    int i = children.head;
                    while (i != Integer.MAX_VALUE) {
                        pending.addLast((NavigationDispatcher) childElements[i]);
                        i = (int) ((childLinks[i] >> 31) & 0x7fffffffL);
                    }
                    LinkedObjectSet handlerSnapshot = AnimationParams.snapshot(handlers);
                    Object[] handlerElements = handlerSnapshot.elements;
                    long[] handlerLinks = handlerSnapshot.links;
                    int i2 = handlerSnapshot.head;
                    while (i2 != Integer.MAX_VALUE) {
                        BackPressHandler handler = (BackPressHandler) handlerElements[i2];
                        // Every handler is removed from all three lists of the root dispatcher's
                        // registry, not its own dispatcher's, then has its dispatcher cleared and
                        // onRemoved called.
                        HandlerRegistry registry = rootDispatcher.registry;
                        registry.getClass();
                        handler.getClass();
                        registry.overlayHandlers.remove(handler);
                        registry.primaryHandlers.remove(handler);
                        registry.fallbackHandlers.remove(handler);
                        handler.dispatcher = null;
                        handler.onRemoved();
                        i2 = (int) ((handlerLinks[i2] >> 31) & 0x7fffffffL);
                    }
                    // Each live set is cleared only after the walk over its snapshot has finished.
                    handlers.clear();
                    LinkedObjectSet inputSnapshot = AnimationParams.snapshot(inputs);
                    Object[] inputElements = inputSnapshot.elements;
                    long[] inputLinks = inputSnapshot.links;
                    int i3 = inputSnapshot.head;
                    while (i3 != Integer.MAX_VALUE) {
                        ((EventInput) inputElements[i3]).detach();
                        i3 = (int) ((inputLinks[i3] >> 31) & 0x7fffffffL);
                    }
                    inputs.clear();
                    children.clear();
                }
                break;
            case 2:
                TextActionModeHelper textActionModeHelper = (TextActionModeHelper) payload;
                // Any pending debounced task is cancelled and the debouncer reset before the
                // action mode is finished; actionMode is nulled in every case.
                StateHolder stateHolder = textActionModeHelper.menuDebouncer;
                ScheduledTask scheduledTask = (ScheduledTask) stateHolder.pendingTask;
                if (scheduledTask != null) {
                    scheduledTask.cancel();
                }
                stateHolder.reset();
                ActionMode actionMode = textActionModeHelper.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                textActionModeHelper.actionMode = null;
                break;
            case 3:
                // The resource is read once, and a null value means there is nothing to close.
                ManagedResource resource = (ManagedResource) ((ResourceHolder) payload).resource.getValue();
                if (resource != null) {
                    resource.close();
                    break;
                }
                break;
            case 4:
                ExerciseSessionHolder exerciseSessionHolder = (ExerciseSessionHolder) payload;
                StateNode node = exerciseSessionHolder.sessionState.node;
                if (node != null) {
                    // The job is cancelled with no cause and then cleared, so a second release
                    // finds nothing to cancel; the listener is dropped either way.
                    Cancellable cancellable = node.job;
                    if (cancellable != null) {
                        cancellable.cancel(null);
                        node.job = null;
                    }
                }
                exerciseSessionHolder.listener = null;
                break;
            case 5:
                PendingContinuation continuation = ((DataFeed) payload).continuation;
                // A waiting continuation is resumed with null; the field itself is left in place.
                if (continuation != null) {
                    continuation.resume(null);
                    break;
                }
                break;
            case 6:
                ((ViewportOwner) payload).dispose();
                break;
            case 7:
                ((ReferenceHolder) payload).target = null;
                break;
            case 8:
                PrefetchScheduler prefetchScheduler = (PrefetchScheduler) payload;
                ActiveToken token = prefetchScheduler.token;
                // The token is deactivated before the scheduler drops it, so anything else holding
                // the same token sees it inactive.
                if (token != null) {
                    token.active = false;
                }
                prefetchScheduler.token = null;
                break;
            case 9:
                UpdateLoop updateLoop = (UpdateLoop) payload;
                // stopped and pending are set before sync runs, so sync sees the stopped state.
                updateLoop.stopped = true;
                updateLoop.pending = 0;
                updateLoop.sync();
                break;
            case 10:
                androidx.compose.material3.a materialDialog = (androidx.compose.material3.a) payload;
                materialDialog.dismiss();
                materialDialog.i.e();
                break;
            case 11:
                ((ObserverHandle) payload).unsubscribe();
                break;
            case 12:
                CloseableExecutor closeableExecutor = (CloseableExecutor) payload;
                // Closing goes through AutoCloseable when possible. Otherwise an ExecutorService
                // other than the common ForkJoinPool is shut down and awaited, and any other type
                // goes to ErrorUtils.fail.
                if (closeableExecutor instanceof AutoCloseable) {
                    closeableExecutor.close();
                    break;
                } else if ((Object) closeableExecutor instanceof ExecutorService) {
                    ExecutorService executorService = (ExecutorService) (Object) closeableExecutor;
                    if (executorService != ForkJoinPool.commonPool()) {
                        boolean terminated = executorService.isTerminated();
                        if (terminated) {
                            break;
                        } else {
                            executorService.shutdown();
                            boolean interrupted = false;
                            while (!terminated) {
                                try {
                                    // Waiting repeats in one-day rounds until termination. The
                                    // first interrupt forces shutdownNow, later interrupts are
                                    // absorbed, and the interrupt status is restored once the wait
                                    // ends.
                                    terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException e) {
                                    if (!interrupted) {
                                        executorService.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                                break;
                            }
                        }
                    }
                } else {
                    ErrorUtils.fail();
                    break;
                }
                break;
            case 13:
                ((AnimatedValue) ((AnimationTarget) payload)).setTarget(null);
                break;
            case 14:
                ValueSource valueSource = (ValueSource) payload;
                // Updates are stopped before the owner refreshes; the final branch does the same
                // for an ActionHolder.
                valueSource.stopUpdates();
                valueSource.owner.refresh();
                break;
            default:
                ValueSource actionHolder = (ActionHolder) payload;
                actionHolder.stopUpdates();
                actionHolder.owner.refresh();
                break;
        }
    }
}
