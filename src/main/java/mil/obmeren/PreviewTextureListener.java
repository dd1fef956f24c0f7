/*
 * Forwards the preview TextureView's surface availability and size changes, with their width and
 * height, to CameraFragment, and ignores per-frame updates.
 */
package mil.obmeren;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

public final class PreviewTextureListener implements TextureView.SurfaceTextureListener {
    public final CameraFragment fragment;

    public PreviewTextureListener(CameraFragment cameraFragment) {
        this.fragment = cameraFragment;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        fragment.onSurfaceAvailable(width, height);
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        fragment.onSurfaceSizeChanged(width, height);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true tells TextureView it may release the SurfaceTexture at once, so nothing
        // may keep drawing into it after this call.
        return true;
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
