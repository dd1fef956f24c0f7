/*
 * Shows either a contact list or an empty layout, depending on whether the UserData held by a
 * UserProfileViewModel's profile LiveData has any secondary contacts. setViewModel and
 * onFieldChange record what changed as bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, then applies the visibility. Bit 1 marks a new
 * LiveData value, bit 2 a new view model and bit 4 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elsanix.brilator.base.model.UserData;
import com.brilator.turkey.R;

import java.util.List;

import app.toolbar.ToolbarBinding;
import app.viewmodel.UserProfileViewModel;

public final class ContactListBinding extends FabListBinding
{

    /**
     * Maps the ids of views that have no binding expression to their slot in the array that
     * mapBindings fills; the tagged views occupy slots 0 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so everything counts as pending until the constructor's
     * invalidateAll replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    static
    {
        sViewsWithIds.put(R.id.includeActionBar, 6);
        sViewsWithIds.put(R.id.actionBarDiv, 7);
        sViewsWithIds.put(R.id.add_fab, 8);
    }

    public ContactListBinding(View view)
    {
        // 9 is the length of the bindings array, slots 0 to 8, which matches the highest index (8)
        // placed in sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, sViewsWithIds));
    }

    private ContactListBinding(View view, Object[] bindings)
    {
        // Slot 6 holds the root of the included toolbar. It is wrapped with ToolbarBinding.bind
        // only when present, otherwise null is passed.
        super(null, view, (FloatingActionButton) bindings[8], (RecyclerView) bindings[2],
                bindings[6] != null ? ToolbarBinding.bind((View) bindings[6]) : null,
                (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[3], (LinearLayout) bindings[5]);
        // View that is only referenced by id
        View actionBarDivider = (View) bindings[7];
        // Clearing the tags removes the markers mapBindings used to locate these views, so they
        // don't show up as view tags later.
        recyclerView.setTag(null);
        titleText.setTag(null);
        emptyImage.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        emptyLayout.setTag(null);
        setRootTag(view);
        // Sets the invalidation bit so the first executeBindings computes and applies the initial
        // visibility.
        invalidateAll();
    }

    @Override
    public final void setViewModel(UserProfileViewModel viewModel)
    {
        this.mViewModel = viewModel;
        synchronized (this)
        {
            // Bit 2 falls inside the mask 7 that executeBindings checks, so a new model always
            // triggers recomputation.
            mDirtyFlags |= 2L;
        }
        // 2 is the property id of the viewModel variable, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under one lock means a change arriving during this
            // pass sets a fresh bit and causes another pass, instead of being lost.
            mDirtyFlags = 0L;
        }
        UserProfileViewModel model = mViewModel;
        // Mask 7 covers bits 1, 2 and 4, so a new LiveData value, a new model or a full
        // invalidation all lead to recomputation.
        long maskedFlags = dirtyFlags & 7L;
        int contentVisibility = 0;
        int emptyVisibility;
        if (maskedFlags != 0L)
        {
            List<String> list = null;
            androidx.lifecycle.LiveData<UserData> profileData;
            if (model != null)
                profileData = model.getProfileLiveData();
            else
                profileData = null;
            // Registering slot 0 moves the observer to the current LiveData, or drops it when
            // null, so later value changes reach onFieldChange with localFieldId 0.
            updateLiveDataRegistration(0, profileData);
            UserData userdata;
            if (profileData != null)
                userdata = profileData.getValue();
            else
                userdata = null;
            if (userdata != null)
                list = userdata.getSecondaryContact();
            // A null model, LiveData, value or list all count as zero contacts. A list of two
            // gives true; an empty list gives false.
            boolean hasContacts = (list != null ? list.size() : 0) > 0;
            if (maskedFlags != 0L)
                dirtyFlags |= hasContacts ? 80L : 40L;
            // With contacts the empty layout is hidden.
            // Without them the list, title and image are hidden together.
            emptyVisibility = hasContacts ? View.GONE : View.VISIBLE;
            if (!hasContacts)
                contentVisibility = View.GONE;
        } else
        {
            // Both values stay 0 here, but they are not applied, because the check below uses the
            // same mask and fails.
            emptyVisibility = 0;
        }
        // Example: setViewModel with an empty contact list sets bit 2, so the list, title and
        // image become GONE and the empty layout becomes VISIBLE.
        if ((dirtyFlags & 7L) != 0L)
        {
            recyclerView.setVisibility(contentVisibility);
            titleText.setVisibility(contentVisibility);
            emptyImage.setVisibility(contentVisibility);
            emptyLayout.setVisibility(emptyVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Any bit still set means a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Assigning instead of OR-ing replaces all earlier bits. Bit 4 alone is inside mask 7,
            // so a full pass follows.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        boolean changed = false;
        // Only slot 0, the profile LiveData, is observed; any other slot reports no change.
        if (localFieldId != 0)
            return false;
        androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
        // A fieldId of 0 signals a new LiveData value. It sets bit 1 and returns true, so a rebind
        // is scheduled.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object value)
    {
        // Only variable id 2 is known. Returning false reports that the variable does not belong
        // to this layout.
        if (2 == variableId)
        {
            setViewModel((UserProfileViewModel) value);
            return true;
        } else
        {
            return false;
        }
    }
}
