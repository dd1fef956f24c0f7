/*
 * Binding for the landing screen's pager and slider dots. It observes no fields and sets no views,
 * so executeBindings only clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.brilator.turkey.R;

import app.pincode.LandingViewModel;

public final class ActivityLandingBindingImpl extends PagedContentBinding {

    /**
     * Maps view ids to slots 1 to 4; the constructor receives its views as arguments and never
     * reads this map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.landing_view_pager, 1);
        sViewsWithIds.put(R.id.SliderDots, 2);
        sViewsWithIds.put(R.id.owner_nissan_button, 3);
        sViewsWithIds.put(R.id.guest_nissan_button, 4);
    }

    public ActivityLandingBindingImpl(Object bindingComponent, View root, LinearLayout sliderDots,
            ViewPager2 landingViewPager) {
        super(bindingComponent, root, sliderDots, landingViewPager);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Until this runs, dirtyFlags holds Java's default of 0, so hasPendingBindings
                // returns false.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 must hold a LandingViewModel or the cast throws. The value is not kept, so
        // executeBindings has nothing to read from it.
        if (2 == variableId) {
            LandingViewModel viewModel = (LandingViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;
}
