/*
 * Starts the app's system-facing components the way Android or Play services would: widget
 * providers through enable broadcasts and Robolectric's widget manager, push messages as a c2dm
 * broadcast, watch messages as calls to the listener service, and connectivity as a system
 * broadcast. Backend answers come back on other threads, so nearly every check polls with
 * settleOnce, which sleeps in real time and then advances the main looper, until the expected
 * state appears or about 10 to 20 s pass. Taps are followed by opened(), which walks the launch
 * through the PIN screen to the screen the dashboard routes to. Answers sent to the watch are read
 * back from PairedWatch.received(), newest first.
 */
package com.brilator.turkey;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.prefs.PreferencesManager;
import com.elsanix.brilator.application.NissanApplication;
import com.elsanix.brilator.myaccount.model.VehicleDetailsResponse;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.android.gms.wearable.MessageEvent;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's components that the system starts, each started as the system starts it, with the seed owner
 * signed in: the home-screen widgets, the push service, the watch's data-layer service, the connectivity receiver and
 * the widget work.
 */
@RunWith(RunApp.Host.class)
public class ComponentsTest {
    /**
     * The one application context that every test sends its broadcasts through and reads its
     * services and strings from.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /** Robolectric resets only the shadows of its shadow providers, not PairedWatch: without this a test would read the last test's answers. */
    @After
    public void unpairTheWatch() { PairedWatch.reset(); }

    @Test
    public void eachHomeScreenWidgetShowsTheSeedCarAndItsTapOpensItsScreen() throws Exception {
        Owner.signIn();
        // The last row has null as the text to show, so its text is never checked or waited for,
        // but its tap is still followed.
        Object[][] widgets = { // provider, layout, text shown, tap target, the screen the tap opens
            {"ixmelin.widget.WidgetProviderFuel", R.layout.widget_fuel_layout, R.id.widget_fuel_cost, "0", R.id.widget_fuel, "FuelExpenseDashboardActivity"},
            {"parking.widget.WidgetProviderParkingLocation", R.layout.widget_parking_location_layout, R.id.widget_car_name, "F15 - 34 ABC 123", R.id.widget_parking, "ParkingLocationActivity"},
            {"rsa.widget.WidgetProviderRSA", R.layout.widget_rsa_layout, R.id.widget_car_name, "QX - 34 ABC 123", R.id.widget_rsa, "RSAActivity"},
            {"servicebooking.widget.WidgetProviderServiceStatus", R.layout.widget_service_layout, R.id.widget_car_name, "QX - 34 ABC 123", R.id.widget_service, "ServiceBookingLandingActivity"},
            {"smartdrivescore.widget.WidgetProviderSDS", R.layout.widget_sds_layout, R.id.widget_sds_score, "71", R.id.widget_sds, "SmartDriveScoreActivity"},
            {"login.widget.WidgetProviderReachUs", R.layout.widget_reachus_layout, R.id.widgetRsa, null, R.id.widgetRsa, "RSAActivity"}};
        Map<String, Integer> placed = new HashMap<>();
        for (Object[] w : widgets) placed.put(w[0].toString(), place(w[0].toString(), (int) w[1]));
        // Polls up to 40 rounds (about 20 s) until each widget that has an expected text shows it;
        // the loop ends without failing, and the asserts below report a widget that never got
        // there.
        for (int i = 0; i < 40 && java.util.Arrays.stream(widgets).anyMatch(w -> w[3] != null && !w[3].equals(text(view(placed.get(w[0].toString())), (int) w[2]))); i++) settleOnce(); // the providers' calls are answered
        for (Object[] w : widgets) {
            View widget = view(placed.get(w[0].toString()));
            if (w[3] != null) assertEquals(w[0].toString(), w[3], text(widget, (int) w[2]));
            // The tap needs the widget view attached to a window, which onHomeScreen provides.
            Screen.tap(onHomeScreen(widget).findViewById((int) w[4]));
            assertEquals(w[0].toString(), w[5], opened());
        }
        // widgets[1] is the parking widget; the width of its map picture shows that a map snapshot
        // was drawn into it, not a placeholder.
        BitmapDrawable map = (BitmapDrawable) ((ImageView) view(placed.get(widgets[1][0].toString())).findViewById(R.id.mapLocation)).getDrawable();
        assertEquals("the map snapshot of the car's location", 1500, map.getBitmap().getWidth());
        assertEquals("no open case: the widget offers a new one", View.VISIBLE, view(placed.get(widgets[2][0].toString())).findViewById(R.id.create_RSA).getVisibility());
        View sds = view(placed.get(widgets[4][0].toString()));
        assertEquals("Good drive", text(sds, R.id.driveStatus));
        assertEquals("35 mins", text(sds, R.id.durationValueTextView));
    }

    @Test
    public void aPushMessageShowsItsNotificationAndReachesTheBadgeAndTheWatch() throws Exception {
        Owner.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS); // the owner allows notifications
        PairedWatch.pair();
        // Collects the badge count of every local badge broadcast, -1 when the extra is missing;
        // the push payload's "badge":3 must produce exactly one broadcast carrying 3.
        List<Integer> badges = new ArrayList<>();
        LocalBroadcastManager.getInstance(ctx).registerReceiver(new BroadcastReceiver() {
            @Override public void onReceive(Context c, Intent i) { badges.add(i.getIntExtra("local_broadcast_badge_count", -1)); }
        }, new IntentFilter("com.elsanix.brilator.view.activities.LOCAL_BROADCAST"));
        // Play services, which holds the SEND permission, hands the message to firebase-messaging's receiver; the only
        // sender Robolectric knows is the app, so the app holds it here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("com.google.android.c2dm.permission.SEND");
        ctx.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(ctx.getPackageName()).putExtra("from", "1234")
                .putExtra("google.message_id", "0:1").putExtra("message", "{\"title\":\"Speed Alert\",\"message\":\"Speed 80\",\"featureId\":\"SDS001\",\"hashedVinNumber\":\"HV0001\",\"badge\":3}"));
        // The relay to the watch is asynchronous, so watchAnswer polls for it; the newest answer
        // on the speed-alert path is the one checked.
        String relayed = watchAnswer(ctx.getString(R.string.receive_speed_alert));
        assertTrue(relayed, relayed.contains("\"gcmmessage\":\"Speed 80\"") && relayed.contains("\"latitude\":40.9903"));
        assertEquals(List.of(3), badges);
        // The first notification the manager holds, which is the only one, since no other push is
        // sent in this test.
        Notification shown = shadowOf(ctx.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Speed Alert", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Speed 80", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Fires the notification's PendingIntent as a tap on it would; opened() then takes the
        // launch it started.
        shown.contentIntent.send();
        assertEquals("SmartDriveScoreActivity", opened());
        // No token data is stored yet, so the poll below can only end on the token from the
        // NEW_TOKEN intent.
        assertEquals(null, owner().getAuthPrefs().getString("cmw_fcm_token_data", null));
        new FcmBroadcastProcessor(ctx).process(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "new-token-2")); // as firebase-messaging hands on a new token
        for (int i = 0; i < 20 && owner().getAuthPrefs().getString("cmw_fcm_token_data", null) == null; i++) settleOnce();
        assertNotNull("the new token is kept (encrypted)", owner().getAuthPrefs().getString("cmw_fcm_token_salt", null));
    }

    @Test
    public void watchRequestsAreAnsweredFromTheCarAndTheOwner() throws Exception {
        Owner.signIn();
        PairedWatch.pair();
        // Built through Robolectric's controller so onCreate runs before any message reaches the
        // service.
        com.elsanix.brilator.service.MobileDataLayerService service = Robolectric.buildService(com.elsanix.brilator.service.MobileDataLayerService.class).create().get();
        Object[][] asked = { // path, what the watch sends, what its answer holds
            {R.string.get_sync_status, "", "\"carModelCode\":\"F15\",\"loginCustomerType\":\"1\",\"carConnectedType\":\"\",\"hashedVehicleId\":\"HV0001\""},
            {R.string.get_current_location, "", "\"currentLocation\":\"Kadikoy Pier\""},
            {R.string.get_head_light, "", "\"title\":\"headlights\",\"value\":\"off\""},
            {R.string.receive_geo_fencing_alert, "Left the zone", "\"status\":\"200\",\"gcmmessage\":\"Left the zone\""},
            {R.string.receive_fuel_alert, "", "\"title\":\"fuel\",\"value\":\"62\""},
            {R.string.receive_ignition_off, "Have a nice day", "\"vehicleScore\":71"},
            {R.string.get_fuel_expense_log, "", "\"odometer\":24500"},
            {R.string.mark_parked_loc, "41.01,29.02", "\"status\":\"200\""}};
        for (Object[] a : asked) {
            // Each path comes from a string resource, so the test uses the same path values as the
            // app.
            String path = ctx.getString((int) a[0]);
            service.onMessageReceived(message(path, a[1].toString())); // as Play services calls the listener service
            String answer = watchAnswer(path);
            assertTrue(path + " -> " + answer, answer.contains(a[2].toString()));
        }
        // The parked spot from the mark request is stored with its latitude as a JSON string,
        // "41.01".
        assertTrue(Owner.backend("debug/user?customerId=" + Owner.ID).contains("\"latitude\":\"41.01\""));
        service.onMessageReceived(message(ctx.getString(R.string.unmark_parked_loc), "")); // its answer stays on the phone (logged)
        // No watch answer is awaited for the unmark request, so the backend is polled until the
        // stored latitude disappears.
        for (int i = 0; i < 20 && Owner.backend("debug/user?customerId=" + Owner.ID).contains("\"latitude\":\"41.01\""); i++) settleOnce();
        assertFalse("the parked location is deleted", Owner.backend("debug/user?customerId=" + Owner.ID).contains("\"latitude\":\"41.01\""));
    }

    @Test
    public void aWatchRequestOnTheSaveParkingChannelSavesTheLocationAndIsAnswered() throws Exception {
        Owner.signIn();
        PairedWatch.pair();
        ctx.sendBroadcast(new Intent("com.elsanix.brilator.wearable.receive").setPackage(ctx.getPackageName()) // as the app's own senders: the receiver is not exported
                .putExtra("channel", 15).putExtra("input_to_join", "41.03,29.04")); // channel 15: save the parked location
        // The receiver's answer goes out on the same path as a mark request from the watch.
        String answer = watchAnswer(ctx.getString(R.string.mark_parked_loc));
        assertTrue(answer, answer.contains("\"status\":\"200\""));
        assertTrue(Owner.backend("debug/user?customerId=" + Owner.ID).contains("\"latitude\":\"41.03\""));
    }

    @Test
    public void comingBackOnlineRunsTheWidgetWorkThatRedrawsThePlacedWidgets() throws Exception {
        Owner.signIn();
        WorkManager work = WorkManager.getInstance(ctx);
        // Waits until the one-off widget work that sign-in enqueued under the tag ALL has
        // finished, so the redraw checked below can only come from the connectivity change.
        for (int i = 0; i < 40 && work.getWorkInfosByTag("ALL").get().stream().anyMatch(w -> w.getPeriodicityInfo() == null && !w.getState().isFinished()); i++) settleOnce(); // the widget work of the sign-in is done
        ConnectivityManager cm = ctx.getSystemService(ConnectivityManager.class);
        // Kept so the same network can be restored after the offline part.
        NetworkInfo wifi = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null); // the phone loses its network
        int sds = place("smartdrivescore.widget.WidgetProviderSDS", R.layout.widget_sds_layout);
        // Placed while offline, the widget's score field stays an empty string, which the poll
        // below relies on.
        assertEquals("offline, the widget is not drawn", "", text(view(sds), R.id.widget_sds_score));
        shadowOf(cm).setActiveNetworkInfo(wifi);
        RunApp.deviceOnline();
        ctx.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)); // the system tells of the change
        // Polls until the score field is no longer empty, up to about 20 s.
        for (int i = 0; i < 40 && text(view(sds), R.id.widget_sds_score).isEmpty(); i++) settleOnce();
        assertEquals("the car's last trip", "71", text(view(sds), R.id.widget_sds_score));
        assertEquals(WorkInfo.State.ENQUEUED, work.getWorkInfosByTag("ALL").get().stream()
                .filter(w -> w.getPeriodicityInfo() != null).findFirst().get().getState()); // and again every 15 minutes
    }

    @Test
    public void theDashboardFetchesTheOwnersOtherCarInTheBackground() throws Exception {
        Owner.signIn();
        // The other car's details arrive in the background after sign-in, so this polls up to 40
        // rounds for the map to be filled.
        for (int i = 0; i < 40 && owner().getVehicleDetail() == null; i++) settleOnce();
        Map<?, ?> fetched = owner().getVehicleDetail();
        assertNotNull("no car details were fetched", fetched);
        // The fetched map is keyed by VIN; the second seed VIN's plate number shows that the other
        // car was fetched.
        assertEquals("34 XYZ 789", ((VehicleDetailsResponse) fetched.get("VIN00000000000002")).getPlateNumber());
    }

    @Test
    public void withNoOwnerSignedInTheWidgetsAskForASignInAndTheWatchIsSentToThePhone() throws Exception {
        RunApp.deviceOnline();
        int fuel = place("ixmelin.widget.WidgetProviderFuel", R.layout.widget_fuel_layout);
        // No owner is signed in, so the provider draws its sign-in prompt instead of car data.
        assertEquals(ctx.getString(R.string.widget_login_desc), text(view(fuel), R.id.widget_description));
        PairedWatch.pair();
        String path = ctx.getString(R.string.get_current_location);
        Robolectric.buildService(com.elsanix.brilator.service.MobileDataLayerService.class).create().get().onMessageReceived(message(path, ""));
        // With no owner, the location request is answered with a 401 error body and no location.
        assertTrue(watchAnswer(path).contains("\"status\":\"401\", \"errorDetail\":{\"id\":\"401\",\"message\":\"Please re-Login from mobile\"}"));
    }

    /** What the app keeps for the signed-in owner. */
    private static PreferencesManager owner() {
        return NissanApplication.Companion.getInstance().getPreferences();
    }

    /** Places the provider's widget on the home screen as the launcher does (first one: enabled, then updated); returns its id. */
    private int place(String provider, int layout) throws Exception {
        // The provider name is resolved under com.elsanix.brilator.; asSubclass throws if the
        // class is not an AppWidgetProvider, so a wrong table entry fails here.
        Class<? extends AppWidgetProvider> cls = Class.forName("com.elsanix.brilator." + provider).asSubclass(AppWidgetProvider.class);
        // A fresh provider instance receives the enable broadcast first, as a launcher's first
        // placement sends it, before createWidget triggers the update.
        cls.getConstructor().newInstance().onReceive(ctx, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
        return shadowOf(AppWidgetManager.getInstance(ctx)).createWidget(cls, layout);
    }

    /** The home screen's view of the widget, as its last update drew it. */
    private View view(int id) {
        // The view is taken again on each call because every provider update replaces it.
        return shadowOf(AppWidgetManager.getInstance(ctx)).getViewFor(id);
    }

    /** The launcher shows the widget's view on the home screen (the host's part), where a finger taps it. */
    private static View onHomeScreen(View widget) {
        // A view can have only one parent, so it is attached to a throwaway activity only the
        // first time; idling the looper afterwards lets it be laid out before the tap.
        if (widget.getParent() == null) Robolectric.buildActivity(Activity.class).setup().get().setContentView(widget);
        shadowOf(Looper.getMainLooper()).idle();
        return widget;
    }

    private static String text(View widget, int id) {
        // Throws if the id is not in the widget's layout or the view found there is not a
        // TextView.
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    /** The screen the last tap opens: the launcher, the owner's PIN, then the dashboard routes the feature id to it. */
    private String opened() throws Exception {
        // getNextStartedActivity removes the intent it returns, so each call to opened() sees only
        // the launch its own tap caused.
        Intent tapped = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the tap opened nothing", tapped);
        // The launched screen is built with the tapped intent so its extras reach the flow;
        // Owner.next takes the PIN screen it starts.
        Activity pin = Owner.next(Robolectric.buildActivity(Class.forName(tapped.getComponent().getClassName()).asSubclass(Activity.class), tapped).setup().get());
        Owner.type(pin.findViewById(R.id.secret_pin_view), Owner.PIN);
        Activity dashboard = Owner.next(pin);
        for (int i = 0; i < 40; i++) {
            settleOnce();
            Intent routed = shadowOf(dashboard).getNextStartedActivity();
            // The regex drops everything up to the last dot, so
            // ".smartdrivescore.activity.SmartDriveScoreActivity" becomes
            // "SmartDriveScoreActivity", the form the tests compare against.
            if (routed != null && routed.getComponent() != null) return routed.getComponent().getShortClassName().replaceAll(".*\\.", "");
        }
        throw new AssertionError("the dashboard routed " + dashboard.getIntent().getStringExtra("featureId") + " nowhere");
    }

    private static MessageEvent message(String path, String data) {
        // A MessageEvent carrying only what the service reads: the path, a fixed watch node id and
        // the text as bytes in the platform's default charset.
        return new MessageEvent() {
            @Override public int getRequestId() { return 0; }
            @Override public String getPath() { return path; }
            @Override public String getSourceNodeId() { return "watch-1"; }
            @Override public byte[] getData() { return data.getBytes(); }
        };
    }

    /** The last answer the watch got on this path, waiting up to 10 s for it. */
    private static String watchAnswer(String path) throws InterruptedException {
        // 40 rounds of settleOnce take about 10 s of real time.
        for (int i = 0; i < 40; i++) {
            settleOnce();
            List<String> got = PairedWatch.received();
            // Scans from the newest entry so that the latest answer on the path wins, and matches
            // on the path plus ": " so one path that starts with another is not taken for it.
            for (int j = got.size() - 1; j >= 0; j--) if (got.get(j).startsWith(path + ": ")) return got.get(j);
        }
        throw new AssertionError("the watch got no answer on " + path + ": " + PairedWatch.received());
    }

    private static void settleOnce() throws InterruptedException {
        // The real sleep gives background threads time to deliver backend answers; idleFor then
        // runs the main looper's tasks due within the next 250 ms.
        Thread.sleep(250);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
    }
}
