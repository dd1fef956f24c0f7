/*
 * Lists net-banking banks, one row for each PaymentOption in items. Each bound row shows the
 * bank's display name and a logo loaded from a URL built from the bank's nick. Its radio button is
 * checked only when that nick equals selectedNick. Clicks on a row go to a BankItemClickListener
 * that holds this adapter, the row position, the holder and the logo URL.
 */
package app.checkout.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;
import com.cashfree.pg.ui.R;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.b_2;

import java.util.ArrayList;
import java.util.HashSet;

public final class NetBankingAdapter extends RecyclerView.Adapter {

    /**
     * The owning dialog clears and refills this list in place and then calls notifyDataSetChanged.
     */
    public final ArrayList items = new ArrayList();
    public final b_2 onSelect;
    /**
     * Every holder that has been bound is added; because this is a set, a holder that is bound
     * again is stored only once.
     */
    public final HashSet boundHolders = new HashSet();
    /**
     * Null means no bank is selected, so no row is checked.
     */
    public String selectedNick;
    public final CFTheme theme;

    public NetBankingAdapter(CFTheme theme, b_2 listener) {
            super();
            this.theme = theme;
            this.onSelect = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NetBankingViewHolder holder = (NetBankingViewHolder) viewHolder;
        String imageUrl = org.bouncycastle.asn1.cms.a_2.logoUrl(((PaymentOption)items.get(position)).getNick(), "128/");
                holder.nameView.setText(((PaymentOption)items.get(position)).getDisplay());
                holder.logo.loadUrl(imageUrl, R.drawable.cf_ic_bank_placeholder);
                // Both branches set the check state, because a recycled holder may still show the
                // previous row's checked state.
                if (selectedNick != null && selectedNick.equals(((PaymentOption)items.get(position)).getNick())) {
                    holder.radioButton.setChecked(true);
                } else {
                    holder.radioButton.setChecked(false);
                }

                // A new listener is made on every bind, so it carries the current position and
                // logo URL.
                BankItemClickListener listener = new BankItemClickListener(this, position, holder, imageUrl);
                holder.container.setOnClickListener(listener);
        boundHolders.add(holder);
    }

    @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // With a null parent, the row's XML layout params are not applied, and RecyclerView
            // gives the row default params when it adds it.
            View itemView = inflater.inflate(R.layout.cf_dialog_item_nb_app, null);
            return new NetBankingViewHolder(itemView, theme);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
            super.onViewDetachedFromWindow((NetBankingViewHolder)holder);
    }
}
