/*
 * Declares putting a bitmap with headers under a CacheKey, getting by CacheKey, and a trim call
 * taking an int.
 */
package image.cache;

import android.graphics.Bitmap;

import java.util.Map;

public interface ImageCache {
    void trim(int i);

    void put(CacheKey key, Bitmap value, Map headers);

    AccountManager get(CacheKey key);
}
