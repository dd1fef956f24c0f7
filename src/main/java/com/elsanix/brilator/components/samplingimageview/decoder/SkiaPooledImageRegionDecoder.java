/*
 * A pooled region decoder exposing a @Keep no-argument constructor and a @Keep static setDebug.
 * Both survive code shrinking even when nothing references them directly.
 */
package com.elsanix.brilator.components.samplingimageview.decoder;

import app.widget3.RotatableImageView;

import android.graphics.Bitmap;
import android.graphics.Point;

import androidx.annotation.Keep;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class SkiaPooledImageRegionDecoder {
    @Keep
    public SkiaPooledImageRegionDecoder() {
        // The semaphore starts with zero permits, so any acquire blocks until a release, and the
        // true flag serves waiting threads in arrival order.
        new Semaphore(0, true);
        new ConcurrentHashMap<>();
        new ReentrantReadWriteLock(true);
        new Point(0, 0);
        new AtomicBoolean(false);
        if (RotatableImageView.getPreferredBitmapConfig() == null) {
            Bitmap.Config config = Bitmap.Config.RGB_565;
        }
    }

    @Keep
    public static void setDebug(boolean debug) {
    }
}
