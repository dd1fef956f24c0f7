/*
 * Tests the launcher's network and update checks by faking what the launcher sees. A Wi-Fi network
 * without the internet capability routes the start to the no-internet screen. The "forceUpdate"
 * remote config entry, a JSON string, drives the update dialog. The dialog() helper turns that
 * dialog into one comparable string. The config entry is global state, so each test publishes its
 * own value and withdraw() clears it afterwards.
 */
package com.brilator.turkey;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.TextView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import static com.brilator.turkey.DashboardTest.press;
import static com.brilator.turkey.DashboardTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The launcher's network and version checks (NetWorkErrorActivity): no internet, a required update, an optional update. */
@RunWith(RunApp.Host.class)
public class NetworkErrorTest {
    /**
     * Published as the config's storeLink and expected back as the data of the intent that the
     * Update button starts.
     */
    static final String STORE = "market://details?id=com.brilator.turkey";

    @After
    public void withdraw() {
        // Publishing null removes the entry, so the next test's launch starts with no update check
        // configured.
        FirebaseRemoteConfig.publish("forceUpdate", null);
    }

    /** The dialog's title and its button texts, as shown. */
    static String dialog() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        // The texts are joined with "|", so a hidden or empty Later button leaves an empty last
        // part, as in "Header|Update|".
        return ((TextView) d.findViewById(R.id.alert_title)).getText() + "|" + ((TextView) d.findViewById(R.id.alert_positive_button)).getText()
                + "|" + ((TextView) d.findViewById(R.id.alert_negative_button)).getText();
    }

    @Test
    public void startWithoutInternetShowsTheNoInternetScreen() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = ctx.getSystemService(ConnectivityManager.class);
        // A new capabilities object carries no internet capability, so adding only the Wi-Fi
        // transport gives a connected network without internet.
        NetworkCapabilities wifiWithoutInternet = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifiWithoutInternet).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifiWithoutInternet);
        Intent launcher = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        // Builds the launcher directly rather than through Owner.launch(), which would first put
        // the device online and undo the setup above.
        Activity splash = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        settle();
        // Reads the started intent before building anything, so the check sees where the launcher
        // routed and not a screen's later behaviour.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals("com.elsanix.brilator.base.activity.NetWorkErrorActivity", next.getComponent().getClassName());
        // The error screen is built by hand because its dialog only exists once it is set up and
        // the looper runs.
        Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        settle();
        assertEquals(ctx.getString(R.string.no_internet_error_title), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alert_title)).getText().toString());
    }

    @Test
    public void requiredUpdateSendsTheOwnerToTheStore() throws Exception {
        // A minRequiredVersion of "2.0" is above the installed 1.0, so the update is required and
        // the dialog's last part is empty.
        FirebaseRemoteConfig.publish("forceUpdate", "{\"enableUpdateCheck\":true,\"latestVersion\":\"2.0\",\"minRequiredVersion\":\"2.0\",\"storeLink\":\"" + STORE + "\"}");
        Activity update = Owner.launch();
        settle();
        Context ctx = update;
        assertEquals(ctx.getString(R.string.txt_update_alert_header) + "|" + ctx.getString(R.string.update) + "|", dialog());
        // Update hands off to the store: the next started intent carries STORE as its data string.
        press(ShadowDialog.getLatestDialog().findViewById(R.id.alert_positive_button));
        Intent store = shadowOf(update).getNextStartedActivity();
        assertEquals(STORE, store.getDataString());
    }

    @Test
    public void optionalUpdateCanWaitAndTheStartGoesOn() throws Exception {
        // A minRequiredVersion of "1.0" equals the installed version, so the update stays optional
        // and Later is offered.
        FirebaseRemoteConfig.publish("forceUpdate", "{\"enableUpdateCheck\":true,\"latestVersion\":\"2.0\",\"minRequiredVersion\":\"1.0\",\"storeLink\":\"" + STORE + "\"}");
        Activity update = Owner.launch();
        settle();
        assertEquals(update.getString(R.string.txt_update_alert_header) + "|" + update.getString(R.string.update) + "|" + update.getString(R.string.txt_dialog_later), dialog());
        press(ShadowDialog.getLatestDialog().findViewById(R.id.alert_negative_button));
        // Owner.next waits up to 10 s for the screen that Later starts, and returns null if none
        // comes.
        Activity next = Owner.next(update);
        assertNotNull("later did not go on", next);
        assertEquals("com.elsanix.brilator.login.activity.SignInActivity", next.getClass().getName()); // nobody is signed in: where the launcher goes
        // Within the hour the same update is not asked again: the next start goes straight to sign-in.
        assertEquals("com.elsanix.brilator.login.activity.SignInActivity", Owner.launch().getClass().getName());
    }

    /** A required version older than the installed 1.0 ("0.9") leaves a newer update optional: later goes on, and within the hour the start goes straight on. */
    @Test
    public void anOlderRequiredVersionLeavesTheUpdateOptional() throws Exception {
        FirebaseRemoteConfig.publish("forceUpdate", "{\"enableUpdateCheck\":true,\"latestVersion\":\"2.0\",\"minRequiredVersion\":\"0.9\",\"storeLink\":\"" + STORE + "\"}");
        Activity update = Owner.launch();
        settle();
        assertEquals(update.getString(R.string.txt_update_alert_header) + "|" + update.getString(R.string.update) + "|" + update.getString(R.string.txt_dialog_later), dialog());
        press(ShadowDialog.getLatestDialog().findViewById(R.id.alert_negative_button));
        assertEquals("com.elsanix.brilator.login.activity.SignInActivity", Owner.next(update).getClass().getName());
        assertEquals("com.elsanix.brilator.login.activity.SignInActivity", Owner.launch().getClass().getName());
    }
}
