package com.brilator.turkey;

import android.app.Activity;
import android.content.Context;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Switch;
import com.google.android.material.button.MaterialButton;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.maps.GoogleMap;
import com.elsanix.brilator.alnonia.activity.AddBoundaryActivity;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.tortavex.acvgooglemapskit.ACVMapView;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static com.brilator.turkey.DashboardTest.dashboard;
import static com.brilator.turkey.DashboardTest.tab;
import static com.brilator.turkey.DashboardTest.text;
import static com.brilator.turkey.DashboardTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Car alerts, find my car, roadside assistance, points of interest, qibla and smart drive score, from the launcher. */
@RunWith(RunApp.Host.class)
public class MapsJobsTest {

    /** The dashboard row with this text, on the given tab, opens its screen; returns it once settled. */
    static Activity open(Activity dashboard, int tabId, String row) throws Exception {
        press(tab(dashboard, tabId));
        RecyclerView rows = dashboard.findViewById(tabId == R.id.utilityTab ? R.id.rvUtility : R.id.rvMyCar);
        for (int i = 0; i < rows.getAdapter().getItemCount() && texts(dashboard.getWindow().getDecorView(), row).isEmpty(); i++) { // the user scrolls to it
            rows.scrollToPosition(i);
            settle();
        }
        press(text(dashboard, row));
        Activity screen = Owner.next(dashboard);
        assertNotNull(row + " opened nothing", screen);
        settle();
        return screen;
    }

    /** Runs the looper two display seconds while the backend's answers come (the dashboard tests' settle, in less real time). */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 8; i++) {
            Thread.sleep(50);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
        }
    }

    /** Presses a view as a user does (the row or button holding it when the view itself takes no tap). */
    static void press(View v) throws InterruptedException {
        Screen.tap(v);
        settle();
    }

    /** The user presses the phone's back key on this screen. */
    static void backKey(Activity a) throws InterruptedException {
        a.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
    }

    /** The user allows whatever the system's permission dialogs ask. */
    static void allow(Activity a) {
        for (ShadowActivity.IntentForResult asked; (asked = shadowOf(a).getNextStartedActivityForResult()) != null; ) {
            if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(asked.intent.getAction())) continue;
            String[] names = asked.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
            shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[names.length]));
        }
    }

    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The map shown on the screen. */
    static GoogleMap map(Activity a) {
        return find(a.getWindow().getDecorView(), ACVMapView.class).googleMap;
    }

    /** A finger tap on the map at this point of the ground. */
    static void tap(Activity a, LatLng at) throws InterruptedException {
        tap(a, at, 0);
    }

    /** A finger tap {@code up} pixels above this point of the ground (a marker's icon stands above the point it marks). */
    static void tap(Activity a, LatLng at, int up) throws InterruptedException {
        ACVMapView view = find(a.getWindow().getDecorView(), ACVMapView.class);
        Point p = view.googleMap.getProjection().toScreenLocation(at);
        p.y -= up;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y, 0));
        settle();
    }

    static String kept() throws Exception {
        return Owner.backend("debug/user?customerId=" + Owner.ID);
    }

    /** The car alert the backend keeps under this name, as JSON. */
    static String alert(String name) throws Exception {
        Matcher m = Pattern.compile("\\{[^{}]*\"displayName\":\"" + name + "\"[^{}]*\\}").matcher(kept());
        assertTrue("no alert " + name + " kept", m.find());
        return m.group();
    }

    @Before
    public void phone() {
        RuntimeEnvironment.setQualifiers("w411dp-h891dp"); // a phone-sized screen, where the lists and maps have room
    }

    /** The user taps the field, types {@code text} and presses the keyboard's Done key (sent through the field's input connection). */
    static void typeDone(EditText field, String text) throws InterruptedException {
        Screen.tap(field);
        field.setText(text);
        field.onCreateInputConnection(new EditorInfo()).performEditorAction(EditorInfo.IME_ACTION_DONE);
        settle();
    }

    /** From the alerts overview, the speed or engine idle screen. */
    static Activity limitScreen(Activity alerts, int row) throws Exception {
        press(alerts.findViewById(row));
        Activity screen = Owner.next(alerts);
        settle();
        return screen;
    }

    @Test
    public void speedAndEngineIdleAlertsAreTurnedOnWithTheirLimits() throws Exception {
        Activity alerts = open(dashboard(), R.id.carTab, "My car alert");
        press(text(alerts, "Low battery alert")); // the switch named beside it: on in the seed, now off
        assertTrue(alert("Low battery alert").contains("\"hasEnabled\":false"));
        Activity speed = limitScreen(alerts, R.id.speedAlertLayout);
        text(speed, "Speed alert");
        press(speed.getWindow().getDecorView().findViewWithTag("binding_2")); // on
        typeDone(speed.getWindow().getDecorView().findViewWithTag("binding_5"), "90");
        String speedAlert = alert("Speed alert");
        assertTrue(speedAlert, speedAlert.contains("\"hasEnabled\":true") && speedAlert.contains("\"speedLimit\":90.0"));
        Activity idle = limitScreen(alerts, R.id.engineIdleAlertLayout);
        text(idle, "Engine idle alert");
        press(idle.getWindow().getDecorView().findViewWithTag("binding_8")); // on
        press(text(idle, idle.getString(R.string.label_10_minutes)));
        String idleAlert = alert("Engine idle alert");
        assertTrue(idleAlert, idleAlert.contains("\"hasEnabled\":true") && idleAlert.contains("\"idleTimeLimit\":600"));
    }

    @Test
    public void curfewWindowsAreAddedUpToThreeAndSpeedLimitsHold() throws Exception {
        Activity alerts = open(dashboard(), R.id.carTab, "My car alert");
        Activity speed = limitScreen(alerts, R.id.speedAlertLayout);
        press(speed.getWindow().getDecorView().findViewWithTag("binding_2")); // on: the limit field takes typing
        String on = alert("Speed alert");
        EditText limit = speed.getWindow().getDecorView().findViewWithTag("binding_5");
        for (String refused : new String[]{"200", "20"}) { // beyond 180 km/h, below 35 km/h
            typeDone(limit, refused);
            assertFalse(refused, texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), speed.getString(R.string.error_speed_alert_limit)).isEmpty());
            ShadowDialog.getLatestDialog().dismiss();
        }
        assertEquals(on, alert("Speed alert")); // unchanged
        for (String name : new String[]{"School nights", "Evenings", "Nights"}) { // up to three curfew windows
            Dialog sheet = addAlert(alerts, R.id.curfewAlertLayout);
            View form = sheet.getWindow().getDecorView();
            find(form, EditText.class).setText(name);
            press(find(form, Switch.class)); // all day
            press(find(form, MaterialButton.class)); // Save alert
        }
        String night = alert("School nights");
        for (String field : new String[]{"\"startTime\":\"12:00 AM\"", "\"endTime\":\"11:59 PM\"", "\"hasEnabled\":true", "\"id\":5,", "\"alertTypeId\":\"40\""})
            assertTrue(night, night.contains(field));
        press(alerts.findViewById(R.id.curfewAlertLayout));
        Activity curfews = Owner.next(alerts);
        settle();
        assertTrue(texts(curfews.getWindow().getDecorView(), curfews.getString(R.string.label_add_alert)).isEmpty()); // no fourth
    }

    @Test
    public void findMyCarShowsTheConnectedCarWithDirectionsAndShare() throws Exception {
        Activity park = open(dashboard(), R.id.utilityTab, "Find my car");
        allow(park);
        settle();
        Marker car = map(park).shapes.markers.get(0);
        assertEquals(new LatLng(40.9903, 29.0286), car.getPosition()); // where the connected car reports itself
        press(text(park, "Get direction"));
        Intent directions = shadowOf(park).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        assertTrue(directions.getDataString(), directions.getDataString().contains("origin=41.0082,28.9784&destination=40.9903,29.0286"));
        press(park.findViewById(R.id.shareLocationImageView));
        Intent share = shadowOf(park).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://maps.google.com/maps?q=40.9903,29.0286"));
        Screen.tap(park.findViewById(R.id.currentLocation)); // to where the phone is (the fresh fix it asks for then frames the car again)
        assertEquals(new LatLng(41.0082, 28.9784), map(park).getCameraPosition().target);
        assertEquals(12, map(park).getCameraPosition().zoom, 0);
        settle();
        press(park.findViewById(R.id.walkingMode)); // on foot: the map comes back to the car
        assertTrue(park.findViewById(R.id.walkingMode).isSelected() && !park.findViewById(R.id.drivingMode).isSelected());
        assertEquals(new LatLng(40.9903, 29.0286), map(park).getCameraPosition().target);
        press(park.findViewById(R.id.drivingMode));
        assertTrue(park.findViewById(R.id.drivingMode).isSelected() && !park.findViewById(R.id.walkingMode).isSelected());
        press(park.findViewById(R.id.locationIcon));
        View info = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertFalse(texts(info, park.getString(R.string.mark_parking_location_desc)).isEmpty());
    }

    @Test
    public void parkedSpotOfTheOtherCarIsMarkedAndUnmarked() throws Exception {
        Activity dashboard = dashboard();
        press(dashboard.findViewById(R.id.carDropDownArrowImageView));
        View cars = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((RecyclerView) cars.findViewById(R.id.itemListRecyclerView)).scrollToPosition(1); // the user scrolls to the second car
        settle();
        press(texts(cars, "JK 1.0").get(0)); // not connected: its spot is marked by hand
        Activity park = open(dashboard, R.id.utilityTab, "Find my car");
        press(text(park, "Mark location")); // the app asks for where the phone is (already allowed: answered at once), then marks it
        String kept = kept();
        assertTrue(kept, kept.substring(kept.indexOf("\"HV0002\"")).contains("\"parking\":{\"latitude\":\"41.0082\",\"longitude\":\"28.9784\""));
        text(park, "Get direction");
        press(text(park, "Unmark parked loc"));
        assertFalse(kept().contains("\"parking\""));
        text(park, "Mark location");
    }

    @Test
    public void nearbyFuelStationsAndDealersAreMarked() throws Exception {
        Activity poi = open(dashboard(), R.id.utilityTab, "Points of interest");
        allow(poi);
        settle();
        assertEquals(2, map(poi).shapes.markers.size()); // the two fuel stations around Istanbul
        press(poi.findViewById(R.id.dealerTextView));
        allow(poi);
        settle();
        text(poi, "Near by dealer");
        assertTrue(map(poi).shapes.markers.size() > 0);
    }

    @Test
    public void roadsideCaseIsRaisedFollowedAndCancelled() throws Exception {
        Activity dashboard = dashboard();
        Activity rsa = open(dashboard, R.id.utilityTab, "RSA");
        allow(rsa);
        settle();
        press(text(rsa, rsa.getString(R.string.rsa_towing)));
        tap(rsa, new LatLng(41.05, 29.01)); // where the car broke down, picked after the type
        assertEquals(15, map(rsa).getCameraPosition().zoom, 0); // the map comes down to the streets there
        press(rsa.findViewById(R.id.btn_rsa_submit));
        settle();
        Matcher raised = Pattern.compile("\"statusId\":1,\"subjectId\":14,[^}]*\"bdLatitude\":\"([0-9.]+)\",\"bdLongitude\":\"([0-9.]+)\"").matcher(kept());
        assertTrue(kept(), raised.find()); // an open towing case where the finger landed (a map pixel is a few km at this zoom)
        assertEquals(41.05, Double.parseDouble(raised.group(1)), 0.1);
        assertEquals(29.01, Double.parseDouble(raised.group(2)), 0.1);
        text(rsa, "Case registered");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30)); // the status refreshes itself
        settle();
        assertEquals(Double.parseDouble(raised.group(1)), map(rsa).shapes.markers.get(0).getPosition().latitude, 1e-9); // the breakdown, marked
        ViewGroup status = (ViewGroup) rsa.findViewById(R.id.btn_cancel).getParent();
        for (View button : status.getTouchables()) // every button shown says what it does
            assertTrue(button + " has no word", !(button instanceof android.widget.Button) || ((android.widget.Button) button).getText().length() > 0);
        assertTrue(texts(status, "Assistance arrived").isEmpty()); // the steps, folded
        press(status.getChildAt(2)); // the arrow that unfolds them
        assertFalse(texts(status, "Assistance arrived").isEmpty());
        press(rsa.findViewById(R.id.menu_item)); // call roadside assistance
        Intent call = shadowOf(rsa).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:08005550000", call.getDataString()); // the roadside number of the backend's help and support
        Activity again = open(dashboard, R.id.utilityTab, "RSA"); // an open case: the screen opens on its status, not a new form
        allow(again);
        settle();
        text(again, "Case registered");
        backKey(again); // back on the screen where the case was raised
        press(rsa.findViewById(R.id.btn_cancel)); // the owner cancels the case
        press(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes").get(0));
        assertTrue(kept(), kept().contains("\"statusId\":7,\"subjectId\":14"));
        View done = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertFalse(texts(done, rsa.getString(R.string.rsa_case_cancel_success)).isEmpty());
        press(texts(done, "OK").get(0));
        text(rsa, rsa.getString(R.string.rsa_towing)); // a new form, the cancelled case gone
        assertFalse(rsa.findViewById(R.id.btn_cancel) != null && rsa.findViewById(R.id.btn_cancel).isShown());
        press(rsa.findViewById(R.id.changeCarTextView)); // the form for the other car
        press(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "34 XYZ 789").get(0));
        text(rsa, "34 XYZ 789");
        press(rsa.findViewById(R.id.tvLocateManually)); // the spot picked on a map of its own
        ShadowActivity.IntentForResult locate = shadowOf(rsa).getNextStartedActivityForResult();
        Activity manual = Robolectric.buildActivity(Class.forName(locate.intent.getComponent().getClassName()).asSubclass(Activity.class), locate.intent).setup().get();
        settle();
        android.widget.AutoCompleteTextView search = manual.findViewById(R.id.auto_complete_search_location);
        search.setText("Ki"); // a place being typed, then emptied with the field's cross
        settle();
        press(manual.findViewById(R.id.clear_text));
        assertEquals("", search.getText().toString());
        tap(manual, new LatLng(41.05, 29.01));
        press(manual.findViewById(R.id.currentLocationImageView)); // back to where the phone is
        assertEquals(41.0082, map(manual).shapes.markers.get(0).getPosition().latitude, 1e-3);
        Screen.tap(search);
        search.setText("Galata"); // the place searched by name
        settle();
        search.showDropDown();
        settle();
        pick(manual, "Galata Tower, Bereketzade, Beyoglu, Istanbul, Turkiye");
        assertEquals(new LatLng(41.0256, 28.9742), map(manual).shapes.markers.get(0).getPosition()); // the pin moves there
        press(text(manual, manual.getString(R.string.txt_done)));
        shadowOf(rsa).receiveResult(locate.intent, shadowOf(manual).getResultCode(), shadowOf(manual).getResultIntent());
        settle();
        assertEquals(new LatLng(41.0256, 28.9742), map(rsa).shapes.markers.get(0).getPosition());
    }

    @Test
    public void qiblaCompassPointsTowardsMakkah() throws Exception {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        shadowOf(sensors).addSensor(rotation); // the phone's compass
        dashboard();
        Intent tap = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("featureId", "QB001"); // the owner taps a Qibla notification
        Activity pin = Owner.next(Robolectric.buildActivity(Class.forName(tap.getComponent().getClassName()).asSubclass(Activity.class), tap).setup().get());
        Owner.type(pin.findViewById(R.id.secret_pin_view), Owner.PIN);
        Activity qibla = Owner.next(Owner.next(pin));
        allow(qibla);
        press(qibla.findViewById(R.id.continueBtn));
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(rotation).setValues(new float[]{0, 0, 0}).build()); // facing north
        settle();
        Animation turn = qibla.findViewById(R.id.aiv_qibla_view).getAnimation();
        turn.initialize(10, 10, 10, 10);
        Transformation end = new Transformation();
        long now = android.view.animation.AnimationUtils.currentAnimationTimeMillis();
        turn.getTransformation(now, end);
        turn.getTransformation(now + 60_000, end); // where the arrow comes to rest
        float[] m = new float[9];
        end.getMatrix().getValues(m);
        assertEquals(151.6, Math.toDegrees(Math.atan2(m[Matrix.MSKEW_Y], m[Matrix.MSCALE_X])), 0.5); // from Istanbul, Makkah lies south-south-east
        press(qibla.findViewById(R.id.icCamera)); // the camera view: camera allowed, but the phone has no AR
        assertFalse(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), qibla.getString(R.string.ar_not_support_error)).isEmpty());
    }

    /** Taps the row showing this text in the drop-down list shown over the screen. */
    static void pick(Activity a, String row) throws Exception {
        Object windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = windows.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        View shown = null;
        for (Object root : (java.util.List<?>) views.get(windows)) for (View v : texts((View) root, row)) if (v.getRootView() != a.getWindow().getDecorView()) shown = v;
        while (!(shown.getParent() instanceof android.widget.ListView)) shown = (View) shown.getParent();
        android.widget.ListView rows = (android.widget.ListView) shown.getParent();
        int at = rows.getPositionForView(shown);
        rows.setSelection(at); // the user scrolls the list to the row
        settle();
        Screen.tap(rows.getChildAt(at - rows.getFirstVisiblePosition()));
        settle();
    }

    /** From the alerts overview, the curfew or geofence list, its "Add alert" sheet open. */
    static Dialog addAlert(Activity alerts, int row) throws Exception {
        press(alerts.findViewById(row));
        Activity list = Owner.next(alerts);
        settle();
        press(text(list, list.getString(R.string.label_add_alert)));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void geofenceCircleIsDrawnAroundTheCurrentPlaceThenASearchedOne() throws Exception {
        Activity alerts = open(dashboard(), R.id.carTab, "My car alert");
        Dialog sheet = addAlert(alerts, R.id.geoFenceAlertLayout);
        Activity list = (Activity) ((android.content.ContextWrapper) sheet.getContext()).getBaseContext();
        View form = sheet.getWindow().getDecorView();
        find(form, EditText.class).setText("Airport");
        press(sheet.findViewById(R.id.addBoundaryLabelTextView));
        ShadowActivity.IntentForResult asked = shadowOf(list).getNextStartedActivityForResult();
        Activity boundary = Robolectric.buildActivity(AddBoundaryActivity.class, asked.intent).setup().get();
        settle();
        press(boundary.findViewById(R.id.currentLocationCardView)); // here
        android.widget.AutoCompleteTextView search = find(boundary.getWindow().getDecorView(), android.widget.AutoCompleteTextView.class);
        android.graphics.Rect bar = new android.graphics.Rect(), seen = new android.graphics.Rect();
        ((View) search.getParent().getParent()).getGlobalVisibleRect(bar); // the search bar's white card
        for (int id : new int[] {R.id.mapView, R.id.dismissTextView, R.id.rightDismissTextView, R.id.currentLocationCardView, R.id.radiusSeekBar}) {
            boundary.findViewById(id).getGlobalVisibleRect(seen); // the map and its controls are not under the card (the map's top half aside)
            assertFalse(bar.contains(seen.centerX(), seen.centerY()) || (id != R.id.mapView && android.graphics.Rect.intersects(bar, seen)));
        }
        View behind = boundary.findViewById(R.id.dismissTextView);
        while (behind.getBackground() == null) behind = (View) behind.getParent(); // what "Cancel" is drawn on
        assertEquals(boundary.getColor(R.color.app_background_color), ((android.graphics.drawable.ColorDrawable) behind.getBackground()).getColor()); // the light screen, not the black window
        Screen.tap(search); // the place search lies above the map: the tap drops no pin
        assertEquals(41.0082, map(boundary).shapes.circles.get(0).getCenter().latitude, 1e-4);
        Screen.choose(search, "Istanbul Air", 0); // Istanbul Airport, Tayakadin, Arnavutkoy, Istanbul, Turkiye
        SeekBar radius = boundary.findViewById(R.id.radiusSeekBar);
        float track = radius.getWidth() - radius.getPaddingLeft() - radius.getPaddingRight(), from = radius.getPaddingLeft() + track * radius.getProgress() / radius.getMax();
        Screen.drag(radius, from, radius.getHeight() / 2f, radius.getPaddingLeft() + track * 3 / radius.getMax() - from, 0); // the finger drags the radius to 3 km
        Circle drawn = map(boundary).shapes.circles.get(0);
        assertEquals(41.2753, drawn.getCenter().latitude, 1e-4); // around the picked place
        assertEquals(3000, drawn.getRadius(), 0.1);
        press(text(boundary, boundary.getString(R.string.txt_done)));
        shadowOf(list).receiveResult(asked.intent, shadowOf(boundary).getResultCode(), shadowOf(boundary).getResultIntent());
        settle();
        press(find(form, MaterialButton.class)); // Save alert
        String airport = alert("Airport");
        for (String field : new String[]{"\"areaLimit\":3.0", "\"latitude\":41.2753", "\"longitude\":28.7519", "\"id\":6,", "\"hasEnabled\":true"})
            assertTrue(airport, airport.contains(field));
    }

    @Test
    public void smartDriveScoreShowsTheTripItsEventsOnTheMapAndAnEarlierTrip() throws Exception {
        Activity sds = open(dashboard(), R.id.utilityTab, "Utility smart drive score");
        settle();
        text(sds, "Your trip on 07 Jan, 2025 at 05:30 PM"); // the newest trip
        text(sds, "71");
        press(sds.findViewById(R.id.viewMapBtn));
        Activity route = Owner.next(sds);
        settle();
        GoogleMap map = map(route);
        assertEquals(1, map.shapes.polylines.size()); // the trip's route
        assertEquals(5, map.shapes.markers.size()); // start, end and one hard brake, over-acceleration and sudden turn
        press(((ViewGroup) route.findViewById(R.id.mapView).getParent()).getChildAt(2)); // the "hard brakes" filter above the map
        assertEquals(3, map.shapes.markers.size());
        assertEquals(new LatLng(41.03, 29.015), map.shapes.markers.get(0).getPosition());
        press(((ViewGroup) route.findViewById(R.id.mapView).getParent()).getChildAt(1)); // "sudden turns"
        assertEquals(3, map.shapes.markers.size());
        assertEquals(new LatLng(41.0, 29.025), map.shapes.markers.get(0).getPosition());
        press(((ViewGroup) route.findViewById(R.id.mapView).getParent()).getChildAt(3)); // "over-acceleration"
        assertEquals(3, map.shapes.markers.size());
        assertEquals(new LatLng(41.015, 29.02), map.shapes.markers.get(0).getPosition());
        backKey(route);
        RecyclerView earlier = sds.findViewById(R.id.previousScoreRecyclerView);
        press(earlier.getChildAt(0).findViewById(R.id.driveItemParentLayout)); // the trip of 5 Jan
        Activity trip = Owner.next(sds);
        settle();
        text(trip, "Your trip on 05 Jan, 2025 at 08:10 AM");
        text(trip, "78");
        press(trip.findViewById(R.id.viewMapBtn)); // that trip's own "View in map"
        Activity tripRoute = Owner.next(trip);
        settle();
        GoogleMap tripMap = map(tripRoute);
        assertEquals(1, tripMap.shapes.polylines.size());
        java.util.Set<LatLng> marked = new java.util.HashSet<>();
        for (Marker m : tripMap.shapes.markers) marked.add(m.getPosition());
        assertEquals(java.util.Set.of(new LatLng(40.9903, 29.0286), new LatLng(41.0422, 29.0083)), marked); // its start and end: no hard event on that trip
    }
}
