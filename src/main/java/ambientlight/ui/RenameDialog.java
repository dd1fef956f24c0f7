/*
 * Builds an alert dialog with a text field prefilled with a favorite's name, plus Save and Cancel
 * buttons. On Save it trims the entered text, rejects an empty result, writes the name into the
 * favorite and passes the mode and that favorite to the RenameCallback; Cancel calls onCancel and
 * sends a tracking event. The activity is only weakly held, and create reads it back to size the
 * view, so create must be called while the activity is still alive.
 */
package ambientlight.ui;

import app.callbacks.FormTextWatcher;

import app.databinding.RenameAlertBindingBase;

import android.app.Activity;
import android.graphics.Rect;
import android.text.Editable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.elsanix.brilator.ambientlight.model.Favorite;
import com.elsanix.brilator.application.NissanApplication;
import com.brilator.turkey.R;

import androidx.appcompat.app.AlertDialog;

import java.lang.ref.WeakReference;

/*
 *
 * Dialog that asks for the name of a favorite.
 *
 */
public final class RenameDialog extends AlertDialog.Builder implements View.OnClickListener {

    /**
     * Weak reference to the activity, so the dialog does not keep it alive.
     */
    public final WeakReference activityRef;
    public final RenameAlertBindingBase binding;
    public final Favorite favorite;
    public final RenameCallback listener;
    /**
     * A layout id chosen by the caller: the rename id starts Save disabled and attaches a
     * FormTextWatcher, and both the rename and add ids make Save validate and store the name.
     */
    public final int mode;

    public RenameDialog(final FragmentActivity activity, final int mode, final Favorite data,
                        final RenameCallback listener) {
        super(activity);
        this.activityRef = new WeakReference(activity);
        this.mode = mode;
        this.favorite = data;
        this.listener = listener;

        LayoutInflater inflater = LayoutInflater.from(activity);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_ambient_rename, null, false);
        binding.titleText.setVisibility(View.GONE);
        binding.messageText.setVisibility(View.GONE);
        String message =
                data.getName();
        binding.bannerImage.setVisibility(View.GONE);
        binding.renameEditText.setVisibility(View.VISIBLE);
        if (message != null) {
            binding.renameEditText.setText(message);
        }
        // noinspection ConstantConditions
        binding.negativeButtonText.setText(R.string.action_cancel);
        binding.negativeButtonText.setOnClickListener(this);

        // noinspection ConstantConditions
        binding.positiveButton.setText(R.string.txt_save);

        View confirmButton;
        confirmButton = binding.positiveButton;

        switch (mode) {

            case R.id.dialog_confirm_rename_favorite:
                // Save starts disabled in rename mode; the FormTextWatcher created with this
                // dialog is attached to the field.
                confirmButton.setEnabled(false);
                FormTextWatcher formTextWatcher = new FormTextWatcher(this, 7);
                binding.renameEditText.addTextChangedListener(formTextWatcher);

                break;
        }
        confirmButton.setOnClickListener(this);
        setCancelable(false);
        // Stays 0 without an activity, which makes the banner width 0.
        int screenWidth = 0;
        if (activity != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Integer division here, then the multiplication by 9 below, gives about three
            // quarters of the screen: 1080 px yields 90 and a banner of 810 px, while 1000 px
            // yields 83 and 747 px.
            screenWidth = metrics.widthPixels / 12;
        }
        LinearLayout.LayoutParams params =
                (LinearLayout.LayoutParams) binding.bannerImage.getLayoutParams();
        params.width = screenWidth * 9;
        binding.bannerImage.setLayoutParams(params);
    }

    @Override
    public final AlertDialog create() {
        View alertView = binding.getRoot();
        Rect frame = new Rect();
        Activity activity = (Activity) activityRef.get();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // Makes the dialog content at least as wide as the activity's visible window area, so the
        // alert does not shrink to its content.
        alertView.setMinimumWidth((int) (frame.width() * 1.00f));
        setView(alertView);
        return super.create();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.alert_positive_button:
                // Without a listener, a Save tap does nothing, not even the name update.
                if (listener != null) {
                    int mode = this.mode;
                    Favorite data = this.favorite;
                    switch (mode) {
                        case R.id.dialog_confirm_rename_favorite:
                        case R.id.dialog_confirm_add_favorite:
                            @Nullable final Editable nameText = binding.renameEditText.getText();
                            // Whitespace-only text also counts as empty, and the favorite keeps
                            // its old name.
                            if (nameText == null || binding.renameEditText.getText().toString().trim().length() <= 0) {
                                // Nothing is reported while the name is empty.
                                return;
                            }
                            // The favorite is changed in place before onConfirm, so the callback's
                            // data argument already carries the new name; any other mode passes it
                            // unchanged.
                            favorite.setName(binding.renameEditText.getText().toString().trim());
                            break;
                    }
                    listener.onConfirm(mode, data);
                }
                break;

            case R.id.alert_negative_button:
                if (listener != null) {
                    listener.onCancel();
                }
                NissanApplication.getInstance().getAdobeTracker().trackPage("Ambient_Name_Pop_Cancel",
                        "AMBIENT LAMP");
                break;
        }
    }
}
