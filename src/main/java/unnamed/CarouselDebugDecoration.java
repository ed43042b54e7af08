/*
 * Draws a debug line over a carousel RecyclerView for each entry in items. It uses the
 * CarouselLayoutManager's geometry to choose either a vertical line at x = 0 or a horizontal line
 * at y = 0.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.R;
import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDebugDecoration extends bz7 {
    /**
     * Shared Paint whose stroke width and colour are reset during each draw, so the constructor's
     * values only hold until the first onDrawOver.
     */
    public final Paint paint = new Paint();
    public final List<k25> items = Collections.unmodifiableList(new ArrayList<>());

    public CarouselDebugDecoration() {
        paint.setStrokeWidth(5.0f);
        paint.setColor(-65281);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, pz7 state) {
        super.onDrawOver(canvas, recyclerView, state);
        // The width comes from the Material keyline-width dimension and replaces the 5-pixel width
        // set in the constructor.
        float dimension = recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width);
        paint.setStrokeWidth(dimension);
        for (k25 keyline : items) {
            keyline.getClass();
            // Colour blend computed with a ratio of zero
            float inverseRatio = 1.0f - 0.0f;
            float red = 255.0f * inverseRatio;
            float offset = 0.0f * 0.0f;
            int alpha = (int) (255.0f * 0.0f + red);
            // With the ratio at zero, inverseRatio is 1, red 255, offset 0 and alpha 255, which
            // gives argb(255, 255, 0, 255) for every keyline.
            paint.setColor(Color.argb(alpha, (int) (red + offset), (int) (0.0f * inverseRatio + offset), alpha));
            // J0() picks the branch: when true, a vertical line runs at x = 0 from top to bottom;
            // otherwise a horizontal line runs at y = 0 from left to right. The layout manager is
            // cast on each access, so anything other than a CarouselLayoutManager throws
            // ClassCastException.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).J0()) {
                m31 helper = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q;
                int top = 0;
                // When helper.b is 0, top stays 0; any other value takes top from helper.c.
                switch (helper.b) {
                    case 0:
                        break;
                    default:
                        top = helper.c.J();
                        break;
                }
                m31 boundsHelper = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q;
                int bottom;
                switch (boundsHelper.b) {
                    case 0:
                        bottom = boundsHelper.c.o;
                        break;
                    default:
                        bottom = boundsHelper.c.o - boundsHelper.c.G();
                        break;
                }
                canvas.drawLine(0.0f, top, 0.0f, bottom, paint);
            } else {
                m31 helper = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q;
                int left = 0;
                switch (helper.b) {
                    case 0:
                        left = helper.c.H();
                        break;
                    default:
                        break;
                }
                m31 boundsHelper = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q;
                int right;
                switch (boundsHelper.b) {
                    case 0:
                        right = boundsHelper.c.n - boundsHelper.c.I();
                        break;
                    default:
                        right = boundsHelper.c.n;
                        break;
                }
                canvas.drawLine(left, 0.0f, right, 0.0f, paint);
            }
        }
    }
}
