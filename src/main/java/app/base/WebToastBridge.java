package app.base;

import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.elsanix.brilator.base.activity.NCWebViewActivity;

/**
 * Class responsible for displaying toast messages during WebView interactions.
 */
public final class WebToastBridge {
    /**
     * The NCWebViewActivity instance used as the context for displaying toast messages.
     */
    public final NCWebViewActivity activity;

    /**
     * Constructs a new instance of WebToastBridge with the specified NCWebViewActivity instance.
     *
     * @param activity The NCWebViewActivity instance used as the context for displaying toast messages.
     */
    public WebToastBridge(NCWebViewActivity activity) {
        this.activity = activity;
    }

    /**
     * The annotation exposes this method to page scripts. On API 17 and later, methods without it
     * cannot be called from JavaScript.
     */
    @JavascriptInterface
    public final void showToast(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
