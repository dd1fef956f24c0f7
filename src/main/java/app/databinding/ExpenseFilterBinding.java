/*
 * Binds a filter bottom-sheet layout whose views carry no data expressions. The constructor maps
 * the inflated tree into a 17-slot array, hands nine of those views to the superclass and marks
 * itself dirty. Its binding pass only clears a single dirty flag, so rebinding never changes any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.textfield.TextInputEditText;
import com.elsanix.brilator.taltazo.widget.DropDownCustomView;
import com.brilator.turkey.R;

public final class ExpenseFilterBinding extends FilterBottomSheetBinding {
    public static final SparseIntArray viewsWithIds;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 1, and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false for every id, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Accepts any variable id without storing the value, so setting a variable reports success
        // but changes nothing.
        return true;
    }

    static {
        SparseIntArray sparseIntArray;
        sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Each layout id maps to the array slot that mapBindings fills with that view; slot 0 is
        // left for the root, which is why the array size is 17.
        sparseIntArray.put(R.id.titleLayout, 1);
        sparseIntArray.put(R.id.dismissTextView, 2);
        sparseIntArray.put(R.id.titleTextView, 3);
        sparseIntArray.put(R.id.groupExpenseType, 4);
        sparseIntArray.put(R.id.tv_expense, 5);
        sparseIntArray.put(R.id.drop_down_expense, 6);
        sparseIntArray.put(R.id.tab_last_one_year, 7);
        sparseIntArray.put(R.id.tab_last_six_months, 8);
        sparseIntArray.put(R.id.tab_last_one_month, 9);
        sparseIntArray.put(R.id.tv_start_date, 10);
        sparseIntArray.put(R.id.start_date_layout, 11);
        sparseIntArray.put(R.id.start_date, 12);
        sparseIntArray.put(R.id.tv_end_date, 13);
        sparseIntArray.put(R.id.end_date_layout, 14);
        sparseIntArray.put(R.id.end_date, 15);
        sparseIntArray.put(R.id.btnFilter, 16);
    }

    public ExpenseFilterBinding(View view) {
        this(view, mapBindings(null, view, 17, null, viewsWithIds));
    }

    private ExpenseFilterBinding(View view, Object[] mapBindings) {
        // Slots 16, 2, 6, 15, 4, 12, 9, 7 and 8 go to the superclass in its parameter order; a
        // slot holding the wrong view type fails here with a ClassCastException.
        super(null, view, (AppCompatTextView) mapBindings[16], (AppCompatTextView) mapBindings[2], (DropDownCustomView) mapBindings[6], (TextInputEditText) mapBindings[15], (Group) mapBindings[4], (TextInputEditText) mapBindings[12], (AppCompatTextView) mapBindings[9], (AppCompatTextView) mapBindings[7], (AppCompatTextView) mapBindings[8]);
        // The remaining views are only type-checked; the base binding keeps no reference to them.
        ConstraintLayout endDateLayout = (ConstraintLayout) mapBindings[14];
        ConstraintLayout startDateLayout = (ConstraintLayout) mapBindings[11];
        ConstraintLayout titleLayout = (ConstraintLayout) mapBindings[1];
        AppCompatTextView titleTextView = (AppCompatTextView) mapBindings[3];
        AppCompatTextView tvEndDate = (AppCompatTextView) mapBindings[13];
        AppCompatTextView tvExpense = (AppCompatTextView) mapBindings[5];
        AppCompatTextView tvStartDate = (AppCompatTextView) mapBindings[10];
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
