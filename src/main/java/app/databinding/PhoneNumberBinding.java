/*
 * Binds a PhoneNumberViewModel to a form with a title text and two buttons, all taken from
 * ButtonBarBaseBinding. Four observables from the view model are registered at local field indices
 * 0 to 3. onFieldChange routes a change at each index to a handler that sets bit 1, 2, 4 or 8;
 * setViewModel sets bit 16 and invalidateAll sets 32. executeBindings takes and clears these bits,
 * re-reads only the observables whose masks match, and updates the title's visibility and enabled
 * state, the primary button's visibility and the secondary button's enabled state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.B;
import androidx.lifecycle.D_2;

import com.google.android.material.button.MaterialButton;
import com.brilator.turkey.R;

import app.editor.PhoneNumberViewModel;

public final class PhoneNumberBinding extends ButtonBarBaseBinding {

    /**
     * Maps layout view ids to binding slots 4 to 9.
     */
    public static final SparseIntArray viewIds;
    // Bit set of bindings that still have to be evaluated.
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.constraint_layout, 4);
        sparseIntArray.put(R.id.nested_scroll_view, 5);
        sparseIntArray.put(R.id.cardContainer, 6);
        sparseIntArray.put(R.id.header_tv, 7);
        sparseIntArray.put(R.id.phone_number_tv, 8);
        sparseIntArray.put(R.id.chassisDynamicLayout, 9);
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int id) {
        // As registered in executeBindings, index 0 is the getCanAddVehicle observable, 1 is
        // getCanContinue, 2 is getChassisErrorVisible and 3 is getAllValid; other indices report
        // no change.
        switch (index) {
            case 0:
                return onChangeViewModelHideTitle((D_2) obj, id);
            case 1:
                return onChangeViewModelIsSecondaryButtonEnabled((D_2) obj, id);
            case 2:
                return onChangeViewModelIsPrimaryButtonVisible((D_2) obj, id);
            case 3:
                return onChangeViewModelIsTitleEnabled((D_2) obj, id);
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Only variable id 2 is accepted, matching the id setViewModel notifies; a value of
        // another type under that id throws ClassCastException.
        if (2 != variableId) {
            return false;
        }
        setViewModel((PhoneNumberViewModel) obj);
        return true;
    }

    public PhoneNumberBinding(Object obj, View view, LinearLayout linearLayout, AppCompatTextView appCompatTextView, MaterialButton materialButton, MaterialButton materialButton2) {
        // No dirty bits are set here, so dirtyFlags starts at 0 and nothing is pending until
        // setViewModel or invalidateAll is called.
        super(obj, view, linearLayout, appCompatTextView, materialButton, materialButton2);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 replaces any pending bits, but every mask in executeBindings (49 through 63)
            // includes it, so all four view updates run.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    private boolean onChangeViewModelHideTitle(D_2 observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 feeds mask 49, the title visibility.
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSecondaryButtonEnabled(D_2 observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 2 feeds mask 50, the secondary button's enabled state.
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsPrimaryButtonVisible(D_2 observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 4 feeds mask 52, the primary button's visibility.
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsTitleEnabled(D_2 observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 8 feeds mask 56, the title's enabled state.
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(PhoneNumberViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 16 is in every mask, so a new view model makes the next pass re-read and
            // re-register all four observables.
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean secondaryButtonEnabled;
        int visibility;
        int visibility2;
        boolean titleEnabled;
        synchronized (this) {
            // Because the bits are taken and cleared under the lock, a change that arrives during
            // this pass schedules a fresh pass instead of being dropped.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PhoneNumberViewModel phoneNumberViewModel = this.mViewModel;
        if ((63 & j) != 0) {
            if ((49 & j) != 0) {
                B hideTitle = phoneNumberViewModel != null ? phoneNumberViewModel.getCanAddVehicle() : null;
                // Registered at index 0 so that onFieldChange routes its changes to bit 1; a null
                // view model registers null.
                updateLiveDataRegistration(0, hideTitle);
                // The value is negated. True from getCanAddVehicle hides the title (8, View.GONE),
                // while false or a missing value, which safeUnbox turns into false, shows it (0,
                // View.VISIBLE).
                boolean titleShown = !ViewDataBinding.safeUnbox(hideTitle != null ? (Boolean) hideTitle.d() : null);
                if ((j & 49) != 0) {
                    if (titleShown) {
                        j |= 512;
                    } else {
                        j |= 256;
                    }
                }
                visibility = titleShown ? 0 : 8;
            } else {
                visibility = 0;
            }
            if ((50 & j) != 0) {
                B isSecondaryButtonEnabled = phoneNumberViewModel != null ? phoneNumberViewModel.getCanContinue() : null;
                updateLiveDataRegistration(1, isSecondaryButtonEnabled);
                // A missing view model or value gives false, which disables the secondary button.
                secondaryButtonEnabled = ViewDataBinding.safeUnbox(isSecondaryButtonEnabled != null ? (Boolean) isSecondaryButtonEnabled.d() : null);
            } else {
                secondaryButtonEnabled = false;
            }
            if ((52 & j) != 0) {
                B isPrimaryButtonVisible = phoneNumberViewModel != null ? phoneNumberViewModel.getChassisErrorVisible() : null;
                updateLiveDataRegistration(2, isPrimaryButtonVisible);
                boolean primaryButtonVisible = ViewDataBinding.safeUnbox(isPrimaryButtonVisible != null ? (Boolean) isPrimaryButtonVisible.d() : null);
                if ((j & 52) != 0) {
                    if (primaryButtonVisible) {
                        j |= 128;
                    } else {
                        j |= 64;
                    }
                }
                // True shows the primary button (0); false or a missing value hides it (8).
                visibility2 = primaryButtonVisible ? 0 : 8;
            } else {
                visibility2 = 0;
            }
            if ((j & 56) != 0) {
                B isTitleEnabled = phoneNumberViewModel != null ? phoneNumberViewModel.getAllValid() : null;
                updateLiveDataRegistration(3, isTitleEnabled);
                // getAllValid decides whether the title text is enabled; a missing value leaves it
                // disabled.
                titleEnabled = ViewDataBinding.safeUnbox(isTitleEnabled != null ? (Boolean) isTitleEnabled.d() : null);
            } else {
                titleEnabled = false;
            }
        } else {
            secondaryButtonEnabled = false;
            visibility = 0;
            visibility2 = 0;
            titleEnabled = false;
        }
        // Each view is written only when its mask matches, so with j = 2 only the secondary button
        // changes.
        if ((j & 49) != 0) {
            this.titleText.setVisibility(visibility);
        }
        if ((56 & j) != 0) {
            this.titleText.setEnabled(titleEnabled);
        }
        if ((j & 52) != 0) {
            this.primaryButton.setVisibility(visibility2);
        }
        if ((j & 50) != 0) {
            this.secondaryButton.setEnabled(secondaryButtonEnabled);
        }
    }
}
