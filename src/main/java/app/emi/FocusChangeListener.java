/*
 * Turns a form field gaining focus into a validateFields call, so the fields before it show their
 * errors. Index 0 maps to stop point 2, index 1 to stop point 3, and any other index to 4; losing
 * focus does nothing.
 */
package app.emi;

import android.view.View;

/* Validates the preceding fields when a field gains focus*/
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int index;
    public final CardInfoViewHolder source;

    public FocusChangeListener(CardInfoViewHolder cardInfoViewHolder, int i) {
        this.index = i;
        this.source = cardInfoViewHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (index) {
            case 0:
                CardInfoViewHolder cardInfoViewHolder = source;
                // z is true when the view gains focus.
                if (z) {
                    cardInfoViewHolder.validateFields(2);
                    return;
                } else {
                    cardInfoViewHolder.getClass();
                    return;
                }
            case 1:
                CardInfoViewHolder cardInfoViewHolder2 = source;
                if (z) {
                    cardInfoViewHolder2.validateFields(3);
                    return;
                } else {
                    cardInfoViewHolder2.getClass();
                    return;
                }
            // The default covers index 2 and any other value, and runs the full check of name,
            // number and expiry.
            default:
                CardInfoViewHolder cardInfoViewHolder3 = source;
                if (z) {
                    cardInfoViewHolder3.validateFields(4);
                    return;
                } else {
                    cardInfoViewHolder3.getClass();
                    return;
                }
        }
    }
}
