/*
 * Formats the expiry field as MM/YY by adding the slash after the month. beforeTextChanged saves
 * the old text in the shared one-slot array, and afterTextChanged compares lengths to tell typing
 * from deleting.
 */
package app.emi;

import android.text.Editable;
import android.text.TextWatcher;


public final class ExpiryTextWatcher implements TextWatcher {

    /**
     * Index 0 requires a CardInfoViewHolder as source. A
     * mismatch throws ClassCastException on the first edit.
     */
    public final Object source;
    /**
     * Shared with the form that created this watcher; slot 0 holds the text from just before the
     * current edit.
     */
    public final String[] prevState;
    public final int index;

    public ExpiryTextWatcher(Object obj, String[] strArr, int i) {
        this.index = i;
        this.source = obj;
        this.prevState = strArr;
    }

    public final void afterTextChanged(Editable editable) {
        switch (index) {
            case 0:
                String[] strArr = this.prevState;
                int length = strArr[0].length();
                int length2 = editable.length();
                CardInfoViewHolder cardInfoViewHolder = (CardInfoViewHolder) source;
                // Typing "0" then "7" grows the text to "07", so it becomes "07/" with the cursor
                // after the slash. The nested pass sees length 3 and only rechecks the submit
                // state. Deleting back to "07" shrinks the text, so the slash is not added again.
                if (length < length2 && editable.length() == 2) {
                    cardInfoViewHolder.expiryInput.setText(((Object) editable) + "/");
                    cardInfoViewHolder.expiryInput.setSelection(3);
                    return;
                }
                CardInfoViewHolder.updateSubmitState(cardInfoViewHolder);
                return;
            // Other indexes (the payment SDK's card-payment form, CardFormHolder) are library internals no project code constructs.
        }
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (index) {
            case 0:
                String[] strArr = this.prevState;
                String valueOf = charSequence.toString();
                // Saved for every index, so the length comparison always has a previous value.
                strArr[0] = valueOf;
                return;
            default:
                String[] strArr2 = this.prevState;
                String valueOf2 = charSequence.toString();
                strArr2[0] = valueOf2;
                return;
        }
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (index) {
            case 0:
                ((CardInfoViewHolder) source).expiryLayout.setErrorEnabled(false);
                return;
            // Other indexes: the SDK's card-payment form, left out as above.
        }
    }
}
