/*
 * Observes eleven LiveData values of a ListViewModel in slots 0 to 10 and maps them onto
 * visibilities, texts and the checked state of two radio buttons. setViewModel, invalidateAll and
 * the LiveData callbacks behind onFieldChange only OR bits into mDirtyFlags under the object's
 * lock and request a rebind. executeBindings takes and clears those bits, recomputes only the
 * values whose masks they hit and writes only those views. Data also flows back: on a full rebind
 * the radio buttons get listeners, and secondListener writes a change of radioSecond into the
 * model's isSingleJourney value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.callback.ListenerDispatcher;
import androidx.databinding.InverseBindingListener;
import toll.ListViewModel;

import com.brilator.turkey.R;

/**
 * Binds the toll cost ListViewModel to the toll info layout. The superclass fields and the
 * extra views here all come from the one array that mapBindings fills.
 */
public final class TollInfoBinding extends RadioOptionsBinding {

    /**
     * Covers indices 12 to 16 of the 17-entry array mapBindings fills; indices 0 to 11 come from
     * the views' binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgNoToll, 12);
        sViewsWithIds.put(R.id.tvNoToll, 13);
        sViewsWithIds.put(R.id.imgShare, 14);
        sViewsWithIds.put(R.id.imgToll, 15);
        sViewsWithIds.put(R.id.toggle, 16);
    }
    // views
    public final ConstraintLayout mboundView0;
    /**
     * Shown while isLoadingTolls is false or null and hidden while it is true.
     */
    public final Group tollGroup;
    /**
     * Shown only while isFetching holds true.
     */
    public final Group noTollGroup;
    /**
     * Takes the opposite visibility to divider, leftText and rightText, all driven by
     * tollsExpanded.
     */
    public final AppCompatImageView mboundView4;
    // listeners
    public final ListenerDispatcher firstListener = new ListenerDispatcher(this, 23);
    /**
     * Writes radioSecond's state back inverted: checking it stores false in isSingleJourney,
     * matching executeBindings, where radioSecond is checked exactly when that value is false. A
     * null model or null LiveData turns the write into a no-op.
     */
    public final InverseBindingListener secondListener = () -> { if (viewModel != null && viewModel.isSingleJourney() != null) viewModel.isSingleJourney().setValue(!radioSecond.isChecked()); };
    // Bits 0-10 mark the observed LiveData fields, 0x800 the view model, 0x1000 a full rebind.
    public long mDirtyFlags = -1L;

    public TollInfoBinding(View root) {
        // 17 entries, indices 0 to 16, the highest being the last index in sViewsWithIds.
        this(root, mapBindings(null, root, 17, null, sViewsWithIds));
    }

    private TollInfoBinding(View root, Object[] bindings) {
        super(null, root,
                (AppCompatTextView) bindings[6],
                (View) bindings[9],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[5],
                (AppCompatRadioButton) bindings[7],
                (AppCompatRadioButton) bindings[8],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[11]);
        this.titleText.setTag(null);
        this.divider.setTag(null);
        // Fields of this class can only be assigned after super returns, and they must be set
        // before invalidateAll schedules the first pass that reads them.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tollGroup = (Group) bindings[1];
        this.tollGroup.setTag(null);
        this.noTollGroup = (Group) bindings[2];
        this.noTollGroup.setTag(null);
        this.mboundView4 = (AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.radioFirst.setTag(null);
        this.radioSecond.setTag(null);
        this.radioFirst.setTag(null);
        this.radioSecond.setTag(null);
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        setRootTag(root);
        // Called last so the scheduled first executeBindings finds every field assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1000 is inside every view mask below and is the only bit that attaches the
                // radio listeners, so listeners are set on the first pass and on later full
                // rebinds but not on a model swap.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the -1 the field starts with before invalidateAll
            // narrows it to 0x1000.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled, and its value must be a ListViewModel or the cast throws;
        // any other id returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((ListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ListViewModel ViewModel) {
        // A null model is accepted: each read then gives null, so flags become false and texts
        // null; for example resultReady reads false, which makes mboundView0 GONE.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x800 sits in every value mask from 0x1801 to 0x1c00 but not in the listener check
            // for 0x1000, so a new model re-reads and re-registers all eleven values while the
            // radio listeners stay as they are.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls: 0 getResultReady, 1 isLoadingTolls, 2
        // getRouteSummary, 3 isFetching, 4 getTollCountLabel, 5 tollsExpanded, 6 getRouteText, 7
        // getResetEnabled, 8 isSingleJourney, 9 totalFareText, 10 getCalculateEnabled. Slot n
        // marks bit 1 << n; an unknown slot returns false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsTollInfoShow((androidx.lifecycle.B) object, fieldId);
            case 1 :
                return onChangeViewModelIsNoTollInfoShow((androidx.lifecycle.B) object, fieldId);
            case 2 :
                return onChangeViewModelIsTollInfoDesc((androidx.lifecycle.B) object, fieldId);
            case 3 :
                return onChangeViewModelIsEmptyTitle((androidx.lifecycle.B) object, fieldId);
            case 4 :
                return onChangeViewModelTollInfoDesc((androidx.lifecycle.B) object, fieldId);
            case 5 :
                return onChangeViewModelIsTollInValue((androidx.lifecycle.B) object, fieldId);
            case 6 :
                return onChangeViewModelIsTollTitle((androidx.lifecycle.B) object, fieldId);
            case 7 :
                return onChangeViewModelIsTollTitleValue((androidx.lifecycle.B) object, fieldId);
            case 8 :
                return onChangeViewModelIsFirstOption((androidx.lifecycle.B) object, fieldId);
            case 9 :
                return onChangeViewModelTollTextRightDesc((androidx.lifecycle.B) object, fieldId);
            case 10 :
                return onChangeViewModelIsSecondOption((androidx.lifecycle.B) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsTollInfoShow(androidx.lifecycle.B ViewModelIsTollInfoShow, int fieldId) {
        // Only field id 0, the id a LiveData change arrives with, counts; true tells
        // ViewDataBinding to schedule a rebind, false leaves the binding idle. The ten handlers
        // below follow the same shape with bits 0x2 up to 0x400.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNoTollInfoShow(androidx.lifecycle.B ViewModelIsNoTollInfoShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTollInfoDesc(androidx.lifecycle.B ViewModelIsTollInfoDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmptyTitle(androidx.lifecycle.B ViewModelIsEmptyTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTollInfoDesc(androidx.lifecycle.B ViewModelTollInfoDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTollInValue(androidx.lifecycle.B ViewModelIsTollInValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTollTitle(androidx.lifecycle.B ViewModelIsTollTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTollTitleValue(androidx.lifecycle.B ViewModelIsTollTitleValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFirstOption(androidx.lifecycle.B ViewModelIsFirstOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTollTextRightDesc(androidx.lifecycle.B ViewModelTollTextRightDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSecondOption(androidx.lifecycle.B ViewModelIsSecondOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Highest slot bit; 0x800 and 0x1000 above it belong to the model and the full
                    // rebind.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that lands while views are being
            // written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ListViewModel viewModel = this.viewModel;
        int tollInfoShowVisibility;
        int emptyTitleVisibility;
        int tollInfoValueImageVisibility;
        String tollTitleText;
        boolean firstOptionChecked;
        boolean secondOptionChecked;
        int noTollInfoShowVisibility;
        int tollInfoValueVisibility;
        int tollTitleValueVisibility;
        String tollTitleInfoText;
        String tollInfoDescText;
        int secondOptionVisibility;
        String tollTextRightDescText;

        // 0x1fff spans bits 0 to 12, all that this class sets, so the block runs whenever anything
        // is dirty. Each value mask below is 0x1800 plus one slot bit, e.g. 0x1804 is full rebind,
        // model and slot 2. The else branch leaves placeholders that no write uses, since every
        // write is gated by a mask inside 0x1fff.
        if ((dirtyFlags & 0x1fffL) != 0L) {
            // Worked case: resultReady changes alone, so dirtyFlags is 0x1; 0x1 & 0x1801 is
            // nonzero, this value is recomputed, and of the writes below only mboundView0's
            // visibility runs.
            long tollInfoShowFlags = dirtyFlags & 0x1801L;
            if (tollInfoShowFlags != 0L) {
                // read viewModel.resultReady
                LiveData<?> viewModelIsTollInfoShow = viewModel != null ? viewModel.getResultReady() : null;
                updateLiveDataRegistration(0, viewModelIsTollInfoShow);
                // safeUnbox turns a null model, LiveData or value into false, so mboundView0 stays
                // GONE until resultReady holds true.
                boolean isTollInfoShow = ViewDataBinding.safeUnbox(viewModelIsTollInfoShow != null ? (Boolean) viewModelIsTollInfoShow.getValue() : null);
                if (tollInfoShowFlags != 0L) {
                    dirtyFlags |= isTollInfoShow ? 16384L : 8192L;
                }
                tollInfoShowVisibility = isTollInfoShow ? View.VISIBLE : View.GONE;
            } else {
                tollInfoShowVisibility = 0;
            }
            long noTollInfoShowFlags = dirtyFlags & 0x1802L;
            if (noTollInfoShowFlags != 0L) {
                // read viewModel.isLoadingTolls
                LiveData<?> viewModelIsNoTollInfoShow = viewModel != null ? viewModel.isLoadingTolls() : null;
                updateLiveDataRegistration(1, viewModelIsNoTollInfoShow);
                boolean isNoTollInfoShow = ViewDataBinding.safeUnbox(viewModelIsNoTollInfoShow != null ? (Boolean) viewModelIsNoTollInfoShow.getValue() : null);
                if (noTollInfoShowFlags != 0L) {
                    dirtyFlags |= isNoTollInfoShow ? 4194304L : 2097152L;
                }
                // Inverted compared with the other flags: true gives GONE and false or null gives
                // VISIBLE.
                noTollInfoShowVisibility = isNoTollInfoShow ? View.GONE : View.VISIBLE;
            } else {
                noTollInfoShowVisibility = 0;
            }
            if ((dirtyFlags & 0x1804L) != 0L) {
                // read viewModel.routeSummary
                LiveData<?> viewModelTollInfoDesc = viewModel != null ? viewModel.getRouteSummary() : null;
                updateLiveDataRegistration(2, viewModelTollInfoDesc);
                // Ends up as radioFirst's text.
                tollInfoDescText = viewModelTollInfoDesc != null ? (String) viewModelTollInfoDesc.getValue() : null;
            } else {
                tollInfoDescText = null;
            }
            long emptyTitleFlags = dirtyFlags & 0x1808L;
            if (emptyTitleFlags != 0L) {
                // read viewModel.isFetching
                LiveData<?> viewModelIsEmptyTitle = viewModel != null ? viewModel.isFetching() : null;
                updateLiveDataRegistration(3, viewModelIsEmptyTitle);
                boolean isEmptyTitle = ViewDataBinding.safeUnbox(viewModelIsEmptyTitle != null ? (Boolean) viewModelIsEmptyTitle.getValue() : null);
                if (emptyTitleFlags != 0L) {
                    dirtyFlags |= isEmptyTitle ? 65536L : 32768L;
                }
                // A null or false isFetching hides noTollGroup.
                emptyTitleVisibility = isEmptyTitle ? View.VISIBLE : View.GONE;
            } else {
                emptyTitleVisibility = 0;
            }
            if ((dirtyFlags & 0x1810L) != 0L) {
                // read viewModel.tollCountLabel
                LiveData<?> viewModelTollTitleInfo = viewModel != null ? viewModel.getTollCountLabel() : null;
                updateLiveDataRegistration(4, viewModelTollTitleInfo);
                // Ends up as radioSecond's text.
                tollTitleInfoText = viewModelTollTitleInfo != null ? (String) viewModelTollTitleInfo.getValue() : null;
            } else {
                tollTitleInfoText = null;
            }
            long tollInfoValueFlags = dirtyFlags & 0x1820L;
            if (tollInfoValueFlags != 0L) {
                // read viewModel.tollsExpanded
                LiveData<?> viewModelIsTollInfoValue = viewModel != null ? viewModel.tollsExpanded : null;
                updateLiveDataRegistration(5, viewModelIsTollInfoValue);
                boolean isTollInfoValue = ViewDataBinding.safeUnbox(viewModelIsTollInfoValue != null ? (Boolean) viewModelIsTollInfoValue.getValue() : null);
                if (tollInfoValueFlags != 0L) {
                    dirtyFlags |= isTollInfoValue ? 17039360L : 8519680L;
                }
                // One flag yields two opposite visibilities: true gives GONE for divider, leftText
                // and rightText and VISIBLE for mboundView4; false or null swaps them.
                tollInfoValueVisibility = isTollInfoValue ? View.GONE : View.VISIBLE;
                tollInfoValueImageVisibility = isTollInfoValue ? View.VISIBLE : View.GONE;
            } else {
                tollInfoValueVisibility = 0;
                tollInfoValueImageVisibility = 0;
            }
            if ((dirtyFlags & 0x1840L) != 0L) {
                // read viewModel.routeText
                LiveData<?> viewModelTollTitle = viewModel != null ? viewModel.getRouteText() : null;
                updateLiveDataRegistration(6, viewModelTollTitle);
                // Ends up as titleText's text.
                tollTitleText = viewModelTollTitle != null ? (String) viewModelTollTitle.getValue() : null;
            } else {
                tollTitleText = null;
            }
            long tollTitleValueFlags = dirtyFlags & 0x1880L;
            if (tollTitleValueFlags != 0L) {
                // read viewModel.resetEnabled
                LiveData<?> viewModelIsTollTitleValue = viewModel != null ? viewModel.getResetEnabled() : null;
                updateLiveDataRegistration(7, viewModelIsTollTitleValue);
                boolean isTollTitleValue = ViewDataBinding.safeUnbox(viewModelIsTollTitleValue != null ? (Boolean) viewModelIsTollTitleValue.getValue() : null);
                if (tollTitleValueFlags != 0L) {
                    dirtyFlags |= isTollTitleValue ? 1048576L : 524288L;
                }
                // Controls radioFirst's visibility, apart from its text and checked state.
                tollTitleValueVisibility = isTollTitleValue ? View.VISIBLE : View.GONE;
            } else {
                tollTitleValueVisibility = 0;
            }
            if ((dirtyFlags & 0x1900L) != 0L) {
                // read viewModel.isSingleJourney
                LiveData<?> viewModelIsFirstOption = viewModel != null ? viewModel.isSingleJourney() : null;
                updateLiveDataRegistration(8, viewModelIsFirstOption);
                // Worked case: a null value unboxes to false, so radioFirst is unchecked and
                // radioSecond checked; true gives the reverse. Within this branch the two states
                // are opposites.
                firstOptionChecked = ViewDataBinding.safeUnbox(viewModelIsFirstOption != null ? (Boolean) viewModelIsFirstOption.getValue() : null);
                secondOptionChecked = ViewDataBinding.safeUnbox(Boolean.valueOf(!firstOptionChecked));
            } else {
                firstOptionChecked = false;
                secondOptionChecked = false;
            }
            if ((dirtyFlags & 0x1a00L) != 0L) {
                // read viewModel.totalFareText
                LiveData<?> viewModelTollTextRightDesc = viewModel != null ? viewModel.totalFareText : null;
                updateLiveDataRegistration(9, viewModelTollTextRightDesc);
                // Ends up as rightText's text, while rightText's visibility follows tollsExpanded.
                tollTextRightDescText = viewModelTollTextRightDesc != null ? (String) viewModelTollTextRightDesc.getValue() : null;
            } else {
                tollTextRightDescText = null;
            }
            long secondOptionFlags = dirtyFlags & 0x1c00L;
            if (secondOptionFlags != 0L) {
                // read viewModel.calculateEnabled
                LiveData<?> viewModelIsSecondOption = viewModel != null ? viewModel.getCalculateEnabled() : null;
                updateLiveDataRegistration(10, viewModelIsSecondOption);
                boolean isSecondOption = ViewDataBinding.safeUnbox(viewModelIsSecondOption != null ? (Boolean) viewModelIsSecondOption.getValue() : null);
                if (secondOptionFlags != 0L) {
                    dirtyFlags |= isSecondOption ? 67108864L : 33554432L;
                }
                // Controls radioSecond's visibility.
                secondOptionVisibility = isSecondOption ? View.VISIBLE : View.GONE;
            } else {
                secondOptionVisibility = 0;
            }
        } else {
            noTollInfoShowVisibility = 0;
            tollTitleValueVisibility = 0;
            firstOptionChecked = false;
            tollInfoShowVisibility = 0;
            tollInfoValueVisibility = 0;
            emptyTitleVisibility = 0;
            secondOptionVisibility = 0;
            tollInfoDescText = null;
            tollTitleInfoText = null;
            tollInfoValueImageVisibility = 0;
            tollTitleText = null;
            tollTextRightDescText = null;
            secondOptionChecked = false;
        }
        // Each write repeats the mask its value was computed under, so a view changes only when
        // its own slot, the model or a full rebind is dirty.
        if ((dirtyFlags & 0x1840L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, tollTitleText);
        }
        if ((dirtyFlags & 0x1820L) != 0L) {
            // One mask drives four views, because all four depend only on tollsExpanded.
            this.divider.setVisibility(tollInfoValueVisibility);
            this.mboundView4.setVisibility(tollInfoValueImageVisibility);
            this.leftText.setVisibility(tollInfoValueVisibility);
            this.rightText.setVisibility(tollInfoValueVisibility);
        }
        if ((dirtyFlags & 0x1801L) != 0L) {
            // Shows or hides the ConstraintLayout at index 0 and everything inside it.
            this.mboundView0.setVisibility(tollInfoShowVisibility);
        }
        if ((dirtyFlags & 0x1802L) != 0L) {
            this.tollGroup.setVisibility(noTollInfoShowVisibility);
        }
        if ((dirtyFlags & 0x1808L) != 0L) {
            this.noTollGroup.setVisibility(emptyTitleVisibility);
        }
        if ((dirtyFlags & 0x1804L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioFirst, tollInfoDescText);
        }
        if ((dirtyFlags & 0x1810L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioSecond, tollTitleInfoText);
        }
        if ((dirtyFlags & 0x1880L) != 0L) {
            this.radioFirst.setVisibility(tollTitleValueVisibility);
        }
        if ((dirtyFlags & 0x1900L) != 0L) {
            // setChecked leaves a button alone when its state already matches, so the value
            // secondListener writes back does not start another round of updates.
            CompoundButtonBindingAdapter.setChecked(this.radioFirst, firstOptionChecked);
            CompoundButtonBindingAdapter.setChecked(this.radioSecond, secondOptionChecked);
        }
        if ((dirtyFlags & 0x1000L) != 0L) {
            // With a null first argument no plain check-change callback is added; the dispatcher
            // and secondListener act as the attribute-change callbacks.
            CompoundButtonBindingAdapter.setListeners(this.radioFirst, null, firstListener);
            CompoundButtonBindingAdapter.setListeners(this.radioSecond, null, secondListener);
        }
        if ((dirtyFlags & 0x1c00L) != 0L) {
            // radioSecond's visibility follows calculateEnabled from slot 10.
            this.radioSecond.setVisibility(secondOptionVisibility);
        }
        if ((dirtyFlags & 0x1a00L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, tollTextRightDescText);
        }
    }
}
