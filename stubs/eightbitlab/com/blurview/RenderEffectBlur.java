// Stand-in for BlurView (com.eightbitlab:blurview, not served by any registry here): the algorithm for API 31 and later.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public class RenderEffectBlur implements BlurAlgorithm {
    @Override public Bitmap blur(Bitmap bitmap, float blurRadius) { return BoxBlur.blur(bitmap, blurRadius); }

    @Override public void destroy() {}
}
