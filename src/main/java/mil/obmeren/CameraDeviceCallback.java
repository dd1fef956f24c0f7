/*
 * Reacts to the camera device opening, disconnecting or failing on behalf of the owning
 * CameraFragment. On open, it stores the device and sizes the preview texture to the preview
 * container. It then builds a preview request that targets both the texture surface and a new YUV
 * ImageReader, and asks the device for a capture session whose outcome goes to
 * CameraSessionCallback. Each of the three callbacks first releases the fragment's cameraOpenLock,
 * so whoever acquired it before opening the camera is unblocked whatever the outcome.
 */
package mil.obmeren;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.media.ImageReader;
import android.view.Surface;

import java.util.Arrays;

import app.callbacks3.CallbackDispatcher;

public final class CameraDeviceCallback extends CameraDevice.StateCallback {
    public final CameraFragment fragment;

    public CameraDeviceCallback(CameraFragment cameraFragment) {
        this.fragment = cameraFragment;
    }

    @Override
    public final void onOpened(CameraDevice cameraDevice) {
        CameraFragment cam = fragment;
        // The lock is released before any setup, so an exception later in this method cannot leave
        // it held.
        cam.cameraOpenLock.release();
        cam.cameraDevice = cameraDevice;
        try {
            Surface surface = null;
            SurfaceTexture texture = cam.textureView.getSurfaceTexture();

            // We configure the size of default buffer to be the size of camera preview we want.
            texture.setDefaultBufferSize(cam.previewContainer.getWidth(), cam.previewContainer.getHeight());

            // This is the output Surface we need to start preview.
            surface = new Surface(texture);

            // We set up a CaptureRequest.Builder with the output Surface.
            cam.previewRequestBuilder = cam.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            cam.previewRequestBuilder.addTarget(surface);

            cam.previewContainer.getWidth();
            cam.previewContainer.getHeight();
            CallbackDispatcher.notifyInfo(new Object[0]);
            // The last argument is maxImages: the image listener can hold at most two acquired
            // images at once before the reader stops handing out new ones.
            cam.imageReader = ImageReader.newInstance(cam.previewContainer.getWidth(), cam.previewContainer.getHeight(), ImageFormat.YUV_420_888, 2);
            cam.imageReader.setOnImageAvailableListener(cam.imageAvailableListener, cam.backgroundHandler);
            cam.previewRequestBuilder.addTarget(cam.imageReader.getSurface());

            CameraManager manager = null;
            manager = (CameraManager) cam.getActivity().getSystemService(Context.CAMERA_SERVICE);
            final CameraCharacteristics cameraCharacteristics = manager.getCameraCharacteristics(cam.cameraId);

            // Both surfaces the builder targets are listed here, because a request may only target
            // surfaces configured in its session. The null handler makes session callbacks run on
            // the calling thread's looper.
            cam.cameraDevice.createCaptureSession(Arrays.asList(surface, cam.imageReader.getSurface()), new CameraSessionCallback(cam, cameraCharacteristics), null);
        } catch (Exception e) {
            // Any exception in setup is reported without detail and no session is created. The
            // device stays assigned to the fragment.
            CallbackDispatcher.notifyError(new Object[0]);
        }
    }

    @Override
    public final void onDisconnected(CameraDevice cameraDevice) {
        CameraFragment cam = fragment;
        cam.cameraOpenLock.release();
        cameraDevice.close();
        // Clearing the field lets CameraSessionCallback.onConfigured see that the device is gone
        // and skip preview setup.
        cam.cameraDevice = null;
    }

    @Override
    public final void onError(CameraDevice cameraDevice, int error) {
        CameraFragment cam = fragment;
        cam.cameraOpenLock.release();
        cameraDevice.close();
        cam.cameraDevice = null;
        final Activity activity = cam.getActivity();
        if (null != activity) {
            // A device error ends the whole screen, unlike a disconnect. The activity is
            // null-checked because a detached fragment has none.
            activity.finish();
        }
    }
}
