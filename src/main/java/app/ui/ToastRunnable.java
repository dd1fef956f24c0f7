package app.ui;

import android.app.Activity;
import android.widget.Toast;

import com.brilator.turkey.R;

/** Tells the user on the UI thread that the camera preview could not be started. */
public final class ToastRunnable implements Runnable {
    private final Activity activity;

    public ToastRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Toast.makeText(activity, R.string.login_unknown_error_title, Toast.LENGTH_SHORT).show();
    }
}
