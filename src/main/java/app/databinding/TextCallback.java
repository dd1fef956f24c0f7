/*
 * Carries edited text from a VehicleInfoBinding's input views back into its EditorViewModel for
 * two-way binding. onChange is called after a bound view's text changes, and callbackId chooses
 * which view is read and which MutableLiveData receives the text.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.B;

import app.editor.EditorViewModel;

public final class TextCallback implements InverseBindingListener {
    public final int callbackId;
    public final VehicleInfoBinding viewModel;

    /**
     * callbackId 0 and 1 select fixed views; any other value falls through to the third view.
     */
    public TextCallback(VehicleInfoBinding vehicle, int callbackId) {
        this.callbackId = callbackId;
        this.viewModel = vehicle;
    }

    @Override
    public final void onChange() {
        switch (this.callbackId) {
            case 0:
                // Copies the current text of mboundView1 into titleInput. If there is no view
                // model or titleInput is null, the edit is dropped.
                String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.viewModel.mboundView1);
                EditorViewModel viewModel = this.viewModel.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData mutableLiveData = viewModel.getTitleInput();
                    if (mutableLiveData != null) {
                        mutableLiveData.setValue(value);
                    }
                }
                break;
            case 1:
                // Id 1 copies mboundView5's text into sideInput, under the same null checks.
                String value2 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.viewModel.mboundView5);
                EditorViewModel viewModel2 = this.viewModel.viewModel;
                if (viewModel2 != null) {
                    androidx.lifecycle.MutableLiveData data = viewModel2.getSideInput();
                    if (data != null) {
                        data.setValue(value2);
                    }
                }
                break;
            // Any id other than 0 or 1, such as 2, copies mboundView9's text into detailInput.
            default:
                String value3 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.viewModel.mboundView9);
                EditorViewModel viewModel3 = this.viewModel.viewModel;
                if (viewModel3 != null) {
                    androidx.lifecycle.MutableLiveData mutableLiveData2 = viewModel3.getDetailInput();
                    if (mutableLiveData2 != null) {
                        mutableLiveData2.setValue(value3);
                    }
                }
                break;
        }
    }
}
