/*
 * Sizes the modal's graphic-bound child to the largest box that keeps the given width-to-height
 * ratio. That box must fit inside the modal's measured size minus the margin, and within maxWidth
 * and maxHeight. run reads measured sizes, so its result is only meaningful once the modal has
 * been measured.
 */
package app.inappmessage2;

import android.view.View;
import android.widget.RelativeLayout;

import com.braze.ui.R;
import com.braze.ui.inappmessage.views.InAppMessageModalView;

public final class GraphicBoundsResizer implements Runnable {

    public final int margin;
    public final int maxWidth;
    public final int maxHeight;
    public final double aspectRatio;
    public final InAppMessageModalView modalView;

    public GraphicBoundsResizer(InAppMessageModalView inAppMessageModalView, int margin, int maxWidth, int maxHeight,
                         double aspectRatio) {
        this.modalView = inAppMessageModalView;
        this.margin = margin;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.aspectRatio = aspectRatio;
    }

    @Override
    public final void run() {
        int ignored = InAppMessageModalView.b;
        InAppMessageModalView view = this.modalView;
        // The margin is subtracted once from each dimension before the cap. Doubles keep the ratio
        // comparison below exact.
        double availableWidth = Math.min(view.getMeasuredWidth() - this.margin, this.maxWidth);
        double availableHeight = Math.min(view.getMeasuredHeight() - this.margin, this.maxHeight);
        View graphicView = view.findViewById(R.id.com_braze_inappmessage_modal_graphic_bound);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) graphicView.getLayoutParams();
        // A graphic that is relatively wider than the free box is limited by width, otherwise by
        // height. For example, in a 400 by 300 box, ratio 2 gives 400 by 200 and ratio 1 gives 300
        // by 300.
        if (this.aspectRatio >= availableWidth / availableHeight) {
            layoutParams.width = (int) availableWidth;
            layoutParams.height = (int) (availableWidth / this.aspectRatio);
        } else {
            layoutParams.width = (int) (this.aspectRatio * availableHeight);
            layoutParams.height = (int) availableHeight;
        }
        graphicView.setLayoutParams(layoutParams);
    }
}
