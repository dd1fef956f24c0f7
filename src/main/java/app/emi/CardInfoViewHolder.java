/*
 * Holds the card entry form that is shown as one row of the EMI list: holder name, card number,
 * expiry, CVV and a pay button. The constructor looks up the views, starts with pay disabled and
 * errors hidden, tints the fields with the theme colour, and attaches focus listeners and text
 * watchers. The watchers call updateSubmitState after edits, and that method enables pay only when
 * all four fields pass. The focus listeners call validateFields with a stop point, so the fields
 * before the focused one show their errors.
 */
package app.emi;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.hidden.utils.CardUtil;
import com.cashfree.pg.ui.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The ViewHolder used for the card emi view.
 */
public final class CardInfoViewHolder extends RecyclerView.ViewHolder {

    /**
     * Body of the form; EmiAdapter makes it visible and activates the row once a plan is selected.
     */
    public final LinearLayoutCompat cardInfoBody;

    public final TextInputLayout holderNameLayout;

    public final TextInputEditText holderNameInput;

    public final TextInputLayout numberLayout;

    public final TextInputEditText numberInput;
    /**
     * Hidden until CardNumberWatcher finds a card type that has a front image.
     */
    public final ImageView cardTypeIcon;

    public final TextInputLayout expiryLayout;
    public final TextInputEditText expiryInput;

    public final TextInputLayout cvvLayout;
    public final TextInputEditText cvvInput;

    public final MaterialButton payButton;

    public CardInfoViewHolder(@NonNull View itemView, CFTheme theme) {
        super(itemView);

        this.cardInfoBody = itemView.findViewById(R.id.ll_card_info_body);

        this.holderNameLayout = itemView.findViewById(R.id.til_card_holder);
        this.holderNameInput = itemView.findViewById(R.id.tie_card_holder);

        this.numberLayout = itemView.findViewById(R.id.til_card_number);
        this.numberInput = itemView.findViewById(R.id.tie_card_number);
        this.cardTypeIcon = itemView.findViewById(R.id.iv_card_type);

        this.expiryLayout = itemView.findViewById(R.id.til_card_date);
        this.expiryInput = itemView.findViewById(R.id.tie_card_date);

        this.cvvLayout = itemView.findViewById(R.id.til_card_cvv);
        this.cvvInput = itemView.findViewById(R.id.tie_card_cvv);

        this.payButton = itemView.findViewById(R.id.btn_card);

        // Pay stays disabled until updateSubmitState sees every field pass its check.
        this.payButton.setEnabled(false);
        this.cardTypeIcon.setVisibility(View.GONE);

        // Errors start hidden; validateFields turns them on, and the per-field watchers turn them
        // off again while the user types.
        this.holderNameLayout.setErrorEnabled(false);
        this.numberLayout.setErrorEnabled(false);
        this.expiryLayout.setErrorEnabled(false);
        this.cvvLayout.setErrorEnabled(false);

        /* Color card elements with theme*/

        int[] colours =
                new int[] {Color.parseColor(theme.getNavigationBarBackgroundColor()), Color.GRAY};
        // States are matched in order, so enabled hints use the theme colour and disabled hints
        // use gray; Color.parseColor throws IllegalArgumentException if the theme string is not a
        // parsable colour.
        ColorStateList colorStateList =
                new ColorStateList(
                        new int[][] {
                                new int[] {android.R.attr.state_enabled},
                                new int[] {-android.R.attr.state_enabled},
                        },
                        colours);

        // The box stroke gets only the plain theme colour, not the state list.
        holderNameLayout.setBoxStrokeColor(colours[0]);
        holderNameLayout.setHintTextColor(colorStateList);

        numberLayout.setBoxStrokeColor(colours[0]);
        numberLayout.setHintTextColor(colorStateList);

        expiryLayout.setBoxStrokeColor(colours[0]);
        expiryLayout.setHintTextColor(colorStateList);

        cvvLayout.setBoxStrokeColor(colours[0]);
        cvvLayout.setHintTextColor(colorStateList);

        /* CHeck for validity on fields*/

        numberInput.setOnFocusChangeListener(new FocusChangeListener(this, 0));

        // Focus indexes 0, 1 and 2 become validateFields stop points 2, 3 and 4. Focusing the
        // number checks the name, focusing the expiry also checks the number, and focusing the CVV
        // also checks the expiry.
        expiryInput.setOnFocusChangeListener(new FocusChangeListener(this, 1));

        cvvInput.setOnFocusChangeListener(new FocusChangeListener(this, 2));

        /* Callbacks for text changes*/

        // Watcher for resetting error on fields
        holderNameInput.addTextChangedListener(new ErrorClearingWatcher(this, 0));

        // Watcher for formatting number
        numberInput.addTextChangedListener(new CardNumberWatcher(this));


        // One-slot buffer that the expiry watcher fills in beforeTextChanged and reads in
        // afterTextChanged to tell typing from deleting; its null start is replaced before the
        // first read.
        String[] strArr = new String[1];
        // Watcher for formatting date
        expiryInput.addTextChangedListener(new ExpiryTextWatcher(this, strArr, 0));

        // Watcher for resetting error on CVV
        cvvInput.addTextChangedListener(new ErrorClearingWatcher(this, 1));
    }

    /* handle states of ViewHolder*/

    public static void updateSubmitState(CardInfoViewHolder cardInfoViewHolder) {
        // Disables pay first and returns at the first failing check, so only a pass through every
        // check re-enables it. The checks are: a name of at least 3 trimmed characters, a number
        // of at least 16 characters after CardUtil sanitising, an expiry like "07/29" of exactly 5
        // characters that CardUtil accepts as MM/YY, and a CVV of at least 3 trimmed characters.
        View payButton = cardInfoViewHolder.payButton;
        payButton.setEnabled(false);

        AppCompatEditText editText = cardInfoViewHolder.holderNameInput;
        /*check name is entered correctly or not*/
        if (editText.getText() == null || editText.getText().toString().trim().length() < 3) {
            return;
        }
        AppCompatEditText editText2 = cardInfoViewHolder.numberInput;
        /* Check entered valid card number or not*/
        if (editText2.getText() == null
                || CardUtil.getCardNumberSanitised(editText2.getText().toString()).length() < 16) {
            return;
        }
        AppCompatEditText editText3 = cardInfoViewHolder.expiryInput;
        if (editText3.getText() == null) {
            return;
        }
        String obj = editText3.getText().toString();
        /* Check entered valid date or not*/
        if (obj.length() != 5 || !CardUtil.isValidDateInMMYY(obj)) {
            return;
        }
        AppCompatEditText editText4 = cardInfoViewHolder.cvvInput;
        if (editText4.getText() == null || editText4.getText().toString().trim().length() < 3) {
            return;
        }
        payButton.setEnabled(true);
    }

    /* validate entred values*/

    public final void validateFields(int i) {
        // i is a stop point: 1 checks nothing, 2 only the name, 3 the name and number, and any
        // other value also the expiry. The CVV is never checked here, and errors are only set
        // here, never cleared.
        if (i == 1) {
            return;
        }
        /* check if input is valid or not and accordingly set the error */
        AppCompatEditText editText = this.holderNameInput;
        if (editText.getText() == null || editText.getText().toString().trim().length() < 3) {
            TextInputLayout layout = this.holderNameLayout;
            layout.setError("Enter card holder's name.");
            layout.setErrorEnabled(true);
        }
        if (i == 2) {
            return;
        }

        AppCompatEditText editText2 = this.numberInput;
        /* check if input is valid or not and accordingly set the error */
        if (editText2.getText() == null
                || CardUtil.getCardNumberSanitised(editText2.getText().toString()).length() < 16) {
            TextInputLayout textInputLayout = this.numberLayout;
            textInputLayout.setError("Enter a valid card number.");
            textInputLayout.setErrorEnabled(true);
        }
        if (i == 3) {
            return;
        }
        AppCompatEditText editText3 = this.expiryInput;
        // A wrong length shows the format message and returns, so at most one of the two expiry
        // messages is set per call.
        if (editText3.getText() == null || editText3.getText().toString().length() != 5) {
            /* check if input is valid or not and accordingly set the error */
            TextInputLayout layout = this.expiryLayout;
            layout.setError("Expiry in MM/YY.");
            layout.setErrorEnabled(true);
            return;
        }
        String obj = editText3.getText().toString();
        if (!CardUtil.isValidDateInMMYY(obj)) {
            TextInputLayout layout = this.expiryLayout;
            layout.setError("Enter valid date in MM/YY.");
            layout.setErrorEnabled(true);
        }
    }
}
