/*
 * A callback for delivering a bitmap, with one method for a ready bitmap and one for failure.
 */
package imaging;

import android.graphics.Bitmap;

public interface BitmapListener {
    void onBitmapReady(Bitmap bitmap);
    void onFailed();
}
