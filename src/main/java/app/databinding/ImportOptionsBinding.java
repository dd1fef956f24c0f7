/*
 * Connects an expense-filter view model to an app-bar form. Seven LiveData sources drive the
 * content layout's alpha and enabled state, the title text, the header, action and bottom
 * visibility, the subtitle's enabled state and the text of an input field. Edits to that field
 * flow back into the search LiveData. Bits 1 to 64 of dirtyFlags stand for LiveData slots 0 to 6,
 * bit 128 for the view model and bit 256 for a full invalidation. Setters and change callbacks set
 * bits under a lock and request a rebind; executeBindings reads only the sources whose masks match
 * and writes only the affected views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.brilator.turkey.R;

import androidx.databinding.InverseBindingListener;
import app.ixmelin.viewmodel.ExpenseFilterViewModel;
import app.toolbar.ToolbarBinding;

public final class ImportOptionsBinding extends AppBarFormBinding {
    /**
     * Inverse listener for two-way binding: after an edit it copies the field's current text into
     * the view model's search LiveData. It does nothing while the view model or that LiveData is
     * null.
     */
    public final InverseBindingListener clickListener;
    public long dirtyFlags;
    /**
     * Maps static view ids to slots 9 to 23 of the 24-slot array built by mapBindings; the lower
     * slots are found through the layout's binding tags.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewIndexMap = sparseArray;
        sparseArray.put(R.id.include_toolbar, 9);
        sparseArray.put(R.id.actionBarDiv, 10);
        sparseArray.put(R.id.tv_import_title, 11);
        sparseArray.put(R.id.toggle, 12);
        sparseArray.put(R.id.switch_fuelio, 13);
        sparseArray.put(R.id.switch_drivvo, 14);
        sparseArray.put(R.id.switch_others, 15);
        sparseArray.put(R.id.constraint_attachment, 16);
        sparseArray.put(R.id.img_attachment, 17);
        sparseArray.put(R.id.tv_attach_screenshots, 18);
        sparseArray.put(R.id.img_arrow, 19);
        sparseArray.put(R.id.attachedItemIconImageView, 20);
        sparseArray.put(R.id.deleteImageView, 21);
        sparseArray.put(R.id.tv_other, 22);
        sparseArray.put(R.id.tvAppName, 23);
    }

    public ImportOptionsBinding(View root) {
        // mapBindings walks the view tree once and fills 24 slots; the private constructor then
        // casts each slot to its view type.
        this(root, ViewDataBinding.mapBindings(null, root, 24, null, viewIndexMap));
    }

    private ImportOptionsBinding(View root, Object[] objects) {
        // Slot 9 holds an included toolbar layout, which is bound only when present, so a missing
        // include gives a null toolbar binding.
        super((Object) null, root, (AppBarLayout) objects[1], (ConstraintLayout) objects[2], (AppCompatTextView) objects[4], (ConstraintLayout) objects[3], (AppCompatTextView) objects[8], (ConstraintLayout) objects[16], (AppCompatImageView) objects[21], objects[9] != null ? ToolbarBinding.bind((View) objects[9]) : null, (ConstraintLayout) objects[6], (TextInputEditText) objects[7], (RadioGroup) objects[12], (AppCompatTextView) objects[5]);
        this.clickListener = () -> { if (mViewModel != null && mViewModel.getSearchText() != null) mViewModel.getSearchText().setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditText)); };
        // The tags cleared next marked bound views for mapBindings and are no longer needed.
        // invalidateAll then replaces the flags with 256, so the first pass writes every view and
        // attaches the text watcher.
        this.dirtyFlags = -1;
        ((CoordinatorLayout) objects[0]).setTag((Object) null);
        this.appBarLayout.setTag((Object) null);
        this.contentLayout.setTag((Object) null);
        this.titleTextView.setTag((Object) null);
        this.headerLayout.setTag((Object) null);
        this.subtitleTextView.setTag((Object) null);
        this.bottomLayout.setTag((Object) null);
        this.inputEditText.setTag((Object) null);
        this.actionTextView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 128 lies in every mask from 385 to 448, so a new view model has all seven LiveData
     * re-registered and every view rewritten on the next pass.
     */
    @Override
    public final void setViewModel(ExpenseFilterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        int bottomVisibility;
        boolean subtitleEnabled;
        int headerVisibility;
        String str;
        boolean contentEnabled;
        String str2;
        int actionVisibility;
        float fl = 0.0f;
        // Taking and zeroing the bits together means a LiveData that fires mid-pass marks a new
        // bit and schedules another pass.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExpenseFilterViewModel viewModel = this.mViewModel;
        // 511 covers bits 1 through 256; with none set, every local keeps its default and each
        // view write below is skipped by its mask.
        if ((511 & dirtyFlags2) != 0) {
            // 385 is 256 + 128 + 1, and bit 1 belongs to the isAllSelected LiveData in slot 0.
            // Visibility 0 and 8 are View.VISIBLE and View.GONE, so the bottom layout shows only
            // while the value is true; a null value unboxes to false and hides it.
            if ((dirtyFlags2 & 385) != 0) {
                LiveData isAllSelected = viewModel != null ? viewModel.isAllSelected() : null;
                updateLiveDataRegistration(0, isAllSelected);
                boolean allSelected = ViewDataBinding.safeUnbox(isAllSelected != null ? (Boolean) isAllSelected.getValue() : null);
                if ((dirtyFlags2 & 385) != 0) {
                    dirtyFlags2 |= allSelected ? 1024 : 512;
                }
                bottomVisibility = allSelected ? 0 : 8;
            } else {
                bottomVisibility = 0;
            }
            // The remaining masks follow the same pattern, each pairing one slot bit with bits 128
            // and 256: 386 for search text, 388 for alpha, 392 for loading, 400 for the selected
            // date, 416 for validity and 448 for selection.
            if ((dirtyFlags2 & 386) != 0) {
                LiveData searchText = viewModel != null ? viewModel.getSearchText() : null;
                updateLiveDataRegistration(1, searchText);
                str = searchText != null ? (String) searchText.getValue() : null;
            } else {
                str = null;
            }
            if ((dirtyFlags2 & 388) != 0) {
                LiveData alpha = viewModel != null ? viewModel.getAlpha() : null;
                updateLiveDataRegistration(2, alpha);
                // A null alpha unboxes to 0.0f, which makes the content layout fully transparent.
                fl = ViewDataBinding.safeUnbox(alpha != null ? (Float) alpha.getValue() : null);
            }
            if ((dirtyFlags2 & 392) != 0) {
                LiveData loading = viewModel != null ? viewModel.getLoading() : null;
                updateLiveDataRegistration(3, loading);
                contentEnabled = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            } else {
                contentEnabled = false;
            }
            if ((dirtyFlags2 & 400) != 0) {
                LiveData selectedDate = viewModel != null ? viewModel.getSelectedDate() : null;
                updateLiveDataRegistration(4, selectedDate);
                str2 = selectedDate != null ? (String) selectedDate.getValue() : null;
            } else {
                str2 = null;
            }
            if ((dirtyFlags2 & 416) != 0) {
                LiveData isValid = viewModel != null ? viewModel.isValid() : null;
                updateLiveDataRegistration(5, isValid);
                subtitleEnabled = ViewDataBinding.safeUnbox(isValid != null ? (Boolean) isValid.getValue() : null);
            } else {
                subtitleEnabled = false;
            }
            if ((dirtyFlags2 & 448) != 0) {
                // Example: a true selection gives headerVisibility 0 and actionVisibility 8, so
                // the header shows and the action text is gone; a false or null value reverses
                // them.
                LiveData isSelected = viewModel != null ? viewModel.isSelected() : null;
                updateLiveDataRegistration(6, isSelected);
                boolean selected = ViewDataBinding.safeUnbox(isSelected != null ? (Boolean) isSelected.getValue() : null);
                if ((dirtyFlags2 & 448) != 0) {
                    dirtyFlags2 |= selected ? 20480 : 10240;
                }
                headerVisibility = selected ? 0 : 8;
                actionVisibility = selected ? 8 : 0;
            } else {
                actionVisibility = 0;
                headerVisibility = 0;
            }
        } else {
            fl = 0.0f;
            actionVisibility = 0;
            bottomVisibility = 0;
            contentEnabled = false;
            str2 = null;
            headerVisibility = 0;
            str = null;
            subtitleEnabled = false;
        }
        // View.setAlpha exists only from API 11, so older builds skip the alpha write.
        if ((388 & dirtyFlags2) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.contentLayout.setAlpha(fl);
        }
        if ((dirtyFlags2 & 392) != 0) {
            this.contentLayout.setEnabled(contentEnabled);
        }
        if ((400 & dirtyFlags2) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, str2);
        }
        if ((448 & dirtyFlags2) != 0) {
            this.headerLayout.setVisibility(headerVisibility);
            this.actionTextView.setVisibility(actionVisibility);
        }
        if ((416 & dirtyFlags2) != 0) {
            this.subtitleTextView.setEnabled(subtitleEnabled);
        }
        if ((dirtyFlags2 & 385) != 0) {
            this.bottomLayout.setVisibility(bottomVisibility);
        }
        // The field shows the search text, and edits return through clickListener, which closes
        // the two-way loop.
        if ((dirtyFlags2 & 386) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditText, str);
        }
        // Bit 256 is set only by invalidateAll, so the watcher is attached on the first pass and
        // after full invalidations, never on ordinary LiveData changes.
        if ((256 & dirtyFlags2) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, this.clickListener);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            boolean mDirtyFlags = true;
            if (localFieldId == 1) {
                androidx.lifecycle.E_2 liveData = (androidx.lifecycle.E_2) object;
                if (fieldId != 0) {
                    mDirtyFlags = false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                }
                return mDirtyFlags;
            } else if (localFieldId == 2) {
                androidx.lifecycle.E_2 liveData = (androidx.lifecycle.E_2) object;
                if (fieldId != 0) {
                    mDirtyFlags = false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                }
                return mDirtyFlags;
            } else if (localFieldId == 3) {
                androidx.lifecycle.D_2 liveData = (androidx.lifecycle.D_2) object;
                if (fieldId != 0) {
                    mDirtyFlags = false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                }
                return mDirtyFlags;
            } else if (localFieldId == 4) {
                androidx.lifecycle.D_2 liveData = (androidx.lifecycle.D_2) object;
                if (fieldId != 0) {
                    mDirtyFlags = false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                }
                return mDirtyFlags;
            } else if (localFieldId == 5) {
                androidx.lifecycle.D_2 liveData = (androidx.lifecycle.D_2) object;
                if (fieldId != 0) {
                    mDirtyFlags = false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                }
                return mDirtyFlags;
            } else if (localFieldId != 6) {
                return false;
            } else {
                androidx.lifecycle.D_2 liveData = (androidx.lifecycle.D_2) object;
                if (fieldId != 0) {
                    mDirtyFlags = false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 64;
                    }
                }
                return mDirtyFlags;
            }
        } else {
            androidx.lifecycle.D_2 liveData = (androidx.lifecycle.D_2) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns the flags rather than ORing them, dropping any other pending bits; that
            // is enough because 256 is part of every mask.
            this.dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only id 2, the view model, is accepted; the cast throws if the value is some other
        // non-null type.
        if (2 != variableId) {
            return false;
        }
        setViewModel((ExpenseFilterViewModel) value);
        return true;
    }
}
