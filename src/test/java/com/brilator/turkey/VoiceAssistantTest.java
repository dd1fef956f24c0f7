package com.brilator.turkey;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.browser.customtabs.CustomTabsIntent;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.brilator.turkey.Screen.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Voice assistants: linking Alexa through the browser and the app's link, Google Assistant through a custom tab and the app's link, the preferred dealer. */
@RunWith(RunApp.Host.class)
public class VoiceAssistantTest {
    static final String ASSISTANT_PAGE = "https://assistant.google.com/services/invoke/uid/ASSISTANT_UID_PLACEHOLDER/alm/ALM_TOKEN_PLACEHOLDER?Source=mobile+app&Medium=account+link&hl=en";

    /** Runs the looper (and the backend's answers) for a while. */
    static void settle(int ms) throws InterruptedException {
        for (int i = 0; i < ms / 250; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    static boolean startsWith(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(text)) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (startsWith(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** Whether the dialog shown last shows this text. */
    static boolean dialogShows(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && find(d.getWindow().getDecorView(), text) != null;
    }

    /** The seed owner signs in and opens Voice assistant from the Utility tab. */
    static Activity assistant() throws Exception {
        Activity dashboard = Owner.signIn();
        settle(2000);
        Screen.tap(dashboard.findViewById(R.id.utilityTab));
        settle(1000);
        View row = find(dashboard.getWindow().getDecorView(), dashboard.getString(R.string.title_voice_assistant));
        while (!row.isClickable()) row = (View) row.getParent();
        Screen.tap(row);
        Activity screen = Owner.next(dashboard);
        settle(1000);
        return screen;
    }

    /** The browser opens the app's link (after the user signed in on the assistant's site): launcher, PIN, dashboard. */
    static Activity openLink(String url) throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo app = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY);
        Activity splash = Robolectric.buildActivity(Class.forName(app.activityInfo.name).asSubclass(Activity.class), view).setup().get();
        Activity pin = Owner.next(splash);
        Owner.type(pin.findViewById(R.id.secret_pin_view), Owner.PIN);
        return Owner.next(pin);
    }

    @Test
    public void alexaIsLinkedThroughTheBrowserAndTheAppsLink() throws Exception {
        Activity screen = assistant();
        Screen.tap(screen.findViewById(R.id.abtn_alexa));
        Activity consent = Owner.next(screen);
        Screen.tap(consent.findViewById(R.id.abtn_allow));
        Intent browser = shadowOf(consent).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString(), browser.getDataString().endsWith("response_type=code&redirect_uri=&state=" + Owner.ID));

        Activity dashboard = openLink("https://api.connected-car.example/vpa/alexa?scope=alexa::skills:account_linking&code=ANX123&state=" + Owner.ID); // scope before code, as a real redirect may give
        Activity linked = Owner.next(dashboard); // the dashboard opens the assistant screen after the link
        settle(2000);
        assertTrue(dialogShows(linked.getString(R.string.alexa_success_popup_content)));
        String kept = Owner.backend("debug/user?customerId=" + Owner.ID);
        assertTrue(kept, kept.contains("\"vpaAuthCode\":\"ANX123\"")); // the code, not the scope before it
        assertTrue(kept.contains("\"preferredVehicle\":\"HV0001\"")); // the owner's only car became the assistant's vehicle
        assertTrue(startsWith(linked.getWindow().getDecorView(), "Kadikoy Service")); // the owner's preferred dealer
        Screen.tap(ShadowDialog.getLatestDialog().findViewById(R.id.alert_positive_button)); // Okay: the dealer is known, so no dealer screen
        settle(500);
        assertEquals(null, shadowOf(linked).getNextStartedActivity());
        Screen.tap(linked.findViewById(R.id.tv_preferred_change_dealer));
        Intent dealers = shadowOf(linked).getNextStartedActivity();
        assertEquals("com.elsanix.brilator.servicebooking.activity.DealerListingActivity", dealers.getComponent().getClassName());
        assertTrue(dealers.getBooleanExtra("preferred_dealer", false));
    }

    /**
     * Google Assistant: Allow opens the assistant's linking page in a custom tab (the browser's part is the host's); the
     * page sends the owner to the app's sign-in link, which the launcher routes to the assistant's permission screen;
     * Allow there sends the browser back to the assistant's redirect with a code from the backend.
     */
    @Test
    public void googleAssistantIsLinkedThroughTheCustomTabAndTheAppsLink() throws Exception {
        Activity screen = assistant();
        Screen.tap(screen.findViewById(R.id.abtn_assistance));
        Activity consent = Owner.next(screen);
        Screen.tap(consent.findViewById(R.id.abtn_google_allow));
        Intent tab = shadowOf(consent).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " " + ASSISTANT_PAGE, tab.getAction() + " " + tab.getDataString());
        assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION)); // a custom tab, not the app's web screen
        assertTrue(consent.isFinishing());

        Activity dashboard = openLink("https://api.connected-car.example/oauth/authorize?client_id=assistant&response_type=code"
                + "&redirect_uri=https://oauth-redirect.googleusercontent.com/r/car-app&state=ST1");
        Activity permission = Owner.next(Owner.next(dashboard)); // the dashboard opens the assistant screen, which asks for the permission
        Screen.tap(permission.findViewById(R.id.abtn_google_allow));
        Activity linking = Owner.next(permission);
        settle(2000);
        Intent redirect = shadowOf(linking).getNextStartedActivity();
        assertTrue(redirect.getDataString(), redirect.getDataString().matches("https://oauth-redirect\\.googleusercontent\\.com/r/car-app\\?code=[0-9a-f-]{36}&state=ST1"));
        assertTrue(linking.isFinishing());
    }

    /**
     * Declined links send nothing: "Not now" on either consent screen opens no browser; a link refused on Amazon's site
     * (error=access_denied) brings no success and no code.
     */
    @Test
    public void declinedLinksSendNothing() throws Exception {
        Activity screen = assistant();
        Screen.tap(screen.findViewById(R.id.abtn_alexa));
        Activity consent = Owner.next(screen);
        Screen.tap(consent.findViewById(R.id.abtn_not_now));
        assertTrue(consent.isFinishing());
        for (Intent started; (started = shadowOf(consent).getNextStartedActivity()) != null; ) assertTrue(!Intent.ACTION_VIEW.equals(started.getAction())); // no browser
        Screen.tap(screen.findViewById(R.id.abtn_assistance));
        Activity google = Owner.next(screen);
        Screen.tap(google.findViewById(R.id.abtn_google_not_now));
        assertTrue(google.isFinishing());
        assertEquals(null, shadowOf(google).getNextStartedActivity()); // no custom tab

        Activity dashboard = openLink("https://api.connected-car.example/vpa/alexa?error=access_denied&error_description=denied&state=" + Owner.ID);
        Activity again = Owner.next(dashboard);
        settle(2000);
        assertEquals("com.elsanix.brilator.voiceassist.activity.VoiceAssistantActivity", again.getClass().getName());
        assertTrue(!dialogShows(again.getString(R.string.alexa_success_popup_content)));
        assertTrue(!Owner.backend("debug/user?customerId=" + Owner.ID).contains("vpaAuthCode"));
    }
}
