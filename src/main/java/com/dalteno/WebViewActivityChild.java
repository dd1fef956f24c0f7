/*
 * Full-screen activity that shows a WebView for the URL passed in the "url" extra. An optional
 * "cuckooViewController" parcelable can trigger a location permission request and set the header
 * colors. Link clicks are routed inside the view client. A "_cc=true" query wipes the WebView data
 * and reloads the start URL. An "event" of close-view or close-success finishes the activity and
 * flags the parent WebView to refresh. http and https links stay in the WebView, and other schemes
 * go to external apps. Back navigation and the header cancel both step through WebView history
 * before closing.
 */
package com.dalteno;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

public class WebViewActivityChild extends AppCompatActivity {

    /**
     * Request code for the location permission; onRequestPermissionsResult passes the result to
     * super only and does not act on it.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    private WebView webView;
    private Context context;
    private String urlPassed;

    private static final String EVENT_KEY = "event";
    private static final String EVENT_CLOSE_VIEW = "close-view";
    private static final String EVENT_CLOSE_SUCCESS = "close-success";

    private void checkLocationServices() {

        // Asks only when the permission is denied; if it is already granted, nothing happens.
        if ((ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED)) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUEST_CODE);

        }
    }

    /**
     * Positive button grants geolocation to the origin and opens the system location settings.
     * Negative denies it. The false third argument means the choice is not retained, so the page
     * asks again next time.
     */
    private void showGpsDialog(String origin, GeolocationPermissions.Callback callback) {

        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setMessage(this.context.getResources().getString(R.string.gps_setting_text));
        alert.setPositiveButton(this.context.getResources().getString(R.string.location_Setting),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(origin, true, false);
                        Intent mintent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        context.startActivity(mintent);
                    }
                });

        alert.setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                callback.invoke(origin, false, false);
            }
        });
        // context is the activity itself, set in onCreate. If the activity is finishing, the
        // dialog is not shown and the callback is never invoked.
        if (this.context != null && !((Activity) context).isFinishing()) {
            alert.show();
        }
    }

    public void loadPage(String url) {
        try {
            webView.loadUrl(url);

            // A fresh chrome client and view client are installed on each call, including the
            // reload triggered by "_cc".
            webView.setWebChromeClient(new MyWebChromeClient());

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    super.onReceivedSslError(view, handler, error);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (url != null) {
                        Uri uri = Uri.parse(url);
                        if (uri != null) {
                            // "_cc=true" asks to wipe the WebView data and reload the start page
                            String isClearCache = null;
                            try {
                                // getQueryParameter throws for opaque URIs such as "mailto:x", so
                                // the exception is caught and routing continues.
                                isClearCache = uri.getQueryParameter("_cc");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (isClearCache != null && isClearCache.equals("true")) {
                                try {
                                    // Clear cache, history, form data, WebView databases and cookies
                                    webView.clearCache(true);
                                    webView.clearHistory();
                                    webView.clearFormData();
                                    context.deleteDatabase("webview.db");
                                    context.deleteDatabase("webviewCache.db");
                                    CookieSyncManager.createInstance(context);
                                    CookieManager.getInstance().removeAllCookie();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                loadPage(urlPassed);
                                return true;
                            }
                            try {
                                String event = uri.getQueryParameter(EVENT_KEY);
                                // After finishing, the method does not return here; the link still
                                // falls through to the routing below.
                                if (event != null && ((event.equals(EVENT_CLOSE_SUCCESS)) || (event.equals(EVENT_CLOSE_VIEW)))) {
                                    finish();
                                    WebViewActivityBase.IS_PARENT_WEB_VIEW_REFRESH = true;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    Uri uri = Uri.parse(url);

                    // A maps short link carrying a "link" parameter opens that parameter's URL in
                    // an external app instead of the intent URL itself.
                    if(url.startsWith("intent://maps.app.goo") && uri != null && uri.getQueryParameter("link") != null) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setData(Uri.parse(uri.getQueryParameter("link")));
                            context.startActivity(intent);
                            return true;
                        } catch (ActivityNotFoundException ex) {
                            ex.printStackTrace();
                        }
                    } else {
                        // Returning the default lets the WebView load http and https pages itself.
                        if (url.startsWith("http:") || url.startsWith("https:")) {
                            return super.shouldOverrideUrlLoading(view, url);
                        }
                        // Any other scheme, such as tel: or mailto:, is handed to the system as a
                        // browsable VIEW intent.
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setData(Uri.parse(url));
                            context.startActivity(intent);
                            return true;
                        } catch (ActivityNotFoundException ex) {
                            ex.printStackTrace();
                        }
                    }

                    // When no app can handle the link, true still stops the WebView from loading
                    // an unsupported scheme, so the tap is ignored.
                    return true;
                }
            });

        } catch (Exception e) {
            // Any exception during setup is only printed, and the page may stay blank.
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView history first and closes the activity only when there is
        // no earlier page.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_child);
        // Resize mode shrinks the layout when the keyboard opens, so page inputs are not covered.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        context = this;
        webView = findViewById(R.id.webView_multiapp);
        TextView tvHeaderCancel = findViewById(R.id.tv_header_cancel);
        tvHeaderCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Header cancel mirrors back navigation but calls finish directly when there is no
                // history.
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
        try {
            // createInstance must precede getInstance, which otherwise throws; failures are caught
            // so the page still loads.
            CookieSyncManager.createInstance(webView.getContext());
            CookieSyncManager.getInstance().sync();
        } catch (Exception e) {
            e.printStackTrace();
        }

        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are enabled for web apps. Geolocation is enabled, but each
        // request goes through MyWebChromeClient.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setGeolocationEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // urlPassed is null when the extra is missing; it is also the target of the "_cc" reload.
        urlPassed = getIntent().getStringExtra("url");
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getParcelable("cuckooViewController") != null) {
            CuckooViewController cuckooViewController = getIntent().getExtras().getParcelable("cuckooViewController");
            if (cuckooViewController != null) {
                if (cuckooViewController.isAskLocationPremission()) {
                    this.checkLocationServices();
                }
                try {
                    if (cuckooViewController.getHeaderTextColor() != null) {
                        // Color.parseColor throws on strings it cannot parse, such as "#12"; the
                        // catch leaves the default color in place.
                        tvHeaderCancel.setTextColor(Color.parseColor(cuckooViewController.getHeaderTextColor()));
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

                try {
                    if (cuckooViewController.getHeaderColor() != null) {
                        RelativeLayout layoutHeader = findViewById(R.id.layout_header);
                        layoutHeader.setBackgroundColor(Color.parseColor(cuckooViewController.getHeaderColor()));
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }

        // Without a connection only an error dialog is shown and no page is loaded; nothing
        // retries later.
        if (!Connectivity.isConnected(this))
            new DialogCommonError(this, getResources().getString(R.string.internet_connection_issue)).show();
        else
            loadPage(urlPassed);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public class MyWebChromeClient extends WebChromeClient {

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final android.webkit.JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {

            final LocationManager locationManager = (LocationManager) WebViewActivityChild.this.getSystemService(Context.LOCATION_SERVICE);
            boolean isGPSEnabled = false;
            try {
                isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            } catch (Exception ex) {

            }
            if (!isGPSEnabled) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    showGpsDialog(origin, callback);
                } else {
                    callback.invoke(origin, false, false);
                }
            } else {
                callback.invoke(origin, true, false);
            }
        }
    }
}
