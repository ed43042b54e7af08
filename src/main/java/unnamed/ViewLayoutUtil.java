package unnamed;

import android.view.View;

/**
 * Sets all four layout edges of a view in one call.
 */
public abstract class ViewLayoutUtil {

    public static void setBounds(View view, int left, int top,
                                 int right, int bottom) {
        // All four arguments are edge coordinates, not a size. Right and bottom are the far edges.
        view.setLeftTopRightBottom(left, top, right, bottom);
    }
}
