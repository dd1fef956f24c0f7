/*
 * Holds the views of one payment app row in a RecyclerView list and paints them from a CFTheme
 * once, when the holder is built. The constructor finds the container, image, three labels and
 * radio button in the row layout, gives all three labels the theme's primary text color and tints
 * the radio button. titleFor then builds the heading text for a payment mode from the item view's
 * resources, so it only needs the view passed to the constructor.
 */
package app.checkout.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.widget.CompoundButtonCompat;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.view.CFNetworkImageView;
import com.cashfree.pg.ui.R;

import java.util.Locale;

public final class AppViewHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout container;
    public final CFNetworkImageView appImage;
    public final TextView appName;
    public final TextView paymentNumber;
    public final TextView modeLabel;
    public final AppCompatRadioButton radioButton;
    public final CFTheme theme;

    public AppViewHolder(View view, CFTheme cFTheme) {
        super(view);
        this.container = (RelativeLayout) view.findViewById(R.id.quick_checkout_app);
        this.appImage = (CFNetworkImageView) view.findViewById(R.id.app_img);
        this.appName = (TextView) view.findViewById(R.id.app_name);
        this.paymentNumber = (TextView) view.findViewById(R.id.tv_payment_no);
        this.modeLabel = (TextView) view.findViewById(R.id.app_mode);
        this.radioButton = (AppCompatRadioButton) view.findViewById(R.id.rb_quick_checkout);
        this.theme = cFTheme;
        // Colors line up with the state sets below by index: a checked radio button takes the
        // navigation bar background color, and a button matching the second state set takes the
        // fixed second value.
        int[] iArr = {Color.parseColor(cFTheme.getNavigationBarBackgroundColor()), -7829368};
        int parseColor = Color.parseColor(cFTheme.getPrimaryTextColor());
        int[][] iArr2 = {new int[]{android.R.attr.state_checked}, new int[]{-16842912}};
        this.appName.setTextColor(parseColor);
        this.paymentNumber.setTextColor(parseColor);
        this.modeLabel.setTextColor(parseColor);
        CompoundButtonCompat.setButtonTintList(this.radioButton, new ColorStateList(iArr2, iArr));
    }

    public final String titleFor(PaymentMode paymentMode) {
        switch (paymentMode) {
            case UPI_COLLECT:
            case UPI_INTENT:
                // UPI_COLLECT and UPI_INTENT share this title. Upper-casing with Locale.ROOT keeps
                // the result the same whatever language the device uses.
                return this.itemView.getResources().getString(R.string.cf_title_upi).toUpperCase(Locale.ROOT);
            case WALLET:
                return this.itemView.getResources().getString(R.string.cf_title_wallet);
            case PAY_LATER:
                return this.itemView.getResources().getString(R.string.cf_title_pay_later);
            case NET_BANKING:
                return this.itemView.getResources().getString(R.string.cf_title_nb);
            // Any other mode falls back to the same upper-cased UPI title, so every mode gets a
            // heading.
            default:
                return this.itemView.getResources().getString(R.string.cf_title_upi).toUpperCase(Locale.ROOT);
        }
    }
}
