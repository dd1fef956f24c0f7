/*
 * Binds the answer form layout: a static table maps five view ids to slot numbers, and a
 * dirty-flag word tracks whether a rebind is pending, while the constructor hands the views to
 * TextInputBinding. invalidateAll marks the flags and asks for a rebind, and executeBindings only
 * clears them, since nothing here writes to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brilator.turkey.R;

public final class AnswerFormBinding extends TextInputBinding {

    /**
     * Maps each view id to its slot index in the bindings array, with indices starting at 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        final SparseIntArray viewIntArray = new SparseIntArray();
        viewIntArray.put(R.id.hintView, 1);
        viewIntArray.put(R.id.ansLayout, 2);
        viewIntArray.put(R.id.answerEditText, 3);
        viewIntArray.put(R.id.commentLayout, 4);
        viewIntArray.put(R.id.ansComments, 5);
        sViewsWithIds = viewIntArray;
    }

    /**
     * Starts at 0, so hasPendingBindings reports false until invalidateAll sets bit 0x1.
     */
    public long mDirtyFlags;

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // batch finished
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Accepts every variable id and discards the value.
            return true;
    }

    public AnswerFormBinding(Object _bindingComponent, View _root, @NonNull TextInputEditText answerEditText, @NonNull TextInputLayout answerLayout, @NonNull TextInputEditText commentEditText, @NonNull TextInputLayout commentLayout, @NonNull AppCompatTextView formTitle) {
        super(_bindingComponent, _root
            , answerEditText
            , answerLayout
            , commentEditText
            , commentLayout
            , formTitle
            );
    }
}
