/*
 * Two-way binding callback. When one of two watched text views changes, onChange copies its
 * current text into the matching MutableLiveData of the owner's EmergencyContactViewModel. The
 * callbackId fixed at construction picks the view and the LiveData. The owner's presenter is read
 * at call time, so a presenter set after this listener was created is still used.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;

import app.viewmodel.EmergencyContactViewModel;

public final class TextUpdateListener implements InverseBindingListener
{
    public final int callbackId;
    public final ActivityEmergencyContactBindingImpl owner;

    public TextUpdateListener(final ActivityEmergencyContactBindingImpl emergencyContactBinding2, final int callbackId) {
        this.callbackId = callbackId;
        this.owner = emergencyContactBinding2;
    }

    @Override
    public final void onChange() {
        // Id 0 copies firstInput into getNameText; any other id copies thirdInput into
        // getExtraText.
        switch (this.callbackId) {

            case 0: {
                final ActivityEmergencyContactBindingImpl emergencyContactBinding2 = this.owner;
                final String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emergencyContactBinding2.firstInput);
                final EmergencyContactViewModel presenter = emergencyContactBinding2.presenter;
                // With no presenter yet, or no LiveData from it, the edit is dropped instead of
                // throwing.
                if (presenter != null) {
                    final androidx.lifecycle.MutableLiveData<String> firstInputData = presenter.getNameText();
                    if (firstInputData != null) {
                        firstInputData.setValue(text);
                    }
                }
                return;
            }
            default: {
                final ActivityEmergencyContactBindingImpl emergencyContactBinding2 = this.owner;
                final String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emergencyContactBinding2.thirdInput);
                final EmergencyContactViewModel presenter = emergencyContactBinding2.presenter;
                if (presenter != null) {
                    final androidx.lifecycle.MutableLiveData<String> thirdInputData = presenter.getExtraText();
                    if (thirdInputData != null) {
                        thirdInputData.setValue(text);
                    }
                }
                return;
            }
        }
    }
}
