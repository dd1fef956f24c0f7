package com.brilator.turkey;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The owner dashboard (issue 23): its tabs and cards for the seed owner, the feature ids its rows open, the notifications. */
@RunWith(RunApp.Host.class)
public class DashboardTest {

    /** Signs the seed owner in on a device that stands in Istanbul with location allowed; returns the dashboard. */
    static Activity dashboard() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        standAt(41.0082, 28.9784);
        Activity dashboard = Owner.signIn();
        settle();
        return dashboard;
    }

    /** The device's location provider reports this place from now on. */
    static void standAt(double latitude, double longitude) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setAccuracy(5);
        here.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(here);
    }

    /** Runs the looper (and the backend's answers) for two seconds. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 8; i++) {
            Thread.sleep(250);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    /** The shown views under root whose text is exactly this, in tree order. */
    static List<View> texts(View root, String text) {
        List<View> found = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) return found;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) found.add(root);
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(texts(((ViewGroup) root).getChildAt(i), text));
        return found;
    }

    static View text(Activity a, String text) {
        List<View> found = texts(a.getWindow().getDecorView(), text);
        assertFalse("no \"" + text + "\" shown on " + a.getClass().getSimpleName(), found.isEmpty());
        return found.get(0);
    }

    /** The reminder cards page by themselves every 5 s: lets the looper run, as a user waits, until this text is shown under root (up to 20 s). */
    static View shown(View root, String text) throws InterruptedException {
        for (int i = 0; i < 80 && texts(root, text).isEmpty(); i++) {
            Thread.sleep(50); // the backend's answers come in their own time
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        List<View> found = texts(root, text);
        assertFalse("no \"" + text + "\" shown", found.isEmpty());
        return found.get(0);
    }

    /** Presses a view as a user does (the row or button holding it when the view itself takes no tap). */
    static void press(View v) throws InterruptedException {
        Screen.tap(v);
        settle();
    }

    /** No dialog (a loader left showing, say) stands over the screen. */
    static void noDialogOver() {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) assertFalse(d.isShowing());
    }

    static View tab(Activity dashboard, int id) {
        return dashboard.findViewById(id);
    }

    @Test
    public void dashboardShowsTheCarItsWeatherServiceAndTabs() throws Exception {
        Activity dashboard = dashboard();
        text(dashboard, "QX 1.3");
        text(dashboard, "14°C");
        noDialogOver(); // no loader is left over the screen once the weather came
        shown(dashboard.getWindow().getDecorView(), "Service due on 10/09/2025");
        text(dashboard, "Book now");
        text(dashboard, "Warning lamps");
        press(dashboard.findViewById(R.id.carDropDownArrowImageView));
        android.app.Dialog cars = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(1, texts(cars.getWindow().getDecorView(), dashboard.getString(R.string.label_choose_a_car)).size());
        press(texts(cars.getWindow().getDecorView(), "QX 1.3").get(0));
        assertFalse(cars.isShowing());

        press(tab(dashboard, R.id.utilityTab));
        text(dashboard, "Utility");
        press(tab(dashboard, R.id.carTab));
        text(dashboard, "QX My");
        press(tab(dashboard, R.id.shopAtHomeTab));
        text(dashboard, "Winter tyres");
        text(dashboard, "Floor mats");
        press(tab(dashboard, R.id.notificationTab));
        text(dashboard, "January, 2025");
    }

    @Test
    public void rowsOpenTheScreensOfTheirFeatureIds() throws Exception {
        Activity dashboard = dashboard();
        String[][] home = {{"Campaigns", "campaign.activity.CampaignListActivity"}, {"Warning lamps", "mil.activity.MILManualListActivity"},
                {"Smart watch", "smartwatch.activity.SmartWatchActivity"}};
        for (String[] row : home) opens(dashboard, row[0], row[1]);
        opens(dashboard, "Book now", "servicebooking.activity.ServiceBookingLandingActivity");
        opens(dashboard, "Book test drive car", "testdrive.activity.TestDriveLandingActivity");
        press(shown(dashboard.findViewById(R.id.dynamicViewPager), "Loyalty program")); // the card, not the menu row
        assertEquals("com.elsanix.brilator.loyaltyProgram.activity.LoyaltyRegisterActivity", shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        opens(dashboard, "Shop at home", "dashboard.activity.OwnerDashboardActivity");
        press(tab(dashboard, R.id.utilityTab));
        opens(dashboard, dashboard.getString(R.string.weather_an_air_quality), "sytelio.activity.SytelioActivity");
        opens(dashboard, dashboard.getString(R.string.label_poi), "poi.activity.POIActivity");
        press(tab(dashboard, R.id.carTab));
        opens(dashboard, dashboard.getString(R.string.vehicle_status), "healthstatus.activity.VehicleHealthStatusActivity");
        opens(dashboard, dashboard.getString(R.string.feature_name_my_car_profile_details), "myaccount.activity.MyCarProfileActivity");
    }

    /** Pressing the row with this text starts the named screen (under com.elsanix.brilator.). */
    static void opens(Activity from, String row, String screen) throws InterruptedException {
        press(shown(from.getWindow().getDecorView(), row));
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("\"" + row + "\" opened nothing", started);
        assertEquals(row, "com.elsanix.brilator." + screen, started.getComponent().getClassName());
    }

    @Test
    public void notificationIsReadThenDeleted() throws Exception {
        Activity dashboard = dashboard();
        press(tab(dashboard, R.id.notificationTab));
        press(text(dashboard, "January, 2025"));
        press(text(dashboard, "Service reminder"));
        Activity view = Owner.next(dashboard);
        settle();
        text(view, "Your periodic maintenance is due.");
        assertTrue(Owner.backend("debug/user?customerId=" + Owner.ID).matches("(?s).*\"id\":\"N901\"[^}]*\"read\":true.*"));
        press(view.findViewById(R.id.delete_button));
        press(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.alert_positive_button));
        assertFalse(Owner.backend("debug/user?customerId=" + Owner.ID).contains("N901"));
    }

    @Test
    public void newConsentTextsAreAcceptedOnTheNextStart() throws Exception {
        dashboard();
        try {
            Activity dashboard = startWithNewConsentTexts();
            android.app.Dialog terms = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertEquals(dashboard.getString(R.string.terms_accept), ((TextView) texts(terms.getWindow().getDecorView(), dashboard.getString(R.string.terms_accept)).get(0)).getText().toString());
            for (View box : boxes(terms.getWindow().getDecorView())) press(box);
            press(terms.findViewById(R.id.alert_positive_button));
            assertTrue(Owner.backend("debug/user?customerId=" + Owner.ID).contains("\"tcVersion\":\"2.0\""));
        } finally {
            com.google.firebase.remoteconfig.FirebaseRemoteConfig.publish("termsAndConditionConfig", null);
        }
    }

    /** Newer consent texts (version 2.0) are published, and the app is started again behind the PIN; the dashboard. */
    static Activity startWithNewConsentTexts() throws Exception {
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.publish("termsAndConditionConfig",
                "{\"AppClarificationText\":{\"link\":\"https://terms.example/clarification\",\"version\":\"2.0\"},\"ExplicitConsent\":{\"link\":\"https://terms.example/explicit\",\"version\":\"2.0\"}}");
        Activity pin = Owner.launch();
        Owner.type(pin.findViewById(R.id.secret_pin_view), Owner.PIN);
        Activity dashboard = Owner.next(pin);
        settle();
        return dashboard;
    }

    /** The check boxes shown under root. */
    static List<View> boxes(View root) {
        List<View> found = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) return found;
        if (root instanceof android.widget.CheckBox) found.add(root);
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(boxes(((ViewGroup) root).getChildAt(i)));
        return found;
    }
}
