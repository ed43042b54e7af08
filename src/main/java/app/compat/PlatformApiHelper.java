/*
 * Static wrappers that forward to Android platform calls: creating and offsetting a RenderNode,
 * turning force dark on for WebSettings or off for a View, and setting typed insets on a
 * WindowInsets.Builder. Each method makes exactly one platform call with its arguments. To change
 * insets, a caller first gets a builder from createInsetsBuilder, which starts from an existing
 * WindowInsets, then applies the setters it needs.
 */
package app.compat;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.View;
import android.view.WindowInsets;
import android.webkit.WebSettings;

public abstract class PlatformApiHelper {
    public static RenderNode createRenderNode() {
        // The string is only the node's debug name; each call returns a new, independent node.
        return new RenderNode("Compose");
    }

    public static void enableForceDark(WebSettings webSettings) {
        webSettings.setForceDark(WebSettings.FORCE_DARK_ON);
    }

    public static void disableForceDark(View v) {
        v.setForceDarkAllowed(false);
    }

    /**
     * The builder starts as a copy of the given insets, so any type not set afterwards keeps its
     * original value.
     */
    public static WindowInsets.Builder createInsetsBuilder(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static void setSystemInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setMandatoryGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setTappableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    /**
     * Returns what the platform returns: true if the flag changed, false if it was already set.
     */
    public static boolean enableOverlappingRendering(RenderNode renderNode) {
        return renderNode.setHasOverlappingRendering(true);
    }

    /**
     * Shifts the node's left and right edges by i pixels; a negative i moves it left.
     */
    public static void offsetRenderNodeHorizontally(RenderNode renderNode, int i) {
        renderNode.offsetLeftAndRight(i);
    }

    public static void offsetRenderNodeVertically(RenderNode renderNode, int i) {
        renderNode.offsetTopAndBottom(i);
    }
}
