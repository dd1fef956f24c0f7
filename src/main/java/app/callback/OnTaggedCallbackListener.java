/*
 * Data binding calls onChange after the comment field's text changes; it reads the text as a
 * string and passes it to the notes holder of the binding's current view model.
 */
package app.callback;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.CaseCreationBinding;
import app.rsa.viewmodel.RsaCaseViewModel;

/** Writes the comment typed on the roadside-assistance case form back to the view model's notes. */
public final class OnTaggedCallbackListener implements InverseBindingListener {
    public final CaseCreationBinding owner;
    public final int sourceId;

    public OnTaggedCallbackListener(CaseCreationBinding owner, int sourceId) {
        this.owner = owner;
        this.sourceId = sourceId;
    }

    @Override
    public void onChange() {
        String notes = TextViewBindingAdapter.getTextString(owner.commentEditText);
        RsaCaseViewModel viewModel = owner.viewModel;
        // Nothing is written while the binding has no view model or the model has no notes holder.
        if (viewModel != null && viewModel.notes != null) viewModel.notes.k(notes);
    }
}
