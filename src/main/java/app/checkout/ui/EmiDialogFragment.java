/*
 * Shows EMI choices in a bottom sheet by pairing each payment option with the EMI option that has
 * the same payment code, then listing the pairs through a BankAndDealerAdapter. DialogShowListener
 * kind 0 opens the sheet at full height and expanded. On dismissal the sheet clears the checkout
 * activity's field that refers to it, empties and detaches the adapter, and drops its listener and
 * filtered list.
 */
package app.checkout.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.emi.BankAndDealerAdapter;
import paymentmodes.CheckoutActivityHolder;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.hidden.network.response.models.config.EmiDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.EmiOption;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;
import com.cashfree.pg.core.hidden.network.response.models.config.emi.EmiPaymentOption;
import com.cashfree.pg.ui.R;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public final class EmiDialogFragment extends BottomSheetDialogFragment {

    public final List paymentOptions;
    public final EmiDetails emiDetails;
    public final OrderDetails orderDetails;
    public final CFTheme theme;
    /**
     * Cast to CashfreeNativeCheckoutActivity in onDismiss, so it must be that activity; it is set
     * to null once the sheet is dismissed.
     */
    public CheckoutActivityHolder listener;
    public RecyclerView emiRecycler;
    public RelativeLayout toolbar;
    public BankAndDealerAdapter adapter;
    /**
     * The matched options built in onViewCreated; the adapter is given this same list object.
     */
    public ArrayList filteredOptions;

    public EmiDialogFragment(List paymentOptions, EmiDetails emiDetails, OrderDetails orderDetails, CFTheme theme, CheckoutActivityHolder listener) {
            super();
            this.paymentOptions = paymentOptions;
            this.listener = listener;
            this.emiDetails = emiDetails;
            this.orderDetails = orderDetails;
            this.theme = theme;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        dialog.setOnShowListener(new DialogShowListener(this, 0));

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cf_dialog_emi, container, false);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        ((CashfreeNativeCheckoutActivity) listener).t = null;
            // The adapter is created only in onViewCreated, so the cleanup is guarded for a sheet
            // whose view was never built.
            if (adapter != null) {
                ((ArrayList) adapter.getSource()).clear();
                ((ArrayList) adapter.getItems()).clear();
                adapter.setListener(null);
                adapter.setUserData(null);
                adapter = null;
            }

            // This must come after the activity field is cleared above, since that step reaches
            // the activity through listener.
            listener = null;
            if (filteredOptions != null) {
                filteredOptions.clear();
                filteredOptions = null;
            }
            // super.onDismiss runs last, after the references have been released.
            super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setCancelable(true);
        emiRecycler = view.findViewById(R.id.emi_supported_bank_rv);
        toolbar = view.findViewById(R.id.rl_toolbar);
        // parseColor throws IllegalArgumentException if the theme's colour string is not a valid
        // colour.
        toolbar.setBackgroundColor(Color.parseColor(theme.getNavigationBarBackgroundColor()));
        ArrayList emiPaymentOption = new ArrayList();
        // Payment options keep their order, and those whose code matches no EMI option are
        // dropped; for codes A, B, C against EMI codes C, A, the result holds pairs for A and then
        // C.
        for (PaymentOption paymentOption: (List<PaymentOption>) paymentOptions) {
            String code = paymentOption.getCode();
            EmiOption cardEmiOption = null;
            for (EmiOption emiOption: emiDetails.getEmiOptions()) {
                // The first EMI option with an equal payment code wins, so later duplicates with
                // the same code are never used.
                if (code.equals(emiOption.getPaymentCode())) {
                    cardEmiOption = emiOption;
                    break;
                }
            }

            if (cardEmiOption == null)
                continue;
            // Every pair built here gets false as its third argument.
            emiPaymentOption.add(new EmiPaymentOption(paymentOption, cardEmiOption, false));
        }
        filteredOptions = emiPaymentOption;
        adapter = new BankAndDealerAdapter(theme, orderDetails, emiPaymentOption, listener, this);
        emiRecycler.setAdapter(adapter);
    }
}
