/*
 * Binds a question layout with a description text view and a radio group, both found by id, to a
 * SurveyViewModel variable. Its dirty flags start at zero because the constructor does not call
 * invalidateAll. invalidateAll sets bit 1 and schedules a pass, and executeBindings clears every
 * bit without touching a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.brilator.turkey.R;

import app.survey.SurveyViewModel;

public final class QuestionBindingImpl extends RadioGroupBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.quesDescTextView, 1);
        sViewsWithIds.put(R.id.radioGroup, 2);
    }

    public QuestionBindingImpl(Object bindingComponent, View root, AppCompatTextView quesDescTextView,
            RadioGroup radioGroup) {
        super(bindingComponent, root, quesDescTextView, radioGroup);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the full-rebind marker; no field bit is ever set, since onFieldChange
            // returns false for every id.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value that is not a SurveyViewModel makes the cast throw ClassCastException; any other
        // id returns false.
        if (2 == variableId) {
            // The view model is accepted but not bound to any view.
            SurveyViewModel viewModel = (SurveyViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
