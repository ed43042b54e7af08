/*
 * Static helpers for short View animations, focus requests and click listeners, plus two
 * byte-array utilities: a C-style escaper that renders bytes as printable text, and a
 * concatenator. The animation helpers start ViewPropertyAnimator chains on the given view and hand
 * completion work to listener or runnable objects; they keep no state of their own.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.mapping.CallbackAnimatorListener;
import app.mapping.DebouncedClickListener;
import app.mapping.WindowFocusListener;
import tasks.ViewRunnable;

public abstract class ViewAnimations {
    public static ViewPropertyAnimator fadeIn(final View view,
        long delay,
        Function0 endAction,
        int flags
    ) {
        // Bit 4 of flags replaces the passed delay with 0 and bit 8 replaces endAction with a
        // no-op; other bits are ignored.
        if ((flags & 4) != 0) {
            delay = 0L;
        }

        if ((flags & 8) != 0) {
            endAction = () -> Unit.INSTANCE;
        }

        // Fades from the view's current alpha to full opacity over 170 ms; the returned animator
        // lets callers chain more settings.
        ViewPropertyAnimator animator = view.animate()
            .alpha(1.0F)
            .setDuration(170L)
            .setStartDelay(delay)
            .setListener(new CallbackAnimatorListener(endAction, 1));
        animator.getClass();
        return animator;
    }

    public static final void slideOutAndRun(final View view, final long durationMs) {
        // Moves the view 40 px down from its layout position, then runs FadeInRunnable with the
        // view and durationMs once the translation ends.
        view.animate().translationY(40.0F).withEndAction(new FadeInRunnable(view, durationMs));
    }

    public static void fadeOutAndHide(final View view) {
        Function0<Unit> endAction = () -> Unit.INSTANCE;
        // Fades to transparent over 300 ms with no delay, passing a no-op end action to
        // CallbackAnimatorListener.
        view.animate().setStartDelay(0L).alpha(0.0F).setDuration(300L).setListener(new CallbackAnimatorListener(endAction, 2));
    }

    public static final void requestFocusWhenReady(final View view) {
        view.requestFocus();
        // With window focus and the view focused, a ViewRunnable is posted to the view's queue.
        // Without window focus, a listener waits for it. With window focus but no view focus,
        // nothing more happens.
        if (view.hasWindowFocus()) {
            if (view.isFocused()) {
                view.post(new ViewRunnable(27, view));
            }
        }
        else {
            view.getViewTreeObserver().addOnWindowFocusChangeListener(new WindowFocusListener(view));
        }
    }

    public static void setOnClickListenerWith(Function1 onClickDebounceListener, View listener) {
        // Null-checks the view before wrapping the callback in a DebouncedClickListener.
        listener.getClass();
        listener.setOnClickListener(new DebouncedClickListener(onClickDebounceListener));
    }

    public static String escapeBytes(byte[] input) {
        StringBuilder builder = new StringBuilder(input.length);

        for (int i = 0; i < input.length; ++i) {
            byte v0 = input[i];

            // Bell, backspace, tab, newline, vertical tab, form feed, carriage return, both quotes
            // and backslash get short escapes; other printable ASCII bytes pass through.
            switch (v0) {
                case 7:
                    builder.append("\\a");
                    break;
                case 8:
                    builder.append("\\b");
                    break;
                case 9:
                    builder.append("\\t");
                    break;
                case 10:
                    builder.append("\\n");
                    break;
                case 11:
                    builder.append("\\v");
                    break;
                case 12:
                    builder.append("\\f");
                    break;
                case 13:
                    builder.append("\\r");
                    break;
                case 34:
                    builder.append("\\\"");
                    break;
                case 39:
                    builder.append("\\'");
                    break;
                case 92:
                    builder.append("\\\\");
                    break;
                default:
                    if (v0 >= 32 && v0 <= 126) {
                        builder.append((char) v0);
                    } else {
                        // Octal escape for other bytes
                        builder.append('\\');
                        // Three octal digits, with the top one masked to 2 bits to drop the sign
                        // extension of negative bytes: -1 gives \377, 0 gives \000 and 127 gives
                        // \177.
                        builder.append((char) ((v0 >>> 6 & 3) + 48));
                        builder.append((char) ((v0 >>> 3 & 7) + 48));
                        builder.append((char) ((v0 & 7) + 48));
                    }
            }
        }

        return builder.toString();
    }

    public static byte[] concatArrays(byte[]... arrays) {
        int totalSize = 0;
        int count = arrays.length;

        // The first pass sizes the result so it is allocated once; no arguments give an empty
        // array, and a null element throws NullPointerException.
        for (int index = 0; index < count; ++index) {
            totalSize += arrays[index].length;
        }

        byte[] result = new byte[totalSize];
        int position = 0;

        for (int index = 0; index < count; ++index) {
            byte[] element = arrays[index];
            int length = element.length;
            System.arraycopy(element, 0, result, position, length);
            position += length;
        }

        return result;
    }
}
