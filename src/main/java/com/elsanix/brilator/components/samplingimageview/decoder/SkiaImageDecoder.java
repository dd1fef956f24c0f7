/*
 * A decoder whose only member is a no-argument constructor marked @Keep, so code shrinking does
 * not strip it.
 */
package com.elsanix.brilator.components.samplingimageview.decoder;

import app.widget3.RotatableImageView;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

public class SkiaImageDecoder {
    @Keep
    public SkiaImageDecoder() {
        if (RotatableImageView.getPreferredBitmapConfig() == null) {
            Bitmap.Config config = Bitmap.Config.RGB_565;
        }
    }
}
