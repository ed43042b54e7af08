/*
 * Routes back navigation by wrapping callbacks into navigation handlers and adding them to a
 * dispatcher that is built lazily on first use. A platform OnBackInvokedDispatcher can be attached
 * as two separate inputs. Callbacks tied to a lifecycle are added inactive, linked to their
 * owner's lifecycle through a binding, and that binding is unregistered when the callback is
 * closed.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackPressHandler {
    public final Runnable onBackPressedCallback;
    public final LazyValue dispatcherHolder;

    public BackPressHandler(Runnable runnable) {
        this.onBackPressedCallback = runnable;
        MultiTypeFactory factory = new MultiTypeFactory((byte) 11, (Object) this);
        // Wrapping the factory in a LazyValue means constructing this handler creates no
        // dispatcher; the first getDispatcher call builds it and later calls reuse it.
        this.dispatcherHolder = new LazyValue(factory);
    }

    public final void addDefaultCallback(NavigationCallback callback) {
        callback.getClass();
        NavigationHandler handler = callback.createNavigationEventHandler$activity(new NavigationInput(null, callback));
        DispatcherExtensions.addHandler(getDispatcher().eventDispatcher, handler);
    }

    public final void addLifecycleCallback(LifecycleSource owner, NavigationCallback callback) {
        callback.getClass();
        AbstractDispatcher lifecycle = owner.getLifecycle();
        // An owner that is already DESTROYED gets no handler at all, so a callback added this late
        // is dropped without error.
        if (((LifecycleTracker) lifecycle).currentState == LifecycleState.DESTROYED) {
            return;
        }
        NavigationInput input = new NavigationInput(owner, callback);
        NavigationHandler handler = callback.createNavigationEventHandler$activity(input);
        // The handler starts inactive; whether it becomes active is left to the lifecycle binding
        // registered below.
        handler.setActive(false);
        DispatcherExtensions.addHandler(getDispatcher().eventDispatcher, handler);
        LifecycleBinding binding = new LifecycleBinding(handler, this, lifecycle);
        lifecycle.register(binding);
        // Closing the callback removes the binding from the lifecycle, so the lifecycle stops
        // holding it.
        callback.addCloseable$activity(() -> lifecycle.unregister(binding));
    }

    public final NavigationDispatcher getDispatcher() {
        return (NavigationDispatcher) this.dispatcherHolder.getValue();
    }

    public final void registerWithSystem(OnBackInvokedDispatcher onBackInvokedDispatcher) {
        // Both inputs wrap the same platform dispatcher; they differ in the value given to each
        // input (0 and 1000000) and in the second argument to addInput (1 and 0).
        getDispatcher().eventDispatcher.addInput(new OnBackInvokedInput(onBackInvokedDispatcher, 0), 1);
        getDispatcher().eventDispatcher.addInput(new OnBackInvokedPriorityInput(onBackInvokedDispatcher, 1000000), 0);
    }
}
