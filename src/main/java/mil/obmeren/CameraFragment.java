package mil.obmeren;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.elsanix.brilator.mil.customview.AutoFitTextureView;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import app.callbacks3.CallbackDispatcher;

/**
 * Camera2 preview of the back camera: shows the frames on a texture view, feeds them to the scan
 * activity through an ImageReader and applies the zoom chosen on the activity's bar.
 */
public final class CameraFragment extends Fragment {
    public MilScanActivity host;
    public ImageReader.OnImageAvailableListener imageAvailableListener;
    public final CameraCaptureSession.CaptureCallback captureCallback = new CaptureProgressListener();
    public final Semaphore cameraOpenLock = new Semaphore(1);
    public AutoFitTextureView textureView;
    public String cameraId;
    public CameraDevice cameraDevice;
    public CameraCaptureSession captureSession;
    public CaptureRequest.Builder previewRequestBuilder;
    public ImageReader imageReader;
    public Size previewContainer;
    public Handler backgroundHandler;
    private HandlerThread backgroundThread;
    private CameraCharacteristics characteristics;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        host = (MilScanActivity) context;
        imageAvailableListener = host;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        textureView = new AutoFitTextureView(inflater.getContext(), null);
        return textureView;
    }

    @Override
    public void onResume() {
        super.onResume();
        backgroundThread = new HandlerThread("CameraBackground");
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
        if (textureView.isAvailable()) {
            onSurfaceAvailable(textureView.getWidth(), textureView.getHeight());
        } else {
            textureView.setSurfaceTextureListener(new PreviewTextureListener(this));
        }
    }

    @Override
    public void onPause() {
        closeCamera();
        backgroundThread.quitSafely();
        try {
            backgroundThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        backgroundThread = null;
        backgroundHandler = null;
        super.onPause();
    }

    @SuppressLint("MissingPermission")
    public void onSurfaceAvailable(int width, int height) {
        CameraManager manager = (CameraManager) requireActivity().getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : manager.getCameraIdList()) {
                CameraCharacteristics chars = manager.getCameraCharacteristics(id);
                Integer facing = chars.get(CameraCharacteristics.LENS_FACING);
                StreamConfigurationMap map = chars.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                if (map == null || (facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT)) continue;
                cameraId = id;
                characteristics = chars;
                previewContainer = choosePreviewSize(map.getOutputSizes(ImageFormat.YUV_420_888), width, height);
                textureView.ratioWidth = previewContainer.getHeight();
                textureView.ratioHeight = previewContainer.getWidth();
                textureView.requestLayout();
                Integer sensorOrientation = chars.get(CameraCharacteristics.SENSOR_ORIENTATION);
                host.onPreviewSizeChosen(previewContainer, sensorOrientation == null ? 0 : sensorOrientation);
                break;
            }
            if (cameraId == null) return;
            if (!cameraOpenLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                throw new RuntimeException("Time out waiting to lock camera opening.");
            }
            try {
                manager.openCamera(cameraId, new CameraDeviceCallback(this), backgroundHandler);
            } catch (CameraAccessException e) {
                cameraOpenLock.release();
                throw e;
            }
        } catch (CameraAccessException | InterruptedException e) {
            CallbackDispatcher.notifyError(new Object[0]);
        }
    }

    public void onSurfaceSizeChanged(int width, int height) {
        textureView.requestLayout();
    }

    /** Applies a digital zoom proportional to the bar position, from none at 0 to the maximum at the bar's end. */
    public void onProgressChanged(int progress) {
        if (characteristics == null || previewRequestBuilder == null || captureSession == null) return;
        Float maxZoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        Rect sensor = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        if (maxZoom == null || sensor == null) return;
        int max = host.progressBar != null && host.progressBar.getMax() > 0 ? host.progressBar.getMax() : 100;
        float zoom = 1f + (maxZoom - 1f) * Math.max(0, Math.min(progress, max)) / max;
        int cropWidth = (int) (sensor.width() / zoom);
        int cropHeight = (int) (sensor.height() / zoom);
        int left = (sensor.width() - cropWidth) / 2;
        int top = (sensor.height() - cropHeight) / 2;
        previewRequestBuilder.set(CaptureRequest.SCALER_CROP_REGION, new Rect(left, top, left + cropWidth, top + cropHeight));
        try {
            captureSession.setRepeatingRequest(previewRequestBuilder.build(), captureCallback, backgroundHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            CallbackDispatcher.notifyError(new Object[0]);
        }
    }

    private static Size choosePreviewSize(Size[] choices, int width, int height) {
        int longSide = Math.max(width, height);
        int shortSide = Math.min(width, height);
        Size best = choices[0];
        for (Size option : choices) {
            boolean fits = option.getWidth() >= longSide && option.getHeight() >= shortSide;
            boolean bestFits = best.getWidth() >= longSide && best.getHeight() >= shortSide;
            long area = (long) option.getWidth() * option.getHeight();
            long bestArea = (long) best.getWidth() * best.getHeight();
            if (fits ? (!bestFits || area < bestArea) : (!bestFits && area > bestArea)) best = option;
        }
        return best;
    }

    private void closeCamera() {
        try {
            cameraOpenLock.acquire();
            if (captureSession != null) {
                captureSession.close();
                captureSession = null;
            }
            if (cameraDevice != null) {
                cameraDevice.close();
                cameraDevice = null;
            }
            if (imageReader != null) {
                imageReader.close();
                imageReader = null;
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            cameraOpenLock.release();
        }
    }
}
