/*
 * Binds a service-booking reminder view model to a parking and weather card. One LiveData is
 * observed to refresh a date label, and two string LiveData set the weather view's main text and
 * location text. dirtyFlags uses bit 1 for the loading LiveData, 2 for the owner LiveData, 4 for
 * the name LiveData, 8 for the view model and 16 for a full invalidation. Setters and change
 * callbacks mark bits and request a rebind, and executeBindings consumes the bits to redo only the
 * matching expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.brilator.turkey.R;
import com.tortavex.uicomponents.weather.WeatherView;

import app.reminders.ServiceBookingReminderViewModel;

public final class ParkingWeatherBinding extends WeatherListBinding {
    public long dirtyFlags;
    /**
     * Maps the static view ids to slots 3 to 8 of the binding's view array.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewIndexMap = sparseArray;
        sparseArray.put(R.id.nonConnectItemRecyclerView, 3);
        sparseArray.put(R.id.parkingLocationParentLayout, 4);
        sparseArray.put(R.id.weatherLayout, 5);
        sparseArray.put(R.id.parkingContainer, 6);
        sparseArray.put(R.id.parkingLocationImageView, 7);
        sparseArray.put(R.id.carImageView, 8);
    }

    /**
     * Bit 8 lies in masks 25, 26 and 28, so a new view model re-registers all three LiveData and
     * rewrites every text.
     */
    @Override
    public final void setViewModel(ServiceBookingReminderViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        String str;
        String str2;
        String str3;
        // Taking and clearing the bits in one locked step lets a change during this pass mark a
        // new bit and schedule another pass.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ServiceBookingReminderViewModel viewModel = this.mViewModel;
        if ((31 & dirtyFlags2) != 0) {
            // 25 is 16 + 8 + 1. The label is read from a string resource, and registering slot 0
            // means any change to the loading LiveData makes the next pass rewrite dateTextView.
            if ((dirtyFlags2 & 25) != 0) {
                LiveData loadingFlagState = viewModel != null ? viewModel.getLoadingFlagState() : null;
                updateLiveDataRegistration(0, loadingFlagState);
                boolean boo = ViewDataBinding.safeUnbox(loadingFlagState != null ? (Boolean) loadingFlagState.getValue() : null);
                if ((dirtyFlags2 & 25) != 0) {
                    dirtyFlags2 |= boo ? 64 : 32;
                }
                str = this.dateTextView.getResources().getString(R.string.label_dash_find_my_car);
            } else {
                str = null;
            }
            // Masks 26 and 28 add bit 2 or bit 4 to the view-model and invalidate bits. Example: a
            // name change alone leaves the flags at 4; 4 & 28 is set while 4 & 25 and 4 & 26 are
            // zero, so only the weather text is rewritten.
            if ((dirtyFlags2 & 26) != 0) {
                LiveData ownerState = viewModel != null ? viewModel.getOwnerState() : null;
                updateLiveDataRegistration(1, ownerState);
                str3 = ownerState != null ? (String) ownerState.getValue() : null;
            } else {
                str3 = null;
            }
            if ((dirtyFlags2 & 28) != 0) {
                LiveData nameState = viewModel != null ? viewModel.getNameState() : null;
                updateLiveDataRegistration(2, nameState);
                str2 = nameState != null ? (String) nameState.getValue() : null;
            } else {
                str2 = null;
            }
        } else {
            // With no bit of 31 set, every text stays null and each write below is skipped.
            str3 = null;
            str2 = null;
            str = null;
        }
        if ((dirtyFlags2 & 25) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, str);
        }
        // A null string skips the call, so the weather view keeps its previous text; the same
        // holds for the location text.
        if ((dirtyFlags2 & 28) != 0 && str2 != null) {
            // nameState feeds the weather text and ownerState feeds the location text, once
            // each has come.
            this.weatherView.setWeatherText(str2);
        }
        if ((dirtyFlags2 & 26) != 0 && str3 != null) {
            this.weatherView.setWeatherLocationText(str3);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId == 1) {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (localFieldId != 2) {
            return false;
        } else {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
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
            // Bit 16 alone is enough, because each of the masks 25, 26 and 28 contains it.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Variable id 2 is the view model; other ids get false so the caller knows they were not
        // set.
        if (2 != variableId) {
            return false;
        }
        setViewModel((ServiceBookingReminderViewModel) value);
        return true;
    }

    public ParkingWeatherBinding(Object _bindingComponent, View root, AppCompatImageView carImageView, RecyclerView nonConnectItemRecyclerView, ConstraintLayout parentLayout, LinearLayout parkingContainer, AppCompatTextView dateTextView, LinearLayout parkingLocationParentLayout, WeatherView weatherView) {
        super(_bindingComponent, root, carImageView, nonConnectItemRecyclerView, parentLayout, parkingContainer, dateTextView, parkingLocationParentLayout, weatherView);
    }
}
