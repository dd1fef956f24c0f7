/*
 * Binds a vehicle and document form to an EditorViewModel by observing eleven LiveData values in
 * slots 0 to 10. Six strings fill six edit texts. Three flags give three document views a rounded
 * background. Two more flags show or hide two containers. LiveData slot n owns dirty bit 1<<n, bit
 * 0x800 marks a new view model and bit 0x1000 a full invalidation, so each value's mask is its own
 * bit plus 0x1800. The text listeners are attached only during a full invalidation.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elsanix.brilator.registration.util.DocumentCustomView;
import com.brilator.turkey.R;

import app.editor.EditorViewModel;

public final class VehicleInfoBinding extends DocumentUploadBinding
{

    /**
     * Places views with no binding expression in slots 12 to 24; slots 0 to 11 hold the tagged
     * views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Each listener is built with this binding and an index from 0 to 2. executeBindings attaches
     * them to the six edit texts when bit 0x1000 is set.
     */
    public final TextCallback mboundView1TextListener = new TextCallback(this, 0);
    public final ValueSyncCallback mboundView10TextListener = new ValueSyncCallback(this, 2);
    public final ValueSyncCallback mboundView2TextListener = new ValueSyncCallback(this, 0);
    public final TextCallback mboundView5TextListener = new TextCallback(this, 1);
    public final ValueSyncCallback mboundView6TextListener = new ValueSyncCallback(this, 1);
    public final TextCallback mboundView9TextListener = new TextCallback(this, 2);
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x1000.
     */
    public long mDirtyFlags = -1L;
    public final TextInputEditText mboundView1;
    public final TextInputEditText mboundView10;
    public final TextInputEditText mboundView2;
    public final TextInputEditText mboundView5;
    public final TextInputEditText mboundView6;
    public final TextInputEditText mboundView9;

    static
    {
        sViewsWithIds.put(R.id.vehicleLayout1, 12);
        sViewsWithIds.put(R.id.tvChassisHeader1, 13);
        sViewsWithIds.put(R.id.chassisLayout1, 14);
        sViewsWithIds.put(R.id.tvHeaderEngine1, 15);
        sViewsWithIds.put(R.id.engineLayout1, 16);
        sViewsWithIds.put(R.id.tvChassisHeader2, 17);
        sViewsWithIds.put(R.id.chassisLayout2, 18);
        sViewsWithIds.put(R.id.tvHeaderEngine2, 19);
        sViewsWithIds.put(R.id.engineLayout2, 20);
        sViewsWithIds.put(R.id.tvChassisHeader3, 21);
        sViewsWithIds.put(R.id.chassisLayout3, 22);
        sViewsWithIds.put(R.id.tvHeaderEngine3, 23);
        sViewsWithIds.put(R.id.engineLayout3, 24);
    }

    public VehicleInfoBinding(View view)
    {
        // 25 is the length of the bindings array, slots 0 to 24, one past the highest index placed
        // in sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 25, null, sViewsWithIds));
    }

    private VehicleInfoBinding(View view, Object[] bindings)
    {
        // Slots 3, 7 and 11 are the three document views, and slots 4 and 8 the two containers;
        // all are handed to the superclass.
        super(null, view, (DocumentCustomView) bindings[3], (DocumentCustomView) bindings[7],
                (DocumentCustomView) bindings[11], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[8]);
        // Views that are only referenced by id
        TextInputLayout chassisLayout1 = (TextInputLayout) bindings[14];
        TextInputLayout chassisLayout2 = (TextInputLayout) bindings[18];
        TextInputLayout chassisLayout3 = (TextInputLayout) bindings[22];
        TextInputLayout engineLayout1 = (TextInputLayout) bindings[16];
        TextInputLayout engineLayout2 = (TextInputLayout) bindings[20];
        TextInputLayout engineLayout3 = (TextInputLayout) bindings[24];
        AppCompatTextView chassisHeader1 = (AppCompatTextView) bindings[13];
        AppCompatTextView chassisHeader2 = (AppCompatTextView) bindings[17];
        AppCompatTextView chassisHeader3 = (AppCompatTextView) bindings[21];
        AppCompatTextView engineHeader1 = (AppCompatTextView) bindings[15];
        AppCompatTextView engineHeader2 = (AppCompatTextView) bindings[19];
        AppCompatTextView engineHeader3 = (AppCompatTextView) bindings[23];
        ConstraintLayout vehicleLayout1 = (ConstraintLayout) bindings[12];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // These six edit texts receive the string values and carry the text listeners.
        mboundView1 = (TextInputEditText) bindings[1];
        mboundView1.setTag(null);
        mboundView10 = (TextInputEditText) bindings[10];
        mboundView10.setTag(null);
        mboundView2 = (TextInputEditText) bindings[2];
        mboundView2.setTag(null);
        mboundView5 = (TextInputEditText) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (TextInputEditText) bindings[6];
        mboundView6.setTag(null);
        mboundView9 = (TextInputEditText) bindings[9];
        mboundView9.setTag(null);
        firstDocumentView.setTag(null);
        secondDocumentView.setTag(null);
        thirdDocumentView.setTag(null);
        firstContainer.setTag(null);
        secondContainer.setTag(null);
        setRootTag(view);
        // Bit 0x1000 makes the first pass read every LiveData and attach the text watchers.
        invalidateAll();
    }

    @Override
    public final void setViewModel(EditorViewModel viewModel)
    {
        this.viewModel = viewModel;
        synchronized (this)
        {
            // Bit 0x800 is part of every value's mask, so a new model causes every LiveData to be
            // re-read and re-registered.
            mDirtyFlags |= 0x800L;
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
            // Taking and clearing the flags under one lock means a change arriving mid-pass sets a
            // new bit and leads to another pass.
            mDirtyFlags = 0L;
        }
        EditorViewModel model = viewModel;
        String engineNumber2;
        Drawable secondDocumentBackground;
        String chassisNumber2;
        String engineNumber1;
        String engineNumber3;
        Drawable firstDocumentBackground;
        String chassisNumber3;
        int thirdVehicleVisibility;
        int secondVehicleVisibility;
        Drawable thirdDocumentBackground;
        String chassisNumber1;
        // 0x1fff covers bits 0 to 12: all eleven slots, the view model bit and the invalidation
        // bit.
        if ((0x1fffL & dirtyFlags) != 0L)
        {
            // 0x1801 is slot 0's bit plus 0x1800, so a change in another slot does not re-read
            // this value.
            if ((dirtyFlags & 0x1801L) != 0L)
            {
                androidx.lifecycle.LiveData liveData;
                if (model != null)
                    liveData = model.getFrontInput();
                else
                    liveData = null;
                // Moves the slot 0 observer to the current LiveData, or drops it when the model is
                // null, so later changes arrive through onFieldChange.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null)
                    engineNumber2 = (String) liveData.getValue();
                else
                    engineNumber2 = null;
            }
            else
            {
                engineNumber2 = null;
            }
            long thirdDocumentFlags = dirtyFlags & 0x1802L;
            if (thirdDocumentFlags != 0L)
            {
                androidx.lifecycle.LiveData liveData;
                if (model != null)
                    liveData = model.getEnabledC();
                else
                    liveData = null;
                updateLiveDataRegistration(1, liveData);
                // safeUnbox turns a missing Boolean into false, so a null model, LiveData or value
                // counts as inactive.
                boolean active = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (thirdDocumentFlags != 0L)
                    dirtyFlags |= active ? 16384L : 8192L;
                // Active views get the bg_rounded_corner drawable. Inactive ones get null, which
                // clears any background set earlier.
                if (active)
                    thirdDocumentBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(thirdDocumentView.getContext(), R.drawable.bg_rounded_corner);
                else
                    thirdDocumentBackground = null;
            }
            else
            {
                thirdDocumentBackground = null;
            }
            // 0x1804 is slot 2's bit plus 0x1800.
            long secondDocumentFlags = dirtyFlags & 0x1804L;
            if (secondDocumentFlags != 0L)
            {
                androidx.lifecycle.LiveData liveData;
                if (model != null)
                    liveData = model.getEnabledB();
                else
                    liveData = null;
                updateLiveDataRegistration(2, liveData);
                boolean active = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (secondDocumentFlags != 0L)
                    dirtyFlags |= active ? 4194304L : 2097152L;
                if (active)
                    secondDocumentBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(secondDocumentView.getContext(), R.drawable.bg_rounded_corner);
                else
                    secondDocumentBackground = null;
            }
            else
            {
                secondDocumentBackground = null;
            }
            // 0x1808 is slot 3's bit plus 0x1800.
            if ((dirtyFlags & 0x1808L) != 0L)
            {
                androidx.lifecycle.LiveData liveData;
                if (model != null)
                    liveData = model.getSideInput();
                else
                    liveData = null;
                updateLiveDataRegistration(3, liveData);
                if (liveData != null)
                    chassisNumber2 = (String) liveData.getValue();
                else
                    chassisNumber2 = null;
            }
            else
            {
                chassisNumber2 = null;
            }
            // 0x1810 is slot 4's bit plus 0x1800.
            long thirdVehicleFlags = dirtyFlags & 0x1810L;
            if (thirdVehicleFlags != 0L)
            {
                androidx.lifecycle.LiveData liveData;
                if (model != null)
                    liveData = model.getDetailFlag();
                else
                    liveData = null;
                updateLiveDataRegistration(4, liveData);
                boolean visible = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (thirdVehicleFlags != 0L)
                    dirtyFlags |= visible ? 1048576L : 524288L;
                // The third vehicle block leaves the
                // layout unless thirdVehicleVisible holds true.
                if (!visible)
                    thirdVehicleVisibility = View.GONE;
                else
                    thirdVehicleVisibility = View.VISIBLE;
            }
            else
            {
                // 0 equals View.VISIBLE, but it is not applied, because the setter below uses the
                // same mask.
                thirdVehicleVisibility = 0;
            }
            // Example: if only slot 5 changes, dirtyFlags is 0x20 and just this block reads its
            // value. The other values stay null, and their setters are skipped.
            if ((dirtyFlags & 0x1820L) != 0L)
            {
                androidx.lifecycle.LiveData liveData;
                if (model != null)
                    liveData = model.getExtraInput();
                else
                    liveData = null;
                updateLiveDataRegistration(5, liveData);
                if (liveData != null)
                    engineNumber1 = (String) liveData.getValue();
                else
                    engineNumber1 = null;
            }
            else
            {
                engineNumber1 = null;
            }
            if ((dirtyFlags & 0x1840L) != 0L)
            {
                androidx.lifecycle.LiveData liveData;
                if (model != null)
                    liveData = model.getBackInput();
                else
                    liveData = null;
                updateLiveDataRegistration(6, liveData);
                if (liveData != null)
                    engineNumber3 = (String) liveData.getValue();
                else
                    engineNumber3 = null;
            }
            else
            {
                engineNumber3 = null;
            }
            // 0x1880 is slot 7's bit plus 0x1800.
            if ((dirtyFlags & 0x1880L) != 0L)
            {
                androidx.lifecycle.LiveData liveData;
                if (model != null)
                    liveData = model.getTitleInput();
                else
                    liveData = null;
                updateLiveDataRegistration(7, liveData);
                if (liveData != null)
                    chassisNumber1 = (String) liveData.getValue();
                else
                    chassisNumber1 = null;
            }
            else
            {
                chassisNumber1 = null;
            }
            // 0x1900 is slot 8's bit plus 0x1800.
            long firstDocumentFlags = dirtyFlags & 0x1900L;
            if (firstDocumentFlags != 0L)
            {
                androidx.lifecycle.LiveData liveData;
                if (model != null)
                    liveData = model.getEnabledA();
                else
                    liveData = null;
                updateLiveDataRegistration(8, liveData);
                boolean active = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (firstDocumentFlags != 0L)
                    dirtyFlags |= active ? 262144L : 131072L;
                if (active)
                    firstDocumentBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(firstDocumentView.getContext(), R.drawable.bg_rounded_corner);
                else
                    firstDocumentBackground = null;
            }
            else
            {
                firstDocumentBackground = null;
            }
            // 0x1a00 is slot 9's bit plus 0x1800.
            long secondVehicleFlags = dirtyFlags & 0x1a00L;
            if (secondVehicleFlags != 0L)
            {
                androidx.lifecycle.LiveData liveData;
                if (model != null)
                    liveData = model.getTitleFlag();
                else
                    liveData = null;
                updateLiveDataRegistration(9, liveData);
                boolean visible = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (secondVehicleFlags != 0L)
                    dirtyFlags |= visible ? 65536L : 32768L;
                // The result is applied to firstContainer below.
                if (visible)
                    secondVehicleVisibility = View.VISIBLE;
                else
                    secondVehicleVisibility = View.GONE;
            }
            else
            {
                secondVehicleVisibility = 0;
            }
            // 0x1c00 is slot 10's bit plus 0x1800.
            if ((dirtyFlags & 0x1c00L) != 0L)
            {
                androidx.lifecycle.LiveData liveData;
                if (model != null)
                    liveData = model.getDetailInput();
                else
                    liveData = null;
                updateLiveDataRegistration(10, liveData);
                if (liveData != null)
                    chassisNumber3 = (String) liveData.getValue();
                else
                    chassisNumber3 = null;
            }
            else
            {
                chassisNumber3 = null;
            }
        }
        else
        {
            // These defaults are never written to the views: every setter below tests bits inside
            // 0x1fff, and none of them are set here.
            thirdVehicleVisibility = 0;
            chassisNumber3 = null;
            firstDocumentBackground = null;
            engineNumber2 = null;
            secondVehicleVisibility = 0;
            chassisNumber1 = null;
            secondDocumentBackground = null;
            chassisNumber2 = null;
            engineNumber1 = null;
            engineNumber3 = null;
            thirdDocumentBackground = null;
        }
        // Each view is written only under the same mask that recomputed its value.
        // TextViewBindingAdapter.setText leaves text that is already equal untouched.
        if ((0x1880L & dirtyFlags) != 0L)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, chassisNumber1);
        // The fifth argument is the InverseBindingListener notified when the text changes. It is
        // attached only on a full invalidation, not on every model change.
        if ((0x1000L & dirtyFlags) != 0L)
        {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(mboundView1, null, null, null, mboundView1TextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(mboundView10, null, null, null, mboundView10TextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(mboundView2, null, null, null, mboundView2TextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(mboundView5, null, null, null, mboundView5TextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(mboundView6, null, null, null, mboundView6TextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(mboundView9, null, null, null, mboundView9TextListener);
        }
        if ((0x1840L & dirtyFlags) != 0L)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView10, engineNumber3);
        if ((dirtyFlags & 0x1820L) != 0L)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, engineNumber1);
        if ((dirtyFlags & 0x1808L) != 0L)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView5, chassisNumber2);
        if ((dirtyFlags & 0x1801L) != 0L)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView6, engineNumber2);
        if ((0x1c00L & dirtyFlags) != 0L)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView9, chassisNumber3);
        // The first, second and third document views take the backgrounds from slots 8, 2 and 1.
        if ((0x1900L & dirtyFlags) != 0L)
            firstDocumentView.setBackground(firstDocumentBackground);
        if ((dirtyFlags & 0x1804L) != 0L)
            secondDocumentView.setBackground(secondDocumentBackground);
        if ((dirtyFlags & 0x1802L) != 0L)
            thirdDocumentView.setBackground(thirdDocumentBackground);
        // The title flag (slot 9) drives firstContainer, and the detail flag (slot 4) drives
        // secondContainer.
        if ((0x1a00L & dirtyFlags) != 0L)
            firstContainer.setVisibility(secondVehicleVisibility);
        if ((dirtyFlags & 0x1810L) != 0L)
            secondContainer.setVisibility(thirdVehicleVisibility);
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
            // Assigning replaces all earlier bits. 0x1000 lies inside every value's mask, so a
            // full pass follows.
            mDirtyFlags = 4096L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Starts true, and each case turns it false when fieldId is not 0, the id for a new
        // LiveData value.
        boolean changed = true;
        switch (localFieldId)
        {
        // Slot n sets bit 1<<n; for example, slot 4 sets 0x10, which the mask 0x1810 picks up.
        case 0:
        {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0)
            {
                synchronized (this)
                {
                    mDirtyFlags |= 1L;
                }
            }
            else
            {
                changed = false;
            }
            return changed;
        }
        case 1:
        {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0)
            {
                synchronized (this)
                {
                    mDirtyFlags |= 2L;
                }
            }
            else
            {
                changed = false;
            }
            return changed;
        }
        case 2:
        {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0)
            {
                synchronized (this)
                {
                    mDirtyFlags |= 4L;
                }
            }
            else
            {
                changed = false;
            }
            return changed;
        }
        case 3:
        {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0)
            {
                synchronized (this)
                {
                    mDirtyFlags |= 8L;
                }
            }
            else
            {
                changed = false;
            }
            return changed;
        }
        case 4:
        {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0)
            {
                synchronized (this)
                {
                    mDirtyFlags |= 0x10L;
                }
            }
            else
            {
                changed = false;
            }
            return changed;
        }
        case 5:
        {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0)
            {
                synchronized (this)
                {
                    mDirtyFlags |= 0x20L;
                }
            }
            else
            {
                changed = false;
            }
            return changed;
        }
        case 6:
        {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0)
            {
                synchronized (this)
                {
                    mDirtyFlags |= 0x40L;
                }
            }
            else
            {
                changed = false;
            }
            return changed;
        }
        case 7:
        {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0)
            {
                synchronized (this)
                {
                    mDirtyFlags |= 0x80L;
                }
            }
            else
            {
                changed = false;
            }
            return changed;
        }
        case 8:
        {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0)
            {
                synchronized (this)
                {
                    mDirtyFlags |= 0x100L;
                }
            }
            else
            {
                changed = false;
            }
            return changed;
        }
        case 9:
        {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0)
            {
                synchronized (this)
                {
                    mDirtyFlags |= 0x200L;
                }
            }
            else
            {
                changed = false;
            }
            return changed;
        }
        case 10:
        {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0)
            {
                synchronized (this)
                {
                    mDirtyFlags |= 0x400L;
                }
            }
            else
            {
                changed = false;
            }
            return changed;
        }
        default:
            // Unknown slots report no change.
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value)
    {
        // Only variable id 2 is known; returning false reports that the variable does not belong
        // to this layout.
        if (2 == variableId)
        {
            setViewModel((EditorViewModel) value);
            return true;
        } else
        {
            return false;
        }
    }
}
