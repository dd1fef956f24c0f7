// Stand-in for BlurView (com.eightbitlab:blurview, not served by any registry here): the algorithm before API 31.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;

public class RenderScriptBlur implements BlurAlgorithm {
    public RenderScriptBlur(Context context) {}

    @Override public Bitmap blur(Bitmap bitmap, float blurRadius) { return BoxBlur.blur(bitmap, blurRadius); }

    @Override public void destroy() {}
}
