/*
 * Turns a finger lift on the preview into a focus area in sensor coordinates and runs a one-shot
 * autofocus trigger through the owner's capture session. It then restores the repeating request.
 * The owner fills the public fields, and engaged is written both from the touch thread and from
 * the capture callback on handler.
 */
package app.config;

import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.MeteringRectangle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

/**
 * Tap to focus on the camera preview: focuses on the touched area once, then resumes continuous
 * focus. Taps while a focus run is engaged are ignored.
 */
public final class CameraTouchListener implements View.OnTouchListener {
    /**
     * Set before the first capture, and cleared in the completion callback or when a capture call
     * throws.
     */
    public boolean engaged;
    public CameraCharacteristics characteristics;
    public CaptureRequest.Builder requestBuilder;
    public CameraCaptureSession captureSession;
    public Handler handler;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Every event returns true, so this listener keeps receiving the gesture through its
        // ACTION_UP.
        if (event.getActionMasked() != MotionEvent.ACTION_UP) return true;
        if (engaged || characteristics == null || captureSession == null) return true;
        Rect sensor = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        Integer maxRegions = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
        // A device that reports no AF regions gets no tap focus.
        if (sensor == null || maxRegions == null || maxRegions < 1) return true;
        // The preview shows the sensor rotated by 90 degrees, so screen y maps to sensor x.
        int x = (int) (event.getY() / view.getHeight() * sensor.width());
        int y = (int) ((1f - event.getX() / view.getWidth()) * sensor.height());
        // Example: a 1080×1920 view, a 4000×3000 sensor and a tap at (270, 960) give x = 2000, y =
        // 2250 and half = 150. That makes a 300×300 area at (1850, 2100); only the left and top
        // edges are clamped at 0.
        int half = Math.min(sensor.width(), sensor.height()) / 20;
        MeteringRectangle area = new MeteringRectangle(Math.max(x - half, 0), Math.max(y - half, 0), half * 2, half * 2,
                MeteringRectangle.METERING_WEIGHT_MAX - 1);
        try {
            engaged = true;
            captureSession.stopRepeating();
            // The cancel capture with AF off clears any trigger in flight before the new region
            // and the start trigger are sent.
            requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_CANCEL);
            requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_OFF);
            captureSession.capture(requestBuilder.build(), null, handler);
            requestBuilder.set(CaptureRequest.CONTROL_AF_REGIONS, new MeteringRectangle[]{area});
            requestBuilder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);
            requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);
            requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START);
            captureSession.capture(requestBuilder.build(), new CameraCaptureSession.CaptureCallback() {
                @Override
                public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
                    engaged = false;
                    // The trigger goes back to idle before the repeating request is rebuilt, so
                    // the start trigger isn't sent again with each frame.
                    requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
                    requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                    try {
                        session.setRepeatingRequest(requestBuilder.build(), null, handler);
                    } catch (CameraAccessException | IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            }, handler);
        } catch (CameraAccessException | IllegalStateException e) {
            engaged = false;
        }
        return true;
    }
}
