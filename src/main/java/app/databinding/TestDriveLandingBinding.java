/*
 * Binds the test drive landing screen to a ServiceBookingViewModel. setViewModel stores the model
 * and sets a dirty bit. executeBindings then reads a boolean holder from the model and registers
 * it as observed field 0, so later changes come back through onFieldChange. It uses the holder's
 * value to pick the title text and to show either the title or the RecyclerView and ViewPager2.
 * Dirty bits are 0x1 for the observed holder, 0x2 for a new view model and 0x4 for invalidateAll,
 * and every bit is read and cleared under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.B;
import androidx.lifecycle.E_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.servicebooking.ServiceBookingViewModel;
import app.toolbar.ToolbarBinding;

import com.google.android.material.tabs.TabLayout;
import com.brilator.turkey.R;

public final class TestDriveLandingBinding extends TestDriveLandingActivityBinding  {

    /**
     * Slots 0 to 4 are not listed here; the constructor reads them as the CoordinatorLayout root,
     * the title text, the RecyclerView, the ViewPager2 and a LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.includeActionBar, 5);
        sViewsWithIds.put(R.id.actionBarDiv, 6);
        sViewsWithIds.put(R.id.bookTestDriveLayout, 7);
        sViewsWithIds.put(R.id.illuImageView, 8);
        sViewsWithIds.put(R.id.gradientImageView, 9);
        sViewsWithIds.put(R.id.titleLayout, 10);
        sViewsWithIds.put(R.id.titleTextView, 11);
        sViewsWithIds.put(R.id.dashIndicator, 12);
        sViewsWithIds.put(R.id.bottomTabDivView, 13);
        sViewsWithIds.put(R.id.logLayout, 14);
        sViewsWithIds.put(R.id.tdBookingImageView, 15);
        sViewsWithIds.put(R.id.tdBookingTextView, 16);
        sViewsWithIds.put(R.id.tdLogTabLayout, 17);
        sViewsWithIds.put(R.id.tdLogImageView, 18);
        sViewsWithIds.put(R.id.tdLogTextView, 19);
    }

    public long mDirtyFlags = -1L;

    public TestDriveLandingBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 20, null, sViewsWithIds));
    }

    private TestDriveLandingBinding(View root, Object[] bindings) {
        // Slot 12, the dashIndicator entry, is passed to the superclass as its TabLayout.
        super(null, root, (ViewPager2) bindings[3], (RecyclerView) bindings[2], (TabLayout) bindings[12], bindings[5] != null ? ToolbarBinding.bind((View) bindings[5]) : null, (AppCompatTextView) bindings[1], (LinearLayout) bindings[4]);
        View view0 = (View) bindings[6];

        ConstraintLayout layout0 = (ConstraintLayout) bindings[7];

        View view1 = (View) bindings[13];

        AppCompatImageView view2 = (AppCompatImageView) bindings[9];

        AppCompatImageView view3 = (AppCompatImageView) bindings[8];

        ConstraintLayout layout1 = (ConstraintLayout) bindings[14];

        AppCompatImageView view4 = (AppCompatImageView) bindings[15];

        AppCompatTextView text0 = (AppCompatTextView) bindings[16];

        AppCompatImageView view5 = (AppCompatImageView) bindings[18];

        LinearLayout layout2 = (LinearLayout) bindings[17];

        AppCompatTextView text1 = (AppCompatTextView) bindings[19];

        ConstraintLayout layout3 = (ConstraintLayout) bindings[10];

        AppCompatTextView text2 = (AppCompatTextView) bindings[11];

        ((ViewPager2) bindings[3]).setTag(null);
        ((RecyclerView) bindings[2]).setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppCompatTextView) bindings[1]).setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        if (2 == variableId) {
            // Only id 2 is accepted; a value that is not a ServiceBookingViewModel throws
            // ClassCastException here.
            setViewModel((ServiceBookingViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(ServiceBookingViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Property 2 matches the id accepted in setVariable, so property-change callbacks on this
        // binding hear about the new model before the rebind runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBookingDateLiveData((E_2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBookingDateLiveData(E_2 ViewModelBookingDateLiveData, int fieldId) {
        // Only fieldId 0 marks the holder dirty; other field ids return false and trigger no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing inside the lock means a change that arrives during this
            // pass sets fresh bits and asks for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServiceBookingViewModel viewModel = mViewModel;
        long changedFlags = dirtyFlags & 0x7L;
        String viewModelUCEndTestTitleEmptyString = null;
        // Starts as 0, which is View.VISIBLE, and is lowered to GONE only when the holder's value
        // is false.
        int bookingViewVISIBLEViewGONE = 0;
        int bookingViewGONEViewVISIBLE;

        if (changedFlags != 0) {
                B viewModelBookingDateLiveData;
                if (viewModel != null) {
                    // read viewModel.bookingDateLiveData
                    viewModelBookingDateLiveData = viewModel.isLoadingState;
                } else {
                    viewModelBookingDateLiveData = null;
                }
                // Registering under local field 0 ties the holder to onFieldChange case 0; a null
                // holder drops any earlier registration.
                updateLiveDataRegistration(0, viewModelBookingDateLiveData);

                // safeUnbox maps null to false, so a missing model, holder or value all land in
                // the false branch.
                boolean viewModelBookingDateLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelBookingDateLiveData != null ? (Boolean) viewModelBookingDateLiveData.d() : null);
                if (changedFlags != 0) {
                    dirtyFlags |= viewModelBookingDateLiveDataGetValue ? 0x150L : 0xa8L;
                }

                // Example: value true shows td_landing_book_new_test_drive, hides titleText and
                // leaves the RecyclerView and ViewPager2 VISIBLE. Value false puts
                // td_landing_sub_title in a visible titleText and hides the RecyclerView and
                // ViewPager2.
                viewModelUCEndTestTitleEmptyString = this.titleText.getResources().getString(viewModelBookingDateLiveDataGetValue ? R.string.td_landing_book_new_test_drive : R.string.td_landing_sub_title);

                bookingViewGONEViewVISIBLE = viewModelBookingDateLiveDataGetValue ? View.GONE : View.VISIBLE;

                if (!viewModelBookingDateLiveDataGetValue) {
                    bookingViewVISIBLEViewGONE = View.GONE;
                }
        } else {
            // Reached only when none of the bits in 0x7 are set, in which case the view writes
            // below are skipped too, so this value is never shown.
            bookingViewGONEViewVISIBLE = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.recyclerView.setVisibility(bookingViewVISIBLEViewGONE);
            this.titleText.setVisibility(bookingViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelUCEndTestTitleEmptyString);
            this.viewPager.setVisibility(bookingViewVISIBLEViewGONE);
        }
    }
}
