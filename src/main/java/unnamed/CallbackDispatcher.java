package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;

/**
 * Kind 0 forwards every callback to Callbacks. Any other kind updates DrawableState and uses the
 * shared main handler.
 */
public final class CallbackDispatcher implements android.graphics.drawable.Drawable.Callback {
    public final byte kind;
    public final Object target;

    public CallbackDispatcher(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void invalidateDrawable(Drawable drawable) {

        switch (kind) {

            case 0: {
                Callbacks callbacks = (Callbacks) target;
                callbacks.invalidateSelf();
                break;
            }

            default: {
                // getClass throws NullPointerException on a null drawable.
                drawable.getClass();
                DrawableState state = (DrawableState) target;

                ParcelableMutableState parcelableMutableState = state.frameCount;
                // The frame counter rises on every invalidation, so each call produces a new state
                // value.
                parcelableMutableState.setValue(((Number) parcelableMutableState.getValue()).intValue() + 1);

                Drawable dr = state.drawable;
                LazyValue handlerLazy = MainHandler.lazyHandler;
                long sz;
                // A negative intrinsic dimension (-1 means none) gives the unspecified size. A
                // 24x24 drawable packs as 0x41C00000_41C00000.
                if (dr.getIntrinsicWidth() >= 0 && dr.getIntrinsicHeight() >= 0) {
                    float width = dr.getIntrinsicWidth();
                    float height = dr.getIntrinsicHeight();
                    sz = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                } else {
                    // Both halves NaN: size unspecified
                    sz = 9205357640488583168L;
                }
                state.size.setValue(new SizeValue(sz));

                break;
            }

        }

    }


    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {

        switch (kind) {

            case 0: {
                ((Callbacks) target).scheduleSelf(runnable, when);
                break;
            }

            default: {

                drawable.getClass();
                runnable.getClass();
                // when is an uptimeMillis time, which matches what postAtTime expects.
                Handler handler = (Handler) MainHandler.lazyHandler.getValue();
                handler.postAtTime(runnable, when);

                break;
            }

        }

    }


    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {

        switch (kind) {

            case 0: {
                ((Callbacks) target).unscheduleSelf(runnable);
                break;
            }

            default: {

                drawable.getClass();
                runnable.getClass();
                Handler handler = (Handler) MainHandler.lazyHandler.getValue();
                // Removes every pending post of this runnable from the shared handler, not just
                // one.
                handler.removeCallbacks(runnable);

                break;
            }

        }

    }

}
