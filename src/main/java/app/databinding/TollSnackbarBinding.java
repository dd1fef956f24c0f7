/*
 * Binds a ListViewModel to a toll list panel: the model's totalText fills captionText, and its
 * expanded flag picks the toggle icon on secondIcon and whether itemsRecycler is shown.
 * setViewModel marks bit 0x4 and requests a rebind, and changes to the two observed fields reach
 * onFieldChange as slots 0 and 1, which set bits 0x1 and 0x2. executeBindings takes and clears the
 * flags under the instance lock, rereads only fields whose masks match and writes only the views
 * tied to them.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.B;
import androidx.lifecycle.D_2;
import androidx.recyclerview.widget.RecyclerView;

import com.brilator.turkey.R;

import toll.ListViewModel;

public final class TollSnackbarBinding extends BaseTollSnackbarBinding {
    /**
     * Maps layout view IDs to binding slots 4 to 9.
     */
    public static final SparseIntArray viewIds;
    /**
     * Starts at zero, so nothing is pending until setViewModel, invalidateAll or a field change
     * sets a bit.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.tollSnackbar, 4);
        viewIds.put(R.id.snackbarText, 5);
        viewIds.put(R.id.closeIcon, 6);
        viewIds.put(R.id.parentRecyclerView, 7);
        viewIds.put(R.id.tvTotal, 8);
        viewIds.put(R.id.allToll, 9);
    }

    @Override
    public void setViewModel(ListViewModel listViewModel) {
        // Bit 0x4 is in both masks of executeBindings, so a new model rereads both fields; ID 2
        // matches the one setVariable accepts.
        this.viewModel = listViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    // Bit 0x1 marks the total text, 0x2 the expanded state, 0x4 the view model and 0x8 a full invalidation.
    @Override
    public void executeBindings() {
        long flags;
        // Taking and clearing the flags in one locked step leaves changes that arrive during the
        // bind for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ListViewModel listViewModel = this.viewModel;
        // These defaults are used only if the expanded mask matches, and in that case both are
        // recomputed before use.
        int listVisibility = 0;
        Drawable toggleDrawable = null;
        String totalText;
        if ((flags & 0xfL) != 0L) {
            // 0xd is 0x1 | 0x4 | 0x8, so the text is reread when it changed, the model changed or
            // everything was invalidated.
            if ((flags & 0xdL) != 0L) {
                B totalTextData = listViewModel != null ? listViewModel.totalText : null;
                // Registers slot 0 on the current total-text field, so its changes come back
                // through onFieldChange to onChangeViewModelTotalText.
                updateLiveDataRegistration(0, totalTextData);
                totalText = totalTextData != null ? (String) totalTextData.d() : null;
            } else {
                totalText = null;
            }
            // 0xe is 0x2 | 0x4 | 0x8, the same rule for the expanded flag.
            long expandedFlags = flags & 0xeL;
            if (expandedFlags != 0L) {
                B expandedData = listViewModel != null ? listViewModel.expanded : null;
                updateLiveDataRegistration(1, expandedData);
                // safeUnbox gives false for null, so a missing model or value counts as collapsed.
                boolean expanded = ViewDataBinding.safeUnbox(expandedData != null ? (Boolean) expandedData.d() : null);
                if (expandedFlags != 0L) {
                    flags |= expanded ? 160L : 80L;
                }
                // Collapsed gives 8 (View.GONE); expanded keeps 0 (View.VISIBLE).
                if (!expanded) {
                    listVisibility = 8;
                }
                Context context;
                int drawableRes;
                // For example, expanded true shows the list with the collapse icon, while false or
                // null hides it and shows the expand icon.
                if (expanded) {
                    context = this.secondIcon.getContext();
                    drawableRes = R.drawable.ic_toll_collapse;
                } else {
                    context = this.secondIcon.getContext();
                    drawableRes = R.drawable.ic_toll_expand;
                }
                // AppCompatResources resolves the drawable, vector drawables included, against the
                // icon's own context.
                toggleDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableRes);
            }
        } else {
            totalText = null;
        }
        // The icon and the list visibility are always written together under one mask.
        if ((flags & 0xeL) != 0L) {
            this.secondIcon.setImageDrawable(toggleDrawable);
            this.itemsRecycler.setVisibility(listVisibility);
        }
        if ((flags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.captionText, totalText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks, so the next bind rewrites every bound view.
            this.dirtyFlags = 8;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeViewModelTotalText((D_2) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelExpanded((D_2) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        if (2 != variableId) {
            return false;
        }
        setViewModel((ListViewModel) object);
        return true;
    }

    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other field ID returns false, so no rebind
     * is requested.
     */
    private boolean onChangeViewModelTotalText(D_2 data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Same rule for the expanded field, setting bit 0x2.
     */
    private boolean onChangeViewModelExpanded(D_2 data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public TollSnackbarBinding(Object obj, View view, AppCompatImageView appCompatImageView,
            AppCompatImageView appCompatImageView2, RecyclerView recyclerView, AppCompatTextView appCompatTextView,
            ConstraintLayout constraintLayout) {
        // The views go to the base binding unchanged and in the same order.
        super(obj, view, appCompatImageView, appCompatImageView2, recyclerView, appCompatTextView, constraintLayout);
    }
}
