package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.util.Property;

public abstract class PathAnimators {
    public static <T, V> ObjectAnimator createPathAnimator(T target, Property<T, V> property, Path path) {
        // With a null converter, the property must accept the PointF values sampled along the path
        // directly.
        return ObjectAnimator.ofObject(target, property, null, path);
    }
}
