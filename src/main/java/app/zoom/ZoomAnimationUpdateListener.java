/*
 * Animates pan and zoom on a ZoomageView. On each frame it copies a fixed base matrix, adds the
 * animated value times each delta to the translate and scale entries, and applies the result.
 */
package app.zoom;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.elsanix.brilator.utils.zoomage.ZoomageView;

public final class ZoomAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animated value acts as a fraction: animating from 0 to 1 moves from targetMatrix to
        // targetMatrix plus the full deltas.
        float animatedFraction = (Float) valueAnimator.getAnimatedValue();
        Matrix matrix = workMatrix;
        // Starting from the same base each frame, rather than the current matrix, keeps the deltas
        // from adding up across frames.
        matrix.set(targetMatrix);
        float[] matrixValues = values;
        matrix.getValues(matrixValues);
        // Per Android's Matrix layout, 2 and 5 are the x and y translations and 0 and 4 the x and
        // y scales. For example, a deltaTranslateX of 100 at fraction 0.5 adds 50.
        matrixValues[2] = matrixValues[2] + (animatedFraction * deltaTranslateX);
        matrixValues[5] = matrixValues[5] + (animatedFraction * deltaTranslateY);
        matrixValues[0] = matrixValues[0] + (animatedFraction * deltaScaleX);
        matrixValues[4] = matrixValues[4] + (animatedFraction * deltaScaleY);
        matrix.setValues(matrixValues);
        zoomView.setImageMatrix(matrix);
    }

    public final ZoomageView zoomView;
    public final Matrix targetMatrix;
    public final float deltaTranslateX;
    public final float deltaTranslateY;
    public final float deltaScaleX;
    public final float deltaScaleY;
    public final Matrix workMatrix;
    public final float[] values;

    public ZoomAnimationUpdateListener(final ZoomageView zoomView, Matrix targetMatrix, final float deltaTranslateX, final float deltaTranslateY, final float deltaScaleX, final float deltaScaleY) {
        this.zoomView = zoomView;
        this.targetMatrix = targetMatrix;
        this.deltaTranslateX = deltaTranslateX;
        this.deltaTranslateY = deltaTranslateY;
        this.deltaScaleX = deltaScaleX;
        this.deltaScaleY = deltaScaleY;
        // Seeded from the view's current matrix, but every frame overwrites it from targetMatrix.
        this.workMatrix = new Matrix(zoomView.getImageMatrix());
        this.values = new float[9];
    }
}
