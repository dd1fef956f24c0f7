package transition;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;

import androidx.core.view.M_2;
import androidx.core.view.d0_2;
import androidx.transition.G_2;
import androidx.transition.e_2;

import com.elsanix.brilator.utils.imageTransition.TransitionImageView;

import java.util.WeakHashMap;

/**
 * One property class for several animated values. kind picks the value type and the setter
 * behaviour.
 */
public final class TransitionProperty extends Property
{
    public final int kind;
    
    public TransitionProperty(final String s, final int kind, final Class clazz) {
        super(clazz, s);
        this.kind = kind;
    }
    
    public final Object get(final Object o) {
        switch (this.kind) {
            default: {
                final View view = (View)o;
                // reading the field initialises d0_2
                final WeakHashMap weakMap = d0_2.a;
                return M_2.a(view);
            }
            // Kinds 0 to 5 always return null.
            case 2:
            case 1: {
                final e_2 viewBounds = (e_2)o;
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
                return G_2.a.b(view);
            }
        }
    }
    
    public final void set(final Object o, final Object o2) {
        final int kind = this.kind;
        switch (kind) {
            default: {
                final View view = (View)o;
                final Rect rect = (Rect)o2;
                // reading the field initialises d0_2
                final WeakHashMap weakMap = d0_2.a;
                M_2.c(view, rect);
                return;
            }
            case 2:
            case 1: {
                final e_2 viewBounds = (e_2)o;
                final PointF pointF = (PointF)o2;
                // The two corners are stored separately. The call below runs only when f equals g,
                // that is, after both the kind 1 and kind 2 properties have been set equally
                // often. That way both corners of one frame are passed together, and both counters
                // then go back to 0.
                if (kind == 1) {
                    viewBounds.a = Math.round(pointF.x);
                    viewBounds.b = Math.round(pointF.y);
                    ++viewBounds.f;
                    if (viewBounds.f == viewBounds.g) {
                        G_2.a(viewBounds.e, viewBounds.a, viewBounds.b, viewBounds.c, viewBounds.d);
                        viewBounds.f = 0;
                        viewBounds.g = 0;
                    }
                }
                else {
                    viewBounds.c = Math.round(pointF.x);
                    viewBounds.d = Math.round(pointF.y);
                    ++viewBounds.g;
                    if (viewBounds.f == viewBounds.g) {
                        G_2.a(viewBounds.e, viewBounds.a, viewBounds.b, viewBounds.c, viewBounds.d);
                        viewBounds.f = 0;
                        viewBounds.g = 0;
                    }
                }
                return;
            }
            case 0: {
                final View view = (View)o;
                // Only TransitionImageView targets take the value. A null Float fails when it is
                // unboxed.
                final Float progress = (Float)o2;
                if (view instanceof TransitionImageView) {
                    ((TransitionImageView)view).setRoundingProgress(progress);
                }
                return;
            }
            case 4: {
                final View view = (View)o;
                final PointF point = (PointF)o2;
                // The point is passed as the new left and top, with the current right and bottom
                // kept.
                G_2.a(view, Math.round(point.x), Math.round(point.y), view.getRight(), view.getBottom());
                return;
            }
            case 3: {
                final View view = (View)o;
                final PointF point = (PointF)o2;
                // The point is passed as the new right and bottom, with the current left and top
                // kept.
                G_2.a(view, view.getLeft(), view.getTop(), Math.round(point.x), Math.round(point.y));
                return;
            }
            case 5: {
                final View view = (View)o;
                final PointF point = (PointF)o2;
                // Moves by the point and keeps the size. Point (10, 20) on a 100×50 view passes
                // 10, 20, 110, 70.
                final int round = Math.round(point.x);
                final int round2 = Math.round(point.y);
                G_2.a(view, round, round2, view.getWidth() + round, view.getHeight() + round2);
                return;
            }
            case 6: {
                final View view = (View)o;
                final float floatValue = (float)o2;
                G_2.a.c(view, floatValue);
                return;
            }
        }
    }
}
