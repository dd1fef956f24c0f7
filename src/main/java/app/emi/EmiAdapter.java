/*
 * Backs the EMI list, where each EmiDetailInfo entry is either a plan row or the card form row.
 * Plan rows show one scheme's figures and a radio button that is checked when the row's position
 * equals selectedIndex. The card row stays as inflated until a plan is selected. Then it expands
 * and styles its pay button with the total of the scheme at selectedIndex in the option's scheme
 * list. Amount-only updates arrive as a Double payload and restyle the pay button without a full
 * rebind.
 */
package app.emi;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.hidden.network.response.models.config.EmiOption;
import com.cashfree.pg.core.hidden.network.response.models.config.Scheme;
import com.cashfree.pg.core.hidden.network.response.models.config.emi.EMIViewType;
import com.cashfree.pg.core.hidden.network.response.models.config.emi.EmiDetailInfo;
import com.cashfree.pg.core.hidden.network.response.models.config.emi.EmiPlan;
import com.cashfree.pg.core.hidden.network.response.models.config.emi.IEmiInfo;
import com.cashfree.pg.ui.R;

import java.util.ArrayList;
import java.util.List;

import app.core.CheckoutSession;
import app.dialog.ViewClickListener;
import app.document.adapter.DispatchingClickListener;
import styling.ButtonStyler;

public final class EmiAdapter extends RecyclerView.Adapter {

    public CheckoutSession listener;
    public final CFTheme theme;
    public final EmiOption emiOption;

    /**
     * EmiDetailInfo entries in display order; the adapter keeps the list that was passed in rather
     * than a copy.
     */
    public final List details;

    public final String currencySymbol;
    /**
     * -1 means no plan is selected; otherwise it holds a plan row's position, which is also used
     * as an index into the option's scheme list.
     */
    public int selectedIndex = -1;

    /**
     * Initialize variables
     */
    public EmiAdapter(
            CFTheme cfTheme,
            EmiOption emiOption,
            ArrayList items,
            String symbol) {
        this.theme = cfTheme;
        this.emiOption = emiOption;
        this.details = items;
        this.currencySymbol = symbol;
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    /* View types for two layouts needed*/
    @Override
    public int getItemViewType(int i) {
        // EMICard maps to its own ordinal and every other view type to the EMIPlan ordinal,
        // matching the two layouts built in onCreateViewHolder.
        EMIViewType eMIViewType =
                ((EmiDetailInfo) details.get(i)).getEmiViewType();
        int ordinal = EMIViewType.EMIPlan.ordinal();
        switch (eMIViewType) {
            case EMICard:
                return EMIViewType.EMICard.ordinal();
            default:
                return ordinal;
        }
    }

    @Override
    public void onBindViewHolder(
            @NonNull RecyclerView.ViewHolder b0Var, int i) {

        // Uses the holder's current adapter position rather than the passed index to pick the
        // entry.
        int adapterPosition = b0Var.getAdapterPosition();
        EMIViewType eMIViewType =
                ((EmiDetailInfo) details.get(adapterPosition)).getEmiViewType();
        IEmiInfo emiInfo =
                ((EmiDetailInfo) details.get(adapterPosition)).getEmiInfo();
        switch (eMIViewType) {
            case EMICard:
                CardInfoViewHolder cardInfoViewHolder = (CardInfoViewHolder) b0Var;

                // Expands the body only when it is not already visible, then rebinds the pay
                // button to the selected scheme with click code 3.
                if (selectedIndex > -1) {
                    if (cardInfoViewHolder.cardInfoBody.getVisibility() != View.VISIBLE) {
                        cardInfoViewHolder.itemView.setActivated(true);
                        cardInfoViewHolder.cardInfoBody.setVisibility(View.VISIBLE);
                    }
                    Scheme scheme = emiOption.getSchemes().get(selectedIndex);

                    ButtonStyler.stylePayButton(
                            cardInfoViewHolder.payButton,
                            currencySymbol,
                            scheme.getTotalAmount(),
                            theme);

                    cardInfoViewHolder.payButton.setOnClickListener(new ViewClickListener(this,cardInfoViewHolder,scheme,3));
                }
                break;
            case EMIPlan:
                EmiPlan emiPlan = (EmiPlan) emiInfo;
                EmiPlanViewHolder emiPlanViewHolder = (EmiPlanViewHolder) b0Var;

                Scheme info = emiPlan.getScheme();

                // String concatenation shows each raw value with no currency symbol and no number
                // formatting.
                emiPlanViewHolder.planText.setText(""+info.getEmiAmount());
                emiPlanViewHolder.monthText.setText(""+info.getMonths());
                emiPlanViewHolder.interestText.setText(""+info.getInterest() );
                emiPlanViewHolder.costText.setText(""+info.getTotalAmount());

                boolean isChecked = (adapterPosition == selectedIndex);

                emiPlanViewHolder.selectedRadio.setChecked(isChecked);

                // The click listener gets the position at bind time and code 8, together with this
                // adapter.
                int adapterPosition3 = emiPlanViewHolder.getAdapterPosition();
                emiPlanViewHolder.selectedRadio.setOnClickListener(new DispatchingClickListener(adapterPosition3,8,this));
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup viewGroup, int i) {

        int r1 = EMIViewType.EMIPlan.ordinal();

        // Only the EMIPlan ordinal gets a plan row; any other view type value inflates the card
        // form.
        if (i == r1) {
            return new EmiPlanViewHolder(
                    LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.cf_dialog_item_emi_option_info, viewGroup, false),
                    theme);
        }
        return new CardInfoViewHolder(
                LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.cf_item_payment_mode_card_emi, viewGroup, false),
                theme);
    }

    @Override
    public void onBindViewHolder(
            @NonNull RecyclerView.ViewHolder b0Var, int index, @NonNull List list) {
        // A Double first payload on the card row only restyles the pay button amount. A card row
        // with any other non-empty payload is left as it is, and all other cases fall back to the
        // full bind.
        if (!list.isEmpty() && (b0Var instanceof CardInfoViewHolder)) {
            if (list.get(0) instanceof Double) {
                ButtonStyler.stylePayButton(
                        ((CardInfoViewHolder) b0Var).payButton,
                        currencySymbol,
                        (double) list.get(0),
                        theme);
            }
        } else {
            super.onBindViewHolder(b0Var, index, list);
        }
    }
}
