/*
 * Builds the string attribute maps attached to checkout analytics events, which callers such as
 * ActivityCloseCallback pass to AnalyticsUtil.addEvent. Each filling constructor reads from the
 * activity's field B, a CFErrorResponse or a PaymentOption, and an integer eventFlag picks which
 * keys are written. The map is a raw HashMap, so values are whatever the getters return, including
 * null.
 */
package app.payment2;

import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

import java.util.HashMap;

public final class PaymentEventMap extends HashMap {

    /**
     * Empty map; ActivityCloseCallback adds channel and platform itself before logging.
     */
    public PaymentEventMap() {}

    /**
     * Flag 13 writes the mode name from activity.B with the error's code and message; any other
     * flag writes a fixed UPI COLLECT entry with activity.B.getId() as the channel.
     */
    public PaymentEventMap(CashfreeNativeCheckoutActivity activity, CFErrorResponse error, int eventFlag) {
        switch (eventFlag) {
            case 13:
                put("payment_mode", activity.B.getPaymentMode().name());
                put("error_code", error.getCode());
                put("error_message", error.getMessage());
                break;

            default:
                put("payment_mode", "UPI");
                put("channel", activity.B.getId());
                put("payment_method", "COLLECT");
                put("error_code", error.getCode());
                put("error_message", error.getMessage());
        }
    }

    /**
     * Flag 1 marks the attempt failed and every other flag marks it cancelled; flag 1 and the
     * default map UPI variants to payment_mode UPI plus a channel, while flags 10, 12 and 14 write
     * the raw mode name.
     */
    public PaymentEventMap(CashfreeNativeCheckoutActivity activity, int eventFlag) {
        switch (eventFlag) {
            case 1:
                // The mode is read once and compared with equals, so it must be non-null; example:
                // UPI_COLLECT with name "abc" gives payment_mode UPI, channel COLLECT,
                // payment_method abc, payment_attempt_status failed.
                PaymentMode paymentMode=activity.B.getPaymentMode();
                if(paymentMode.equals(PaymentMode.QR_CODE)){
                    put("payment_mode","UPI");
                    put("channel","QR");
                } else if (paymentMode.equals(PaymentMode.UPI_COLLECT)) {
                    put("payment_mode", "UPI");
                    put("channel", "COLLECT");
                }  else if (!paymentMode.equals(PaymentMode.UPI_INTENT)) {
                    put("payment_mode",activity.B.getPaymentMode().name());
                } else {
                        put("payment_mode", "UPI");
                    put("channel", "INTENT");
                }
                // payment_method is written only for a non-null, non-empty name, so the key can be
                // absent.
                if (activity.B.getName() != null && !activity.B.getName().isEmpty()) {
                    put("payment_method", activity.B.getName());
                }
                put("payment_attempt_status","failed");
                break;
            case 10:
                put("payment_mode", activity.B.getPaymentMode().name());
                if (activity.B.getName() != null && !activity.B.getName().isEmpty()) {
                    put("payment_method", activity.B.getName());
                }
                put("payment_attempt_status","cancelled");
                break;
            case 12:
                put("payment_mode", activity.B.getPaymentMode().name());
                if (activity.B.getName() != null && !activity.B.getName().isEmpty()) {
                    put("payment_method", activity.B.getName());
                }
                put("payment_attempt_status","cancelled");
                break;
            case 14:
                put("payment_mode", activity.B.getPaymentMode().name());
                if (activity.B.getName() != null && !activity.B.getName().isEmpty()) {
                    put("payment_method", activity.B.getName());
                }
                put("payment_attempt_status","cancelled");
                break;
            // Every flag other than 1, 10, 12 and 14 lands here: the same mode and channel mapping
            // as flag 1, but with status cancelled.
            default:
                PaymentMode paymentMode1=activity.B.getPaymentMode();
                if(paymentMode1.equals(PaymentMode.QR_CODE)){
                    put("payment_mode","UPI");
                    put("channel","QR");
                } else if (paymentMode1.equals(PaymentMode.UPI_COLLECT)) {
                    put("payment_mode", "UPI");
                    put("channel", "COLLECT");
                }  else if (!paymentMode1.equals(PaymentMode.UPI_INTENT)) {
                    put("payment_mode",activity.B.getPaymentMode().name());
                } else {
                    put("payment_mode", "UPI");
                    put("channel", "INTENT");
                }
                if (activity.B.getName() != null && !activity.B.getName().isEmpty()) {
                    put("payment_method", activity.B.getName());
                }
                put("payment_attempt_status","cancelled");
                break;
        }
    }
    /**
     * Both branches write order_id and the mode name as payment_method; flag 4 adds channel
     * verify_callback, any other flag adds payment_attempt_status ended.
     */
    public PaymentEventMap(CashfreeNativeCheckoutActivity activity,String orderId,int eventFlag) {
        switch (eventFlag) {
            case 4:
                put("order_id",orderId);
                put("payment_method",activity.B.getPaymentMode().name());
                put("channel","verify_callback");
                break;
            default:
                put("order_id",orderId);
                put("payment_method",activity.B.getPaymentMode().name());
                put("payment_attempt_status","ended");
        }
    }

    /**
     * Flag 17 labels the option as PAY_LATER and any other flag as NET_BANKING, each with the
     * option's display text as payment_method.
     */
    public PaymentEventMap(PaymentOption paymentOption,int eventFlag){
        switch (eventFlag) {
            case 17:
                put("payment_mode", PaymentMode.PAY_LATER.name());
                put("payment_method", paymentOption.getDisplay());
                break;
            default:
                put("payment_mode", PaymentMode.NET_BANKING.name());
                put("payment_method", paymentOption.getDisplay());
        }
    }

    /**
     * Flag 11 and every unlisted flag add payment_mode CARD; flags 20 to 23 accept a null error
     * and then leave the map empty; flag 28 and the CARD branches call the error's getters
     * directly, so they need a non-null error.
     */
    public PaymentEventMap(CFErrorResponse error, int eventFlag){
        switch (eventFlag) {
            case 11:
                put("payment_mode", PaymentMode.CARD.name());
                put("error_code", error.getCode());
                put("error_message", error.getMessage());
                break;

            case 20:
                if (error != null) {
                    put("error_code", error.getCode());
                    put("error_message", error.getMessage());
                }
                break;

            case 21:
                if (error != null) {
                    put("error_code", error.getCode());
                    put("error_message", error.getMessage());
                }
                break;

            case 22:
                if (error != null) {
                    put("error_code", error.getCode());
                    put("error_message", error.getMessage());
                }
                break;

            case 23:
                if (error != null) {
                    put("error_code", error.getCode());
                    put("error_message", error.getMessage());
                }
                break;

            case 28:
                put("error_code", error.getCode());
                put("error_message", error.getMessage());
                break;

            default:
                put("payment_mode", PaymentMode.CARD.name());
                put("error_code", error.getCode());
                put("error_message", error.getMessage());
        }
    }
}
