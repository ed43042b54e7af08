/*
 * Wraps a Window.Callback and forwards every call to it, stepping in only for key, touch, focus
 * and content-change events. Key and touch dispatch turn the wrapped callback's boolean into
 * Handled or Unhandled and back again. onContentChanged runs and unregisters pending WindowConfig
 * entries before forwarding. delegate and callback both hold the constructor argument, so methods
 * using either one reach the same object. Shared static state holds a lazily made value, a
 * WeakHashMap of wrappers and a lock object.
 */
package unnamed;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class WindowCallbackWrapper implements Window.Callback {
    /**
     * Created with LazyThreadSafetyMode.NONE, which takes no lock during initialization, so the
     * first read must not race across threads.
     */
    public static final Lazy lazyValue;
    /**
     * WeakHashMap holds its keys weakly, so an entry disappears once its key is no longer strongly
     * reachable. The map is not synchronized itself; lock is a shared monitor object kept beside
     * it.
     */
    public static final WeakHashMap wrappers;
    public static final Object lock;
    public final Window.Callback callback;
    /**
     * Holds the key, touch, focus and content-change listener lists that the overrides below read.
     */
    public final TokenProvider listeners;
    public final Window.Callback delegate;

    public WindowCallbackWrapper(Window.Callback callback2) {
        this.delegate = callback2;
        this.callback = callback2;
        this.listeners = new TokenProvider((byte) 13);
    }

    @Override
    public final boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
        // Generic motion, shortcut, trackball and accessibility events go straight to delegate
        // with no listener step.
        return this.delegate.dispatchGenericMotionEvent(motionEvent);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        Object handled;
        Window.Callback callback2 = this.callback;
        // A null event skips the Handled wrapping and is passed straight to the wrapped callback.
        if (keyEvent != null) {
            TokenProvider watcher = this.listeners;
            Iterator it = ((CopyOnWriteArrayList) watcher.keyListeners).iterator();
            if (it.hasNext()) {
                throw ExceptionFactory.unexpectedElement(it);
            }
            // true from the wrapped callback means the event was consumed. It becomes Handled and
            // comes back out as true; anything else comes out as false.
            if (callback2.dispatchKeyEvent(keyEvent)) {
                handled = Handled.INSTANCE;
            } else {
                handled = Unhandled.INSTANCE;
            }
            if (handled instanceof Handled) {
                return true;
            }
            return false;
        }
        return callback2.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        return this.delegate.dispatchKeyShortcutEvent(keyEvent);
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        return this.delegate.dispatchPopulateAccessibilityEvent(accessibilityEvent);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        Object handled;
        Window.Callback callback2 = this.callback;
        // Same flow as dispatchKeyEvent, applied to touch events.
        if (motionEvent != null) {
            TokenProvider watcher = this.listeners;
            Iterator it = ((CopyOnWriteArrayList) watcher.touchListeners).iterator();
            if (it.hasNext()) {
                throw ExceptionFactory.unexpectedElement(it);
            }
            if (callback2.dispatchTouchEvent(motionEvent)) {
                handled = Handled.INSTANCE;
            } else {
                handled = Unhandled.INSTANCE;
            }
            if (handled instanceof Handled) {
                return true;
            }
            return false;
        }
        return callback2.dispatchTouchEvent(motionEvent);
    }

    @Override
    public final boolean dispatchTrackballEvent(MotionEvent motionEvent) {
        return this.delegate.dispatchTrackballEvent(motionEvent);
    }

    @Override
    public final void onActionModeFinished(ActionMode actionMode) {
        this.delegate.onActionModeFinished(actionMode);
    }

    @Override
    public final void onActionModeStarted(ActionMode actionMode) {
        this.delegate.onActionModeStarted(actionMode);
    }

    /**
     * Window attach and detach are forwarded without any local bookkeeping.
     */
    @Override
    public final void onAttachedToWindow() {
        this.delegate.onAttachedToWindow();
    }

    @Override
    public final void onContentChanged() {
        TokenProvider bridge = this.listeners;
        // each pending config runs once, then unregisters itself
        for (WindowConfig windowConfig : (CopyOnWriteArrayList<WindowConfig>) bridge.contentChangeListeners) {
            WindowInsetsListener windowInsetsListener = windowConfig.insets;
            ((CopyOnWriteArrayList) windowInsetsListener.contentChangeListeners).remove(windowConfig);
            // peekDecorView returns the decor view only if it has already been created and
            // otherwise returns null, so config may receive null.
            windowConfig.config.invoke(windowConfig.window.peekDecorView());
        }
        // Pending configs run before the wrapped callback sees the content change.
        this.callback.onContentChanged();
    }

    /**
     * Panel and menu callbacks return the wrapped callback's answer unchanged, so only that
     * callback decides whether panels show.
     */
    @Override
    public final boolean onCreatePanelMenu(int i2, Menu menu) {
        return this.delegate.onCreatePanelMenu(i2, menu);
    }

    @Override
    public final View onCreatePanelView(int i2) {
        return this.delegate.onCreatePanelView(i2);
    }

    @Override
    public final void onDetachedFromWindow() {
        this.delegate.onDetachedFromWindow();
    }

    @Override
    public final boolean onMenuItemSelected(int i2, MenuItem menuItem) {
        return this.delegate.onMenuItemSelected(i2, menuItem);
    }

    @Override
    public final boolean onMenuOpened(int i2, Menu menu) {
        return this.delegate.onMenuOpened(i2, menu);
    }

    @Override
    public final void onPanelClosed(int i2, Menu menu) {
        this.delegate.onPanelClosed(i2, menu);
    }

    @Override
    public final void onPointerCaptureChanged(boolean z) {
        this.delegate.onPointerCaptureChanged(z);
    }

    @Override
    public final boolean onPreparePanel(int i2, View view, Menu menu) {
        return this.delegate.onPreparePanel(i2, view, menu);
    }

    @Override
    public final void onProvideKeyboardShortcuts(List list, Menu menu, int i2) {
        this.delegate.onProvideKeyboardShortcuts(list, menu, i2);
    }

    @Override
    public final boolean onSearchRequested() {
        return this.delegate.onSearchRequested();
    }

    /**
     * Attribute changes are forwarded as is.
     */
    @Override
    public final void onWindowAttributesChanged(WindowManager.LayoutParams layoutParams) {
        this.delegate.onWindowAttributesChanged(layoutParams);
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        TokenProvider watcher = this.listeners;
        Iterator it = ((CopyOnWriteArrayList) watcher.focusListeners).iterator();
        if (it.hasNext()) {
            throw ExceptionFactory.unexpectedElement(it);
        }
        this.callback.onWindowFocusChanged(z);
    }

    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback2) {
        // Forwarded unchanged; a null ActionMode from the wrapped callback passes through as is.
        return this.delegate.onWindowStartingActionMode(callback2);
    }

    @Override
    public final boolean onSearchRequested(SearchEvent searchEvent) {
        return this.delegate.onSearchRequested(searchEvent);
    }

    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback2, int i2) {
        return this.delegate.onWindowStartingActionMode(callback2, i2);
    }

    static {
        ScopedIterator3 scopedIterator3 = ScopedIterator3.primary;
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
        lazyValue = LazyFactory.create(lazyMode, scopedIterator3);
        LazyFactory.create(lazyMode, ScopedIterator3.secondary);
        wrappers = new WeakHashMap();
        lock = new Object();
    }
}
