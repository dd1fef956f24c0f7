/*
 * Copies text typed into three views of VehicleInfoBinding back into an EditorViewModel, with one
 * listener per view. The type given at construction picks the route: 0 goes from mboundView2 to
 * getExtraInput(), 1 from mboundView6 to getFrontInput(), and any other value from mboundView10 to
 * getBackInput().
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.B;

import app.editor.EditorViewModel;

public final class ValueSyncCallback implements InverseBindingListener {

    public final int type;

    public final VehicleInfoBinding owner;

    public ValueSyncCallback(VehicleInfoBinding owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onChange() {
        switch (type) {
            case 0: {
                String _nature = TextViewBindingAdapter.getTextString(owner.mboundView2);
                EditorViewModel controller = owner.viewModel;
                // A null view model or null LiveData drops the edit: the view keeps its text, but
                // the model is not updated.
                if (controller != null) {
                    androidx.lifecycle.MutableLiveData field = controller.getExtraInput();
                    if (field != null) {
                        // The LiveData is raw, so the String is stored with no type check, and
                        // setValue must be called on the main thread.
                        field.setValue(_nature);
                    }
                }
                break;
            }
            case 1: {
                String _nature = TextViewBindingAdapter.getTextString(owner.mboundView6);
                EditorViewModel controller = owner.viewModel;
                if (controller != null) {
                    androidx.lifecycle.MutableLiveData field = controller.getFrontInput();
                    if (field != null) {
                        field.setValue(_nature);
                    }
                }
                break;
            }
            // The default branch covers every type other than 0 and 1, so an unexpected type also
            // writes to getBackInput().
            default: {
                 String _nature = TextViewBindingAdapter.getTextString(owner.mboundView10);
                 EditorViewModel controller = owner.viewModel;
                 if (controller != null) {
                     androidx.lifecycle.MutableLiveData field = controller.getBackInput();
                     if (field != null) {
                         field.setValue(_nature);
                     }
                 }
            }
        }
    }
}
