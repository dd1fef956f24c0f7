// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): the service state of the current checkout (a, d = network checks for the core and seamless flows).
package com.cashfree.pg.core.hidden;

import android.content.Context;
import com.cashfree.pg.ui.api.CFNativePaymentService;

public final class CFPaymentService {
    private static final CFPaymentService INSTANCE = new CFPaymentService();
    private boolean fromUI, seamlessUI;

    public static CFPaymentService getInstance() { return INSTANCE; }

    public boolean isFromUI() { return fromUI; }
    public void setFromUI(boolean fromUI) { this.fromUI = fromUI; }
    public boolean isSeamlessUI() { return seamlessUI; }
    public void setSeamlessUI(boolean seamlessUI) { this.seamlessUI = seamlessUI; }

    public static boolean a(Context context) { return CFNativePaymentService.a(context); }
    public static boolean d(Context context) { return CFNativePaymentService.a(context.getApplicationContext()); }
}
