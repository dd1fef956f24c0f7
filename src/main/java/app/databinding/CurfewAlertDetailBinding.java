/*
 * Binds an AlertViewModel to the views of a detail layout. It finds the views through a static id
 * map, observes eight LiveData fields of the model, and writes their values into text views, a
 * switch and a button. Changes are tracked in the dirtyFlags bit set: onFieldChange sets one bit
 * per LiveData, setViewModel sets 256 and invalidateAll sets 512, and executeBindings then updates
 * only the views whose mask matches. In the other direction, addBoundaryListener watches
 * inputField's text and dismissListener writes toggleSwitch's state into isChecked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.alerts.viewmodel.AlertViewModel;
import app.callback.ListenerDispatcher;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.elsanix.brilator.alnonia.model.AlertDetail;
import com.brilator.turkey.R;

public final class CurfewAlertDetailBinding extends CurfewAlertBottomSheetBinding {

    /**
     * Maps layout view ids to slots 9 to 30 of the array filled by mapBindings. Slots 0 to 8 hold
     * the views whose tags the constructor clears, and the array size of 31 covers slot 30.
     */
    public static final SparseIntArray viewIdMap;

    public final ListenerDispatcher addBoundaryListener;
    public final InverseBindingListener dismissListener;

    /**
     * Bits 0 to 7 (values 1 to 128) mark each observed LiveData by its registration id. 256 marks
     * a new view model and 512 a full rebind. Every data mask in executeBindings includes 256 and
     * 512, but the listener block tests 512 alone.
     */
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.titleLayout, 9);
        viewIdMap.put(R.id.dismissTextView, 10);
        viewIdMap.put(R.id.titleTextView, 11);
        viewIdMap.put(R.id.rightDismissTextView, 12);
        viewIdMap.put(R.id.curfewAlertParentLayout, 13);
        viewIdMap.put(R.id.alertNameLayout, 14);
        viewIdMap.put(R.id.timePeriodLabelTextView, 15);
        viewIdMap.put(R.id.timePeriodLayout, 16);
        viewIdMap.put(R.id.div1, 17);
        viewIdMap.put(R.id.allDayLayout, 18);
        viewIdMap.put(R.id.allDayTextView, 19);
        viewIdMap.put(R.id.div2, 20);
        viewIdMap.put(R.id.fromLayout, 21);
        viewIdMap.put(R.id.fromLabelTextView, 22);
        viewIdMap.put(R.id.div3, 23);
        viewIdMap.put(R.id.toLayout, 24);
        viewIdMap.put(R.id.toLabelTextView, 25);
        viewIdMap.put(R.id.div4, 26);
        viewIdMap.put(R.id.addBoundaryTextView, 27);
        viewIdMap.put(R.id.addBoundaryLayout, 28);
        viewIdMap.put(R.id.addBoundaryLabelTextView, 29);
        viewIdMap.put(R.id.addBoundaryArrowIv, 30);
    }

    public CurfewAlertDetailBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 31, null, viewIdMap));
    }

    /**
     * Passes views to the superclass by slot: for example, slot 2 is the TextInputEditText, slot 3
     * the Switch and slot 8 the MaterialButton. A cast throws ClassCastException if the layout
     * puts a different view type in that slot.
     */
    private CurfewAlertDetailBinding(View view, Object[] bindings) {
        super(null, view,
                (AppCompatTextView) bindings[29],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[6],
                (TextInputEditText) bindings[2],
                (Switch) bindings[3],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[4],
                (MaterialButton) bindings[8],
                (AppCompatTextView) bindings[15],
                (ConstraintLayout) bindings[16],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[5]);
        this.addBoundaryListener = new ListenerDispatcher(this, 15);
        // Writes the switch state through k on each check change. If that updates isChecked, the
        // observer at id 1 sets bit 2 and the switch is rebound to the same value.
        this.dismissListener = () -> { if (viewModel != null && viewModel.isChecked != null) viewModel.isChecked.k(toggleSwitch.isChecked()); };
        // Replaced by 512 when invalidateAll runs at the end of this constructor.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to find these views. setRootTag then tags the root
        // so the binding can be looked up from it.
        this.descriptionText.setTag(null);
        this.valueText.setTag(null);
        this.inputField.setTag(null);
        this.toggleSwitch.setTag(null);
        this.firstLabel.setTag(null);
        this.thirdLabel.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.actionButton.setTag(null);
        this.errorText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setViewModel(AlertViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 256L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean enabledSwitchChecked = false;
        String alertTitleTextGet = null;
        String boundaryTextGet = null;
        boolean sendEnabled = false;
        String titleLabelTextGet = null;
        String fromTimeTextGet = null;
        float fromToAlpha = 0.0f;
        boolean fieldsEnabled = false;
        String toTimeTextGet = null;
        String radiusTextGet = null;
        int radiusTextVisibility = 0;
        // Snapshot and clear under the lock, so bits set by another thread during this pass are
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With a null model every block reads null. Texts become null, the switch is off, the
        // labels sit at alpha 1.0, the button is disabled, the geofence title shows, and the
        // radius views are GONE with a 0 label.
        AlertViewModel viewModel = this.viewModel;
        if ((1023 & dirtyFlags) != 0) {
            if ((dirtyFlags & 769) != 0) {
                androidx.lifecycle.B alertTitle = viewModel != null ? viewModel.alertTitle : null;
                // Registers alertTitle under id 0, so its changes reach onFieldChange case 0 and
                // set bit 1. Registering null leaves no observer at that id.
                updateLiveDataRegistration(0, alertTitle);
                if (alertTitle != null) {
                    alertTitleTextGet = (String) alertTitle.d();
                }
            }
            if ((dirtyFlags & 770) != 0) {
                androidx.lifecycle.B isChecked = viewModel != null ? viewModel.isChecked : null;
                updateLiveDataRegistration(1, isChecked);
                enabledSwitchChecked = ViewDataBinding.safeUnbox(isChecked != null ? (Boolean) isChecked.d() : null);
                if ((dirtyFlags & 770) != 0) {
                    dirtyFlags |= enabledSwitchChecked ? 32768L : 16384L;
                }
                // Checked gives fieldsEnabled false and alpha 0.5; unchecked gives true and 1.0.
                fieldsEnabled = !enabledSwitchChecked;
                fromToAlpha = enabledSwitchChecked ? 0.5f : 1.0f;
            }
            if ((dirtyFlags & 772) != 0) {
                androidx.lifecycle.B boundary = viewModel != null ? viewModel.boundary : null;
                updateLiveDataRegistration(2, boundary);
                if (boundary != null) {
                    boundaryTextGet = (String) boundary.d();
                }
            }
            if ((dirtyFlags & 776) != 0) {
                androidx.lifecycle.B fromTime = viewModel != null ? viewModel.fromTime : null;
                updateLiveDataRegistration(3, fromTime);
                if (fromTime != null) {
                    fromTimeTextGet = (String) fromTime.d();
                }
            }
            if ((dirtyFlags & 784) != 0) {
                androidx.lifecycle.B saveEnabled = viewModel != null ? viewModel.saveEnabled : null;
                updateLiveDataRegistration(4, saveEnabled);
                sendEnabled = ViewDataBinding.safeUnbox(saveEnabled != null ? (Boolean) saveEnabled.d() : null);
            }
            if ((dirtyFlags & 800) != 0) {
                androidx.lifecycle.B isCurfewAlert = viewModel != null ? viewModel.isCurfewAlert : null;
                updateLiveDataRegistration(5, isCurfewAlert);
                boolean isCurfew = ViewDataBinding.safeUnbox(isCurfewAlert != null ? (Boolean) isCurfewAlert.d() : null);
                if ((dirtyFlags & 800) != 0) {
                    dirtyFlags |= isCurfew ? 2048L : 1024L;
                }
                titleLabelTextGet = isCurfew ? this.firstLabel.getResources().getString(R.string.label_curfew_alert_title) : this.firstLabel.getResources().getString(R.string.label_geofence_alert_title);
            }
            if ((dirtyFlags & 832) != 0) {
                androidx.lifecycle.B toTime = viewModel != null ? viewModel.toTime : null;
                updateLiveDataRegistration(6, toTime);
                if (toTime != null) {
                    toTimeTextGet = (String) toTime.d();
                }
            }
            if ((dirtyFlags & 896) != 0) {
                androidx.lifecycle.B alertDetail = viewModel != null ? viewModel.alertDetail : null;
                updateLiveDataRegistration(7, alertDetail);
                AlertDetail alertDetailD = alertDetail != null ? (AlertDetail) alertDetail.d() : null;
                Double latitude = alertDetailD != null ? alertDetailD.getLatitude() : null;
                Double areaLimit = alertDetailD != null ? alertDetailD.getAreaLimit() : null;
                // Visibility follows the detail's latitude. A missing detail or latitude unboxes
                // to 0.0, which sets both descriptionText and valueText to GONE (8).
                double radiusValue = ViewDataBinding.safeUnbox(latitude);
                // intValue truncates the limit, so 150.7 shows as 150.
                int radius = areaLimit != null ? areaLimit.intValue() : 0;
                // Only a positive latitude shows the views: 12.5 gives VISIBLE (0), while -33.9
                // gives GONE (8).
                boolean enabled = radiusValue > 0.0d;
                radiusTextGet = this.descriptionText.getResources().getString(R.string.label_radius, new Object[]{Integer.valueOf(radius)});
                if ((dirtyFlags & 896) != 0) {
                    dirtyFlags |= enabled ? 8192L : 4096L;
                }
                radiusTextVisibility = enabled ? 0 : 8;
            }
        }
        // valueText takes descriptionText's visibility here, but its text is set in the 772 block.
        if ((dirtyFlags & 896) != 0) {
            this.descriptionText.setVisibility(radiusTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, radiusTextGet);
            this.valueText.setVisibility(radiusTextVisibility);
        }
        if ((dirtyFlags & 772) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, boundaryTextGet);
        }
        if ((dirtyFlags & 769) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, alertTitleTextGet);
        }
        if ((dirtyFlags & 512) != 0) {
            // Listeners are attached only on a full rebind (bit 512), so a new view model keeps
            // the same listener objects.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.addBoundaryListener);
            CompoundButtonBindingAdapter.setListeners(this.toggleSwitch, null, this.dismissListener);
        }
        if ((dirtyFlags & 770) != 0) {
            // setChecked changes the switch only when its state differs, so a value that came from
            // the switch itself does not fire dismissListener again.
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, enabledSwitchChecked);
            this.thirdLabel.setEnabled(fieldsEnabled);
            this.errorText.setEnabled(fieldsEnabled);
            // setAlpha needs API 11; below that, only the enabled state changes.
            if (getBuildSdkInt() >= 11) {
                this.thirdLabel.setAlpha(fromToAlpha);
                this.errorText.setAlpha(fromToAlpha);
            }
        }
        if ((dirtyFlags & 800) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLabel, titleLabelTextGet);
        }
        if ((dirtyFlags & 776) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdLabel, fromTimeTextGet);
        }
        if ((dirtyFlags & 784) != 0) {
            this.actionButton.setEnabled(sendEnabled);
        }
        if ((dirtyFlags & 832) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, toTimeTextGet);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True right after construction, because invalidateAll set 512, and false once
        // executeBindings clears the bits.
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
            // Replaces any pending bits rather than adding to them. Since 512 is in every mask,
            // the next pass still re-reads every field.
            this.dirtyFlags = 512L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, and each case sets the bit
        // for that id. For example, id 3 (fromTime) sets 8, which matches mask 776 on the next
        // pass.
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.E_2 liveData = (androidx.lifecycle.E_2) obj;
                // Only fieldId 0 counts as a change. Returning true lets the base class request a
                // rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                androidx.lifecycle.E_2 liveData = (androidx.lifecycle.E_2) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                androidx.lifecycle.E_2 liveData = (androidx.lifecycle.E_2) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                androidx.lifecycle.E_2 liveData = (androidx.lifecycle.E_2) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                androidx.lifecycle.E_2 liveData = (androidx.lifecycle.E_2) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                androidx.lifecycle.E_2 liveData = (androidx.lifecycle.E_2) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                androidx.lifecycle.E_2 liveData = (androidx.lifecycle.E_2) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                androidx.lifecycle.E_2 liveData = (androidx.lifecycle.E_2) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 128L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 2, the same id setViewModel notifies, is accepted; any other id returns
        // false.
        if (2 != variableId) {
            return false;
        }
        // The cast throws ClassCastException for a value that is not an AlertViewModel. A null
        // value is accepted and binds the defaults.
        setViewModel((AlertViewModel) variable);
        return true;
    }
}
