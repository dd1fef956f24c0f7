/*
 * Binds a confirmation dialog whose layout includes a banner dialog layout, and keeps that
 * included CustomBannerDialogBinding, held in content, in step with this one. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each also act on content. As a result,
 * the banner is invalidated, checked, rebound and given the lifecycle owner together with the
 * dialog. A change reported by the banner through local field 0 sets bit 1 of the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.brilator.turkey.R;

public final class ConfirmationAlertDialogBindingImpl extends ConfirmationDialogBinding {

    /**
     * Describes one include at binding index 1, within a sixteen-slot layout.
     */
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // Sixteen slots: the root at 0, the included banner at 1, and the fourteen ids mapped
        // below at 2 to 15.
        IncludedLayouts layouts = new IncludedLayouts(16);
        includedLayouts = layouts;
        // The banner layout is included at binding index 1.
        layouts.setIncludes(0, new String[]{"custom_banner_dialog"}, new int[]{1}, new int[]{R.layout.custom_banner_dialog});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.dialogParentCardView, 2);
        sparseIntArray.put(R.id.layout_confirm, 3);
        sparseIntArray.put(R.id.alert_support_title, 4);
        sparseIntArray.put(R.id.iv_support_icon, 5);
        sparseIntArray.put(R.id.imgBanner, 6);
        sparseIntArray.put(R.id.titleAlert, 7);
        sparseIntArray.put(R.id.messageAlert, 8);
        sparseIntArray.put(R.id.moreOptionsLayout, 9);
        sparseIntArray.put(R.id.optionRecyclerView, 10);
        sparseIntArray.put(R.id.orTextiew, 11);
        sparseIntArray.put(R.id.commonBtnLayout, 12);
        sparseIntArray.put(R.id.alert_positive_button, 13);
        sparseIntArray.put(R.id.alert_negative_button, 14);
        sparseIntArray.put(R.id.spannableNegativeButton, 15);
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int id) {
        // Local field 0 is the included banner binding; any other index is ignored.
        switch (index) {
            case 0:
                return onChangeBannerBinding((CustomBannerDialogBinding) obj, id);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the banner, so LiveData inside the included layout is observed
        // for the same lifecycle.
        this.content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        return true;
    }

    public ConfirmationAlertDialogBindingImpl(Object obj, View view, AppCompatTextView appCompatTextView, MaterialButton materialButton, AppCompatTextView appCompatTextView2, LinearLayout linearLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, LinearLayout linearLayout2, CustomBannerDialogBinding content, AppCompatTextView appCompatTextView3, LinearLayout linearLayout3, RecyclerView recyclerView, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5) {
        super(obj, view, appCompatTextView, materialButton, appCompatTextView2, linearLayout, appCompatImageView, appCompatImageView2, linearLayout2, content, appCompatTextView3, linearLayout3, recyclerView, appCompatTextView4, appCompatTextView5);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 by assignment and invalidates the banner before scheduling the rebind, so
            // both bindings are marked dirty.
            this.dirtyFlags = 2L;
        }
        this.content.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // With no flag of its own set, pending work in the banner still counts. For example, flags
        // of 0 while the banner is dirty returns true.
        return this.content.hasPendingBindings();
    }

    private boolean onChangeBannerBinding(CustomBannerDialogBinding content, int fieldId) {
        // Field id 0 is the data binding id for all properties; other ids leave the flags
        // unchanged and return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the banner's pending bindings after this binding's flags are cleared.
        ViewDataBinding.executeBindingsOn(this.content);
    }
}
