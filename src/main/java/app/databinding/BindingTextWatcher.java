/*
 * Copies the text of one form field into the matching holder on the form's view model each time
 * two-way binding reports a change. caseIndex is fixed at construction and picks both the edit
 * text and the view model getter, so each watched field needs its own instance. Nothing is written
 * when the binding has no view model or when the getter returns null.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.InverseBindingListener;

import app.ixmelin.viewmodel.IxmeLinViewModel;

public final class BindingTextWatcher implements InverseBindingListener {
    /**
     * Chooses the branch in onChange: 0 reads descEditText, 1 reads dateEditText, 2 reads
     * nameEditText, 3 reads priceEditText, and any other value reads searchEditText.
     */
    public final int caseIndex;
    public final AttachmentFormBinding binding;

    public BindingTextWatcher(AttachmentFormBinding binding, int caseIndex) {
        this.caseIndex = caseIndex;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        // Each branch reads the view first and the model second. The text is therefore captured
        // even when it is then dropped for lack of a model.
        switch(caseIndex) {
            case 0:

                AttachmentFormBinding binding = this.binding;
                // The text is read as a String. The getter called on the model, not the field's
                // name, decides where the text lands.
                String notesInput1 = TextViewBindingAdapter.getTextString(binding.descEditText);
                IxmeLinViewModel vm = binding.mViewModel;
                if (vm != null) {
                    // The string reaches the holder's k method only when both the model and the
                    // holder are non-null.
                    androidx.lifecycle.B val = vm.getNotesInput();
                    if (val != null) {
                        val.k(notesInput1);
                    }
                }
                return;
            case 1:

                AttachmentFormBinding binding1 = this.binding;
                // For example, typing "A" into dateEditText leads here, and "A" is passed to the
                // getDealerNameInput holder.
                String dealerNameInput1 = TextViewBindingAdapter.getTextString(binding1.dateEditText);
                IxmeLinViewModel vm1 = binding1.mViewModel;
                if (vm1 != null) {
                    androidx.lifecycle.B val = vm1.getDealerNameInput();
                    if (val != null) {
                        val.k(dealerNameInput1);
                    }
                }
                return;
            case 2:

                AttachmentFormBinding binding2 = this.binding;
                String invoiceNumberInput1 = TextViewBindingAdapter.getTextString(binding2.nameEditText);
                IxmeLinViewModel vm2 = binding2.mViewModel;
                if (vm2 != null) {
                    androidx.lifecycle.B val = vm2.getInvoiceNumberInput();
                    if (val != null) {
                        val.k(invoiceNumberInput1);
                    }
                }
                return;
            case 3:

                AttachmentFormBinding binding3 = this.binding;
                String addressInput1 = TextViewBindingAdapter.getTextString(binding3.priceEditText);
                IxmeLinViewModel vm3 = binding3.mViewModel;
                if (vm3 != null) {
                    androidx.lifecycle.B val = vm3.getAddressInput();
                    if (val != null) {
                        val.k(addressInput1);
                    }
                }
                return;
            // Catches every index outside 0 to 3, so an index of 7 or -1 also reads searchEditText
            // and writes through getUnitPriceInput.
            default:
                AttachmentFormBinding binding4 = this.binding;
                String searchInput2 = TextViewBindingAdapter.getTextString(binding4.searchEditText);
                IxmeLinViewModel vm4 = binding4.mViewModel;
                if (vm4 != null) {
                    androidx.lifecycle.B val = vm4.getUnitPriceInput();
                    if (val != null) {
                        val.k(searchInput2);
                    }
                }
                return;
        }
    }
}
