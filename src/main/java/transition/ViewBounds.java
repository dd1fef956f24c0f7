package transition;

import android.view.View;

/**
 * Bounds of a view being animated corner by corner; the view gets them once both corners were set
 * equally often.
 */
public final class ViewBounds {
    public final View view;
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int topLeftCalls;
    public int bottomRightCalls;

    public ViewBounds(View view) {
        this.view = view;
    }
}
