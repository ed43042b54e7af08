/*
 * Links a keyframe animation to a drawable. The constructor creates the animation from the model,
 * adds it to the layer, and registers this object for updates. Each update then calls invalidate,
 * which asks the drawable to redraw itself.
 */
package unnamed;

import java.util.List;

public final class DrawableInvalidationListener implements AnimationUpdateListener, ContentElement {
    public final DrawableHost drawable;
    public final KeyframeAnimation subscription;
    public LayerState currentState;

    public DrawableInvalidationListener(DrawableHost drawable, AnimationLayer animationLayer, AnimatedShapeModel model) {
        this.drawable = drawable;
        KeyframeAnimation animation = model.animatable.createAnimation();
        this.subscription = animation;
        // The animation is added to the layer before this listener subscribes to it.
        animationLayer.addAnimation(animation);
        animation.addUpdateListener(this);
    }

    // Remainder of a floor division: the result takes the sign of the divisor
    public static int floorMod(int i, int i2) {
        // Example: floorMod(-7, 3) gives a quotient of -2. The signs differ and 3*-2 is not -7, so
        // the quotient becomes -3, and -7 minus -9 gives 2.
        int i3 = i / i2;
        return i - ((((i ^ i2) >= 0) || (i2 * i3) == i) ? i3 : i3 - 1) * i2;
    }

    @Override
    public final void invalidate() {
        this.drawable.invalidateSelf();
    }

    /**
     * Changes to the content list are ignored.
     */
    @Override
    public final void onItemsChanged(List oldItems, List newItems) {
    }
}
