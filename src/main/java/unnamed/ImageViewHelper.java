/*
 * Applies tint settings to an ImageView. loadFromAttributes reads the source drawable, tint and
 * tint mode from the AppCompatImageView styleable, and applyTint reapplies the stored tintInfo
 * against the view's current drawable state.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.R;

public final class ImageViewHelper {
    /**
     * While null, applyTint leaves the drawable untinted.
     */
    public bl tintInfo;
    public final ImageView imageView;
    public int level = 0;

    public ImageViewHelper(ImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * nv2.a runs on any drawable even when no tint is set; the tint itself needs both a drawable
     * and tintInfo.
     */
    public final void applyTint() {
        ImageView imageView = this.imageView;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            nv2.a(drawable);
        }
        if (drawable == null || this.tintInfo == null) {
            return;
        }
        int[] drawableState = imageView.getDrawableState();
        PorterDuff.Mode mode = ox.b;
        m58.h(drawable, this.tintInfo, drawableState);
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        ImageView imageView = this.imageView;
        // tintArray.M() runs in the finally block, so it happens even if a read below throws.
        yp5 tintArray = yp5.I(defStyleAttr, 0, imageView.getContext(), attributeSet, R.styleable.AppCompatImageView);
        TypedArray typedArray = (TypedArray) tintArray.c;
        sna.m(imageView, imageView.getContext(), R.styleable.AppCompatImageView, attributeSet, (TypedArray) tintArray.c, defStyleAttr);
        try {
            Drawable drawable = imageView.getDrawable();
            // srcCompat is read only when the view has no drawable yet, so an existing drawable
            // takes precedence; -1 marks the attribute as absent.
            if (drawable == null) {
                int resourceId = typedArray.getResourceId(R.styleable.AppCompatImageView_srcCompat, -1);
                if (resourceId != -1) {
                    drawable = yz.y(imageView.getContext(), resourceId);
                    if (drawable != null) {
                        imageView.setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                nv2.a(drawable);
            }
            // Tint and tint mode are set only when present in the attributes, so otherwise the
            // view keeps what it already has.
            if (typedArray.hasValue(R.styleable.AppCompatImageView_tint)) {
                imageView.setImageTintList(tintArray.x(R.styleable.AppCompatImageView_tint));
            }
            if (typedArray.hasValue(R.styleable.AppCompatImageView_tintMode)) {
                // hasValue has already confirmed the attribute, so the -1 default is not used
                // here; nv2.c gets null as its fallback.
                imageView.setImageTintMode(nv2.c(typedArray.getInt(R.styleable.AppCompatImageView_tintMode, -1), null));
            }
        } finally {
            tintArray.M();
        }
    }
}
