/*
 * Bottom-sheet dialog for choosing a bank for net banking. onCreate themes the pay button and the
 * bank-name field, starts with the pay button disabled, and loads the banks into a
 * NetBankingAdapter whose selection callback holds this dialog. Text changes and focus changes on
 * the bank-name field, and clicks on the pay button, go to listeners that also hold this dialog.
 * Each time the sheet is shown, it is stretched to full height and expanded.
 */
package app.checkout.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.FormTextWatcher;
import app.servicelist.ViewClickListener;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.ui.R;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.b_2;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import paymentmodes.NetBankingCallback;
import styling.ButtonStyler;

public final class NetBankingDialog extends BottomSheetDialog {

    public final List banks;
    public final NetBankingCallback callback;
    public final OrderDetails orderDetails;
    public final CFTheme theme;

    public TextInputEditText bankNameInput;
    public TextInputLayout bankNameLayout;
    public RecyclerView bankList;
    public MaterialButton payButton;
    public NetBankingAdapter adapter;

    public static final int NO_SELECTION = 0;

    public NetBankingDialog(Context context, ArrayList banks, OrderDetails orderDetails, CFTheme theme, NetBankingCallback callback) {
            super(context, R.style.CFBottomSheetDialog);
            this.banks = banks;
            this.callback = callback;
            this.orderDetails = orderDetails;
            this.theme = theme;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.cf_dialog_nb);

        this.bankNameLayout = (TextInputLayout) findViewById(R.id.til_nb_bank_name);
        this.bankNameInput = (TextInputEditText) findViewById(R.id.tie_nb_bank_name);
        this.bankList = (RecyclerView) findViewById(R.id.nb_rv);
        this.payButton = (MaterialButton) findViewById(R.id.btn_pay);

        ButtonStyler.stylePayButton(this.payButton, this.orderDetails, this.theme);
        // The theme's navigation bar colour is used for the box stroke and as the hint colour for
        // the first state set, while the second colour is fixed.
        int[] colors = new int[]{Color.parseColor(this.theme.getNavigationBarBackgroundColor()), -7829368};
        // Each state set pairs with the colour at the same index, and the second set is the
        // negation of the first, so together they cover every state.
        int[][] states = new int[][]{{16842910}, {-16842910}};
        this.bankNameLayout.setBoxStrokeColor(colors[0]);
        this.bankNameLayout.setHintTextColor(new ColorStateList(states, colors));

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // The pay button starts disabled, and nothing in onCreate enables it.
        payButton.setEnabled(false);
        this.adapter = new NetBankingAdapter(this.theme, new b_2(this, 19));
        // items is the adapter's final list, so it is cleared and refilled in place rather than
        // replaced; clearing first keeps a repeated onCreate from duplicating banks.
        ArrayList bankItems = this.adapter.items;
        bankItems.clear();
        bankItems.addAll((ArrayList) this.banks);
        this.adapter.notifyDataSetChanged();
        this.bankList.setAdapter(this.adapter);
        payButton.setOnClickListener(new ViewClickListener(this, 24));
        this.bankNameInput.addTextChangedListener(new FormTextWatcher(this, 10));
        this.bankNameInput.setOnFocusChangeListener(new InputFocusListener(this, 1));
        // Kind 0 needs no owner, so null is passed; on every show it sets the sheet to full height
        // and expands it.
        this.setOnShowListener(new DialogShowListener(null, 0));
    }
}
