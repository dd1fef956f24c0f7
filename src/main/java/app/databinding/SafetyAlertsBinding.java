/*
 * Drives an alert settings screen, turning AlnoNiaViewModel fields into the text, visibility and
 * checked state of the inherited labels and switches. onFieldChange and setViewModel set bits in
 * dirtyFlags. executeBindings snapshots and clears those bits under the lock, recomputes only the
 * values whose bits are set, and writes only the views those bits guard. Each block re-registers
 * its field under local ids 0 to 9, in the order the blocks appear, so a later change reports back
 * through onFieldChange with the same id. invalidateAll forces every block and also attaches the
 * four switch listeners.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.B;

import app.alerts.viewmodel.AlnoNiaViewModel;
import app.toolbar.ToolbarBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.brilator.turkey.R;

import java.util.List;

/**
 * Binds the ten observed AlnoNiaViewModel fields to the inherited views. Each field owns one
 * dirty bit, and each block's mask adds 0xc00 (new view model or full rebind). For example, 0xc01
 * is 0x1 | 0x400 | 0x800.
 */
public final class SafetyAlertsBinding extends MyCarAlertActivityBinding {
  /**
   * Maps view ids to slots 13 to 45 of the binding array; no slot below 13 is listed here.
   */
  public static final SparseIntArray VIEW_ID_TO_INDEX = new SparseIntArray();
  static {
    VIEW_ID_TO_INDEX.put(R.id.includeActionBar, 13);
    VIEW_ID_TO_INDEX.put(R.id.topImageView, 14);
    VIEW_ID_TO_INDEX.put(R.id.safeRideTextView, 15);
    VIEW_ID_TO_INDEX.put(R.id.gradient1ImageView, 16);
    VIEW_ID_TO_INDEX.put(R.id.enableAlertTextView, 17);
    VIEW_ID_TO_INDEX.put(R.id.speedAlertLayout, 18);
    VIEW_ID_TO_INDEX.put(R.id.speedAlertImageView, 19);
    VIEW_ID_TO_INDEX.put(R.id.speedAlertLabelTextView, 20);
    VIEW_ID_TO_INDEX.put(R.id.speedNextArrowImageView, 21);
    VIEW_ID_TO_INDEX.put(R.id.engineIdleAlertLayout, 22);
    VIEW_ID_TO_INDEX.put(R.id.engineIdleImageView, 23);
    VIEW_ID_TO_INDEX.put(R.id.engineIdleLabelTextView, 24);
    VIEW_ID_TO_INDEX.put(R.id.engineIdleNextArrowImageView, 25);
    VIEW_ID_TO_INDEX.put(R.id.curfewAlertLayout, 26);
    VIEW_ID_TO_INDEX.put(R.id.curfewImageView, 27);
    VIEW_ID_TO_INDEX.put(R.id.curfewLabelTextView, 28);
    VIEW_ID_TO_INDEX.put(R.id.curfewNextArrowImageView, 29);
    VIEW_ID_TO_INDEX.put(R.id.geoFenceAlertLayout, 30);
    VIEW_ID_TO_INDEX.put(R.id.geoFenceImageView, 31);
    VIEW_ID_TO_INDEX.put(R.id.geoFenceLabelTextView, 32);
    VIEW_ID_TO_INDEX.put(R.id.geoFenceNextArrowImageView, 33);
    VIEW_ID_TO_INDEX.put(R.id.lowBatteryAlertLayout, 34);
    VIEW_ID_TO_INDEX.put(R.id.batteryAlertImageView, 35);
    VIEW_ID_TO_INDEX.put(R.id.lowBatteryLabelTextView, 36);
    VIEW_ID_TO_INDEX.put(R.id.engineOverHeatAlertLayout, 37);
    VIEW_ID_TO_INDEX.put(R.id.engineOverHeatAlertImageView, 38);
    VIEW_ID_TO_INDEX.put(R.id.engineOverHeatLabelTextView, 39);
    VIEW_ID_TO_INDEX.put(R.id.towingAlertLayout, 40);
    VIEW_ID_TO_INDEX.put(R.id.towingAlertImageView, 41);
    VIEW_ID_TO_INDEX.put(R.id.towingAlertLabelTextView, 42);
    VIEW_ID_TO_INDEX.put(R.id.crashAlertLayout, 43);
    VIEW_ID_TO_INDEX.put(R.id.crashAlertImageView, 44);
    VIEW_ID_TO_INDEX.put(R.id.crashAlertLabelTextView, 45);
  }

  /**
   * Attached to switchAlerts only when 0x800 is set, so a new listener takes effect on the next
   * full rebind, not on setViewModel.
   */
  public AlertCheckedListener speedListener;

  /**
   * Attached to switchLocation under the same 0x800 rule.
   */
  public CheckedChangeListener engineIdleListener;

  /**
   * Attached to switchNotifications under the same 0x800 rule.
   */
  public AlertCheckedListener curfewListener;

  /**
   * Attached to switchBluetooth under the same 0x800 rule.
   */
  public CheckedChangeListener geoFenceListener;

  // Bits 0x1..0x200: observed LiveData fields, 0x400: view model, 0x800: full rebind
  public long dirtyFlags;

  public SafetyAlertsBinding(Object _bindingComponent, View _root,
        CoordinatorLayout coordinatorLayout, Switch switchAlerts, AppCompatTextView labelAlerts,
        AppCompatTextView labelUnits, AppCompatTextView labelVolume,
        AppCompatTextView labelLanguage, Switch switchLocation, AppCompatTextView labelLocation,
        AppCompatTextView labelPrivacy, ToolbarBinding appVersion, Switch switchNotifications,
        AppCompatTextView labelNotifications, AppCompatTextView labelBluetooth,
        Switch switchBluetooth) {
    // Passes the views straight to the superclass; dirtyFlags starts at 0, so nothing is bound
    // until invalidateAll or setViewModel sets a bit.
    super(_bindingComponent, _root,
        coordinatorLayout,switchAlerts,labelAlerts,labelUnits,labelVolume,labelLanguage,switchLocation,labelLocation,labelPrivacy,
        appVersion,switchNotifications,labelNotifications,labelBluetooth,switchBluetooth);
  }

  @Override
  public final void setViewModel(AlnoNiaViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x400 is inside every block mask, so a new model recomputes all ten values on the next
      // pass but leaves the listeners alone.
      dirtyFlags |= 0x400L;
    }
    // 2 is the binding variable id of the view model
    notifyPropertyChanged(2);
    // Schedules executeBindings instead of running it now, so several changes before the next pass
    // are handled together.
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    // The local shadows the field; every mask below tests this snapshot, not the live field.
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives mid-pass sets a fresh bit
      // for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Read once so every block sees the same model; each block treats a null model as an absent
    // field.
    AlnoNiaViewModel viewModel = this.viewModel;
    int idleVisibility;
    int curfewVisibility;
    int geoFenceVisibility;
    boolean batteryAlertChecked;
    String speedLimitText;
    int speedVisibility;
    String geoFenceStatusText;
    String geoFenceCountText;
    boolean speedSafetyChecked;
    boolean fuelAlertChecked;
    String idleMinutesText;
    boolean engineAlertChecked;
    String curfewStatusText;
    String idleStatusText;
    String curfewCountText;
    String speedStatusText;

    // 0xfff covers every bit the blocks test; if none is set, the else branch fills the locals,
    // and every view write below is skipped too, since each write mask lies within 0xfff.
    if ((0xfffL & dirtyFlags) != 0L) {
        // Example: onFieldChange for local id 0 sets 0x1, and 0x1 & 0xc01 is nonzero, so only this
        // block and the labelBluetooth text write run.
        if ((dirtyFlags & 0xc01L) != 0L) {
            // A null model gives a null field, and updateLiveDataRegistration(0, null) drops any
            // earlier registration for id 0.
            B speedLimitLiveData = viewModel != null ? viewModel.speedLimitText : null;
            updateLiveDataRegistration(0, speedLimitLiveData);
            String speedLimit = speedLimitLiveData != null ? (String) speedLimitLiveData.d() : null;
            // With no model or value, speedLimit is null and is still passed to getString.
            speedLimitText = labelBluetooth.getResources().getString(R.string.speed_limit_value, speedLimit);
        } else {
            speedLimitText = null;
        }

        long speedEnabledDirty = dirtyFlags & 0xc02L;
        if (speedEnabledDirty != 0L) {
            B speedEnabledLiveData = viewModel != null ? viewModel.speedEnabled : null;
            updateLiveDataRegistration(1, speedEnabledLiveData);
            // safeUnbox turns a null Boolean into false, so a missing model or value shows the
            // speed alert as off and hides labelBluetooth.
            boolean speedEnabled = ViewDataBinding.safeUnbox(speedEnabledLiveData != null ? (Boolean) speedEnabledLiveData.d() : null);
            if (speedEnabledDirty != 0L) {
                dirtyFlags |= speedEnabled ? 134250496L : 67125248L;
            }
            speedVisibility = speedEnabled ? View.VISIBLE : View.GONE;
            speedStatusText = speedEnabled ? labelNotifications.getResources().getString(R.string.label_on)
                    : labelNotifications.getResources().getString(R.string.label_off);
        } else {
            speedVisibility = 0;
            speedStatusText = null;
        }

        long idleEnabledDirty = dirtyFlags & 0xc04L;
        if (idleEnabledDirty != 0L) {
            B idleEnabledLiveData = viewModel != null ? viewModel.idleEnabled : null;
            updateLiveDataRegistration(2, idleEnabledLiveData);
            boolean idleEnabled = ViewDataBinding.safeUnbox(idleEnabledLiveData != null ? (Boolean) idleEnabledLiveData.d() : null);
            if (idleEnabledDirty != 0L) {
                dirtyFlags |= idleEnabled ? 8519680L : 4259840L;
            }
            Resources resources = labelVolume.getResources();
            idleStatusText = idleEnabled ? resources.getString(R.string.label_on) : resources.getString(R.string.label_off);
            idleVisibility = idleEnabled ? View.VISIBLE : View.GONE;
        } else {
            idleVisibility = 0;
            idleStatusText = null;
        }

        long engineAlertListDirty = dirtyFlags & 0xc08L;
        if (engineAlertListDirty != 0L) {
            B engineAlertListLiveData = viewModel != null ? viewModel.engineAlertList : null;
            updateLiveDataRegistration(3, engineAlertListLiveData);
            List engineAlerts = engineAlertListLiveData != null ? (List) engineAlertListLiveData.d() : null;
            // A null list counts as 0 alerts; for example three entries give count 3, label_on and
            // VISIBLE, while 0 gives label_off and GONE.
            int engineAlertCount = engineAlerts != null ? engineAlerts.size() : 0;
            boolean hasEngineAlerts = engineAlertCount > 0;
            // The count is boxed because getString takes its format arguments as Objects.
            curfewCountText = labelUnits.getResources().getString(R.string.label_curfew_alert_enable, Integer.valueOf(engineAlertCount));
            if (engineAlertListDirty != 0L) {
                dirtyFlags |= hasEngineAlerts ? 2105344L : 1052672L;
            }
            Resources resources = labelAlerts.getResources();
            curfewStatusText = hasEngineAlerts ? resources.getString(R.string.label_on) : resources.getString(R.string.label_off);
            curfewVisibility = hasEngineAlerts ? View.VISIBLE : View.GONE;
        } else {
            curfewCountText = null;
            curfewStatusText = null;
            curfewVisibility = 0;
        }

        if ((dirtyFlags & 0xc10L) != 0L) {
            B idleMinutesLiveData = viewModel != null ? viewModel.idleMinutes : null;
            updateLiveDataRegistration(4, idleMinutesLiveData);
            Integer idleMinutes = idleMinutesLiveData != null ? (Integer) idleMinutesLiveData.d() : null;
            // idleMinutes may be null and is passed to the format as it is.
            idleMinutesText = labelLanguage.getResources().getString(R.string.engine_idle_time_limit_value, idleMinutes);
        } else {
            idleMinutesText = null;
        }

        long tripAlertListDirty = dirtyFlags & 0xc20L;
        if (tripAlertListDirty != 0L) {
            B tripAlertListLiveData = viewModel != null ? viewModel.tripAlertList : null;
            updateLiveDataRegistration(5, tripAlertListLiveData);
            List tripAlerts = tripAlertListLiveData != null ? (List) tripAlertListLiveData.d() : null;
            // Same null-as-zero rule as the engine alert list, feeding labelPrivacy's text and
            // visibility and labelLocation's on/off text.
            int tripAlertCount = tripAlerts != null ? tripAlerts.size() : 0;
            geoFenceCountText = labelPrivacy.getResources().getString(R.string.label_geo_fench_alert_enable, Integer.valueOf(tripAlertCount));
            boolean hasTripAlerts = tripAlertCount > 0;
            if (tripAlertListDirty != 0L) {
                dirtyFlags |= hasTripAlerts ? 34078720L : 17039360L;
            }
            geoFenceVisibility = hasTripAlerts ? View.VISIBLE : View.GONE;
            geoFenceStatusText = labelLocation.getResources().getString(hasTripAlerts ? R.string.label_on : R.string.label_off);
        } else {
            geoFenceCountText = null;
            geoFenceVisibility = 0;
            geoFenceStatusText = null;
        }

        // Fields 6 to 9 yield only checked states; no text or visibility depends on them.
        if ((dirtyFlags & 0xc40L) != 0L) {
            B speedSafetyLiveData = viewModel != null ? viewModel.speedSafetyState : null;
            updateLiveDataRegistration(6, speedSafetyLiveData);
            // When its bit is clear this state defaults to false, but that default is never
            // written, because the matching setChecked is guarded by the same mask.
            speedSafetyChecked = ViewDataBinding.safeUnbox(speedSafetyLiveData != null ? (Boolean) speedSafetyLiveData.d() : null);
        } else {
            speedSafetyChecked = false;
        }

        if ((dirtyFlags & 0xc80L) != 0L) {
            B engineAlertLiveData = viewModel != null ? viewModel.engineAlertState : null;
            updateLiveDataRegistration(7, engineAlertLiveData);
            engineAlertChecked = ViewDataBinding.safeUnbox(engineAlertLiveData != null ? (Boolean) engineAlertLiveData.d() : null);
        } else {
            engineAlertChecked = false;
        }

        // 0xd00 is bit 0x100 plus 0xc00; the result goes to switchNotifications.
        if ((dirtyFlags & 0xd00L) != 0L) {
            B batteryAlertLiveData = viewModel != null ? viewModel.batteryAlertState : null;
            updateLiveDataRegistration(8, batteryAlertLiveData);
            batteryAlertChecked = ViewDataBinding.safeUnbox(batteryAlertLiveData != null ? (Boolean) batteryAlertLiveData.d() : null);
        } else {
            batteryAlertChecked = false;
        }

        // 0xe00 is bit 0x200 plus 0xc00; the result goes to switchBluetooth.
        if ((dirtyFlags & 0xe00L) != 0L) {
            B fuelAlertLiveData = viewModel != null ? viewModel.fuelAlertState : null;
            updateLiveDataRegistration(9, fuelAlertLiveData);
            fuelAlertChecked = ViewDataBinding.safeUnbox(fuelAlertLiveData != null ? (Boolean) fuelAlertLiveData.d() : null);
        } else {
            fuelAlertChecked = false;
        }
    } else {
        // Needed for Java's definite-assignment rule; these values reach no view, since every
        // write below tests a bit that this branch found clear.
        engineAlertChecked = false;
        batteryAlertChecked = false;
        speedStatusText = null;
        geoFenceCountText = null;
        speedSafetyChecked = false;
        idleVisibility = 0;
        curfewStatusText = null;
        geoFenceVisibility = 0;
        curfewCountText = null;
        idleStatusText = null;
        curfewVisibility = 0;
        idleMinutesText = null;
        geoFenceStatusText = null;
        fuelAlertChecked = false;
        speedVisibility = 0;
        speedLimitText = null;
    }

    // Writes run after all values are computed, each under the same mask as the block that
    // produced its value.
    if ((dirtyFlags & 0xc40L) != 0L) {
        CompoundButtonBindingAdapter.setChecked(this.switchAlerts, speedSafetyChecked);
    }
    // Only invalidateAll sets 0x800, so the listeners are attached on the first full rebind and
    // again on each later invalidateAll.
    if ((dirtyFlags & 0x800L) != 0L) {
        CompoundButtonBindingAdapter.setListeners(this.switchAlerts, null, speedListener);
        CompoundButtonBindingAdapter.setListeners(switchLocation, null, engineIdleListener);
        CompoundButtonBindingAdapter.setListeners(switchNotifications, null, curfewListener);
        CompoundButtonBindingAdapter.setListeners(this.switchBluetooth, null, geoFenceListener);
    }
    if ((dirtyFlags & 0xc08L) != 0L) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(labelAlerts, curfewStatusText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(labelUnits, curfewCountText);
        // GONE when the list is empty or null, so the count text takes no space.
        labelUnits.setVisibility(curfewVisibility);
    }
    if ((dirtyFlags & 0xc04L) != 0L) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(labelVolume, idleStatusText);
        // The idle flag sets labelLanguage's visibility while its text comes from the 0xc10 block
        // below, so each can change alone.
        labelLanguage.setVisibility(idleVisibility);
    }
    if ((dirtyFlags & 0xc10L) != 0L) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(labelLanguage, idleMinutesText);
    }
    if ((0xc80L & dirtyFlags) != 0L) {
        CompoundButtonBindingAdapter.setChecked(switchLocation, engineAlertChecked);
    }
    // The trip alert count drives labelLocation's on/off text and labelPrivacy's count text and
    // visibility.
    if ((0xc20L & dirtyFlags) != 0L) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(labelLocation, geoFenceStatusText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelPrivacy, geoFenceCountText);
        this.labelPrivacy.setVisibility(geoFenceVisibility);
    }
    if ((0xd00L & dirtyFlags) != 0L) {
        CompoundButtonBindingAdapter.setChecked(switchNotifications, batteryAlertChecked);
    }
    if ((dirtyFlags & 0xc02L) != 0L) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelNotifications, speedStatusText);
        // Likewise, speed enabled sets labelBluetooth's visibility, while its text comes from the
        // 0xc01 block.
        labelBluetooth.setVisibility(speedVisibility);
    }
    if ((dirtyFlags & 0xc01L) != 0L) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(labelBluetooth, speedLimitText);
    }
    if ((dirtyFlags & 0xe00L) != 0L) {
        CompoundButtonBindingAdapter.setChecked(this.switchBluetooth, fuelAlertChecked);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Reads only the local flags; there is no child binding to consult.
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Replaces the flags instead of ORing: 0x800 alone passes every block mask, so the next pass
      // recomputes everything and attaches the listeners.
      dirtyFlags = 0x800L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case maps local id n, as registered in executeBindings, to bit 1 << n, for example id 5
    // to 0x20; only fieldId 0 counts as a change.
    boolean changed = true;
    switch (localFieldId) {
      case 0:
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x1L;
          }
        } else {
          changed = false;
        }
        return changed;
      case 1:
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x2L;
          }
        } else {
          changed = false;
        }
        return changed;
      case 2:
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x4L;
          }
        } else {
          changed = false;
        }
        return changed;
      case 3:
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x8L;
          }
        } else {
          changed = false;
        }
        return changed;
      case 4:
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x10L;
          }
        } else {
          changed = false;
        }
        return changed;
      case 5:
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x20L;
          }
        } else {
          changed = false;
        }
        return changed;
      case 6:
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x40L;
          }
        } else {
          changed = false;
        }
        return changed;
      case 7:
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x80L;
          }
        } else {
          changed = false;
        }
        return changed;
      case 8:
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x100L;
          }
        } else {
          changed = false;
        }
        return changed;
      case 9:
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x200L;
          }
        } else {
          changed = false;
        }
        return changed;
      // Ids outside 0 to 9 are never registered here and report no change.
      default:
        return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    // Variable id 2 is the view model; any other id is refused with false.
    if (2 == variableId) {
      setViewModel((AlnoNiaViewModel) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
