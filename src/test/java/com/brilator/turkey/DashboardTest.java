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

/** The owner dashboard: its tabs and cards for the seed owner, the feature ids its rows open, the notifications. */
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

    /**
     * The view as the eye finds it: scrolled to, drawn whole inside its window, a text in a colour that shows, an image
     * with a picture; returns the picture's drawable resource (0 for other views).
     */
    static int seen(View v) {
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idleFor(Owner.FRAMES);
        android.graphics.Rect r = rect(v);
        assertTrue(v + " is not on screen", v.isShown() && r.width() == v.getWidth() && r.height() == v.getHeight() && !r.isEmpty());
        if (v instanceof TextView) assertTrue(v + " is written in no colour", android.graphics.Color.alpha(((TextView) v).getCurrentTextColor()) > 0);
        if (!(v instanceof android.widget.ImageView)) return 0;
        assertNotNull(v + " is empty", ((android.widget.ImageView) v).getDrawable());
        return shadowOf(((android.widget.ImageView) v).getDrawable()).getCreatedFromResId();
    }

    /** The part of the view inside its window (empty when none is). */
    static android.graphics.Rect rect(View v) {
        android.graphics.Rect r = new android.graphics.Rect();
        return v.getGlobalVisibleRect(r) ? r : new android.graphics.Rect();
    }

    static View tab(Activity dashboard, int id) {
        return dashboard.findViewById(id);
    }

    @Test
    public void dashboardShowsTheCarItsWeatherServiceAndTabs() throws Exception {
        Activity dashboard = dashboard();
        text(dashboard, "QX 1.3");
        seen(text(dashboard, "14°C"));
        View home = (View) dashboard.findViewById(R.id.headerLayout).getParent();
        assertEquals(R.drawable.default_car, seen(home.findViewById(R.id.carImageView))); // the car's picture: the seed cars have no art
        View homeTab = tab(dashboard, R.id.homeTab); // the selected tab's label shows, clear of its icon
        seen(homeTab.findViewById(R.id.cbn_item_title));
        assertFalse(android.graphics.Rect.intersects(rect(homeTab.findViewById(R.id.cbn_item_title)), rect(homeTab.findViewById(R.id.cnb_item_icon))));
        noDialogOver(); // no loader is left over the screen once the weather came
        seen(shown(dashboard.getWindow().getDecorView(), "Service due on 10/09/2025"));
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
        assertEquals(R.drawable.default_car, seen(((View) dashboard.findViewById(R.id.rvMyCar).getParent().getParent()).findViewById(R.id.carImageView)));
        press(tab(dashboard, R.id.shopAtHomeTab));
        text(dashboard, "Winter tyres");
        text(dashboard, "Floor mats");
        press(tab(dashboard, R.id.notificationTab));
        text(dashboard, "January, 2025");

        press(tab(dashboard, R.id.homeTab)); // the second car (J11): the digital manual (1201), no ambient light
        press(dashboard.findViewById(R.id.carDropDownArrowImageView));
        press(texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "JK 1.0").get(0));
        press(tab(dashboard, R.id.carTab));
        text(dashboard, "JK My");
        text(dashboard, dashboard.getString(R.string.title_digital_manual));
    }

    @Test
    public void rowsOpenTheScreensOfTheirFeatureIds() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS); // allowed when the system asks
        Activity dashboard = dashboard();
        String[][] home = {{"Campaigns", "campaign.activity.CampaignListActivity"}, {"Warning lamps", "mil.activity.MILManualListActivity"},
                {"Smart watch", "smartwatch.activity.SmartWatchActivity"}};
        for (String[] row : home) opens(dashboard, row[0], row[1]);
        String[][] cards = {{"Book now", "servicebooking.activity.ServiceBookingLandingActivity"}, {"Book test drive car", "testdrive.activity.TestDriveLandingActivity"},
                {"Loyalty program", "loyaltyProgram.activity.LoyaltyRegisterActivity"}}; // the cards, not the menu rows
        for (String[] card : cards) {
            press(card(dashboard, card[0]));
            assertEquals(card[0], "com.elsanix.brilator." + card[1], shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        }
        opens(dashboard, "Shop at home", "dashboard.activity.OwnerDashboardActivity");
        press(tab(dashboard, R.id.utilityTab));
        opens(dashboard, dashboard.getString(R.string.weather_an_air_quality), "sytelio.activity.SytelioActivity");
        opens(dashboard, dashboard.getString(R.string.label_poi), "poi.activity.POIActivity");
        press(tab(dashboard, R.id.carTab));
        opens(dashboard, dashboard.getString(R.string.vehicle_status), "healthstatus.activity.VehicleHealthStatusActivity");
        opens(dashboard, dashboard.getString(R.string.feature_name_my_car_profile_details), "myaccount.activity.MyCarProfileActivity");
    }

    /** The home carousel's card with this text, once the user has scrolled down to the carousel and the card has paged round into view. */
    static View card(Activity dashboard, String text) throws InterruptedException {
        View pager = dashboard.findViewById(R.id.dynamicViewPager);
        pager.requestRectangleOnScreen(new android.graphics.Rect(0, 0, pager.getWidth(), pager.getHeight()), true);
        View card = shown(pager, text);
        for (int i = 0; i < 80 && rect(card).width() < card.getWidth(); i++, card = shown(pager, text)) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        return card;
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
            assertEquals(dashboard.getString(R.string.terms_accept), ((TextView) terms.findViewById(R.id.alert_title)).getText().toString()); // the title on the top line
            for (View box : boxes(terms.getWindow().getDecorView())) press(box);
            press(texts(terms.getWindow().getDecorView(), dashboard.getString(R.string.accept)).get(0));
            assertFalse(terms.isShowing());
            assertTrue(Owner.backend("debug/user?customerId=" + Owner.ID).contains("\"tcVersion\":\"2.0\""));
        } finally {
            com.google.firebase.remoteconfig.FirebaseRemoteConfig.publish("termsAndConditionConfig", null);
        }
    }

    /** Declining the new consent texts and choosing logout on the next dialog signs the owner out, and no consent is recorded. */
    @Test
    public void declinedConsentTextsLogOutWithoutRecordingThem() throws Exception {
        dashboard();
        try {
            Activity dashboard = startWithNewConsentTexts();
            press(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.alert_negative_button)); // Decline
            android.app.Dialog logout = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertEquals(dashboard.getString(R.string.txt_logout), ((TextView) logout.findViewById(R.id.alert_positive_button)).getText().toString());
            press(logout.findViewById(R.id.alert_positive_button));
            assertTrue(dashboard.isFinishing());
            assertFalse(Owner.backend("debug/user?customerId=" + Owner.ID).contains("\"tcVersion\":\"2.0\""));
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
