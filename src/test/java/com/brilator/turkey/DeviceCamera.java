package com.brilator.turkey;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfiguration;
import android.hardware.camera2.params.StreamConfigurationDuration;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import javax.imageio.ImageIO;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.GraphicsShadowPicker;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraDeviceImpl;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowImageReader;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowNativeCanvas;
import org.robolectric.shadows.ShadowTextureView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * The device's back camera, pointed at a scene (an image file the test gives, {@link #aimAt}): Robolectric's camera
 * shadows open it; these add what a camera and a display do on a device, and are named in robolectric.properties:
 * <ul>
 * <li>{@link Preview}: a TextureView gets its SurfaceTexture once laid out (on a device: at its first hardware draw);</li>
 * <li>{@link Device}: a capture session made with no handler calls back on the calling thread's looper, as the framework does;</li>
 * <li>{@link Session}: a repeating request writes a frame of the scene into each ImageReader it targets, ten times a second,
 * until the session closes;</li>
 * <li>{@link Frame}: an image from such a reader holds the frame in YUV_420_888 planes as a camera writes them (Y, then U
 * and V interleaved: pixel stride 2), the scene upright after turning by the sensor orientation (90);</li>
 * <li>{@link Drawing}: a Canvas over a bitmap draws a bitmap under a matrix into its pixels (Robolectric's legacy canvas only
 * records the call), as the app's frame-to-crop step needs.</li>
 * </ul>
 */
public final class DeviceCamera {
    static final int WIDTH = 640, HEIGHT = 480, ORIENTATION = 90, FRAME_MS = 100;
    private static volatile BufferedImage scene;
    private static volatile int generation;
    private static final Map<ImageReader, byte[][]> FRAMES = new WeakHashMap<>();

    private DeviceCamera() { }

    /** The device has a back camera ("0", 640x480 YUV, sensor turned 90 degrees) looking at the image of this test resource. */
    public static void aimAt(String resource) throws IOException, ReflectiveOperationException {
        try (InputStream in = DeviceCamera.class.getResourceAsStream(resource)) {
            scene = ImageIO.read(in);
        }
        CameraCharacteristics chars = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(chars);
        shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, ORIENTATION);
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, streams());
        CameraManager cameras = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        ((ShadowCameraManager) Shadow.extract(cameras)).addCamera("0", chars);
    }

    /** One output size for the preview (implementation defined) and for YUV_420_888. */
    private static StreamConfigurationMap streams() throws ReflectiveOperationException {
        StreamConfiguration[] configs = {new StreamConfiguration(0x22, WIDTH, HEIGHT, false), new StreamConfiguration(ImageFormat.YUV_420_888, WIDTH, HEIGHT, false)};
        StreamConfigurationDuration[] durations = {new StreamConfigurationDuration(0x22, WIDTH, HEIGHT, 33_333_333L),
                new StreamConfigurationDuration(ImageFormat.YUV_420_888, WIDTH, HEIGHT, 33_333_333L)};
        Object[] args = new Object[18];
        args[0] = configs;
        args[1] = durations;
        args[2] = new StreamConfigurationDuration[0];
        args[17] = false;
        for (var c : StreamConfigurationMap.class.getConstructors()) {
            if (c.getParameterCount() == 18) return (StreamConfigurationMap) c.newInstance(args);
        }
        throw new IllegalStateException("no StreamConfigurationMap constructor of 18 arguments");
    }

    /** The scene in the frame's YUV planes: the upright scene turned 90 degrees back, scaled to the frame. */
    private static byte[][] yuv(int w, int h) {
        BufferedImage s = scene;
        byte[] y = new byte[w * h], vu = new byte[w * h / 2];
        for (int by = 0; by < h; by++) {
            for (int bx = 0; bx < w; bx++) {
                int rgb = s.getRGB((h - 1 - by) * s.getWidth() / h, bx * s.getHeight() / w);
                int r = rgb >> 16 & 0xFF, g = rgb >> 8 & 0xFF, b = rgb & 0xFF;
                y[by * w + bx] = (byte) (16 + (66 * r + 129 * g + 25 * b + 128) / 256);
                if (by % 2 == 0 && bx % 2 == 0) {
                    vu[by / 2 * w + bx] = (byte) (128 + (112 * r - 94 * g - 18 * b + 128) / 256);
                    vu[by / 2 * w + bx + 1] = (byte) (128 + (-38 * r - 74 * g + 112 * b + 128) / 256);
                }
            }
        }
        return new byte[][] {y, vu};
    }

    @Resetter
    public static void reset() {
        generation++;
        scene = null;
        synchronized (FRAMES) { FRAMES.clear(); }
    }

    /** A laid-out TextureView gets its SurfaceTexture and tells its listener. */
    @Implements(TextureView.class)
    public static class Preview extends ShadowTextureView {
        @RealObject TextureView view;

        @Implementation
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            reflector(Direct.class, view).onSizeChanged(w, h, oldw, oldh);
            if (view.getSurfaceTexture() == null && w > 0 && h > 0) view.post(() -> {
                if (view.getSurfaceTexture() != null || !view.isAttachedToWindow()) return;
                SurfaceTexture texture = new SurfaceTexture(false);
                texture.setDefaultBufferSize(view.getWidth(), view.getHeight());
                ReflectionHelpers.setField(TextureView.class, view, "mSurface", texture);
                TextureView.SurfaceTextureListener listener = view.getSurfaceTextureListener();
                if (listener != null) listener.onSurfaceTextureAvailable(texture, view.getWidth(), view.getHeight());
            });
        }

        @ForType(TextureView.class)
        interface Direct {
            @org.robolectric.util.reflector.Direct void onSizeChanged(int w, int h, int oldw, int oldh);
        }
    }

    /** createCaptureSession with no handler: callbacks on the calling thread's looper. */
    @Implements(className = "android.hardware.camera2.impl.CameraDeviceImpl", isInAndroidSdk = false)
    public static class Device extends ShadowCameraDeviceImpl {
        @Implementation @Override
        protected void createCaptureSession(List<Surface> outputs, CameraCaptureSession.StateCallback callback, Handler handler)
                throws android.hardware.camera2.CameraAccessException {
            super.createCaptureSession(outputs, callback, handler != null ? handler : new Handler(Looper.myLooper()));
        }
    }

    /** A repeating request writes frames of the scene into the ImageReaders it targets until the session closes. */
    @Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl", isInAndroidSdk = false)
    public static class Session extends ShadowCameraCaptureSessionImpl {
        private volatile boolean closed;
        private int requests;

        @Implementation @Override
        protected int setRepeatingRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) {
            List<Surface> targets = new ArrayList<>(request.getTargets());
            Handler h = handler != null ? handler : new Handler(Looper.myLooper());
            int sequence = ++requests, started = generation;
            h.post(new Runnable() {
                @Override public void run() {
                    if (closed || sequence != requests || started != generation || scene == null) return;
                    for (Surface s : targets) write(s);
                    h.postDelayed(this, FRAME_MS);
                }
            });
            return sequence;
        }

        @Implementation @Override
        protected void close() {
            closed = true;
            super.close();
        }

        private static void write(Surface surface) {
            if (!surface.getClass().getName().endsWith("ShadowImageReader$FakeSurface")) return;
            ShadowImageReader owner = ReflectionHelpers.getField(surface, "this$0");
            ImageReader reader = ReflectionHelpers.getField(owner, "imageReader");
            synchronized (FRAMES) { FRAMES.put(reader, yuv(reader.getWidth(), reader.getHeight())); }
            surface.unlockCanvasAndPost(surface.lockCanvas(null));
        }
    }

    /** An acquired image's planes: Y (row stride = width), U and V (row stride = width, pixel stride 2, interleaved). */
    @Implements(className = "android.media.ImageReader$SurfaceImage", isInAndroidSdk = false)
    public static class Frame extends ShadowImageReader.ShadowSurfaceImage {
        @RealObject Object image;

        @Implementation
        protected Object nativeCreatePlanes(int numPlanes, int format, long usage) throws ClassNotFoundException {
            ImageReader reader = ReflectionHelpers.getField(image, "this$0");
            byte[][] f;
            synchronized (FRAMES) { f = FRAMES.get(reader); }
            int w = reader.getWidth();
            Class<?> planeClass = Class.forName("android.media.ImageReader$SurfaceImage$SurfacePlane");
            Object planes = Array.newInstance(planeClass, 3);
            Array.set(planes, 0, plane(planeClass, w, 1, ByteBuffer.wrap(f[0].clone())));
            Array.set(planes, 1, plane(planeClass, w, 2, ByteBuffer.wrap(f[1].clone(), 1, f[1].length - 1).slice()));
            Array.set(planes, 2, plane(planeClass, w, 2, ByteBuffer.wrap(f[1].clone(), 0, f[1].length - 1).slice()));
            return planes;
        }

        private Object plane(Class<?> planeClass, int rowStride, int pixelStride, ByteBuffer buffer) throws ClassNotFoundException {
            return ReflectionHelpers.callConstructor(planeClass, ClassParameter.from(Class.forName("android.media.ImageReader$SurfaceImage"), image),
                    ClassParameter.from(int.class, rowStride), ClassParameter.from(int.class, pixelStride), ClassParameter.from(ByteBuffer.class, buffer));
        }
    }

    /** Legacy graphics: drawBitmap(bitmap, matrix, paint) onto a bitmap's canvas also draws the pixels (nearest, source over). */
    @Implements(value = Canvas.class, shadowPicker = Drawing.Picker.class, isInAndroidSdk = false)
    public static class Drawing extends ShadowLegacyCanvas {
        @Implementation @Override
        protected void drawBitmap(Bitmap bitmap, Matrix matrix, Paint paint) {
            super.drawBitmap(bitmap, matrix, paint);
            Bitmap target = ReflectionHelpers.getField(this, "targetBitmap");
            Matrix inverse = new Matrix();
            if (target == null || !matrix.invert(inverse)) return;
            float[] m = new float[9];
            inverse.getValues(m);
            int w = target.getWidth(), h = target.getHeight(), sw = bitmap.getWidth(), sh = bitmap.getHeight();
            int[] src = new int[sw * sh], dst = new int[w * h];
            bitmap.getPixels(src, 0, sw, 0, 0, sw, sh);
            target.getPixels(dst, 0, w, 0, 0, w, h);
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int sx = (int) Math.floor(m[0] * (x + 0.5f) + m[1] * (y + 0.5f) + m[2]), sy = (int) Math.floor(m[3] * (x + 0.5f) + m[4] * (y + 0.5f) + m[5]);
                    if (sx < 0 || sy < 0 || sx >= sw || sy >= sh) continue;
                    int c = src[sy * sw + sx], a = c >>> 24, d = dst[y * w + x];
                    dst[y * w + x] = a == 255 ? c : a == 0 ? d : blend(c, d, a);
                }
            }
            target.setPixels(dst, 0, w, 0, 0, w, h);
        }

        private static int blend(int c, int d, int a) {
            int out = 0;
            for (int shift = 0; shift < 32; shift += 8) {
                int s = shift == 24 ? 255 : c >> shift & 0xFF, t = d >> shift & 0xFF;
                out |= Math.min(255, (s * a + t * (255 - a)) / 255) << shift;
            }
            return out;
        }

        public static class Picker extends GraphicsShadowPicker<Object> {
            public Picker() { super(Drawing.class, ShadowNativeCanvas.class); }
        }
    }
}
