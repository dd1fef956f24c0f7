// Stand-in for BlurView (com.eightbitlab:blurview, not served by any registry here): a frame that draws a blurred copy of the view tree behind it.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    private static final int SCALE = 8;
    private ViewGroup root;
    private BlurAlgorithm algorithm;
    private Drawable frameClear;
    private float radius = 16f;
    private boolean drawing;

    public BlurView(Context context) { super(context); }
    public BlurView(Context context, AttributeSet attrs) { super(context, attrs); }
    public BlurView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public BlurView setupWith(ViewGroup rootView, BlurAlgorithm blurAlgorithm) {
        root = rootView;
        algorithm = blurAlgorithm;
        setWillNotDraw(false);
        return this;
    }

    public BlurView setFrameClearDrawable(Drawable drawable) { frameClear = drawable; invalidate(); return this; }

    public BlurView setBlurRadius(float blurRadius) { radius = blurRadius; invalidate(); return this; }

    /**
     * In the library the blurred frame is refreshed by a pre-draw listener on the root before each
     * frame; in this stub it is rebuilt only when this view itself draws, on its own invalidate.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (root != null && algorithm != null && !drawing && getWidth() > 0 && getHeight() > 0) {
            drawing = true;
            try {
                Bitmap frame = Bitmap.createBitmap(Math.max(1, getWidth() / SCALE), Math.max(1, getHeight() / SCALE), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(frame);
                int[] mine = new int[2], theirs = new int[2];
                getLocationOnScreen(mine);
                root.getLocationOnScreen(theirs);
                c.scale(1f / SCALE, 1f / SCALE);
                c.translate(theirs[0] - mine[0], theirs[1] - mine[1]);
                if (frameClear != null) frameClear.draw(c);
                root.draw(c);
                Bitmap blurred = algorithm.blur(frame, radius / SCALE);
                canvas.save();
                canvas.scale(SCALE, SCALE);
                canvas.drawBitmap(blurred, 0, 0, null);
                canvas.restore();
            } finally {
                drawing = false;
            }
        }
        super.onDraw(canvas);
    }
}
