package com.brilator.turkey;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.elsanix.brilator.login.activity.AccessCodeActivity;
import com.elsanix.brilator.login.activity.SignInActivity;
import com.elsanix.brilator.widget.Pinview;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The seed owner (customer id 5550001122, car HV0001) as a test's user; for job tests under {@code @RunWith(RunApp.Host.class)}.
 * <ul>
 * <li>{@link #signIn()}: puts the device online, starts the launcher and signs in through the real screens as a user
 * does (number and both consents, the code the backend stand-in sent, a new PIN {@link #PIN} typed twice, fingerprint
 * login skipped) and returns the shown {@code OwnerDashboardActivity}.</li>
 * <li>{@link #launch()}: a later start from the launcher; {@link #next(Activity)}: the screen an activity started
 * (built from its intent, looper run until it is up), or null when it started none within 10 s.</li>
 * <li>{@link #type(Pinview, String)}: types digits into a PIN or code row box by box; {@link #shows(Activity, String)}:
 * whether a screen shows a text; {@link #backend(String)}: what the backend stand-in answers to a GET, e.g.
 * {@code debug/user?customerId=5550001122} (all it keeps for the owner).</li>
 * </ul>
 * Example: {@code Activity dashboard = Owner.signIn(); Screen.tap(dashboard.findViewById(R.id.x)); Activity s = Owner.next(dashboard);}
 */
public final class Owner {
    public static final String ID = "5550001122";
    public static final String PIN = "1357";
    /** A few display frames: the time a screen takes to show what its bindings computed. */
    static final Duration FRAMES = Duration.ofMillis(100);
    private static final Set<ConnectivityManager.NetworkCallback> told = Collections.newSetFromMap(new WeakHashMap<>());

    private Owner() { }

    /** From the launcher to the shown owner dashboard, through sign-in, the code screen and the new PIN. */
    public static Activity signIn() throws Exception {
        return signIn(false);
    }

    /** As {@link #signIn()}; with {@code fingerprint} the owner enables fingerprint login where the app offers it, else skips it. */
    static Activity signIn(boolean fingerprint) throws Exception {
        return codeAndPin(codeScreen(), ID, fingerprint);
    }

    /** From the code screen of {@code customerId} to the screen after the fingerprint offer: the sent code, a new PIN twice, the offer taken or skipped. */
    static Activity codeAndPin(AccessCodeActivity code, String customerId, boolean fingerprint) throws Exception {
        type(code.findViewById(R.id.otp_view), otp(customerId));
        Screen.tap(code.binding.submitButton);
        Activity pin = next(code);
        type(pin.findViewById(R.id.secret_pin_view), PIN);
        type(pin.findViewById(R.id.secret_pin_view), PIN);
        Activity offer = next(pin); // the device has a fingerprint reader, so the app offers fingerprint login
        if (fingerprint) {
            Screen.tap(offer.findViewById(R.id.mb_enable_touch_id));
        } else {
            Screen.tap(offer.findViewById(R.id.mb_skip_touch_id));
            Screen.tap(ShadowDialog.getLatestDialog().findViewById(R.id.alert_positive_button));
        }
        return next(offer);
    }

    /** From the launcher to the code screen: the owner's number, both consents, Continue. */
    static AccessCodeActivity codeScreen() throws Exception {
        SignInActivity signIn = (SignInActivity) launch();
        signIn.binding.radiusInput.setText(ID);
        Screen.tap(signIn.binding.enabledCheckBox);
        Screen.tap(signIn.binding.repeatCheckBox);
        shadowOf(Looper.getMainLooper()).idle();
        Screen.tap(signIn.binding.saveButton);
        AccessCodeActivity code = (AccessCodeActivity) next(signIn);
        for (int i = 0; i < 100 && !code.binding.resendText.getText().toString().startsWith("00:"); i++) { // the code screen's own code request was answered: its resend countdown runs
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return code;
    }

    /** Puts the device online and starts the launcher; returns the screen it routes to. */
    public static Activity launch() throws Exception {
        RunApp.deviceOnline();
        Context ctx = RuntimeEnvironment.getApplication();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { } // what earlier screens started is past
        Intent launcher = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        return next(Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get());
    }

    /**
     * The screen {@code from} started (built from its intent and set up), or null when none came within 10 s. Meanwhile the
     * looper and background work run, and each network callback a screen registered hears once that the device is online.
     */
    public static Activity next(Activity from) throws Exception {
        ConnectivityManager cm = (ConnectivityManager) from.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(FRAMES);
            for (ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks()) if (told.add(cb)) cb.onAvailable(cm.getActiveNetwork());
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null) { // system dialogs (permission requests) stay unanswered
                Activity shown = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                shadowOf(Looper.getMainLooper()).idleFor(FRAMES);
                return shown;
            }
            if (intent == null) Thread.sleep(100);
        }
        return null;
    }

    /** Types {@code digits} into the row's boxes one by one, as a user does. */
    public static void type(Pinview row, String digits) {
        for (int i = 0; i < digits.length(); i++) row.getEditTexts().get(i).setText(digits.substring(i, i + 1));
        shadowOf(Looper.getMainLooper()).idleFor(FRAMES);
    }

    /** Whether {@code screen} shows {@code text} in a visible text view within 5 s (looper and background work run meanwhile). */
    public static boolean shows(Activity screen, String text) throws InterruptedException {
        for (int i = 0; i < 50; i++, Thread.sleep(100)) {
            if (shows(screen.getWindow().getDecorView(), text)) return true;
            shadowOf(Looper.getMainLooper()).idleFor(FRAMES);
        }
        return false;
    }

    private static boolean shows(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** The code the backend stand-in last sent to the seed owner. */
    static String otp() throws Exception {
        return otp(ID);
    }

    /** The code the backend stand-in last sent to {@code customerId} (a number or an e-mail address). */
    static String otp(String customerId) throws Exception {
        return backend("debug/otp?customerId=" + customerId).replaceAll(".*\"otp\"\\s*:\\s*\"(\\d+)\".*", "$1");
    }

    /** The backend stand-in's answer to a GET of {@code path}, e.g. {@code "debug/user?customerId=" + ID}: what it keeps for the owner. */
    public static String backend(String path) throws Exception {
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + backend.BackendServer.PORT + "/" + path)).build(),
                HttpResponse.BodyHandlers.ofString()).body();
    }
}
