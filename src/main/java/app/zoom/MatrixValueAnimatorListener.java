/*
 * Animates one entry of a ZoomageView's image matrix. On each frame it copies the view's current
 * matrix, writes the animated Float into the entry at index, and sets the matrix back.
 */
package app.zoom;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.elsanix.brilator.utils.zoomage.ZoomageView;

public final class MatrixValueAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final Matrix matrix;
    public final float[] values;
    public final int index;
    public final ZoomageView view;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Matrix matrix = this.matrix;
        // Reading the live matrix each frame keeps the other eight entries as other code left
        // them.
        matrix.set(this.view.getImageMatrix());
        float[] values = this.values;
        matrix.getValues(values);
        // The animator must produce Float values, or this cast throws ClassCastException.
        values[this.index] = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        matrix.setValues(values);
        this.view.setImageMatrix(matrix);
    }

    public MatrixValueAnimatorListener(ZoomageView zoomageView, int index) {
        this.view = zoomageView;
        this.index = index;
        // Buffers are reused across frames; index must fall in 0 to 8.
        this.values = new float[9];
        this.matrix = new Matrix();
    }
}
