/*
 * Serves as the inverse-binding listener for two text inputs. After an edit, it reads the input's
 * current text and stores it in the presenter's matching LiveData.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.B;

import app.viewmodel.EmergencyContactViewModel;

/** Writes an edited field of the emergency contact form back to the presenter: kind 0 the first field, 1 the third. */
public final class ClickHandler implements InverseBindingListener {
    public final ActivityEmergencyContactBindingImpl owner;
    public final int kind;

    public ClickHandler(ActivityEmergencyContactBindingImpl owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChange() {
        // Any kind other than 0 behaves like 1: it reads thirdInput and writes to getExtraText.
        String value = TextViewBindingAdapter.getTextString(kind == 0 ? owner.firstInput : owner.thirdInput);
        EmergencyContactViewModel presenter = owner.presenter;
        if (presenter == null) return;
        androidx.lifecycle.MutableLiveData<String> live = kind == 0 ? presenter.getNameText() : presenter.getExtraText();
        if (live != null) live.setValue(value);
    }
}
