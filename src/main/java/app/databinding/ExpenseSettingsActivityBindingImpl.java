/*
 * Connects an expense settings screen to an ExpenseSettingsViewModel. setViewModel stores the
 * model and marks bit 8. executeBindings then reads three of the model's LiveData values,
 * registers an observer on each, and writes them to two text inputs and a switch. When an observed
 * value changes, onFieldChange marks that value's bit, so only its view is refreshed on the next
 * pass. The bits are: 1 notifications flag, 2 other budget text, 4 budget text, 8 view model, and
 * 16 full invalidation, which also attaches the switch listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.B;
import androidx.lifecycle.D_2;
import androidx.lifecycle.E_2;

import app.callback.ListenerDispatcher;
import app.ixmelin.viewmodel.ExpenseSettingsViewModel;
import app.toolbar.ToolbarBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.brilator.turkey.R;

public final class ExpenseSettingsActivityBindingImpl extends SettingsBinding {

    /**
     * Maps view ids to slots 5 to 32. Slots 0 to 4 hold the root layout, app bar, both text inputs
     * and the switch, as the constructor's casts show.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.include_toolbar, 5);
        sViewsWithIds.put(R.id.actionBarDiv, 6);
        sViewsWithIds.put(R.id.fastScrollView, 7);
        sViewsWithIds.put(R.id.fuel_level_layout, 8);
        sViewsWithIds.put(R.id.guide_start, 9);
        sViewsWithIds.put(R.id.guide_end, 10);
        sViewsWithIds.put(R.id.tv_fuel_budget, 11);
        sViewsWithIds.put(R.id.tv_budget_progress, 12);
        sViewsWithIds.put(R.id.fuel_budget_bar, 13);
        sViewsWithIds.put(R.id.tv_fuel_min_budget, 14);
        sViewsWithIds.put(R.id.tv_fuel_max_budget, 15);
        sViewsWithIds.put(R.id.expense_level_layout, 16);
        sViewsWithIds.put(R.id.guide_begin, 17);
        sViewsWithIds.put(R.id.guide_ending, 18);
        sViewsWithIds.put(R.id.tv_expense_budget, 19);
        sViewsWithIds.put(R.id.tv_expense_progress, 20);
        sViewsWithIds.put(R.id.expense_budget_bar, 21);
        sViewsWithIds.put(R.id.tv_expense_min_budget, 22);
        sViewsWithIds.put(R.id.tv_expense_max_budget, 23);
        sViewsWithIds.put(R.id.tv_units, 24);
        sViewsWithIds.put(R.id.units_layout, 25);
        sViewsWithIds.put(R.id.tvDistanceUnit, 26);
        sViewsWithIds.put(R.id.tvFuelUnit, 27);
        sViewsWithIds.put(R.id.notification_layout, 28);
        sViewsWithIds.put(R.id.guide_end_notify, 29);
        sViewsWithIds.put(R.id.tv_notification, 30);
        sViewsWithIds.put(R.id.tv_enable_notification, 31);
        sViewsWithIds.put(R.id.import_expense, 32);
    }

    /**
     * Set as contactSwitch's listener in executeBindings when bit 16 is dirty.
     */
    public final ListenerDispatcher mCallback;

    public long mDirtyFlags;

    public ExpenseSettingsActivityBindingImpl(View view) {
        // Thirty-three slots, indices 0 to 32.
        this(view, ViewDataBinding.mapBindings(null, view, 33, null, sViewsWithIds));
    }

    private ExpenseSettingsActivityBindingImpl(View view, Object[] objArr) {
        // The toolbar slot holds the included layout's root view, so it is wrapped with
        // ToolbarBinding.bind; an empty slot gives a null toolbar.
        super(null, view, (TextInputEditText) objArr[3], (AppBarLayout) objArr[1],
                (TextInputEditText) objArr[2], (AppCompatSeekBar) objArr[21],
                (AppCompatSeekBar) objArr[13], objArr[5] != null ? ToolbarBinding.bind((View) objArr[5]) : null,
                (SwitchCompat) objArr[4], (AppCompatTextView) objArr[12], (AppCompatTextView) objArr[20]);
        this.mCallback = new ListenerDispatcher(this, 16);
        // All bits set here, then replaced by 16 when invalidateAll runs at the end of the
        // constructor.
        this.mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        // Clears the tags of the views taken from the binding map; setRootTag then stores this
        // binding on the root.
        this.distanceInputText.setTag(null);
        this.appBar.setTag(null);
        this.pinCodeInputText.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.contactSwitch.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setViewModel(ExpenseSettingsViewModel expensesettingsviewmodel) {
        mViewModel = expensesettingsviewmodel;
        synchronized (this) {
            // ORs in bit 8 so pending LiveData bits are kept. Bit 8 lies inside all three masks
            // 0x19, 0x1a and 0x1c, so the next pass reloads every value from the new model.
            mDirtyFlags = (8L | mDirtyFlags);
        }
        // Notifies observers of variable id 2, the id that setVariable routes here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long l2;
        synchronized (this) {
            // Reads and clears the flags in one locked step, so a change that arrives during this
            // pass sets bits for the next one.
            l2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ExpenseSettingsViewModel expensesettingsviewmodel = this.mViewModel;
        String str = null;
        String str2 = null;
        boolean safeUnbox = false;
        // 0x1f is every flag, so zero means no value needs reading.
        if ((0x1fL & l2) != 0) {
            B mutablelivedata2;
            B mutablelivedata;
            // 0x19 is bits 1, 8 and 16: the notification value, a new model or a full
            // invalidation. For example, after onFieldChange sets bit 1, l2 is 1, and only this
            // branch and the setChecked step run.
            if ((0x19L & l2) != 0) {
                if (expensesettingsviewmodel != null) {
                    mutablelivedata2 = expensesettingsviewmodel.getNotificationsEnabled();
                } else {
                    mutablelivedata2 = null;
                }
                // Observes the value as local field 0, which onFieldChange maps to bit 1; passing
                // null drops the earlier registration.
                updateLiveDataRegistration(0, mutablelivedata2);
                // safeUnbox turns a null Boolean, from a missing model or an unset value, into
                // false.
                safeUnbox = ViewDataBinding.safeUnbox(mutablelivedata2 != null ? (Boolean) mutablelivedata2.d() : null);
            }
            // 0x1a is bits 2, 8 and 16, guarding the other budget text.
            if ((0x1aL & l2) != 0) {
                if (expensesettingsviewmodel != null) {
                    mutablelivedata = expensesettingsviewmodel.getOtherBudgetInput();
                } else {
                    mutablelivedata = null;
                }
                // Local field 1 maps to bit 2 in onFieldChange.
                updateLiveDataRegistration(1, mutablelivedata);
                if (mutablelivedata != null)
                    str = (String) mutablelivedata.d();
            } else {
                str = null;
            }
            // 0x1c is bits 4, 8 and 16, guarding the budget text; local field 2 maps to bit 4.
            if ((0x1cL & l2) != 0) {
                B mutablelivedata1;
                if (expensesettingsviewmodel != null) {
                    mutablelivedata1 = expensesettingsviewmodel.getBudgetInput();
                } else {
                    mutablelivedata1 = null;
                }
                updateLiveDataRegistration(2, mutablelivedata1);
                if (mutablelivedata1 != null)
                    str2 = (String) mutablelivedata1.d();
            }
        } else {
            str = null;
        }
        // distanceInputText shows otherBudgetInput and pinCodeInputText shows budgetInput. Both receive null
        // when there is no model.
        if ((0x1aL & l2) != 0)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceInputText, str);
        if ((0x1cL & l2) != 0)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinCodeInputText, str2);
        if ((l2 & 0x19L) != 0)
            CompoundButtonBindingAdapter.setChecked(this.contactSwitch, safeUnbox);
        // Attaches the listener only on a full invalidation (bit 16), not on each value change.
        if ((l2 & 0x10L) != 0)
            CompoundButtonBindingAdapter.setListeners(this.contactSwitch, null, this.mCallback);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0)
                return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 16 rather than ORing; this covers every mask in executeBindings, since each
            // one includes bit 16.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        boolean onChange = false;
        // Local field 0 (notifications) sets bit 1, field 1 (other budget) sets bit 2, and field 2
        // (budget) sets bit 4; any other index returns false.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                D_2 budgetLiveData = (D_2) obj;
                // Only field id 0, the all-properties id, marks the bit; any other id returns
                // false without changing the flags.
                if (i2 == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                        onChange = true;
                    }
                }
                return onChange;
            }
            D_2 otherBudgetLiveData = (D_2) obj;
            if (i2 == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    onChange = true;
                }
            }
            return onChange;
        }
        E_2 notificationsLiveData = (E_2) obj;
        if (i2 == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                onChange = true;
            }
        }
        return onChange;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean z = true;
        // Only variable id 2 sets the model, and other ids return false. For id 2, the cast throws
        // ClassCastException if the value is another type.
        if (2 != i) {
            z = false;
        } else {
            setViewModel((ExpenseSettingsViewModel) obj);
        }
        return z;
    }
}
