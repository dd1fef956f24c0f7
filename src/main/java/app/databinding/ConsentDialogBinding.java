/*
 * Binds the consent dialog layout. The public constructor maps its views by id and hands the
 * accept button, the root layout and the dismiss text view to the parent class. It then links the
 * root to this binding and marks the binding dirty. Rebinding only clears the flag, because no
 * variables are stored or bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.brilator.turkey.R;

public final class ConsentDialogBinding extends ActionButtonBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.dismissTextView, 2);
        sViewsWithIds.put(R.id.titleTextView, 3);
        sViewsWithIds.put(R.id.rightActionTextView, 4);
        sViewsWithIds.put(R.id.contentTextView, 5);
        sViewsWithIds.put(R.id.acceptBtn, 6);
    }

    /**
     * Starts as -1L, with all 64 bits set, so hasPendingBindings is true even before the
     * constructor's invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1L;

    public ConsentDialogBinding(View view) {
        // Mapping happens inside the this(...) argument because Java allows no statement before
        // that call. The 7 slots cover the six listed ids plus the root in slot 0, which the
        // private constructor casts to ConstraintLayout.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout root.
    private ConsentDialogBinding(View view, Object[] bindings) {
        super(null, view,
                (MaterialButton) bindings[6],
                (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[2]);

        container.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
