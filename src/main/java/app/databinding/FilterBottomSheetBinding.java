/*
 * Base binding for a filter sheet: a filter text and a dismiss text, an expense drop-down, start
 * and end date inputs, three period tabs and a Group. It reserves no observable slots, so the
 * sheet's state is set on these views by other code.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import com.elsanix.brilator.taltazo.widget.DropDownCustomView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FilterBottomSheetBinding extends ViewDataBinding {
    public final AppCompatTextView btnFilter;
    public final AppCompatTextView dismissTextView;
    public final DropDownCustomView dropDownExpense;
    public final TextInputEditText endDate;
    /**
     * A ConstraintLayout Group: changing its visibility changes all the views it references
     * together.
     */
    public final Group groupExpenseType;
    public final TextInputEditText startDate;
    public final AppCompatTextView tabLastOneMonth;
    public final AppCompatTextView tabLastOneYear;
    public final AppCompatTextView tabLastSixMonths;

    /**
     * The three tab views share a type and arrive in the order one month, one year, six months. A
     * swapped call still compiles but wires the wrong tab.
     */
    public FilterBottomSheetBinding(Object _bindingComponent, View _root, AppCompatTextView btnFilter, AppCompatTextView dismissTextView, DropDownCustomView dropDownExpense, TextInputEditText endDate, Group groupExpenseType, TextInputEditText startDate, AppCompatTextView tabLastOneMonth, AppCompatTextView tabLastOneYear, AppCompatTextView tabLastSixMonths) {
        super(_bindingComponent, _root, 0);
        this.btnFilter = btnFilter;
        this.dismissTextView = dismissTextView;
        this.dropDownExpense = dropDownExpense;
        this.endDate = endDate;
        this.groupExpenseType = groupExpenseType;
        this.startDate = startDate;
        this.tabLastOneMonth = tabLastOneMonth;
        this.tabLastOneYear = tabLastOneYear;
        this.tabLastSixMonths = tabLastSixMonths;
    }
}
