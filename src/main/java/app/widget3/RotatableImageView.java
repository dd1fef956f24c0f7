/*
 * Base for image views. It holds a static, mutable preferred Bitmap.Config and fixed integer lists
 * built once at class load.
 */
package app.widget3;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.Arrays;
import java.util.List;

public abstract class RotatableImageView extends AppCompatImageView {
    public static final List ROTATION_ANGLES;
    /**
     * Because the field is static, a value set through the setter applies to every instance in the
     * process.
     */
    public static Bitmap.Config preferredBitmapConfig;
    public static final List SCALE_MODES;
    public static final List SWAP_PAIRS;
    public static final List ALIGN_MODES;
    public static final List EXIF_ORIENTATIONS;

    public static Bitmap.Config getPreferredBitmapConfig() {
        return preferredBitmapConfig;
    }

    public static void setPreferredBitmapConfig(Bitmap.Config config) {
        preferredBitmapConfig = config;
    }

    static {
        // Arrays.asList gives fixed-size lists: set works, but add and remove throw
        // UnsupportedOperationException.
        List asList = Arrays.asList(0, 90, 180, 270, -1);
        ROTATION_ANGLES = asList;
        SCALE_MODES = Arrays.asList(1, 2, 3);
        SWAP_PAIRS = Arrays.asList(2, 1);
        ALIGN_MODES = Arrays.asList(1, 2, 3);
        EXIF_ORIENTATIONS = Arrays.asList(2, 1, 3, 4);
    }

    /**
     * Protected, so only subclasses can create it.
     */
    protected RotatableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
