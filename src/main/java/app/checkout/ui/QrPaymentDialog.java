/*
 * Shows a payment QR code and waits for the payment to be verified. onCreate decodes the base64
 * image and themes the timer, progress bar and message. It then starts two timers: a
 * reconciliation timer from PaymentVerificationDAO that reports to a PollingResultListener, and a
 * five-minute QrCountdownTimer that updates the clock every second. When the countdown ends, it
 * reports failure through the verification listener and dismisses the dialog. Any dismissal
 * cancels both timers through QrDialogDismissListener.
 */
package app.checkout.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.d0_2;

import app.callbacks2.NetworkChecker;
import app.servicelist.ViewClickListener;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.ui.dialog.PVBottomSheetDialog;
import com.cashfree.pg.core.api.utils.CFQRUtil;
import com.cashfree.pg.core.hidden.dao.PaymentVerificationDAO;
import com.cashfree.pg.ui.R;
import com.google.android.material.button.MaterialButton;

import androidx.appcompat.app.AppCompatDialog;

import datasource.PaymentModeSource;
import config.PaymentConfigProvider;

import java.util.WeakHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class QrPaymentDialog extends AppCompatDialog {


    public final String qrBase64;
    public final CFTheme theme;
    /**
     * QrCountdownTimer reports failure here when the five minutes run out.
     */
    public final PVBottomSheetDialog.PaymentVerificationListener verificationListener;
    public final PaymentVerificationDAO verificationDao;
    public final PaymentModeSource poller;
    /**
     * Assigned in onCreate and cancelled on dismissal; it is null before onCreate runs.
     */
    public CountDownTimer reconTimer;
    public QrCountdownTimer countdown;

    public AppCompatImageView qrImage;
    public MaterialButton cancelButton;
    public ProgressBar progressBar;
    public TextView timerView;
    public TextView messageView;
    public LinearLayoutCompat timerLayout;
    public CoordinatorLayout successLayout;

    public QrPaymentDialog(Context context, String qrBitmapBase64, CFTheme theme, PVBottomSheetDialog.PaymentVerificationListener listener) {
        super(context, 0);
        this.qrBase64 = qrBitmapBase64;
        this.theme = theme;
        this.verificationListener = listener;
        // Each data object gets its own single-thread executor, created together with the dialog.
        this.verificationDao = new PaymentVerificationDAO(Executors.newSingleThreadExecutor(), new NetworkChecker(context, 4));
        this.poller = new PaymentModeSource(Executors.newSingleThreadExecutor(), new NetworkChecker(context, 5));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.cf_dialog_qr);

        this.qrImage = (AppCompatImageView) findViewById(R.id.iv_qr);
        this.cancelButton = (MaterialButton) findViewById(R.id.btn_cancel);
        this.progressBar = (ProgressBar) findViewById(R.id.pb_pv);
        this.timerView = (TextView) findViewById(R.id.tv_time);
        this.messageView = (TextView) findViewById(R.id.tv_message);
        this.timerLayout = (LinearLayoutCompat) findViewById(R.id.ll_timer);
        this.successLayout = (CoordinatorLayout) findViewById(R.id.cf_crcl_success);
        // Back presses and touches outside the dialog do not cancel it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Registered before the timers start, so a dismissal at any later point cancels them.
        this.setOnDismissListener(new QrDialogDismissListener(this));
        qrImage.setImageBitmap(CFQRUtil.getBitmapFromBase64Icon(this.qrBase64));
        int[] colors = new int[]{Color.parseColor(theme.getNavigationBarBackgroundColor()), -7829368};
        int textColorPrimary = Color.parseColor(theme.getPrimaryTextColor());
        int[][] states = new int[][]{{16842910}};
        ColorStateList colorStateList = new ColorStateList(states, colors);
        // Reads the view map so its holder class is initialised before the tint is applied
        WeakHashMap viewMap = d0_2.a;
        ViewCompat.setBackgroundTintList(timerLayout, colorStateList);
        // MULTIPLY tints the spinner's indeterminate drawable with the theme colour.
        progressBar.getIndeterminateDrawable().setColorFilter(colors[0], PorterDuff.Mode.MULTIPLY);
        this.timerView.setTextColor(colorStateList);
        this.messageView.setTextColor(textColorPrimary);
        cancelButton.setOnClickListener(new ViewClickListener(this, 25));

        // The checkout payment is read from the shared PaymentConfigProvider instance, and its
        // session is what reconciliation polls against.
        var ev = PaymentConfigProvider.instance.getCheckoutPayment();
        var cfS = ev.getCfSession();
        var pollingL = new PollingResultListener(this, ev);
        // The timer returned here is started explicitly below, together with the countdown.
        reconTimer = this.verificationDao.startRecon(cfS, 5, pollingL);


        // Five minutes in one-second ticks, so the clock starts at about 05:00 and onTick fires
        // roughly 300 times.
        countdown = new QrCountdownTimer(this, TimeUnit.MINUTES.toMillis(5L), TimeUnit.SECONDS.toMillis(1L));

        // Both timers start only after every view and listener they touch has been set up.
        reconTimer.start();
        countdown.start();
    }
}
