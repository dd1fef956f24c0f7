/*
 * A region decoder whose only member is a no-argument constructor marked @Keep, so code shrinking
 * keeps it constructible. The constructor reads RotatableImageView's preferred bitmap config.
 */
package com.elsanix.brilator.components.samplingimageview.decoder;

import app.widget3.RotatableImageView;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public class SkiaImageRegionDecoder {
    @Keep
    public SkiaImageRegionDecoder() {
        // The true flag makes the lock fair: waiting threads acquire it in arrival order.
        new ReentrantReadWriteLock(true);
        if (RotatableImageView.getPreferredBitmapConfig() == null) {
            Bitmap.Config config = Bitmap.Config.RGB_565;
        }
    }
}
