/*
 * Converts a recorded Picture into a Bitmap through Bitmap.createBitmap, which needs API level 28
 * or higher.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Picture;

public abstract class PictureBitmapConverter {
    public static Bitmap toBitmap(Picture picture) {
        return Bitmap.createBitmap(picture);
    }
}
