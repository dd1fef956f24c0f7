/*
 * Common superclass of the app's activities. onCreate builds a Moshi instance and a
 * DeeplinkHandler, and both onCreate and onResume register the activity as the application's
 * current one. It holds one dialog at a time in activeDialog, and every show method dismisses the
 * old dialog first. API failures go through handleException, which maps the exception type to a
 * no-internet dialog, sign-out or a message dialog. Static helpers are also reachable through
 * Companion.
 */
package app.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;

import com.bumptech.glide.d_2;
import com.elsanix.brilator.application.ActionInfo;
import com.elsanix.brilator.application.NissanApplication;
import com.elsanix.brilator.application.PromotionData;
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails;
import com.elsanix.brilator.campaign.model.Media;
import com.elsanix.brilator.base.model.ApiException;
import com.elsanix.brilator.dashboard.activity.OwnerDashboardActivity;
import com.elsanix.brilator.guest.activity.GuestDashboardActivity;
import com.elsanix.brilator.login.activity.SignInActivity;
import com.elsanix.brilator.myaccount.activity.AdviserProfilePreviewActivity;
import com.brilator.turkey.R;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import app.config.DeeplinkHandler;
import app.fragments.content.PromotionDialog;
import app.prefs.PreferencesManager;
import app.dialog.AlertButtonData;
import app.dialog.ConfirmationDialog2;
import app.dialog.DialogConfig;

/**
 * Base of the app's screens: keeps the dialog on show, the JSON reader, the video player of the
 * screen, and the shared navigation, network, keyboard and error handling.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Forwards to the static methods, so Kotlin-style callers can use BaseActivity.Companion.
     */
    public static final Statics Companion = new Statics();

    /**
     * The only dialog this screen tracks; each show method replaces it after dismissing the
     * previous one.
     */
    public Dialog activeDialog;
    public Moshi dialogHelper;
    public SimpleExoPlayer exoPlayer;
    public boolean isVideoPlaying;
    public DeeplinkHandler campaignNavigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built anew for each screen. KotlinJsonAdapterFactory lets it read Kotlin classes by
        // reflection.
        dialogHelper = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();
        campaignNavigator = new DeeplinkHandler(this);
        // Registered here and again in onResume, so a screen that is returned to becomes current
        // again.
        trackCurrentActivity();
    }

    @Override
    protected void onResume() {
        super.onResume();
        trackCurrentActivity();
    }

    private void trackCurrentActivity() {
        NissanApplication app = NissanApplication.getInstance();
        if (app != null) app.setCurrentActivity(this);
    }

    /** Opens the full-screen preview of bitmap, the image growing out of view as a shared element. */
    public void openAdviserProfile(View view, Bitmap bitmap) {
        NissanApplication app = NissanApplication.getInstance();
        // The bitmap is handed over through the application object, not as an intent extra.
        // Without an application, the preview opens without it.
        if (app != null) app.setProfilePreviewBitmap(bitmap);
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this, view, getString(R.string.adviser_profile_transitionName));
        startActivity(new Intent(this, AdviserProfilePreviewActivity.class), options.toBundle());
    }

    public void dismissDialog() {
        // Does nothing when there is no dialog or it is already hidden.
        if (activeDialog != null && activeDialog.isShowing()) activeDialog.dismiss();
    }

    /** Closes the open dialog; screens that act on their dialogs' buttons override these. */
    public void dismissOnSelect(int id) {
        // The base version only closes the dialog, whatever the id.
        dismissDialog();
    }

    public void dismissOnResult(int id, Object result) {
        dismissDialog();
    }

    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        // True only when the active network reports internet capability; any missing manager or
        // capabilities give false.
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public boolean isGpsEnabled() {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider counts; network-based location alone gives false.
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /** Starts the screen; with checkNetwork set, only when online, else the no-internet dialog shows. */
    public void startActivityChecked(Intent intent, boolean checkNetwork) {
        // With checkNetwork false the screen starts even offline.
        if (checkNetwork && !isNetworkConnected()) {
            showNoInternetDialog();
            return;
        }
        try {
            // A failure such as no activity matching the intent is printed and dropped.
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Hands a non-empty "featureId" this screen received on to the next screen's intent. */
    public void prepareIntent(Intent intent) {
        String featureId = getIntent().getStringExtra("featureId");
        // An empty or absent featureId is not copied, so the intent keeps any value it already
        // had.
        if (!TextUtils.isEmpty(featureId)) intent.putExtra("featureId", featureId);
    }

    public void showInfoDialog(String title, String message, int dialogId, int iconRes, int buttonRes) {
        // Dismissing first means showing dialogs one after another leaves only the last one open.
        dismissDialog();
        activeDialog = new ConfirmationDialog2(this, new DialogConfig(dialogId, iconRes, title, message, buttonRes, 0),
                new DialogActionListener(this)).create();
        activeDialog.show();
    }

    public void showNoInternetDialog() {
        showInfoDialog(getString(R.string.no_internet_error_title), getString(R.string.no_internet_error_msg),
                R.id.dialog_network_error, R.drawable.ic_no_internet_connection, R.string.action_close);
    }

    public void showProgressDialog() {
        // Uses the standard loading text.
        showProgressDialog(getText(R.string.loading));
    }

    public void showProgressDialog(CharSequence message) {
        d_2.showProgressDialog(getSupportFragmentManager(), message);
    }

    public void hideProgressDialog() {
        d_2.dismissProgressDialog(getSupportFragmentManager());
    }

    public void dialPhone(String number) {
        try {
            // A null or empty number gives "tel:", which opens the dialer with no number filled
            // in.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (TextUtils.isEmpty(number) ? "" : number))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing without a manager or a view.
        if (imm != null && view != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Clears the stored session and opens sign-in as a new task. */
    public void logoutToSignIn() {
        NissanApplication app = NissanApplication.getInstance();
        // Preferences are cleared first. NEW_TASK with CLEAR_TASK removes all of the app's screens
        // from the task, so back cannot return to them, and finish ends this screen as well.
        if (app != null && app.getPreferences() != null) app.getPreferences().clearPreferences();
        Intent intent = new Intent(this, SignInActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /** Opens the owner or guest dashboard as a new task. */
    public void navigateToDashboard() {
        NissanApplication app = NissanApplication.getInstance();
        // Guest only when the customer type is 3. Integer.equals handles a null type, and a
        // missing application, preferences or user data all mean owner.
        boolean guest = app != null && app.getPreferences() != null && app.getPreferences().getUserData() != null
                && Integer.valueOf(3).equals(app.getPreferences().getUserData().getCustomerType());
        Intent intent = new Intent(this, guest ? GuestDashboardActivity.class : OwnerDashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /** Logs out on an expired session; true when it did. */
    public boolean handleSessionExpired(ApiException exception) {
        // Only SESSION_EXPIRED leads to sign-out; null and every other type return false.
        if (exception != null && exception.getType() == ApiException.TYPE.SESSION_EXPIRED) {
            logoutToSignIn();
            return true;
        }
        return false;
    }

    public void handleSessionError(ApiException exception) {
        // An expired session signs out and no internet shows the dialog; every other type is
        // ignored.
        if (!handleSessionExpired(exception) && exception != null && exception.getType() == ApiException.TYPE.NO_INTERNET) {
            showNoInternetDialog();
        }
    }

    /** The shared reaction to a failed call: no internet, expired session, or a message dialog. */
    public void handleException(ApiException exception) {
        if (exception == null) return;
        // The case numbers are positions in the ApiErrorTypeMap table, not the enum's ordinals.
        // Types with no case do nothing.
        switch (ApiErrorTypeMap.$SwitchMap$com$elsanix$brilator$base$model$ApiException$TYPE[exception.getType().ordinal()]) {
            case 1:
                showNoInternetDialog();
                break;
            case 4:
                logoutToSignIn();
                break;
            case 2:
            case 3:
            case 5:
            case 6:
                // An empty message falls back to a string resource; the dialog has no icon and a
                // single OK button.
                showInfoDialog("", TextUtils.isEmpty(exception.getMessage()) ? getString(R.string.login_unknown_error_title)
                        : exception.getMessage(), R.id.dialog_do_nothing_id, 0, R.string.action_ok);
                break;
            default:
                break;
        }
    }

    public void handleApiError(ApiException exception) {
        // Same behaviour as handleException.
        handleException(exception);
    }

    /** The title and message of the error dialog for a failed call. */
    public com.elsanix.brilator.base.model.ErrorPopupModel buildErrorPopup(ApiException exception) {
        // Any type other than NO_INTERNET, and a null exception, get the generic title and
        // message.
        return exception != null && exception.getType() == ApiException.TYPE.NO_INTERNET
                ? new com.elsanix.brilator.base.model.ErrorPopupModel(R.string.no_internet_error_title, R.string.no_internet_error_msg)
                : new com.elsanix.brilator.base.model.ErrorPopupModel(R.string.error_label, R.string.login_unknown_error_title);
    }

    /** Asks for a store review when the remote config allows it for this screen. */
    public void askStoreReview(String deeplinkId) {
        NissanApplication app = NissanApplication.getInstance();
        // Does nothing without an application.
        if (app != null) app.askAppStoreReview(deeplinkId, this);
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // When nothing has focus, the content view is used so that a window token can still be
        // found.
        if (view == null) view = activity.findViewById(android.R.id.content);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** A long snackbar with the icon in front of the message. */
    public static void showSnackbar(View view, Context context, String message, int iconRes) {
        if (view == null) return;
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        TextView text = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        // An iconRes of 0 leaves the plain snackbar.
        if (text != null && iconRes != 0) {
            text.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
            // 8dp converted to pixels: at density 2.0 the padding is 16 px.
            text.setCompoundDrawablePadding((int) (8 * context.getResources().getDisplayMetrics().density));
        }
        snackbar.show();
    }

    /** Runs a dialog button's action: opens the feature its deeplink names. */
    public static void handleDialogAction(BaseActivity activity, AlertButtonData button) {
        // Buttons without a deeplink do nothing. A new handler is built because a static method
        // cannot reach campaignNavigator.
        if (button != null && !TextUtils.isEmpty(button.getDeeplink())) {
            new DeeplinkHandler(activity).handleDeeplink(button.getDeeplink());
        }
    }

    /**
     * Shows the stored promotion popup when it is meant for this screen and, if it names car
     * models, for the model of the car with this VIN (the selected car when none matches).
     * Returns whether the popup was shown.
     */
    public boolean showCampaignOrPromotion(String screenCode, String vin) {
        NissanApplication app = NissanApplication.getInstance();
        PreferencesManager prefs = app != null ? app.getPreferences() : null;
        PromotionData promotion = prefs != null ? prefs.getPromotionData() : null;
        // Requires stored promotion data whose display screens contain screenCode; otherwise
        // nothing is shown.
        if (promotion == null || promotion.getDisplayScreen() == null || !promotion.getDisplayScreen().contains(screenCode)) return false;
        CustomerVinDetails car = prefs.getSelectedCar();
        List<CustomerVinDetails> cars = app.getCarListData();
        if (cars != null && !TextUtils.isEmpty(vin)) {
            // The last car with a matching VIN is used. With no match, or an empty vin, the
            // selected car stays.
            for (CustomerVinDetails c : cars) if (vin.equals(c.getVinNumber())) car = c;
        }
        List<String> models = promotion.getModel();
        // A missing or empty model list allows any car. Otherwise the car's model code must be
        // listed, and with no car at all the popup is not shown.
        if (models != null && !models.isEmpty() && (car == null || !models.contains(car.getModelCode()))) return false;
        DialogConfig config = new DialogConfig(R.id.dialog_promotion, 0, promotion.getTitle(), promotion.getDescription(), 0, 0);
        config.setModal(true);
        config.setShowClose(promotion.getEnableCancelBtn());
        if (!TextUtils.isEmpty(promotion.getMediaURL())) {
            Media media = new Media();
            media.setType(promotion.getMediaType());
            // Media type 3 takes the URL as a video; any other type takes it as an image.
            if (promotion.getMediaType() == 3) media.setVideoUrl(promotion.getMediaURL());
            else media.setImageUrl(promotion.getMediaURL());
            config.setMedia(media);
        }
        // When there are no actions, an empty button list is still set.
        List<AlertButtonData> buttons = new ArrayList<>();
        if (promotion.getActionInfo() != null) {
            for (ActionInfo action : promotion.getActionInfo()) {
                buttons.add(new AlertButtonData(action.getName(), action.getButtonType(), action.getDeeplink()));
            }
        }
        config.setButtons(buttons);
        dismissDialog();
        // Each promotion decides whether the modal popup shows a close button.
        activeDialog = new PromotionDialog(this, config, new DialogStateHolder(this)).create();
        activeDialog.show();
        return true;
    }

    /**
     * Instance methods that forward to the static helpers.
     */
    public static final class Statics {
        public void showSnackbar(View view, Context context, String message, int iconRes) {
            BaseActivity.showSnackbar(view, context, message, iconRes);
        }

        public void hideKeyboard(Activity activity) {
            BaseActivity.hideKeyboard(activity);
        }
    }
}
