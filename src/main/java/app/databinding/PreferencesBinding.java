/*
 * Connects a CommunicationPreferenceViewModel to the preferences layout by observing five of its
 * LiveData values and pushing them into three card visibilities and two texts. setViewModel,
 * invalidateAll and the LiveData callbacks behind onFieldChange only OR bits into mDirtyFlags
 * under the object's lock and ask for a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose masks they hit. Each LiveData is registered in a fixed slot
 * from 0 to 4, and that number is both the localFieldId onFieldChange receives and the bit it
 * sets, so the register calls, the switch and the masks must stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.viewmodel.CommunicationPreferenceViewModel;
import app.toolbar.ToolbarBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.brilator.turkey.R;

public final class PreferencesBinding extends SettingsOptionsBinding  {

    /**
     * Maps layout view ids to their index in the array mapBindings fills. Indices 0 to 6 are not
     * listed here and come from the views' binding tags, and 7 to 22 come from this table, giving
     * the 23 entries the constructor asks for.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 7 is an included layout; the constructor wraps it in its own ToolbarBinding.
        sViewsWithIds.put(R.id.include_toolbar, 7);
        sViewsWithIds.put(R.id.actionBarDiv, 8);
        sViewsWithIds.put(R.id.pref_image, 9);
        sViewsWithIds.put(R.id.txt_promotional_header, 10);
        sViewsWithIds.put(R.id.txt_promotional_desc, 11);
        sViewsWithIds.put(R.id.sc_promotional, 12);
        sViewsWithIds.put(R.id.txt_whatsapp_header, 13);
        sViewsWithIds.put(R.id.txt_whatsapp_desc, 14);
        sViewsWithIds.put(R.id.sc_whatsapp, 15);
        sViewsWithIds.put(R.id.communication_language_container, 16);
        sViewsWithIds.put(R.id.communication_language_iv, 17);
        sViewsWithIds.put(R.id.communication_language_tv, 18);
        sViewsWithIds.put(R.id.action_container_arrow, 19);
        sViewsWithIds.put(R.id.language_content_tv, 20);
        sViewsWithIds.put(R.id.communication_language_rg_container, 21);
        sViewsWithIds.put(R.id.communication_language_english_rb, 22);
    }

    // Bits 0-4 mark the observed LiveData fields, 0x20 the view model, 0x40 a full rebind.
    public long mDirtyFlags = -1L;

    public PreferencesBinding(View root) {
        // Fills a 23-entry array from the inflated hierarchy and hands it to the private
        // constructor, which casts each entry by index, so a change of index in sViewsWithIds has
        // to be matched by the casts there.
        this(root, mapBindings(null, root, 23, null, sViewsWithIds));
    }

    private PreferencesBinding(View root, Object[] bindings) {
        // Only the toolbar entry is null-checked; a null view in any other slot passes straight
        // into the superclass.
        super(null, root,
                (AppCompatImageView) bindings[19],
                (RadioButton) bindings[22],
                (RadioGroup) bindings[21],
                (AppCompatTextView) bindings[5],
                bindings[7] != null ? ToolbarBinding.bind((View) bindings[7]) : null,
                (MaterialCardView) bindings[4],
                (RadioButton) bindings[6],
                (MaterialCardView) bindings[2],
                (SwitchCompat) bindings[12],
                (SwitchCompat) bindings[15],
                (MaterialCardView) bindings[3]);
        // Clears the binding tags that located these views during mapBindings; the root instead
        // gets this binding as its tag through setRootTag.
        this.label.setTag(null);
        this.card.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        this.radioSecond.setTag(null);
        this.card2.setTag(null);
        this.card3.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because it schedules the first
        // executeBindings, which reads those fields.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x40 alone already falls inside every view mask in
                // executeBindings (0x61, 0x62, 0x64, 0x68, 0x70), so any other pending bit would
                // add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the -1 the field starts with before the constructor's
            // invalidateAll narrows it to 0x40.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 belongs to this layout. Any other id returns false and leaves the
        // binding untouched, and a value of the wrong type for id 2 fails the cast with a
        // ClassCastException.
        if (2 == variableId) {
            setViewModel((CommunicationPreferenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(CommunicationPreferenceViewModel ViewModel) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // model. A null model is accepted: every LiveData read then yields null, which hides all
        // three cards and clears both texts.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 sits in every view mask, so a new model re-reads all five values and
            // re-registers each slot against the new model's LiveData.
            mDirtyFlags |= 0x20L;
        }
        // Uses the same id 2 that setVariable accepts, so property listeners on this binding hear
        // about the swap.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // getNotificationFlag, 1 getPreferredLanguage, 2 getDropdownVisible, 3 getLanguageLive, 4
        // getLanguageVisible. An unknown slot returns false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSettingsTitle((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSetRU((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelSettingsSubTitle((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelSetLoc((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelSetEN((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSettingsTitle(androidx.lifecycle.LiveData ViewModelSettingsTitle, int fieldId) {
        // Only field id 0, the id a LiveData change arrives with, marks the slot dirty; returning
        // true makes ViewDataBinding schedule a rebind. The four handlers below follow the same
        // shape with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetRU(androidx.lifecycle.LiveData ViewModelSetRU, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettingsSubTitle(androidx.lifecycle.LiveData ViewModelSettingsSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetLoc(androidx.lifecycle.LiveData ViewModelSetLoc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetEN(androidx.lifecycle.LiveData ViewModelSetEN, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: a change that arrives while views are being updated
        // sets fresh bits and schedules another pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CommunicationPreferenceViewModel viewModel = this.viewModel;
        int communicationHeaderVisibility;
        int textHeaderVisibility;
        String textPreferenceText;
        String communicationPreferenceText;
        int langPreferenceVisibility;

        // 0x7f covers bits 0 to 6, every bit this class sets, so the block is skipped only when
        // nothing is dirty. The else branch then fills placeholders that no update below writes,
        // because each view update is gated by a mask inside 0x7f.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // 0x61 is slot 0's bit plus the model bit 0x20 plus the full-rebind bit 0x40; each
            // later mask follows the same pattern with its own slot bit, e.g. 0x68 for slot 3.
            long communicationHeaderFlags = dirtyFlags & 0x61L;
            int goneVisibility = View.GONE;
            if (communicationHeaderFlags != 0L) {
                // read viewModel.isCommunicationPreferenceHeader
                LiveData<?> viewModelIsCommunicationPreferenceHeader = viewModel != null ? viewModel.getNotificationFlag() : null;
                // Registering on every read lets a swapped model's LiveData replace the old one in
                // slot 0; a null here drops the previous observer.
                updateLiveDataRegistration(0, viewModelIsCommunicationPreferenceHeader);
                // A null model, LiveData or value unboxes to false and hides card3.
                boolean isCommunicationPreferenceHeader = ViewDataBinding.safeUnbox(viewModelIsCommunicationPreferenceHeader != null ? (Boolean) viewModelIsCommunicationPreferenceHeader.getValue() : null);
                if (communicationHeaderFlags != 0L) {
                    dirtyFlags |= isCommunicationPreferenceHeader ? 256L : 128L;
                }
                communicationHeaderVisibility = isCommunicationPreferenceHeader ? View.VISIBLE : View.GONE;
            } else {
                // Placeholder only: card3 is written under the same 0x61 mask that skipped this
                // branch, so this 0 never reaches the view.
                communicationHeaderVisibility = 0;
            }
            // Worked case: only slot 1 changed, so dirtyFlags is 0x2; 0x2 & 0x62 is nonzero, this
            // block reads the new text, and of the updates below only the radioSecond one runs.
            if ((dirtyFlags & 0x62L) != 0L) {
                // read viewModel.communicationPreferenceText
                LiveData<?> viewModelCommunicationPreferenceText = viewModel != null ? viewModel.getPreferredLanguage() : null;
                updateLiveDataRegistration(1, viewModelCommunicationPreferenceText);
                communicationPreferenceText = viewModelCommunicationPreferenceText != null ? (String) viewModelCommunicationPreferenceText.getValue() : null;
            } else {
                communicationPreferenceText = null;
            }
            long textHeaderFlags = dirtyFlags & 0x64L;
            if (textHeaderFlags != 0L) {
                // read viewModel.isTextPreferenceHeader
                LiveData<?> viewModelIsTextPreferenceHeader = viewModel != null ? viewModel.getDropdownVisible() : null;
                updateLiveDataRegistration(2, viewModelIsTextPreferenceHeader);
                boolean isTextPreferenceHeader = ViewDataBinding.safeUnbox(viewModelIsTextPreferenceHeader != null ? (Boolean) viewModelIsTextPreferenceHeader.getValue() : null);
                if (textHeaderFlags != 0L) {
                    dirtyFlags |= isTextPreferenceHeader ? 4096L : 2048L;
                }
                textHeaderVisibility = isTextPreferenceHeader ? View.VISIBLE : View.GONE;
            } else {
                textHeaderVisibility = 0;
            }
            // Value comes from getLanguageLive and ends up in label through the update under the
            // same 0x68 mask.
            if ((dirtyFlags & 0x68L) != 0L) {
                // read viewModel.textPreferenceText
                LiveData<?> viewModelTextPreferenceText = viewModel != null ? viewModel.getLanguageLive() : null;
                updateLiveDataRegistration(3, viewModelTextPreferenceText);
                textPreferenceText = viewModelTextPreferenceText != null ? (String) viewModelTextPreferenceText.getValue() : null;
            } else {
                textPreferenceText = null;
            }
            // Drives card through getLanguageVisible; 0x70 is slot 4's bit 0x10 with the model and
            // full-rebind bits.
            long langPreferenceFlags = dirtyFlags & 0x70L;
            if (langPreferenceFlags != 0L) {
                // read viewModel.isLangPreference
                LiveData<?> viewModelIsLangPreference = viewModel != null ? viewModel.getLanguageVisible() : null;
                updateLiveDataRegistration(4, viewModelIsLangPreference);
                boolean isLangPreference = ViewDataBinding.safeUnbox(viewModelIsLangPreference != null ? (Boolean) viewModelIsLangPreference.getValue() : null);
                if (langPreferenceFlags != 0L) {
                    dirtyFlags |= isLangPreference ? 1024L : 512L;
                }
                // As with the other flags, true shows the card and false, including a null model,
                // LiveData or value, gives GONE.
                langPreferenceVisibility = isLangPreference ? View.VISIBLE : goneVisibility;
            } else {
                langPreferenceVisibility = 0;
            }
        } else {
            communicationPreferenceText = null;
            communicationHeaderVisibility = 0;
            langPreferenceVisibility = 0;
            textHeaderVisibility = 0;
            textPreferenceText = null;
        }
        // Each update below repeats the mask its value was computed under, so a view is touched
        // only when its own slot, the model or a full rebind is dirty.
        if ((dirtyFlags & 0x68L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, textPreferenceText);
        }
        // card follows getLanguageVisible from slot 4.
        if ((dirtyFlags & 0x70L) != 0L) {
            this.card.setVisibility(langPreferenceVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            // radioSecond shows communicationPreferenceText, not textPreferenceText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioSecond, communicationPreferenceText);
        }
        // card2 follows getDropdownVisible from slot 2.
        if ((dirtyFlags & 0x64L) != 0L) {
            this.card2.setVisibility(textHeaderVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            // card3 follows isCommunicationPreferenceHeader, while card2 follows
            // isTextPreferenceHeader.
            this.card3.setVisibility(communicationHeaderVisibility);
        }
    }
}
