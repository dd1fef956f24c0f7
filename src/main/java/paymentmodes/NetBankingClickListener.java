// Stand-in for the payment SDK's net banking section clicks: kind 0 pays with the bank on the pay button, 1 opens the
// full bank list, any other kind opens or closes the section.
package paymentmodes;

import android.view.View;
import app.checkout.ui.NetBankingDialog;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import java.util.ArrayList;

public final class NetBankingClickListener implements View.OnClickListener {
    private final PaymentModeHolder holder;
    private final int kind;

    public NetBankingClickListener(PaymentModeHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The holder's host is cast to the checkout activity for every kind. A holder hosted
        // elsewhere throws ClassCastException before any branch runs.
        CashfreeNativeCheckoutActivity activity = (CashfreeNativeCheckoutActivity) holder.host;
        switch (kind) {
            case 0:
                // The pay button carries the chosen bank as its tag. The bank's name, code and
                // logo, plus the holder's save choice, go into the initiation data passed to the
                // activity.
                NetBankingBankItem bank = (NetBankingBankItem) view.getTag();
                PaymentInitiationData data = new PaymentInitiationData(PaymentMode.NET_BANKING);
                data.setName(bank.name);
                data.setCode(bank.code);
                data.setImageURL(bank.imageUrl);
                data.setSaveMethod(holder.saveEnabled);
                activity.b.w(data);
                return;
            case 1:
                // The dialog gets its own ArrayList copy of the options, and the holder's host
                // doubles as the dialog's callback.
                new NetBankingDialog(view.getContext(), new ArrayList(holder.options), (OrderDetails) holder.details, holder.theme, (NetBankingCallback) holder.host).show();
                return;
            default:
                // Each toggle first clears the selected index. Closing hides the body, turns the
                // arrow and notifies the activity; opening is left to holder.expand().
                holder.selectIndex(null);
                if (holder.expanded) {
                    holder.body.setVisibility(View.GONE);
                    holder.expanded = false;
                    holder.arrowAnimator.animateIconUpToDown();
                    activity.y();
                } else {
                    holder.expand();
                }
        }
    }
}
