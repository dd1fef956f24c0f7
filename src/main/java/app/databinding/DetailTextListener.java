/*
 * Each listener is tied to one ExpenseFormBinding and one field number; onChange reads that
 * field's text and passes it to the matching input object of the binding's current mViewModel. The
 * view model is read anew on each change, so replacing it on the binding needs no new listener.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;

import app.ixmelin.viewmodel.IxmeLinViewModel;

// Writes the text of an edited field back into the matching view model value.
public final class DetailTextListener implements InverseBindingListener {

    /**
     * Binding whose edit texts and mViewModel are read; the constructor parameter named viewModel
     * is this binding.
     */
    public final ExpenseFormBinding owner;
    public final int fieldId;

    public DetailTextListener(ExpenseFormBinding viewModel, int field) {
        fieldId = field;
        owner = viewModel;
    }

    @Override
    public final void onChange() {
        // 0 sends amountEditText (without its rupee sign) to totalCostInput, 1 timeEditText to
        // invoiceNumberInput, 2 noteEditText to litersInput; any other id sends kilometerEditText to odometerInput.
        switch (fieldId) {
            case 0:
            {
                // replace removes every occurrence of the rupee_symbol string, so a field showing
                // that symbol followed by 120 passes just 120.
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(owner.amountEditText).replace(owner.amountEditText.getContext().getString(com.brilator.turkey.R.string.rupee_symbol), "");
                IxmeLinViewModel viewModel = owner.mViewModel;
                // A null view model or a null input object drops the edit without error; the same
                // holds in every branch.
                if (viewModel != null) {
                    androidx.lifecycle.B dataString = viewModel.getTotalCostInput();
                    if (dataString != null) {
                        // The text is passed exactly as read, with no parsing, so a non-numeric
                        // entry arrives as typed.
                        dataString.k(text);
                    }
                }
                break;
            }
            case 1:
            {
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(owner.timeEditText);
                IxmeLinViewModel viewModel = owner.mViewModel;
                if (viewModel != null) {
                    androidx.lifecycle.B dataString = viewModel.getInvoiceNumberInput();
                    if (dataString != null) {
                        dataString.k(text);
                    }
                }
                break;
            }
            case 2:
            {
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(owner.noteEditText);
                IxmeLinViewModel viewModel = owner.mViewModel;
                if (viewModel != null) {
                    androidx.lifecycle.B dataString = viewModel.getLitersInput();
                    if (dataString != null) {
                        dataString.k(text);
                    }
                }
                break;
            }
            default:
            {
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(owner.kilometerEditText);
                IxmeLinViewModel viewModel = owner.mViewModel;
                if (viewModel != null) {
                    androidx.lifecycle.B dataString = viewModel.getOdometerInput();
                    if (dataString != null) {
                        dataString.k(text);
                    }
                }
                break;
            }
        }
    }
}
