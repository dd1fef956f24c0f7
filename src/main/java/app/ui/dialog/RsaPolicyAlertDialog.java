/*
 * Builds an alert dialog from a DialogConfig. The dialog inflates its own layout and hides each
 * title, message, banner or button part that the config leaves empty. Button clicks first release
 * the host activity's ExoPlayer and then report to the listener, using the dialog id as the button
 * id. The view is attached only in create(), so the dialog must be built through create().
 */
package app.ui.dialog;

import app.base.BaseActivity;
import androidx.core.text.HtmlCompat;
import app.databinding.RsaPolicyAlertDialogBinding;
import app.dialog.DialogConfig;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.elsanix.brilator.myaccount.activity.MyCarProfileActivity;
import com.brilator.turkey.R;

public final class RsaPolicyAlertDialog extends AlertDialog.Builder implements View.OnClickListener {
    public final app.dialog.DialogListener listener;
    public final RsaPolicyAlertDialogBinding binding;
    public final int dialogType;
    public final BaseActivity activity;

    /**
     * The activity must be a BaseActivity, because the constructor casts it. The listener may be
     * null, and clicks are then ignored after the player is released.
     */
    public RsaPolicyAlertDialog(Activity activity, DialogConfig config, app.dialog.DialogListener listener) {
        super(activity);
        int dialogWidth = 0;

        this.dialogType = config.getDialogId();
        this.activity = (BaseActivity) activity;
        this.listener = listener;
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        this.binding = (RsaPolicyAlertDialogBinding) DataBindingUtil.inflate(
                layoutInflater,
                R.layout.rsa_policy_alert_dialog,
                null,
                false
        );

        String message = config.getMessage();
        // The message is hidden both when it is null and when it is empty.
        if (message == null || TextUtils.isEmpty(message)) {
            this.binding.messageText.setVisibility(View.GONE);
        } else {
            this.binding.messageText.setText(HtmlCompat.fromHtml(
                    message,
                    63
            ));
        }

        String title = config.getTitle();
        // The title is checked only for null, so an empty title stays visible with no text.
        if (title == null) {
            this.binding.titleText.setVisibility(View.GONE);
        } else {
            this.binding.titleText.setText(HtmlCompat.fromHtml(
                    title,
                    63
            ));
        }

        int bannerResId = config.getIconRes();
        // A resource id of 0 means the config set no banner. The same rule applies to both button
        // texts.
        if (bannerResId == 0) {
            this.binding.bannerImage.setVisibility(View.GONE);
        } else {
            this.binding.bannerImage.setImageResource(bannerResId);
        }

        int negativeButtonResId = config.getNegativeTextRes();
        if (negativeButtonResId == 0) {
            this.binding.negativeButton.setVisibility(View.GONE);
        } else {
            this.binding.negativeButton.setText(negativeButtonResId);
            // A click listener is set only on a button that is shown, so a hidden button can never
            // reach onClick.
            this.binding.negativeButton.setOnClickListener(this);
        }

        int positiveButtonResId = config.getPositiveTextRes();
        if (positiveButtonResId == 0) {
            this.binding.positiveButton.setVisibility(View.GONE);
        } else {
            this.binding.positiveButton.setText(positiveButtonResId);
            this.binding.positiveButton.setOnClickListener(this);
        }

        if (activity != null) {
            DisplayMetrics dm = new DisplayMetrics();
            Display display = activity.getWindowManager().getDefaultDisplay();
            display.getMetrics(dm);
            // Holds one twelfth of the screen width. For example, 1080 px gives 90 here and a
            // title width of 810 px below. With no activity it stays 0, and the title width
            // becomes 0.
            dialogWidth = dm.widthPixels / 12;
        }
        ViewGroup.MarginLayoutParams lp =
                (ViewGroup.MarginLayoutParams) this.binding.titleText.getLayoutParams();
        lp.width = dialogWidth * 9;
        this.binding.titleText.setLayoutParams(lp);
        // The dialog cannot be dismissed with back or by touching outside it. It closes only
        // through the listener.
        setCancelable(false);
    }

    @Override
    public final AlertDialog create() {
        // The custom layout is attached here, just before the dialog is built.
        setView(binding.getRoot());
        return super.create();
    }

    @Override
    public void onClick(View view) {
        // The player is released on every click, before the listener check, so playback stops even
        // when no listener was given.
        SimpleExoPlayer exoPlayer = activity.exoPlayer;
        if (exoPlayer != null) {
            exoPlayer.release();
        }
        int id = view.getId();
        app.dialog.DialogListener listener = this.listener;
        if (listener == null) {
            return;
        }
        // The listener must be a MyCarProfileActivity, or these casts throw ClassCastException.
        // btn1 reports a result and btn2 reports a selection.
        if (id == R.id.btn1) {
            ((MyCarProfileActivity) listener).dismissOnResult(dialogType, null);
        } else if (id == R.id.btn2) {
            ((MyCarProfileActivity) listener).dismissOnSelect(dialogType);
        }
    }
}
