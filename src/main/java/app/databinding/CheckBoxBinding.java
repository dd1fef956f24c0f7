/*
 * Data-binding class for a layout with a text view and a LinearLayout that has no binding
 * expressions, so its only state is a dirty flag. invalidateAll sets the flag and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.brilator.turkey.R;

import app.survey.SurveyViewModel;

public final class CheckBoxBinding extends CheckBoxBindingBase
{
    /**
     * Maps the text view's id to bound-view slot 1 and the LinearLayout's id to slot 2.
     */
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;
    
    static {
        (viewsWithIds = new SparseIntArray()).put(R.id.quesDescTextView, 1);
        CheckBoxBinding.viewsWithIds.put(R.id.checkBoxLayout, 2);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        while (true) {
            synchronized (this) {
                if (this.mDirtyFlags != 0L) {
                    return true;
                }
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Reports id 2 as handled after casting the value to SurveyViewModel, so a value of
        // another type throws ClassCastException; every other id returns false.
        if (2 == n) {
            final SurveyViewModel surveyViewModel = (SurveyViewModel)o;
            return true;
        }
        return false;
    }
    
    public CheckBoxBinding(final Object o, final View view, final LinearLayout checkBoxLayout, final AppCompatTextView quesDescTextView) {
        super(o, view, checkBoxLayout, quesDescTextView);
    }
}
