/*
 * Loads a Lottie composition from a raw resource with the view's context, on whichever thread
 * calls this Callable.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class LottieLoadTask implements Callable {
    public final LottieAnimationView view;
    public final int animationResId;

    public LottieLoadTask(LottieAnimationView lottieAnimationView, int i) {
        this.view = lottieAnimationView;
        this.animationResId = i;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        LottieConfig lottieConfig = LottieAnimationView.q;
        LottieAnimationView lottieAnimationView = this.view;
        // When the view's m flag is set, the load uses a cache key built from the context and
        // resource id; otherwise it passes a null key.
        boolean z = lottieAnimationView.m;
        int i = this.animationResId;
        Context context = lottieAnimationView.getContext();
        return z ? LottieCompositionLoader.loadRawResource(LottieCompositionLoader.cacheKeyFor(context, i), context, i) : LottieCompositionLoader.loadRawResource(null, context, i);
    }
}
