/*
 * Image-loading target that records the outcome of one load in SurveyViewModel's shared image
 * bitmap map. On success it stores an ImageBitmapObject holding the URL and bitmap under the URL
 * key and, when an image view was given, shows the bitmap. On failure it stores the same kind of
 * entry with a null bitmap and leaves the view alone. mode only picks the type the owner is cast
 * to; the three branches otherwise do the same work.
 */
package app.document.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import app.document.DocumentFormViewModel;
import app.ui.state.SurveyViewModel;
import com.elsanix.brilator.document.model.ImageBitmapObject;

import java.util.Map;

import imageloading.ImageTarget;

public final class BitmapTarget extends ImageTarget {
    // Selects the owner type: 0 form view model, 1 preview holder, otherwise document holder
    public final int mode;
    /**
     * Cast according to mode, so a null owner or one of another type throws when a callback runs.
     */
    public final Object owner;
    public final String url;
    /**
     * May be null, in which case results are only cached.
     */
    public final AppCompatImageView imageView;

    public BitmapTarget(Object owner, String url, AppCompatImageView imageView, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.url = url;
        this.imageView = imageView;
    }

    private final void placeholderError(Drawable d) {
    }

    private final void placeholderEmpty(Drawable d) {
    }

    private final void placeholderLoading(Drawable d) {
    }

    @Override
    public void onResourceReady(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        switch (mode) {
            case 0:
                ((DocumentFormViewModel) owner).getClass();
                // The getClass call above only casts and null-checks the owner. The map written is
                // the static one on SurveyViewModel.Companion, shared by all modes.
                Map map = SurveyViewModel.Companion.getImageBitmapMap();
                String key = url;
                // A null URL is stored under the key "" and as the object's URL, so every null-URL
                // load overwrites the same entry.
                if (key == null) key = "";
                ImageBitmapObject value = new ImageBitmapObject(url != null ? url : "", bitmap, Boolean.FALSE);
                map.put(key, value);
                AppCompatImageView imageView = this.imageView;
                if (imageView != null) {
                    imageView.setImageBitmap(bitmap);
                }
                return;
            case 1:
                ((DocumentPreviewViewHolder) owner).getViewModel().getClass();
                // Mode 1 reads the holder's view model only so the getClass call null-checks it.
                Map map2 = SurveyViewModel.Companion.getImageBitmapMap();
                String key2 = url;
                if (key2 == null) key2 = "";
                ImageBitmapObject value2 = new ImageBitmapObject(url != null ? url : "", bitmap, Boolean.FALSE);
                map2.put(key2, value2);
                AppCompatImageView imageView2 = this.imageView;
                if (imageView2 != null) {
                    imageView2.setImageBitmap(bitmap);
                }
                return;
            default:
                ((DocumentViewHolder) owner).getViewModel().getClass();
                Map map3 = SurveyViewModel.Companion.getImageBitmapMap();
                String key3 = url;
                if (key3 == null) key3 = "";
                ImageBitmapObject value3 = new ImageBitmapObject(url != null ? url : "", bitmap, Boolean.FALSE);
                map3.put(key3, value3);
                AppCompatImageView imageView3 = this.imageView;
                if (imageView3 != null) {
                    imageView3.setImageBitmap(bitmap);
                }
                return;
        }
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        switch (mode) {
            case 0:
                ((DocumentFormViewModel) owner).getClass();
                Map map = SurveyViewModel.Companion.getImageBitmapMap();
                String key = url;
                if (key == null) key = "";
                // The failure entry has a null bitmap and replaces any bitmap cached earlier under
                // this URL.
                ImageBitmapObject value = new ImageBitmapObject(url != null ? url : "", null, Boolean.FALSE);
                map.put(key, value);
                return;
            case 1:
                ((DocumentPreviewViewHolder) owner).getViewModel().getClass();
                Map map2 = SurveyViewModel.Companion.getImageBitmapMap();
                String key2 = url;
                if (key2 == null) key2 = "";
                ImageBitmapObject value2 = new ImageBitmapObject(url != null ? url : "", null, Boolean.FALSE);
                map2.put(key2, value2);
                return;
            default:
                ((DocumentViewHolder) owner).getViewModel().getClass();
                Map map3 = SurveyViewModel.Companion.getImageBitmapMap();
                String key3 = url;
                if (key3 == null) key3 = "";
                ImageBitmapObject value3 = new ImageBitmapObject(url != null ? url : "", null, Boolean.FALSE);
                map3.put(key3, value3);
                return;
        }
    }

    /**
     * Clearing leaves both the map entry and the image view as they are.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
