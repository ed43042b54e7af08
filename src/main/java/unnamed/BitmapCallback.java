/*
 * Callback that receives a Bitmap once one has been loaded.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapCallback {
  void onBitmapLoaded(Bitmap bitmap);
}
