/*
 * Runnable that, when run, hands a bitmap and its ColorSpec to a BitmapTarget by calling
 * onBitmapReady.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapRunnable implements Runnable {
    public final byte classId;
    public final BitmapTarget target;
    public final Bitmap bitmap;
    public final ColorSpec frameInfo;

    public BitmapRunnable(BitmapTarget target, Bitmap bitmap, ColorSpec frameInfo, byte i) {
        this.classId = i;
        this.target = target;
        this.bitmap = bitmap;
        this.frameInfo = frameInfo;
    }

    @Override
    public final void run() {
        // Both branches make the same call with the same fields, so the value of classId does not
        // change what run does.
        switch (classId) {
            case 0:
                ColorSpec frameInfo = this.frameInfo;
                Bitmap bitmap = this.bitmap;
                BitmapTarget target = this.target;
                target.onBitmapReady(bitmap, frameInfo);
                break;
            default:
                ColorSpec frameInfo2 = this.frameInfo;
                Bitmap bitmap2 = this.bitmap;
                BitmapTarget target2 = this.target;
                target2.onBitmapReady(bitmap2, frameInfo2);
                break;
        }
    }
}
