/*
 * Bottom sheet that asks the user to confirm deleting one saved card. The constructor only stores
 * the theme, the card and the delete callback. The views are found and styled in onCreate, so the
 * view fields stay null until the dialog is first created. The close icon, cancel button and
 * confirm button each get a DeleteCardClickListener with action 0, 1 and 2. That listener reads
 * savedCard and deleteCallback back from this dialog when the user confirms.
 */
package app.checkout.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.card.vault.SavedCardsResponse;
import com.cashfree.pg.ui.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import savedcard.DeleteCardCallback;

public final class DeleteSavedCardDialog extends BottomSheetDialog {
    public AppCompatTextView maskedNumber;
    public AppCompatImageView closeButton;
    public MaterialButton confirmButton;
    public MaterialButton cancelButton;
    public final CFTheme theme;
    public final SavedCardsResponse.SavedCards savedCard;
    public final DeleteCardCallback deleteCallback;

    public DeleteSavedCardDialog(Context context, CFTheme cFTheme, SavedCardsResponse.SavedCards savedCards, DeleteCardCallback deleteCardCallback) {
        super(context, R.style.CFBottomSheetDialog);
        this.theme = cFTheme;
        this.savedCard = savedCards;
        this.deleteCallback = deleteCardCallback;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.cf_saved_card_delete_dialog);
        this.maskedNumber = (AppCompatTextView) findViewById(R.id.tv_masked_card_number);
        this.closeButton = (AppCompatImageView) findViewById(R.id.iv_dialog_close);
        this.cancelButton = (MaterialButton) findViewById(R.id.btn_delete_cancel);
        this.confirmButton = (MaterialButton) findViewById(R.id.btn_delete_confirm);
        // Both color lists use these state sets by index: an enabled button takes the first color,
        // and a button matching the second state set takes the fixed second value.
        int[][] iArr = {new int[]{android.R.attr.state_enabled}, new int[]{-16842910}};
        CFTheme cFTheme = this.theme;
        int[] iArr2 = {Color.parseColor(cFTheme.getButtonBackgroundColor()), -7829368};
        int parseColor = Color.parseColor(cFTheme.getButtonTextColor());
        int[] iArr3 = {parseColor, -1};
        ColorStateList colorStateList = new ColorStateList(iArr, iArr2);
        ColorStateList colorStateList2 = new ColorStateList(iArr, iArr3);
        this.confirmButton.setBackgroundTintList(colorStateList);
        this.confirmButton.setTextColor(colorStateList2);
        // The cancel button reuses the background list for its text and stroke, so it draws as an
        // outline in the confirm button's fill color.
        this.cancelButton.setTextColor(colorStateList);
        this.cancelButton.setStrokeColor(colorStateList);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // The sheet shows only the card's display form from getInstrumentDisplay; the instrument
        // ID is used only when the card is deleted.
        this.maskedNumber.setText(this.savedCard.getInstrumentDisplay());
        this.closeButton.setOnClickListener(new DeleteCardClickListener(this, 0));
        this.cancelButton.setOnClickListener(new DeleteCardClickListener(this, 1));
        this.confirmButton.setOnClickListener(new DeleteCardClickListener(this, 2));
    }
}
