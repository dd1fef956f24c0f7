// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): the native checkout
// screen, with the minifier's member names its callers use (B = the chosen method, n = the theme, m = the
// loading overlay (w() shows it), p = the open UPI apps dialog, t = the open EMI sheet, y/z = shown states, A = choose a method, y() = none chosen, b = its controller,
// z(..) = pay, C = paid, B(..) = failed; the QR check reports to onPV*; w = the open QR dialog, e/h/j = the UPI,
// pay-later and card forms, null until shown). The payment services never start it:
// they answer at once.
package com.cashfree.pg.ui.hidden.checkout;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import app.checkout.ui.DialogResultListener;
import com.cashfree.pg.core.api.CFCorePaymentGatewayService;
import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.exception.CFException;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.api.ui.dialog.PVBottomSheetDialog;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.api.utils.CFUtil;
import controller.CheckoutController;
import paymentmodes.CheckoutActivityHolder;
import paymentmodes.NetBankingCallback;
import paymentmodes.PayLaterHost;
import paymentmodes.WalletHost;
import savedcard.DeleteCardCallback;

public class CashfreeNativeCheckoutActivity extends AppCompatActivity
        implements DeleteCardCallback, NetBankingCallback, PayLaterHost, WalletHost, CheckoutActivityHolder, DialogResultListener,
        PVBottomSheetDialog.PaymentVerificationListener {
    /** Read by callers to make sure this class is initialised. */
    public static int D;
    public PaymentInitiationData B;
    public CFTheme n = new CFTheme.CFThemeBuilder().build();
    public boolean y, z;
    public View m;
    public DialogFragment t;
    public final CheckoutController b = new CheckoutController(this);
    public Dialog p;
    public app.checkout.ui.QrPaymentDialog w;
    public paymentmodes.UpiPaymentModeView e;
    public paymentmodes.PaymentModeHolder h;
    public app.emi.CardInfoViewHolder j;

    public void w() { m.setVisibility(View.VISIBLE); }
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m = new ProgressBar(this);
        setContentView(m);
    }

    public void A(PaymentMode mode) { B = new PaymentInitiationData(mode); }

    public void y() { B = null; }

    public void z(CFPayment payment, PaymentInitiationData data) {
        B = data;
        orderId = payment.getCfSession() == null ? null : payment.getCfSession().getOrderId();
        try {
            CFCorePaymentGatewayService.getInstance().doPayment(this, payment);
        } catch (CFException e) {
            B(CFUtil.getResponseFromError(CFUtil.getFailedResponse(e.getMessage())));
        }
    }

    public void C(String paidOrderId) {
        CFCorePaymentGatewayService.getInstance().finishWith(paidOrderId, true, null);
        finish();
    }

    public void B(CFErrorResponse error) {
        CFCorePaymentGatewayService.getInstance().finishWith(orderId, false, error);
        finish();
    }

    @Override public void onPVVerified(String orderID) { C(orderID); }

    @Override public void onPVFailed() { B(CFUtil.getResponseFromError(CFUtil.getFailedResponse("payment could not be verified"))); }

    @Override public void onPVCancelled() { B(CFUtil.getResponseFromError(CFUtil.getCancelledResponse())); }
}
