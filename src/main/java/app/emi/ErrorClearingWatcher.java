/*
 * Shared watcher for two form fields chosen by index: 0 is the holder name and any other value is
 * the CVV. Typing clears that field's error, and after every change the pay button state is
 * recomputed.
 */
package app.emi;

import android.text.Editable;
import android.text.TextWatcher;

/* Callbacks for text changes*/
public final class ErrorClearingWatcher implements TextWatcher {
    public final int index;
    public final CardInfoViewHolder source;

    public ErrorClearingWatcher(CardInfoViewHolder cardInfoViewHolder, int i) {
        this.index = i;
        this.source = cardInfoViewHolder;
    }

    private void onAfterChange(CharSequence charSequence, int i, int i2, int i3) {
    }

    private void onBeforeChange(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Both branches do the same thing, since updateSubmitState checks every field no matter which
     * one changed.
     */
    public final void afterTextChanged(Editable editable) {
        switch (index) {
            case 0:
                CardInfoViewHolder.updateSubmitState(source);
                return;
            default:
                CardInfoViewHolder.updateSubmitState(source);
                return;
        }
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (index) {
            case 0:
                return;
            default:
                return;
        }
    }

    /**
     * Runs before afterTextChanged, so the error is gone before the submit state is rechecked.
     */
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (index) {
            case 0:
                source.holderNameLayout.setErrorEnabled(false);
                return;
            default:
                source.cvvLayout.setErrorEnabled(false);
                return;
        }
    }
}
