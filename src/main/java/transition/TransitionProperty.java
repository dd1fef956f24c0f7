/*
 * Android Property whose integer kind picks which view attribute an animator reads or writes. The
 * kinds cover clip bounds, rounding progress of a TransitionImageView, the top-left or
 * bottom-right corner, position with the size kept, transition alpha, or the corners of a
 * ViewBounds. Kinds 1 and 2 work as a pair on one ViewBounds, which applies the new bounds only
 * once both corners of a frame have arrived.
 */
package transition;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.elsanix.brilator.utils.imageTransition.TransitionImageView;

public final class TransitionProperty extends Property
{
    /**
     * Kinds 0 to 6 have their own cases, and any other value falls to the clip-bounds default.
     */
    public final int kind;
    
    public TransitionProperty(final String s, final int kind, final Class clazz) {
        super(clazz, s);
        this.kind = kind;
    }
    
    /**
     * Kinds 0 to 5 give null from get, so only kind 6 and the default read a current value.
     */
    public final Object get(final Object o) {
        switch (this.kind) {
            default: {
                final View view = (View)o;
                return ViewCompat.getClipBounds(view);
            }
            case 2:
            case 1: {
                final ViewBounds viewBounds = (ViewBounds)o;
                return null;
            }
            case 0:
            case 3:
            case 4:
            case 5: {
                final View view = (View)o;
                return null;
            }
            case 6: {
                final View view = (View)o;
                return view.getTransitionAlpha();
            }
        }
    }
    
    public final void set(final Object o, final Object o2) {
        final int kind = this.kind;
        switch (kind) {
            default: {
                final View view = (View)o;
                final Rect rect = (Rect)o2;
                // In the default kind the value is a Rect, applied as the view's clip bounds.
                ViewCompat.setClipBounds(view, rect);
                return;
            }
            case 2:
            case 1: {
                final ViewBounds viewBounds = (ViewBounds)o;
                final PointF pointF = (PointF)o2;
                // The two corners are stored separately. The call below runs only when both counters are equal,
                // that is, after both the kind 1 and kind 2 properties have been set equally
                // often. That way both corners of one frame are passed together, and both counters
                // then go back to 0.
                if (kind == 1) {
                    viewBounds.left = Math.round(pointF.x);
                    viewBounds.top = Math.round(pointF.y);
                    // Example: a kind 1 call leaves the counters at 1 and 0 and applies nothing;
                    // the following kind 2 call brings them to 1 and 1, applies all four edges and
                    // resets both counters.
                    ++viewBounds.topLeftCalls;
                    if (viewBounds.topLeftCalls == viewBounds.bottomRightCalls) {
                        viewBounds.view.setLeftTopRightBottom(viewBounds.left, viewBounds.top, viewBounds.right, viewBounds.bottom);
                        viewBounds.topLeftCalls = 0;
                        viewBounds.bottomRightCalls = 0;
                    }
                }
                else {
                    viewBounds.right = Math.round(pointF.x);
                    viewBounds.bottom = Math.round(pointF.y);
                    ++viewBounds.bottomRightCalls;
                    if (viewBounds.topLeftCalls == viewBounds.bottomRightCalls) {
                        viewBounds.view.setLeftTopRightBottom(viewBounds.left, viewBounds.top, viewBounds.right, viewBounds.bottom);
                        viewBounds.topLeftCalls = 0;
                        viewBounds.bottomRightCalls = 0;
                    }
                }
                return;
            }
            case 0: {
                final View view = (View)o;
                final Float progress = (Float)o2;
                // Views other than TransitionImageView ignore the value.
                if (view instanceof TransitionImageView) {
                    ((TransitionImageView)view).setRoundingProgress(progress);
                }
                return;
            }
            case 4: {
                final View view = (View)o;
                final PointF point = (PointF)o2;
                // Kind 4 moves only the top-left corner, so right and bottom stay put and the size
                // changes.
                view.setLeftTopRightBottom(Math.round(point.x), Math.round(point.y), view.getRight(), view.getBottom());
                return;
            }
            case 3: {
                final View view = (View)o;
                final PointF point = (PointF)o2;
                // Kind 3 moves only the bottom-right corner, while left and top stay put.
                view.setLeftTopRightBottom(view.getLeft(), view.getTop(), Math.round(point.x), Math.round(point.y));
                return;
            }
            case 5: {
                final View view = (View)o;
                final PointF point = (PointF)o2;
                final int round = Math.round(point.x);
                final int round2 = Math.round(point.y);
                // Kind 5 moves the view and keeps its size: point (10.4, 20.6) on a 100×50 view
                // rounds to left 10, top 21, right 110, bottom 71.
                view.setLeftTopRightBottom(round, round2, view.getWidth() + round, view.getHeight() + round2);
                return;
            }
            case 6: {
                final View view = (View)o;
                // The value must be a Float, which this cast unboxes.
                final float floatValue = (float)o2;
                view.setTransitionAlpha(floatValue);
                return;
            }
        }
    }
}
