package network;

import app.callbacks2.NetworkChecker;

import environment.ClickListener;

import payment.PaymentCallback;


import com.cashfree.pg.network.a_2;
import com.cashfree.pg.network.e_2;
import com.cashfree.pg.network.f_2;
import com.cashfree.pg.network.g;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

/**
 * The type Cf logging request.
 * <p>
 * This class will be used to Send the Sentry logs and analytics data to cashfree's servers.
 */
public final class AnalyticsNetworkRequest extends e_2 {

    /**
     * 0 describes the request as "CFLoggingRequest". Any other value gives "ImageNetworkRequest".
     */
    public final int type;

    /**
     * Instantiates a new Cf logging request.
     *
     * @param url     the url
     * @param config config
     * @param parser  parser
     * @param ex      ex
     * @param type    selects the request description
     */
    public AnalyticsNetworkRequest(
            final String url, final a_2 config, final g parser,
            final ExecutorService ex, int type) {
        super(url, config, parser, ex);
        this.type = type;
    }

    /**
     * Send data.
     *
     * @param cfPaymentCallback the cf payment callback
     * @param networkParams     the network params
     * @param networkCallback   the network callback
     * @param networkChecker    the network checker
     */
    public void sendData(
            PaymentCallback cfPaymentCallback,
            HashMap<String, String> networkParams,
            f_2 networkCallback,
            NetworkChecker networkChecker) {
        // The checks and listener are set before execute so that they apply to this request.
        setNetworkChecks(networkChecker);
        setResponseListener(networkCallback);
        String url;
        String session;
        // The callback's config must be a ClickListener, or the cast throws.
        final ClickListener cfConfig = (ClickListener) cfPaymentCallback.config;
        // An order token selects the Sentry endpoint, with "SANDBOX" choosing the test host.
        // Otherwise the analytics receiver is used with payment_session_id, on the same URL for
        // every environment.
        if (networkParams.containsKey("orderToken")) {
            session = networkParams.get("orderToken");

            url = cfConfig.environment.equals("SANDBOX")
                    ? "https://payments-test.cashfree.com/pgbillpayuiapi/exceptions/sentry/v1/androidParseDataToSentry/"
                    : "https://payments.cashfree.com/pgbillpayuiapi/exceptions/sentry/v1/androidParseDataToSentry/";
        } else {
            session = networkParams.get("payment_session_id");
            String environment = cfConfig.environment;
            url = "https://receiver.cashfree.com/pgnextgenconsumer/analytics/external/v1/android/";
        }

        super.execute(url + session, cfPaymentCallback, networkParams);
    }

    @Override
    public final String getDescription() {
        switch (type) {
            case 0:
                return "CFLoggingRequest";
            default:
                return "ImageNetworkRequest";
        }
    }
}
