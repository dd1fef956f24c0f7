// Stand-in for the payment SDK's bank row click in the net banking sheet: the row's bank becomes the chosen one and is put
// on the sheet's pay button.
package app.checkout.ui;

import android.view.View;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;
import paymentmodes.NetBankingBankItem;

public final class BankItemClickListener implements View.OnClickListener {
    private final NetBankingAdapter adapter;
    private final int position;
    private final NetBankingViewHolder holder;
    private final String imageUrl;

    public BankItemClickListener(NetBankingAdapter adapter, int position, NetBankingViewHolder holder, String imageUrl) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onClick(View view) {
        PaymentOption bank = (PaymentOption) adapter.items.get(position);
        adapter.selectedNick = bank.getNick();
        for (Object bound : adapter.boundHolders) ((NetBankingViewHolder) bound).radioButton.setChecked(bound == holder);
        NetBankingDialog dialog = (NetBankingDialog) adapter.onSelect.dialog;
        dialog.payButton.setTag(new NetBankingBankItem(bank.getCode(), imageUrl, bank.getDisplay()));
        dialog.payButton.setEnabled(true);
    }
}
