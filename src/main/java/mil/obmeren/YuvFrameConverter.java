/*
 * Converts the activity's YUV 4:2:0 planes into one int per pixel, in row order, in
 * activity.rgbPixels, using AppUtils.yuvToRgb. The chroma strides are captured at construction,
 * while the planes, luma stride and frame size are read from the activity when run starts. The
 * arrays are shared with the activity, so they must not be refilled while run is in progress.
 */
package mil.obmeren;

import app.util2.AppUtils;

public final class YuvFrameConverter implements Runnable {
    public final MilScanActivity scanner;
    public final int u_row_stride;
    public final int u_pixel_stride;

    public YuvFrameConverter(final MilScanActivity scanner, final int u_row_stride, final int u_pixel_stride) {
        this.scanner = scanner;
        this.u_row_stride = u_row_stride;
        this.u_pixel_stride = u_pixel_stride;
    }

    @Override
    public final void run() {
        final MilScanActivity activity = scanner;
        final byte[][] yuvPlanes = activity.yuvPlanes;
        final byte[] y = yuvPlanes[0];
        final byte[] u = yuvPlanes[1];
        final byte[] v = yuvPlanes[2];
        final int w = activity.frameWidth;
        final int h = activity.frameHeight;
        final int yRowStride = activity.yRowStride;
        final int uRowStride = u_row_stride;
        final int uPixelStride = u_pixel_stride;
        final int[] rgbPixels = activity.rgbPixels;
        // rgbPixels needs at least w*h entries. The output is tightly packed even when yRowStride
        // is larger than w.
        int argbIndex = 0;
        for (int j = 0; j < h; j++) {
            final int yRowOffset = j * yRowStride;
            // Chroma is halved in both directions, so each 2x2 block of pixels shares one U/V
            // sample. For pixel column 5 in row 3, the code reads 1*uRowStride plus
            // 2*uPixelStride.
            final int uvRowOffset = (j >> 1) * uRowStride;
            for (int i = 0; i < w; i++) {
                // U and V are read at the same offset, which holds because YUV_420_888 gives both
                // chroma planes the same row and pixel strides.
                final int uvOffset = uvRowOffset + (i >> 1) * uPixelStride;
                int yVal = y[yRowOffset + i] & 0xFF;
                int uVal = u[uvOffset] & 0xFF;
                int vVal = v[uvOffset] & 0xFF;
                rgbPixels[argbIndex++] = AppUtils.yuvToRgb(yVal, uVal, vVal);
            }
        }
    }
}
