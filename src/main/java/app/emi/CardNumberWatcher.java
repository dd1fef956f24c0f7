/*
 * Watches the card-number field. Each change clears the number error, shows or hides the card-type
 * icon and reformats the text through CardUtil before the submit state is refreshed.
 */
package app.emi;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.cashfree.pg.core.hidden.utils.CardType;
import com.cashfree.pg.core.hidden.utils.CardUtil;

/* Callbacks for text changes*/
public final class CardNumberWatcher implements TextWatcher {
    public final CardInfoViewHolder source;

    public CardNumberWatcher(CardInfoViewHolder cardInfoViewHolder) {
        source = cardInfoViewHolder;
    }

    public final void afterTextChanged(Editable editable) {
        String obj = editable.toString();
        CardInfoViewHolder cardInfoViewHolder = source;
        // The current cursor is passed in so the formatted result can report where the cursor
        // should land after reformatting.
        CardUtil.CardFormatResult cardNumberFormatted =
                CardUtil.getCardNumberFormatted(obj, cardInfoViewHolder.numberInput.getSelectionStart());
        // The type is read from the raw edited text, not the formatted one; a type without a front
        // image hides the icon.
        CardType cardType = CardUtil.getCardType(editable.toString());
        if (cardType.getFrontResource() == null) {
            cardInfoViewHolder.cardTypeIcon.setVisibility(View.GONE);
        } else {
            cardInfoViewHolder.cardTypeIcon.setImageResource(cardType.getFrontResource());
            cardInfoViewHolder.cardTypeIcon.setVisibility(View.VISIBLE);
        }
        // setText re-runs this watcher on the new text, so the submit-state check is left to a
        // pass where formatting reports no update.
        if (cardNumberFormatted.isUpdated()) {
            cardInfoViewHolder.numberInput.setText(cardNumberFormatted.getFormattedNumber());
            cardInfoViewHolder.numberInput.setSelection(cardNumberFormatted.getCursorPosition());
            return;
        }
        CardInfoViewHolder.updateSubmitState(cardInfoViewHolder);
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        source.numberLayout.setErrorEnabled(false);
    }
}
