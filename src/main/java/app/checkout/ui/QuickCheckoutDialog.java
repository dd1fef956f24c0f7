/*
 * Bottom sheet for quick checkout: a list driven by a SelectionAdapter, a pay button, and a view
 * that closes the sheet. The constructor stores the payment callback, order details, theme and
 * result listener. onCreate inflates the layout, fills the list, styles the pay button and text
 * from the theme, and connects the two clickable views to DialogClickListener. For a pay click to
 * work, the pay button's tag and the listener field must both be set, because DialogClickListener
 * reads them.
 */
package app.checkout.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import com.cashfree.pg.ui.hidden.checkout.adapter.LinearLayoutManagerWrapper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;


import app.dashboard.guest.SelectionAdapter;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.ui.R;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.b_2;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import config.PaymentConfigProvider;
import payment.PaymentCallback;
import androidx.core.content.res.ResourcesCompat;

import styling.ButtonStyler;

public final class QuickCheckoutDialog extends BottomSheetDialog {
    public final PaymentCallback callback;
    public final OrderDetails orderDetails;
    public MaterialButton payButton;
    public RecyclerView quickList;
    public final DialogResultListener listener;
    public final CFTheme theme;
    public TextView titleView;
    public TextView othersView;
    public TextView messageView;

    public QuickCheckoutDialog(Context context, PaymentCallback paymentCallback, OrderDetails orderDetails, CFTheme cFTheme, DialogResultListener dialogResultListener) {
        super(context, R.style.CFBottomSheetDialog);
        this.callback = paymentCallback;
        this.orderDetails = orderDetails;
        this.theme = cFTheme;
        this.listener = dialogResultListener;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getClass throws NullPointerException here if the shared PaymentConfigProvider instance
        // is not set, before any view is built.
        PaymentConfigProvider.instance.getClass();
        setContentView(R.layout.cf_dialog_quick_checkout);
        this.quickList = (RecyclerView) findViewById(R.id.rv_quick_checkout);
        this.othersView = (TextView) findViewById(R.id.tv_show_others);
        this.payButton = (MaterialButton) findViewById(R.id.btn_pay);
        this.titleView = (TextView) findViewById(R.id.tv_quick_title);
        this.messageView = (TextView) findViewById(R.id.tv_quick_message);
        // The button starts disabled, so the pay path of DialogClickListener, which needs the
        // button's tag, cannot run until the button is enabled.
        this.payButton.setEnabled(false);
        SelectionAdapter selectionAdapter = new SelectionAdapter(this.theme, this.callback, new b_2(this, 20));
        this.quickList.setLayoutManager(new LinearLayoutManagerWrapper(1, false));
        this.quickList.setAdapter(selectionAdapter);
        selectionAdapter.setItemSelected(true);
        ButtonStyler.stylePayButton(this.payButton, this.orderDetails, this.theme);
        CFTheme cFTheme = this.theme;
        // Each list pairs the enabled state with a theme color and the second state set with the
        // fixed second value. The others view takes the navigation bar background color; the title
        // and message take the primary text color.
        int[] iArr = {Color.parseColor(cFTheme.getPrimaryTextColor()), -7829368};
        int[] iArr2 = {Color.parseColor(cFTheme.getNavigationBarBackgroundColor()), -7829368};
        int[][] iArr3 = {new int[]{android.R.attr.state_enabled}, new int[]{-16842910}};
        ColorStateList colorStateList = new ColorStateList(iArr3, iArr2);
        ColorStateList colorStateList2 = new ColorStateList(iArr3, iArr);
        this.othersView.setTextColor(colorStateList);
        this.titleView.setTextColor(colorStateList2);
        this.messageView.setTextColor(colorStateList2);
        Resources resources = getContext().getResources();
        int i = R.drawable.cf_quick_checkout_divider;
        Resources.Theme theme = getContext().getTheme();
        DividerItemDecoration y_2Var = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        Drawable a = ResourcesCompat.getDrawable(resources, i, theme);
        // setDrawable rejects null, so if the divider drawable cannot be loaded the decoration
        // keeps its default divider.
        if (a != null) {
            y_2Var.setDrawable(a);
        }
        this.quickList.addItemDecoration(y_2Var);
        // The others view only closes the sheet and the pay button starts the payment; the action
        // numbers choose these paths in DialogClickListener.
        this.othersView.setOnClickListener(new DialogClickListener(this, 0));
        this.payButton.setOnClickListener(new DialogClickListener(this, 1));
    }
}
