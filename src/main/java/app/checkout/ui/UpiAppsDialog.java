/*
 * Bottom sheet that keeps a list of apps, the order details, the theme and an
 * ActivityCloseCallback in public fields. Unlike the other two sheets, it uses the default bottom
 * sheet style. onCreate only sets the layout and lets the back key or an outside touch cancel the
 * sheet. Any work when the sheet appears goes through a DialogShowListener built with this dialog
 * and action 1, which can read those fields.
 */
package app.checkout.ui;

import android.content.Context;
import android.os.Bundle;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.ui.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import app.payment2.ActivityCloseCallback;

import java.util.ArrayList;

public final class UpiAppsDialog extends BottomSheetDialog {
    public final ArrayList apps;
    public final ActivityCloseCallback callback;
    public final OrderDetails orderDetails;
    public MaterialButton payButton;
    public final CFTheme theme;

    public UpiAppsDialog(Context context, ArrayList arrayList, OrderDetails orderDetails, CFTheme cFTheme, ActivityCloseCallback activityCloseCallback) {
        super(context);
        this.apps = arrayList;
        this.callback = activityCloseCallback;
        this.orderDetails = orderDetails;
        this.theme = cFTheme;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.cf_dialog_upi);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setOnShowListener(new DialogShowListener(this, 1));
    }
}
