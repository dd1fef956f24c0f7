// Stand-in for the payment SDK's bank tile click: the tile is marked with the theme colour, the others cleared, and its
// bank put on the pay button, which then pays.
package listeners;

import android.graphics.Color;
import android.view.View;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;
import com.google.android.material.card.MaterialCardView;
import paymentmodes.NetBankingBankItem;
import paymentmodes.PaymentModeHolder;

public final class OptionClickListener implements View.OnClickListener {
    private final PaymentModeHolder holder;
    private final NetBankingBankItem bank;
    private final View card;

    public OptionClickListener(PaymentModeHolder holder, NetBankingBankItem bank, View card, PaymentOption option, int kind) {
        this.holder = holder;
        this.bank = bank;
        this.card = card;
    }

    @Override
    public void onClick(View view) {
        holder.selectIndex(bank.code);
        ((MaterialCardView) card).setStrokeColor(Color.parseColor(holder.theme.getNavigationBarBackgroundColor()));
        holder.payButton.setTag(bank);
        holder.payButton.setEnabled(true);
    }
}
