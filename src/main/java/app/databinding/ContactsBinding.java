/*
 * Binds the contacts screen to a ContactViewModel and shows either the contact content or the
 * empty-state group, depending on whether a contact is saved. Setting the view model, or a change
 * in its contactSaved LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the flags, re-registers the LiveData observer and sets both visibilities.
 * Bit 1 is the LiveData, bit 2 the view model and bit 4 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.B;
import androidx.lifecycle.D_2;
import androidx.recyclerview.widget.RecyclerView;

import app.toolbar.ToolbarBinding;
import app.viewmodel.ContactViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.brilator.turkey.R;

public final class ContactsBinding extends OtherContactActivityBinding {

    /**
     * Maps layout ids to slots 4 to 12 of the array from mapBindings; the 13 passed there is the
     * array size, and slots 0 to 3 are the views the constructor reads directly.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.includeActionBar, 4);
        sViewsWithIds.put(R.id.actionBarDiv, 5);
        sViewsWithIds.put(R.id.contentParentLayout, 6);
        sViewsWithIds.put(R.id.contactRecyclerView, 7);
        sViewsWithIds.put(R.id.infoLayout, 8);
        sViewsWithIds.put(R.id.maxInfoImageView, 9);
        sViewsWithIds.put(R.id.maxCountTv, 10);
        sViewsWithIds.put(R.id.noContactLayout, 11);
        sViewsWithIds.put(R.id.add_other_contact_button, 12);
    }
    public long mDirtyFlags;

    public final ConstraintLayout visibilityLayout;

    public final Group noContactGroup;

    public ContactsBinding(View view) {
        this(view, mapBindings(null, view, 13, null, sViewsWithIds));
    }

    private ContactsBinding(View view, Object[] objArr) {
        // Slot 4 is bound as a nested toolbar binding only when that view is present, and slot 7
        // is the contact list.
        super(null, view, (RecyclerView) objArr[7], objArr[4] != null ? ToolbarBinding.bind((View) objArr[4]) : null);
        // Replaced by 4 in invalidateAll below, so the first pass runs with everything due.
        this.mDirtyFlags = -1;
        ((CoordinatorLayout) objArr[0]).setTag(null);
        ((AppBarLayout) objArr[1]).setTag(null);
        this.visibilityLayout = (ConstraintLayout)objArr[2];
        this.visibilityLayout.setTag(null);
        this.noContactGroup = (Group)objArr[3];
        this.noContactGroup.setTag(null);
        // Tags the root view with this binding so it can be looked up from the view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setViewModel(ContactViewModel contactViewModel) {
        this.viewModel = contactViewModel;
        // The lock guards mDirtyFlags, which executeBindings reads and clears under the same lock.
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        int visibility;
        int visibility2;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ContactViewModel viewModel = this.viewModel;
        // Mask 7 covers all three dirty bits, so any of them recomputes the visibilities.
        if ((dirtyFlags & 7L) != 0L) {
            androidx.lifecycle.LiveData<Boolean> contactSaved;
            if(viewModel != null) {
                contactSaved = viewModel.getContactSaved();
            }
            else {
                contactSaved = null;
            }
            // Observes contactSaved under local field id 0 so its changes arrive through
            // onFieldChange; a null argument drops any earlier registration.
            this.updateLiveDataRegistration(0, contactSaved);
            // A null LiveData or a null value unboxes to false.
            boolean safeUnbox = ViewDataBinding.safeUnbox(contactSaved != null ? contactSaved.getValue() : null);
            if ((dirtyFlags & 7L) != 0L) {
                if (safeUnbox) {
                    dirtyFlags |= 80L;
                }
                else {
                    dirtyFlags |= 40L;
                }
            }
            // Example: saved true gives noContactGroup 0 (VISIBLE) and visibilityLayout 8 (GONE);
            // false or null gives the reverse.
            if (safeUnbox) {
                visibility2 = 0;
            }
            else {
                visibility2 = 8;
            }
            if (safeUnbox) {
                visibility = 8;
            }
            else {
                visibility = 0;
            }
        }
        else {
            // These values are never applied, because the views are only updated when a bit in
            // mask 7 is set.
            visibility2 = 0;
            visibility = 0;
        }
        if ((dirtyFlags & 7L) != 0L) {
            this.visibilityLayout.setVisibility(visibility);
            this.noContactGroup.setVisibility(visibility2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int id, Object o, int n2) {
        // Local field id 0 is the contactSaved LiveData; any other id reports no change.
        switch (id) {
            default: {
                return false;
            }
            case 0: {
                boolean changed = false;
                androidx.lifecycle.LiveData<?> contactSavedLiveData = (androidx.lifecycle.LiveData<?>) o;
                // Only a notification with property id 0 marks bit 1; returning true tells the
                // framework to schedule a rebind.
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
    }

    @Override
    public boolean setVariable(int id, Object o) {
        boolean variableId = true;
        // Variable id 2 is the view model; other ids return false to show they were not consumed.
        if (2 != id) {
            variableId = false;
        } else {
            this.setViewModel((ContactViewModel)o);
        }
        return variableId;
    }
}
