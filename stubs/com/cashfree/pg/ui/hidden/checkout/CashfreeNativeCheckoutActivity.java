// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity.
package com.cashfree.pg.ui.hidden.checkout;

public class CashfreeNativeCheckoutActivity extends androidx.appcompat.app.AppCompatActivity {
}
