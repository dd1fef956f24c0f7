/*
 * Meets the binding contract with no variables and no observed fields. invalidateAll marks the
 * binding pending and requests a rebind, and executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of layout/triggered_survey_rating_question_fragment: it binds no expressions; its views carry the tags binding_1 to binding_6 in constructor order. */
public final class SeekBarBindingImpl extends SeekBarBinding {
    /**
     * Left empty: no view ids are registered in it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so hasPendingBindings reports true from construction until the first
     * executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    public SeekBarBindingImpl(Object bindingComponent, View root, LinearLayout rootLayoutParam, AppCompatTextView startValueTextParam, AppCompatTextView endValueTextParam, ConstraintLayout container, AppCompatSeekBar seekBarParam, LinearLayout footerLayoutParam) {
        super(bindingComponent, root, rootLayoutParam, startValueTextParam, endValueTextParam, container, seekBarParam, footerLayoutParam);
    }

    @Override
    public void invalidateAll() {
        // Any nonzero value works here, because no code reads individual bits.
        synchronized (this) { dirtyFlags = 1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0L; }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call reports that it was not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { dirtyFlags = 0L; }
    }
}
