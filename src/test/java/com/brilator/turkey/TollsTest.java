package com.brilator.turkey;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import app.databinding.TollInfoBinding;
import com.elsanix.brilator.base.activity.NCWebViewActivity;
import com.elsanix.brilator.login.activity.SetPinActivity;
import com.elsanix.brilator.login.activity.SignInActivity;
import com.elsanix.brilator.taltazo.activity.ManageTaltazoActivity;
import com.elsanix.brilator.taltazo.activity.RechargeTaltazoActivity;
import com.elsanix.brilator.taltazo.activity.TaltazoTransactionDetailActivity;
import com.elsanix.brilator.taltazo.activity.TollCostActivity;
import com.elsanix.brilator.taltazo.activity.TransactionListActivity;
import com.google.android.gms.maps.model.LatLng;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.brilator.turkey.Screen.back;
import static com.brilator.turkey.Screen.click;
import static com.brilator.turkey.Screen.press;
import static com.brilator.turkey.Screen.settle;
import static com.brilator.turkey.Screen.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The toll tag and the toll calculator (jobs 3.9), from the launcher: Utility, the toll tag and trip planner tiles. */
@RunWith(RunApp.Host.class)
public class TollsTest {
    /**
     * The seed car's tag (provider Ziraat, balance 150) is recharged (the screen shows the car's picture): an amount of 100000 or more is refused with a notice;
     * 500 makes the stand-in open an order, the payment page's SDK stand-in ends it unpaid and the app shows the payment
     * pending, whose Details open the order; the screen opened again shows the order as the last recharge, and its Repeat
     * recharge fills in that order's amount; the tag's transaction list then
     * holds the order, which opens in detail; the list filtered to the week before today shows it has none, and its last month's quick filter shows the order again. The tag's
     * calculator opens for the tag's provider, and Change provider brings back the register form.
     */
    @Test
    public void rechargeTheTagAndSeeTheTransaction() throws Exception {
        Activity tag = openTollTag();
        assertTrue(texts(tag).toString(), texts(tag).contains("Ziraat") && texts(tag).contains("₹ 150.0"));

        click(tag, R.id.btn_recharge);
        RechargeTaltazoActivity recharge = (RechargeTaltazoActivity) Owner.next(tag);
        assertNotNull(((ImageView) recharge.findViewById(R.id.ivCar)).getDrawable()); // the car's picture
        assertEquals(3, ((android.view.ViewGroup) recharge.findViewById(R.id.rvAmount)).getChildCount()); // the suggested amounts side by side
        recharge.binding.searchInput.setText("100000");
        click(recharge, R.id.tvRecharge);
        assertTrue(texts(recharge).contains("Recharge greater amount"));
        press(recharge, "OK");
        recharge.binding.searchInput.setText("500");
        click(recharge, R.id.tvRecharge);
        Activity payment = Owner.next(recharge);
        assertEquals(NCWebViewActivity.class, payment.getClass());
        back(payment, recharge);
        assertTrue(texts(recharge).contains("Payment pending"));
        assertTrue(Owner.backend("debug/user?customerId=" + Owner.ID).contains("\"orderId\":\"ORD1001\",\"orderAmount\":500.0"));
        press(recharge, "Details"); // the order opens in detail; back from it closes the recharge screen too
        Activity order = Owner.next(recharge);
        assertEquals(TaltazoTransactionDetailActivity.class, order.getClass());
        order.onBackPressed();
        back(order, recharge);
        assertTrue(recharge.isFinishing());
        back(recharge, tag);
        click(tag, R.id.btn_recharge);
        RechargeTaltazoActivity again = (RechargeTaltazoActivity) Owner.next(tag);
        settle(); // the stand-in answers the tag's transactions, the last one the order just made
        assertEquals("500", ((TextView) again.findViewById(R.id.rechargeAmount)).getText().toString()); // the last recharge's amount
        press(again, "Repeat recharge");
        assertEquals("500", again.binding.searchInput.getText().toString());
        press(again, "Change"); // beside the car: the sheet lists the owner's cars, the other one too
        assertTrue(texts(again).toString(), texts(again).contains("34 XYZ 789"));
        press(again, "Cancel");

        click(tag, R.id.tvTransaction);
        TransactionListActivity list = (TransactionListActivity) Owner.next(tag);
        settle();
        Screen.tap(list.binding.itemList.getChildAt(0)); // the order just made, the only row
        Activity detail = Owner.next(list);
        assertEquals(TaltazoTransactionDetailActivity.class, detail.getClass());
        assertTrue(texts(detail).toString(), texts(detail).contains("₹500"));
        assertEquals(2, ((android.view.ViewGroup) detail.findViewById(R.id.transactionStatusRecycler)).getChildCount()); // its status steps (initiation, payment in progress) one row each

        // the list's filter: a week ago to yesterday leaves out today's order, and the list says it has none
        assertEquals(View.GONE, list.binding.emptyGroup.getVisibility());
        click(list, R.id.menu_item);
        pickDate(list.findViewById(R.id.start_date), LocalDate.now().minusDays(7));
        pickDate(list.findViewById(R.id.end_date), LocalDate.now().minusDays(1));
        click(list, R.id.btnFilter);
        assertEquals(View.VISIBLE, list.binding.emptyGroup.getVisibility());
        click(list, R.id.menu_item); // the last month's quick filter takes the dates back to today: the order shows again
        click(list, R.id.tab_last_one_month);
        click(list, R.id.btnFilter);
        assertEquals(View.GONE, list.binding.emptyGroup.getVisibility());

        click(tag, R.id.tvCalculateToll);
        Intent calculator = shadowOf(tag).getNextStartedActivity();
        assertEquals(TollCostActivity.class.getName(), calculator.getComponent().getClassName());
        assertEquals("Ziraat", calculator.getStringExtra("Provider"));
        press(tag, "Change provider");
        assertTrue(texts(tag).toString(), texts(tag).contains("Select provider"));
        press(tag, "Change"); // beside the car: the other car picked in the sheet takes the screen
        press(tag, "34 XYZ 789");
        assertTrue(texts(tag).toString(), texts(tag).contains("34 XYZ 789"));
    }

    /**
     * The second car (34 XYZ 789) gets a tag: the screen changed to that car shows the register form, whose Add shows only
     * once a provider (Garanti, picked from the stand-in's list, then shown in its field) is picked and the car's number
     * typed; Add sends the registration, the stand-in keeps it, and the screen shows the tag with its provider and no
     * balance (the stand-in has none for it).
     */
    @Test
    public void registerATagForTheSecondCar() throws Exception {
        Activity tag = openTollTag();
        press(tag, "Change"); // beside the car: the other car picked in the sheet, which has no tag yet
        press(tag, "34 XYZ 789");
        press(tag, "Select provider");
        java.lang.reflect.Field tm = android.widget.AbsListView.class.getDeclaredField("mTouchMode"); tm.setAccessible(true);
        Screen.tapRow(1); // Garanti, the second of the providers listed
        settle();
        assertTrue(texts(tag).toString(), texts(tag).contains("Garanti"));
        assertFalse(texts(tag).contains("Add toll tag")); // no number yet
        press(tag, "Vehicle no"); // the number is the vehicle's (a chassis number is the other choice)
        for (View v : tag.getWindow().getDecorView().getTouchables()) // the number field (the vehicle's number, as chosen)
            if (v instanceof EditText && v.isShown() && "Vehicle number".equals(String.valueOf(((EditText) v).getHint()))) ((EditText) v).setText("34XYZ789");
        settle();
        press(tag, "Add toll tag");
        assertTrue(texts(tag).toString(), texts(tag).contains("Garanti") && !texts(tag).contains("Vehicle no")); // the tag, no longer the form
        assertTrue(texts(tag).toString(), texts(tag).stream().noneMatch(t -> t.startsWith("₹"))); // no balance, not the first car's
        String kept = Owner.backend("debug/user?customerId=" + Owner.ID);
        assertTrue(kept, kept.contains("\"bankHandle\":{\"bankHandle\":\"@garanti\",\"bankName\":\"Garanti\",\"vehicleId\":\"34XYZ789\",\"vehicleTypeId\":1}"));
    }

    /**
     * The owner's other phone signs this one out while a recharge is typed: the stand-in refuses the recharge's order as an
     * expired session, and the recharge screen opens the PIN check with the tag's provider; the PIN typed there (twice)
     * cannot renew the ended session, the stand-in refuses that too, and the app goes back to sign-in.
     */
    @Test
    public void rechargeAfterTheSessionEndedAsksForThePin() throws Exception {
        Activity tag = openTollTag();
        click(tag, R.id.btn_recharge);
        RechargeTaltazoActivity recharge = (RechargeTaltazoActivity) Owner.next(tag);
        settle();
        String token = LoginJobsTest.otherDeviceSignsIn("PhoneD").replaceAll(".*\"access_token\"\\s*:\\s*\"([^\"]+)\".*", "$1");
        String here = Settings.Secure.getString(recharge.getContentResolver(), Settings.Secure.ANDROID_ID);
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + backend.BackendServer.PORT + "/api/v1/device/logout"))
                .header("Authorization", "Bearer " + token).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString("{\"deviceDetails\":[{\"deviceId\":\"" + here + "\",\"isPermanentLogout\":false}]}"))
                .build(), HttpResponse.BodyHandlers.ofString());
        recharge.binding.searchInput.setText("500");
        click(recharge, R.id.tvRecharge);
        Activity pin = Owner.next(recharge);
        assertEquals(SetPinActivity.class, pin.getClass());
        assertEquals("Ziraat", pin.getIntent().getStringExtra("Provider"));
        Owner.type(pin.findViewById(R.id.secret_pin_view), Owner.PIN);
        Owner.type(pin.findViewById(R.id.secret_pin_view), Owner.PIN);
        assertEquals(SignInActivity.class, Owner.next(pin).getClass());
        assertEquals(pin.getString(R.string.login_unknown_error_title), ShadowToast.getTextOfLatestToast()); // the PIN screen's notice of the refusal
    }

    /** Opens the seed car's toll tag from the Utility tab, on a phone of 411 x 891 dp. */
    static Activity openTollTag() throws Exception {
        RuntimeEnvironment.setQualifiers("w411dp-h891dp");
        return MapsJobsTest.open(Owner.signIn(), R.id.utilityTab, "Toll tag"); // settled: the stand-in answers which provider the tag is registered with, then its balance
    }

    /** Where the view's top lies in its window. */
    static int top(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }

    /** Taps the date field and sets {@code day} in the date picker it opens. */
    static void pickDate(View field, LocalDate day) throws InterruptedException {
        DashboardTest.press(field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        Screen.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        settle();
    }

    /** Opens the trip planner from the Utility tab, starting from where the device stands (Besiktas, Istanbul). */
    static TollCostActivity openCalculator() throws Exception {
        RuntimeEnvironment.setQualifiers("w411dp-h891dp");
        DashboardTest.standAt(41.043, 29.009); // Besiktas, Istanbul
        TollCostActivity calc = (TollCostActivity) MapsJobsTest.open(Owner.signIn(), R.id.utilityTab, "Utility trip planner");
        click(calc, R.id.ic_current_location);
        MapsJobsTest.allow(calc);
        settle();
        return calc;
    }

    /**
     * The toll calculator from the Utility tab's trip planner: the origin is where the device stands (location allowed when
     * the app asks; the map marks it), a stop and the destination are picked from the place suggestions; Calculate shows the route's toll and
     * its fare. The toll's marker shows its fare, the destination's the weather there. All tolls lists it, its info icon explains the fares, the toll data keeps the results, the toll tag note
     * opens the toll tag screen, share sends the route's tolls as text, and Register toll tag hands back to the dashboard.
     */
    @Test
    public void calculateTheTollCostOfARoute() throws Exception {
        TollCostActivity calc = openCalculator();
        assertEquals("Besiktas, Istanbul, Turkey", ((TextView) calc.findViewById(R.id.start_location)).getText().toString());
        assertEquals(41.043, MapsJobsTest.map(calc).shapes.markers.get(0).getPosition().latitude, 1e-3); // the map marks where the device stands
        press(calc, "Add stop"); // a stop's field opens, focused
        shadowOf(calc).setCurrentFocus(calc.findViewById(R.id.waypoint)); // the host's record of the focus (Robolectric keeps its own)
        Screen.choose(calc, R.id.waypoint, "Kadikoy", 0); // Kadikoy Pier: the route then runs by the Gebze toll
        shadowOf(calc).setCurrentFocus(calc.findViewById(R.id.destination_location));
        Screen.choose(calc, R.id.destination_location, "Cankaya", 0); // Kizilay Square, Ankara
        assertTrue(calc.findViewById(R.id.tvCalculate).isShown());
        click(calc, R.id.tvCalculate);
        assertTrue(texts(calc).toString(), texts(calc).contains("351.1 km, 526 mins") && texts(calc).contains("₹85.0")); // by way of the stop
        TollInfoBinding summary = (TollInfoBinding) calc.binding.dest; // the route summary shown when the trip planner opened it
        assertTrue(top(calc.findViewById(R.id.include_toolbar)) < top(calc.binding.etDest) && top(calc.binding.etDest) < top(calc.binding.mapView)
                && top(calc.binding.mapView) < top(summary.getRoot())); // top down: the toolbar, the fields, the map, the summary

        MapsJobsTest.tap(calc, new LatLng(40.883, 29.412), 4); // the toll's marker: its name and fare
        assertEquals("[₹ 85.0, Gebze Toll Plaza]", texts(MapsJobsTest.map(calc).shownInfoWindow()).toString());
        MapsJobsTest.tap(calc, new LatLng(39.918, 32.863), 4); // the destination's marker: the weather there
        assertEquals("[Ankara, 14°C, 42]", texts(MapsJobsTest.map(calc).shownInfoWindow()).toString());

        press(calc, "All tolls");
        assertTrue(texts(calc).toString(), texts(calc).contains("Gebze Toll Plaza"));
        Screen.tap(summary.mboundView4); // the info icon beside the listed tolls
        settle();
        assertTrue(texts(calc).toString(), texts(calc).contains("Toll info"));
        press(calc, "OK");
        Screen.tap(summary.valueText); // the toll data: the results stay while the route shows
        settle();
        assertTrue(summary.radioSecond.isShown() && "1 Toll".contentEquals(summary.radioSecond.getText()));
        click(calc, R.id.snackbarText);
        assertEquals(ManageTaltazoActivity.class, Owner.next(calc).getClass());
        Screen.tap(summary.getRoot().findViewById(R.id.imgShare));
        Intent shared = shadowOf(calc).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Toll Details:\n\nRoute : Istanbul - Ankara\nTotal Cost : 85.0\nJourney Type : Single\n\nList of Tolls\n------------------------\nGebze Toll Plaza - 85.0",
                shared.getStringExtra(Intent.EXTRA_TEXT));
        press(calc, "Register toll tag");
        assertTrue(calc.isFinishing());
    }

    /** Two stops (Kadikoy, then Bursa), the second dragged by its handle above the first: the route runs through them in the new order. */
    @Test
    public void reorderTheStopsOfARoute() throws Exception {
        TollCostActivity calc = openCalculator();
        for (String stop : new String[] {"Kadikoy", "Bursa"}) {
            press(calc, "Add stop");
            AutoCompleteTextView field = calc.binding.rlWayPoints.getChildAt(calc.binding.rlWayPoints.getChildCount() - 1).findViewById(R.id.waypoint);
            shadowOf(calc).setCurrentFocus(field);
            Screen.choose(field, stop, 0);
        }
        shadowOf(calc).setCurrentFocus(calc.findViewById(R.id.destination_location));
        Screen.choose(calc, R.id.destination_location, "Cankaya", 0);
        View handle = calc.binding.rlWayPoints.getChildAt(1).findViewById(R.id.dragView);
        int[] at = new int[2];
        handle.getLocationInWindow(at);
        Screen.drag(calc.getWindow().getDecorView(), at[0] + handle.getWidth() / 2f, at[1] + handle.getHeight() / 2f, 0, -1.5f * calc.binding.rlWayPoints.getChildAt(0).getHeight());
        click(calc, R.id.tvCalculate);
        assertTrue(texts(calc).toString(), texts(calc).contains("530.7 km, 796 mins") && texts(calc).contains("₹85.0")); // by Bursa, then Kadikoy and the Gebze toll
    }
}
