/*
 * Finishes preview setup once the capture session requested in CameraDeviceCallback is configured.
 * It stores the session, turns on continuous autofocus and auto-flash exposure, and starts the
 * repeating preview request on the background handler. It then attaches a CameraTouchListener that
 * shares the same builder, session, handler and camera characteristics, so touches can issue their
 * own requests. A failed configuration only shows a toast on the UI thread.
 */
package mil.obmeren;

import android.app.Activity;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;

import app.callbacks3.CallbackDispatcher;
import app.config.CameraTouchListener;
import app.ui.ToastRunnable;

public final class CameraSessionCallback extends CameraCaptureSession.StateCallback {
    public final CameraFragment fragment;
    public final CameraCharacteristics characteristics;

    public CameraSessionCallback(CameraFragment cameraFragment, CameraCharacteristics cameraCharacteristics) {
        this.fragment = cameraFragment;
        this.characteristics = cameraCharacteristics;
    }

    @Override
    public final void onConfigured(CameraCaptureSession cameraCaptureSession) {
        CameraFragment cam = fragment;
        // The device field is cleared on disconnect or error, so a session that arrives after
        // either is ignored and never stored.
        if (null == cam.cameraDevice) {
            return;
        }
        // When the session is ready, we start displaying the preview.
        cam.captureSession = cameraCaptureSession;
        try {
            // Auto focus should be continuous for camera preview.
            cam.previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE,
                    CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            // Flash is automatically enabled when necessary.
            cam.previewRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE,
                    CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);

            // Finally, we start displaying the camera preview.
            CaptureRequest previewRequest = cam.previewRequestBuilder.build();
            // The request is built from a snapshot of the builder. Later builder changes,
            // including those made through the touch listener, reach the preview only when a new
            // request is built and set again.
            cam.captureSession.setRepeatingRequest(previewRequest, cam.captureCallback, cam.backgroundHandler);

            CameraTouchListener touchListener = new CameraTouchListener();
            touchListener.engaged = false;
            touchListener.characteristics = this.characteristics;
            touchListener.requestBuilder = cam.previewRequestBuilder;
            touchListener.captureSession = cam.captureSession;
            touchListener.handler = cam.backgroundHandler;
            cam.textureView.setOnTouchListener(touchListener);
        } catch (Exception e) { CallbackDispatcher.notifyError(new Object[0]); }
    }

    @Override
    public final void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
        final Activity activity = fragment.getActivity();
        if (null != activity) {
            // The toast is posted to the UI thread because it touches views.
            activity.runOnUiThread(new ToastRunnable(activity));
        }
    }
}
