/*
 * Shows a full-screen dialog that the user can leave only by tapping its text view, which hands
 * control to LandingCancelListener to dismiss it and notify the listener. The caller sets listener
 * before that tap, and onStart stretches the dialog window to fill both dimensions.
 */
package ambientlight.ui;

import app.databinding.AmbientCancellableFragmentBinding;

import ui.ConfirmationListener;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.brilator.turkey.R;

public class CancellableLightFragment extends DialogFragment {
    public AmbientCancellableFragmentBinding binding;

    /**
     * Read by LandingCancelListener when the text view is tapped; left null, the tap only
     * dismisses and tracks.
     */
    public ConfirmationListener listener;

    /*
     * Applies the full-screen dialog style.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate, before the dialog is built, so the style applies to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    /**
     * Inflates the layout and closes the dialog when its view is clicked.
     *
     * @param inflater           To bind the views
     * @param container          To contain the view elements
     * @param savedInstanceState Saved state of the fragment
     */
    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.ambient_cancellable_fragment, container,
                false);

        binding.textView.setOnClickListener(new LandingCancelListener(this));
        // Back presses and outside touches no longer close the dialog, so the text view is the
        // only exit.
        setCancelable(false);
        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is shown embedded rather than as a dialog, and
        // the resize is then skipped.
        if (dialog != null) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            Window window = dialog.getWindow();
            window.setLayout(params.width, params.height);
        }
    }
}
