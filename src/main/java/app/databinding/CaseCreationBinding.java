/*
 * Binds the case-creation screen to an RsaCaseViewModel. It maps the inflated views into typed
 * fields, observes five LiveData values of the model, and pushes their current values into the
 * submit button, the title, the plate number, the comment field and the case container. Observers
 * and setters share one dirtyFlags word: each LiveData change or setViewModel sets a bit under the
 * object lock and requests a rebind. executeBindings then takes and clears the bits, rereads only
 * the affected values and updates only the matching views. The comment field also reports its text
 * changes through mCallback16.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails;
import com.tortavex.acvgooglemapskit.ACVRouteMapView;
import com.tortavex.acvgooglemapskit.MapWrapperLayout;

import androidx.databinding.ViewDataBinding;
import app.callback.OnTaggedCallbackListener;
import app.rsa.viewmodel.RsaCaseViewModel;

public final class CaseCreationBinding extends CaseCreationBindingBase {
    /**
     * Maps view ids to slots 6 to 18 of the array that mapBindings fills; slots 0 to 5 have no id
     * entry and are the views whose tags the constructor clears.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Passed as the InverseBindingListener of the comment field's text watcher, so it is notified
     * on each text change; 16 is the id it is created with.
     */
    public final OnTaggedCallbackListener mCallback16;

    /**
     * Bit map: 0x1 isWaypointsSet, 0x2 notes, 0x4 vehicleDetails, 0x8 vehicleTitle, 0x10
     * valIsButtonShow, 0x20 the view model variable, 0x40 full invalidation; 0x80 and 0x100 are
     * set only on the local copy inside executeBindings. Reads and writes are guarded by
     * synchronized(this).
     */
    public long dirtyFlags;

    /**
     * Assigned from slot 3 in this class rather than in the base; its visibility follows
     * isWaypointsSet.
     */
    public final LinearLayout caseContainer;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.brilator.turkey.R.id.parent_layout, 6);
        viewIdMap.put(com.brilator.turkey.R.id.mapView, 7);
        viewIdMap.put(com.brilator.turkey.R.id.gradientView, 8);
        viewIdMap.put(com.brilator.turkey.R.id.tvLocateManually, 9);
        viewIdMap.put(com.brilator.turkey.R.id.caseCreationLayout, 10);
        viewIdMap.put(com.brilator.turkey.R.id.changeCarLayout, 11);
        viewIdMap.put(com.brilator.turkey.R.id.carImageView, 12);
        viewIdMap.put(com.brilator.turkey.R.id.changeCarTextView, 13);
        viewIdMap.put(com.brilator.turkey.R.id.enquiryTextView, 14);
        viewIdMap.put(com.brilator.turkey.R.id.faultChipGroup, 15);
        viewIdMap.put(com.brilator.turkey.R.id.viewAllText, 16);
        viewIdMap.put(com.brilator.turkey.R.id.CommentsHeader, 17);
        viewIdMap.put(com.brilator.turkey.R.id.comments_layout, 18);
    }

    public CaseCreationBinding(View _root) {
        // Nineteen slots: the root at 0, five tagged views at 1 to 5 and thirteen id-mapped views
        // at 6 to 18.
        this(_root, ViewDataBinding.mapBindings(null, _root, 19, null, viewIdMap));
    }

    private CaseCreationBinding(View _root, Object[] views) {
        // The cast order must match the base constructor's parameters; a wrong index either fails
        // here with ClassCastException or binds the wrong view.
        super(null, _root, (MaterialButton) views[5],
                (AppCompatImageView) views[12],
                (AppCompatTextView) views[2],
                (AppCompatTextView) views[1],
                (ChipGroup) views[15],
                (ACVRouteMapView) views[7],
                (MapWrapperLayout) views[6],
                (TextInputEditText) views[4],
                (AppCompatTextView) views[16]);
        this.mCallback16 = new OnTaggedCallbackListener(this, 16);
        // -1 marks every bit dirty until invalidateAll below narrows it to the full-invalidation
        // bit.
        this.dirtyFlags = -1L;
        // Views without a field are still type-checked
        AppCompatTextView commentsHeader = (AppCompatTextView) views[17];
        ConstraintLayout caseCreationLayout = (ConstraintLayout) views[10];
        ConstraintLayout changeCarLayout = (ConstraintLayout) views[11];
        AppCompatTextView changeCarTextView = (AppCompatTextView) views[13];
        TextInputLayout commentsLayout = (TextInputLayout) views[18];
        AppCompatTextView enquiryTextView = (AppCompatTextView) views[14];
        View gradientView = (View) views[8];
        AppCompatTextView locateManuallyText = (AppCompatTextView) views[9];
        // Each of slots 0 to 5, the views without an id entry, has its tag reset to null before
        // the root tag is set.
        this.submitButton.setTag(null);
        this.titleText.setTag(null);
        this.plateNumberText.setTag(null);
        ((NestedScrollView) views[0]).setTag(null);
        this.caseContainer = (LinearLayout) views[3];
        this.caseContainer.setTag(null);
        this.commentEditText.setTag(null);
        setRootTag(_root);
        // Schedules the first bind; it must come after the fields are assigned because
        // executeBindings reads them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask tested in executeBindings, so a full invalidation rereads
            // all five LiveData values, rewrites every bound view and attaches the text watcher.
            dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bits from field changes that have not been
            // bound yet.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int index, final Object object, final int fieldId) {
        // index is the local field slot passed to updateLiveDataRegistration, from 0 to 4; an
        // unknown index returns false and schedules nothing.
        switch (index) {
            case 0 :
                return onChangeViewModelIsWaypointsSet((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelValNotes((androidx.lifecycle.E_2) object, fieldId);
            case 2 :
                return onChangeViewModelCarDetails((androidx.lifecycle.E_2) object, fieldId);
            case 3 :
                return onChangeViewModelCarInfo((androidx.lifecycle.E_2) object, fieldId);
            case 4 :
                return onChangeViewModelValIsButtonShow((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsWaypointsSet(androidx.lifecycle.LiveData ViewModelIsWaypointsSet, int fieldId) {
        // Only fieldId 0 sets the bit; returning true makes the base request a rebind, while any
        // other field id leaves the views untouched. The four handlers below follow the same rule
        // with their own bits.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValNotes(androidx.lifecycle.E_2 ViewModelValNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarDetails(androidx.lifecycle.E_2 ViewModelCarDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarInfo(androidx.lifecycle.E_2 ViewModelCarInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValIsButtonShow(androidx.lifecycle.LiveData ViewModelValIsButtonShow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the view model, is accepted; any other id returns false and leaves
        // the binding unchanged.
        if (2 == variableId) {
            setViewModel((RsaCaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits set by changes that arrive during
        // this pass survive for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RsaCaseViewModel viewModel = this.viewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelValIsButtonShowGetValue = false;
        androidx.lifecycle.B ViewModelIsWaypointsSet = null;
        androidx.lifecycle.B ViewModelValNotes = null;
        androidx.lifecycle.B ViewModelCarDetails = null;
        androidx.lifecycle.B ViewModelCarInfo = null;
        androidx.lifecycle.B ViewModelValIsButtonShow = null;
        java.lang.String viewModelValNotesValue = null;
        java.lang.String viewModelCarInfoValue = null;
        int caseContainerVisibility = 0;
        CustomerVinDetails viewModelCarDetailsValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsWaypointsSetGetValue = false;
        java.lang.String stringValuePlateNumber = null;

        // Skips all reads when none of the input bits 0x1 to 0x40 is set.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Mask 0x61 is this value's own bit plus the view model bit and the full-invalidation
            // bit; each later block uses the same pattern.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isWaypointsSet
                    ViewModelIsWaypointsSet = viewModel.isWaypointsSet;
                }
                // Re-registers the observer at slot 0 for the current LiveData; when the view
                // model is null this passes null, and the slot then observes nothing.
                updateLiveDataRegistration(0, ViewModelIsWaypointsSet);

                // safeUnbox turns a missing model, a missing LiveData or a null value into false.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsWaypointsSetGetValue = androidx.databinding.ViewDataBinding.safeUnbox(
                        ViewModelIsWaypointsSet != null ? (java.lang.Boolean) ViewModelIsWaypointsSet.d() : null);
                if ((dirtyFlags & 0x61L) != 0) {
                    // Records the branch in the local flags only; the field was already cleared,
                    // so these bits do not carry over to the next pass.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsWaypointsSetGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isWaypointsSet.getValue()) ? View.VISIBLE : View.INVISIBLE
                caseContainerVisibility = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsWaypointsSetGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Example: a change to notes alone sets 0x2, so only this read block runs and only the
            // comment text is rewritten.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.notes
                    ViewModelValNotes = viewModel.notes;
                }
                updateLiveDataRegistration(1, ViewModelValNotes);

                if (ViewModelValNotes != null) {
                    // read viewModel.notes.getValue()
                    viewModelValNotesValue = (java.lang.String) ViewModelValNotes.d();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.vehicleDetails
                    ViewModelCarDetails = viewModel.vehicleDetails;
                }
                updateLiveDataRegistration(2, ViewModelCarDetails);

                if (ViewModelCarDetails != null) {
                    // read viewModel.vehicleDetails.getValue()
                    viewModelCarDetailsValue = (CustomerVinDetails) ViewModelCarDetails.d();
                }

                // A null details value leaves the plate text null, which clears the plate field.
                if (viewModelCarDetailsValue != null) {
                    // read viewModel.vehicleDetails.getValue().plateNumber
                    stringValuePlateNumber = viewModelCarDetailsValue.getPlateNumber();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.vehicleTitle
                    ViewModelCarInfo = viewModel.vehicleTitle;
                }
                updateLiveDataRegistration(3, ViewModelCarInfo);

                if (ViewModelCarInfo != null) {
                    // read viewModel.vehicleTitle.getValue()
                    viewModelCarInfoValue = (java.lang.String) ViewModelCarInfo.d();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.valIsButtonShow
                    ViewModelValIsButtonShow = viewModel.valIsButtonShow;
                }
                updateLiveDataRegistration(4, ViewModelValIsButtonShow);

                androidxDatabindingViewDataBindingSafeUnboxViewModelValIsButtonShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(
                        ViewModelValIsButtonShow != null ? (java.lang.Boolean) ViewModelValIsButtonShow.d() : null);
            }
        }
        if ((0x70L & dirtyFlags) != 0) {
            // A null or false valIsButtonShow disables the submit button.
            this.submitButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelValIsButtonShowGetValue);
        }
        if ((0x68L & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelCarInfoValue);
        }
        if ((0x64L & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateNumberText, stringValuePlateNumber);
        }
        if ((0x61L & dirtyFlags) != 0) {
            // A false or null value hides the container as INVISIBLE, so it keeps its layout
            // space.
            this.caseContainer.setVisibility(caseContainerVisibility);
        }
        if ((0x62L & dirtyFlags) != 0) {
            // TextViewBindingAdapter.setText does nothing when the text already matches, so
            // echoing the user's own typing back does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentEditText, viewModelValNotesValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Only a full invalidation attaches the watcher, so it is installed once per
            // invalidateAll rather than on every value change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentEditText, null, null, null, this.mCallback16);
        }
    }

    @Override
    public final void setViewModel(RsaCaseViewModel ViewModel) {
        this.viewModel = ViewModel;
        // 0x20 sits in every read mask, so a new model makes the next pass re-register all five
        // LiveData slots against it.
        synchronized(this) {
            this.dirtyFlags |= 0x20L;
        }
        // Notifies observers of property id 2, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
