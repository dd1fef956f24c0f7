/*
 * Stores the detections of the latest frame and paints them onto a canvas, scaled and rotated to
 * fit the preview. trackResults replaces the list and draw reads it; both are synchronized on the
 * tracker, so a draw never sees a half-replaced list. frameWidth, frameHeight and
 * sensorOrientation must be set before draw paints anything.
 */
package app.tracker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.List;

import app.ml.vision.Detection;

/**
 * Keeps the latest detections in preview-frame coordinates and draws them, labelled with name and
 * score, over the camera preview.
 */
public final class MultiBoxTracker {
    private static final int[] COLORS = {Color.BLUE, Color.RED, Color.GREEN, Color.YELLOW, Color.CYAN, Color.MAGENTA};
    public int frameWidth;
    public int frameHeight;
    public int sensorOrientation;
    private final List<Detection> tracked = new ArrayList<>();
    private final Paint boxPaint = new Paint();
    private final Paint textPaint = new Paint();

    public MultiBoxTracker(Context context) {
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(10f);
        boxPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, context.getResources().getDisplayMetrics()));
        textPaint.setColor(Color.WHITE);
    }

    public synchronized void trackResults(List<Detection> results, long frameId) {
        tracked.clear();
        tracked.addAll(results);
    }

    public synchronized void draw(Canvas canvas) {
        // Without a frame size the scale would divide by zero, so nothing is drawn until both
        // sizes are set.
        if (frameWidth == 0 || frameHeight == 0) return;
        // At 90 or 270 degrees the frame's width lies along the canvas height, so the sides swap.
        // For example, a 640x480 frame rotated 90 on a 1080x1920 canvas gets min(1920/640,
        // 1080/480) = 2.25.
        boolean rotated = sensorOrientation % 180 == 90;
        float scale = Math.min(canvas.getHeight() / (float) (rotated ? frameWidth : frameHeight),
                canvas.getWidth() / (float) (rotated ? frameHeight : frameWidth));
        Matrix frameToCanvas = new Matrix();
        // The frame is centred on the origin, rotated and scaled about it, then moved to the
        // canvas centre.
        frameToCanvas.postTranslate(-frameWidth / 2f, -frameHeight / 2f);
        frameToCanvas.postRotate(sensorOrientation);
        frameToCanvas.postScale(scale, scale);
        frameToCanvas.postTranslate(canvas.getWidth() / 2f, canvas.getHeight() / 2f);
        for (int i = 0; i < tracked.size(); i++) {
            Detection detection = tracked.get(i);
            RectF box = new RectF(detection.boundingBox);
            frameToCanvas.mapRect(box);
            // Colours cycle by list position, so the seventh box reuses blue.
            boxPaint.setColor(COLORS[i % COLORS.length]);
            canvas.drawRoundRect(box, 8f, 8f, boxPaint);
            canvas.drawText(String.format("%s %.2f", detection.displayName, detection.score), box.left, box.top, textPaint);
        }
    }
}
