/*
 * Receives a bitmap once it has been loaded.
 */
package app.picker;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);
}
