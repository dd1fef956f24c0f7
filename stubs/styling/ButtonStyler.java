// Stand-in for the payment SDK's pay-button styler: colours the button from the checkout theme and labels it with the amount.
package styling;

import android.content.res.ColorStateList;
import android.graphics.Color;
import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.google.android.material.button.MaterialButton;
import java.util.Locale;

public final class ButtonStyler {
    private ButtonStyler() {}

    public static void stylePayButton(MaterialButton button, OrderDetails order, CFTheme theme) {
        stylePayButton(button, order.getOrderCurrency(), order.getOrderAmount(), theme);
    }

    public static void stylePayButton(MaterialButton button, String currency, double amount, CFTheme theme) {
        int[][] states = {{android.R.attr.state_enabled}, {-android.R.attr.state_enabled}};
        button.setBackgroundTintList(new ColorStateList(states, new int[]{Color.parseColor(theme.getButtonBackgroundColor()), Color.GRAY}));
        button.setTextColor(new ColorStateList(states, new int[]{Color.parseColor(theme.getButtonTextColor()), Color.WHITE}));
        button.setText(String.format(Locale.getDefault(), "Pay %s %.2f", currency, amount));
    }
}
