/*
 * Ignores both partial and final capture results, so a session given this callback gets no
 * per-frame handling; result-based logic would go into these two methods.
 */
package mil.obmeren;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

public final class CaptureProgressListener extends CameraCaptureSession.CaptureCallback {
    @Override
    public final void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
    }

    @Override
    public final void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
    }
}
