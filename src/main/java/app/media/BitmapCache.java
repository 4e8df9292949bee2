/*
 * An LruCache sized in bytes: each bitmap counts as row bytes times height, e.g. 400 × 100 = 40000
 * against maxSize.
 */
package app.media;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapCache
    extends LruCache {
    public BitmapCache(int maxSize) {
        super(maxSize);
    }

    @Override
    public final int sizeOf(Object key, Object value) {
        Bitmap bitmap = (Bitmap) value;
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

}
