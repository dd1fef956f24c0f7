/*
 * Runs a camera-based detector that feeds preview frames to a TensorFlow Lite object detector and
 * draws results on an overlay. onPreviewSizeChosen must run first: it loads the model, works out
 * the sensor orientation, allocates a full-frame bitmap and a 640x640 crop bitmap, builds the
 * frame-to-crop matrix and its inverse, and hooks an OverlayDrawCallback into the overlay. After
 * that, processImage handles each frame. It converts the frame into rgbPixels, copies them into
 * the frame bitmap, scales and rotates that into the crop, and posts an InferenceTask to the
 * background handler. The isProcessingFrame flag ensures only one frame is in flight at a time.
 */
package com.elsanix.brilator.mil.activity;

import androidx.activity.result.contract.ActivityResultContracts;
import app.core.TaggedHolder;

import android.widget.TextView;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.ImageReader;
import android.util.Size;
import android.util.TypedValue;
import android.view.Display;
import android.view.Surface;
import android.widget.Toast;


import app.log.AppLogger;
import app.mil.InferenceTask;
import app.mil.OverlayDrawCallback;
import app.ml.vision.ObjectDetector;
import app.tracker.MultiBoxTracker;
import app.util2.AppUtils;

import com.elsanix.brilator.mil.customview.OverlayView;

import java.io.IOException;

import mil.obmeren.MilScanActivity;
import mil.obmeren.ScanResultListener;

public class MILDetectorActivity extends MilScanActivity implements ImageReader.OnImageAvailableListener
{
    public static final Size PREVIEW_SIZE = new Size(2250, 4000);
    /**
     * Full-resolution camera frame in ARGB_8888, allocated at frameWidth by frameHeight and
     * refilled from rgbPixels on every frame that is not dropped.
     */
    public Bitmap rgbFrameBitmap = null;
    /**
     * The 640x640 model input; each processed frame is drawn into it through frameToCropTransform,
     * overwriting the previous content.
     */
    public Bitmap croppedBitmap = null;
    public Bitmap cropCopyBitmap = null;
    /**
     * Set when a frame starts processing; while it is true, processImage only runs
     * postInferenceCallback and drops the frame.
     */
    public boolean isProcessingFrame = false;
    /**
     * Counts every call to processImage, dropped frames included, and is handed to each
     * InferenceTask.
     */
    public long frameCounter = 0;
    public MultiBoxTracker tracker;

    public long lastProcessingTimeMs;
    /**
     * Maps frame pixels into the 640x640 crop, scaling and rotating by sensorOrientation;
     * cropToFrameTransform is its inverse and maps crop coordinates back to frame coordinates.
     */
    public Matrix frameToCropTransform;
    public Matrix cropToFrameTransform;
    public OverlayView trackingOverlay;
    /**
     * Camera rotation minus display rotation, in degrees; it can be negative, for example 0 - 270
     * = -270.
     */
    public Integer sensorOrientation;
    public ObjectDetector classifier;

    /** The debug labels of frame size, crop size and inference time, where the layout has them. */
    public TextView getPreviewSizeView() { return findViewById(com.brilator.turkey.R.id.frame_info); }
    public TextView getCropSizeView() { return findViewById(com.brilator.turkey.R.id.crop_info); }
    public TextView getTimingView() { return findViewById(com.brilator.turkey.R.id.inference_info); }

    public MILDetectorActivity()
    {
        frameWidth = 0;
        frameHeight = 0;
        debug = false;
        yuvPlanes = new byte[3][];
        rgbPixels = null;
        // Activity result launchers must be registered before the activity reaches STARTED, so
        // both are registered here in the constructor; the two listeners differ only by the index
        // 0 or 1 they are given.
        taggedHolder = new TaggedHolder(this);
        primaryResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScanResultListener(this, 0));
        secondaryResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScanResultListener(this, 1));
    }

    /**
     * Sets up the detector, the bitmaps and the frame transforms for the chosen preview size.
     *
     * @param size     the preview size.
     * @param rotation the camera rotation.
     */
    @Override
    public final void onPreviewSizeChosen(final Size size, final int rotation)
    {
        // Converts 10dp to pixels; at a density of 3.0 this is 30px, which gives a stroke width of
        // 30 / 8 = 3.75px below.
        final float textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        final Paint paint = new Paint();
        paint.setTextSize(textSizePx);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(false);
        paint.setAlpha(255);

        final Paint strokePaint = new Paint();
        strokePaint.setTextSize(textSizePx);
        strokePaint.setColor(Color.BLACK);
        strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        strokePaint.setStrokeWidth(textSizePx / 8);
        strokePaint.setAntiAlias(false);
        strokePaint.setAlpha(255);

        paint.setTypeface(Typeface.MONOSPACE);
        strokePaint.setTypeface(Typeface.MONOSPACE);

        tracker = new MultiBoxTracker(this);

        try
        {
            // Chooses the model asset by viewModel.modelCode, compared with KICKS ignoring case;
            // any other code loads the magnite model. An IOException shows a toast and calls
            // finish().
            classifier = viewModel.modelCode.equalsIgnoreCase("KICKS") ?
                    ObjectDetector.fromAsset(MILDetectorActivity.this, "kicks/kicks_mil.tflite") :
                    ObjectDetector.fromAsset(MILDetectorActivity.this, "magnite/magnite_mil.tflite");
        }
        catch (final IOException e)
        {
            e.printStackTrace();
            AppLogger.error(new Object[0]);
            Toast.makeText(getApplicationContext(), "Classifier could not be initialized", Toast.LENGTH_SHORT).show();
            finish();
        }


        frameWidth = size.getWidth();
        frameHeight = size.getHeight();

        final Display display = getWindowManager().getDefaultDisplay();
        final int screenOrientation = display.getRotation();

        // Display rotation in degrees; ROTATION_0 matches no case and leaves it at 0. For example,
        // camera rotation 90 with the display at ROTATION_90 gives a sensorOrientation of 0.
        int angle = 0;
        switch (screenOrientation)
        {
            case Surface.ROTATION_90:
                angle = 90;
                break;
            case Surface.ROTATION_180:
                angle = 180;
                break;
            case Surface.ROTATION_270:
                angle = 270;
                break;
        }
        sensorOrientation = rotation - angle;

        AppLogger.debug(new Object[]{sensorOrientation});

        AppLogger.debugSize(frameWidth, frameHeight);

        // Allocated on each call at the full preview size; at 2250x4000 in ARGB_8888 this is
        // 9,000,000 pixels × 4 = 36,000,000 bytes.
        rgbFrameBitmap = Bitmap.createBitmap(frameWidth, frameHeight, Bitmap.Config.ARGB_8888);
        croppedBitmap = Bitmap.createBitmap(640, 640, Bitmap.Config.ARGB_8888);

        frameToCropTransform = AppUtils.buildScaleRotateMatrix(frameWidth, frameHeight, 640, 640, sensorOrientation);

        cropToFrameTransform = new Matrix();
        // invert writes the inverse into cropToFrameTransform in place, so the target matrix has
        // to exist first.
        frameToCropTransform.invert(cropToFrameTransform);

        trackingOverlay = findViewById(com.brilator.turkey.R.id.tracking_overlay);
        BitmapFactory.decodeResource(getResources(), com.brilator.turkey.R.drawable.success);
        BitmapFactory.decodeResource(getResources(), com.brilator.turkey.R.drawable.success);
        // OverlayView.draw runs every callback in listeners on each redraw, so this ties overlay
        // drawing to the postInvalidate calls made in processImage.
        trackingOverlay.listeners.add(new OverlayDrawCallback(this));
        // Writes the geometry while holding the tracker's monitor, so code that locks the same
        // tracker sees all three values set together.
        synchronized (tracker)
        {
            tracker.frameWidth = frameWidth;
            tracker.frameHeight = frameHeight;
            tracker.sensorOrientation = sensorOrientation;
        }

    }

    @Override
    public final void processImage()
    {
        frameCounter++;

        // Runs for every frame, including ones dropped below, so the overlay is redrawn at the
        // camera frame rate.
        trackingOverlay.postInvalidate();

        // Keeps only one frame in processing; a frame arriving while busy still runs
        // postInferenceCallback and is then dropped without conversion.
        if (isProcessingFrame)
        {
            if (postInferenceCallback != null)
            {
                postInferenceCallback.run();
            }
            return;
        }
        isProcessingFrame = true;
        AppLogger.debug(new Object[0]);

        // This must run before the copy below, which reads rgbPixels.
        imageConverter.run();
        // The stride is frameWidth, so rgbPixels needs at least frameWidth*frameHeight
        // entries. For 2250x4000 that is 9,000,000.
        rgbFrameBitmap.setPixels(rgbPixels, 0, frameWidth, 0, 0, frameWidth, frameHeight);
        // Runs only after setPixels has copied rgbPixels into rgbFrameBitmap.
        if (postInferenceCallback != null)
        {
            postInferenceCallback.run();
        }

        // Draws the whole frame into croppedBitmap through frameToCropTransform; passing a null
        // paint uses default drawing.
        final var canvas = new Canvas(croppedBitmap);
        canvas.drawBitmap(rgbFrameBitmap, frameToCropTransform, null);

        // The task receives frameCounter as it is now; later frames may raise the counter before
        // the task runs.
        final var task = new InferenceTask(this, frameCounter);
        // Reads the handler under the activity's lock; when it is null, this frame's task is not
        // posted.
        synchronized (this)
        {
            if (backgroundHandler != null)
            {
                backgroundHandler.post(task);
            }
        }
    }
}
