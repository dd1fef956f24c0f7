/*
 * Binds a layout that has no variables: the constructor hands three views to CarStatusBinding, and
 * the lifecycle methods track only one dirty flag. invalidateAll sets the flag and asks for a
 * rebind. executeBindings clears it without touching any view, and hasPendingBindings reports
 * whether that clear is still due.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brilator.turkey.R;

public final class MyServiceBottomsheetLayoutBindingImpl extends CarStatusBinding{

    public long dirtyFlags ;
    /**
     * Keys are layout view ids and values are the binding slots 1, 2 and 3.
     */
    public static final android.util.SparseIntArray viewIndexes;

    static {
        viewIndexes = new android.util.SparseIntArray();
        viewIndexes.put(R.id.car_list_scroll_view, 1 );
        viewIndexes.put(R.id.layout_car_types, 2 );
        viewIndexes.put(R.id.tv_cancel, 3 );
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0 ;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, although nothing is stored.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1 ;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public MyServiceBottomsheetLayoutBindingImpl(Object bindingComponent, View root, ConstraintLayout layoutTransformation,
                           LinearLayout layoutCarTypes, AppCompatTextView textStatus) {
        super(bindingComponent, root,  layoutTransformation,layoutCarTypes,textStatus);
    }
}
