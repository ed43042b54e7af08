/*
 * Adapts platform window-insets animation callbacks to a compat callback. Each platform animation
 * gets one wrapper, kept in animationMap from its first use until onEnd, so the compat callback
 * sees the same object through prepare, start, progress and end. Progress calls reuse one list of
 * wrappers with updated fractions and pass the callback a read-only view of that list.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsAnimation$Callback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallbackAdapter extends WindowInsetsAnimation$Callback {
    public final InsetsAnimationCallback callback;
    public ArrayList runningAnimations;
    /**
     * A read-only view over runningAnimations, created once, so the callback sees the list's
     * current contents but cannot change them.
     */
    public List unmodifiableAnimations;
    public final HashMap animationMap = new HashMap();

    public InsetsAnimationCallbackAdapter(InsetsAnimationCallback callback) {
        super(callback.dispatchMode);
        this.callback = callback;
    }

    /**
     * Creates the wrapper the first time an animation is seen; later calls return the stored
     * wrapper until onEnd removes it.
     */
    public final bva getCompatAnimation(WindowInsetsAnimation windowInsetsAnimation) {
        bva windowInsetsAnimationCompat = (bva) this.animationMap.get(windowInsetsAnimation);
        if (windowInsetsAnimationCompat == null) {
            bva windowInsetsAnimationCompat2 = new bva(0, null, 0L);
            windowInsetsAnimationCompat2.a = new PlatformInsetsAnimation(windowInsetsAnimation);
            this.animationMap.put(windowInsetsAnimation, windowInsetsAnimationCompat2);
            windowInsetsAnimationCompat = windowInsetsAnimationCompat2;
        }
        return windowInsetsAnimationCompat;
    }

    public final void onEnd(WindowInsetsAnimation windowInsetsAnimation) {
        this.callback.onEnd(getCompatAnimation(windowInsetsAnimation));
        // The entry is removed only after the callback has run, so the callback still gets the
        // same wrapper; any later call for this animation builds a new one.
        this.animationMap.remove(windowInsetsAnimation);
    }

    public final void onPrepare(WindowInsetsAnimation windowInsetsAnimation) {
        this.callback.onPrepare(getCompatAnimation(windowInsetsAnimation));
    }

    public final WindowInsets onProgress(WindowInsets windowInsets, List list) {
        ArrayList arrayList = this.runningAnimations;
        if (arrayList == null) {
            ArrayList arrayList2 = new ArrayList(list.size());
            this.runningAnimations = arrayList2;
            this.unmodifiableAnimations = Collections.unmodifiableList(arrayList2);
        } else {
            arrayList.clear();
        }
        // Walks the platform list from the end, so the list handed on is reversed: for a platform
        // list [A, B] it holds [B, A].
        for (int size = list.size() - 1; size >= 0; size--) {
            WindowInsetsAnimation windowInsetsAnimation = (WindowInsetsAnimation) list.get(size);
            bva compatAnimation = getCompatAnimation(windowInsetsAnimation);
            float fraction = windowInsetsAnimation.getFraction();
            compatAnimation.a.setFraction(fraction);
            this.runningAnimations.add(compatAnimation);
        }
        ViewContext compatInsets = ViewContext.toCompat(null, windowInsets);
        List list2 = this.unmodifiableAnimations;
        return this.callback.onProgress(compatInsets, list2).toWindowInsets();
    }

    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation windowInsetsAnimation, WindowInsetsAnimation.Bounds bounds) {
        bva compatAnimation = getCompatAnimation(windowInsetsAnimation);
        BoundsPair boundsPair = new BoundsPair(bounds);
        BoundsPair result = this.callback.onStart(compatAnimation, boundsPair);
        // The bounds the callback returns are converted back into a platform Bounds from their
        // lower and upper parts.
        BoundsFactory.prepare();
        return BoundsFactory.create(((qr4) result.lower).e(), ((qr4) result.upper).e());
    }
}
