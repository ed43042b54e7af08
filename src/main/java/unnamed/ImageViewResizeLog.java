/*
 * Kotlin function object that builds, only when invoked, a log message about resizing an ImageView
 * to a stored aspect ratio.
 */
package unnamed;

import android.widget.ImageView;
import kotlin.jvm.functions.Function0;

public final class ImageViewResizeLog implements Function0 {
    public final float aspectRatio;
    public final ImageView imageView;

    public ImageViewResizeLog(final ImageView imageView, final float aspectRatio) {
        this.aspectRatio = aspectRatio;
        this.imageView = imageView;
    }

    @Override
    public final Object invoke() {
        // Reads width and layout params at call time, not construction time; a view without layout
        // params throws NullPointerException here.
        return "Resizing ImageView to aspect ratio " + this.aspectRatio + " based on width: " + this.imageView.getWidth() + " trueWidth: " + this.imageView.getLayoutParams().width + " height: " + this.imageView.getLayoutParams().height + " layoutParams: " + this.imageView.getLayoutParams() + " " + this.imageView;
    }
}
