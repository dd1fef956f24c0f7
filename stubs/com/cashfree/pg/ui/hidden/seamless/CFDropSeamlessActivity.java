// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): com.cashfree.pg.ui.hidden.seamless.CFDropSeamlessActivity.
package com.cashfree.pg.ui.hidden.seamless;

public class CFDropSeamlessActivity extends androidx.appcompat.app.AppCompatActivity {
}
