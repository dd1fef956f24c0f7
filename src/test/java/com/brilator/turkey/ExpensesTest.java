package com.brilator.turkey;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.location.LocationManager;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import com.elsanix.brilator.ixmelin.activity.AddLogActivity;
import com.elsanix.brilator.ixmelin.activity.ExpenseReportActivity;
import com.elsanix.brilator.ixmelin.activity.LocationMapActivity;
import com.elsanix.brilator.poi.activity.POIActivity;
import com.google.android.gms.maps.model.LatLng;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import static com.brilator.turkey.Screen.back;
import static com.brilator.turkey.Screen.click;
import static com.brilator.turkey.Screen.press;
import static com.brilator.turkey.Screen.settle;
import static com.brilator.turkey.Screen.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The fuel and expense log (jobs 3.8), from the launcher: Utility, the fuel log tile. */
@RunWith(RunApp.Host.class)
public class ExpensesTest {
    static Activity fuelLog() throws Exception {
        RuntimeEnvironment.setQualifiers("w411dp-h891dp"); // a phone of 411 x 891 dp
        Activity dashboard = Owner.signIn();
        click(dashboard, R.id.utilityTab);
        press(dashboard, "Utility fuel log");
        return Owner.next(dashboard);
    }

    /** From the log's settings the user imports a Fuelio export holding {@code csv}; returns the import screen showing the answer. */
    static Activity importFile(Activity settings, String csv) throws Exception {
        click(settings, R.id.import_expense);
        Activity importer = Owner.next(settings);
        click(importer, R.id.switch_fuelio);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES); // allowed when the app first asked
        click(importer, R.id.tvUploadFile);
        java.nio.file.Files.writeString(new java.io.File(importer.getCacheDir(), "fuelio.csv").toPath(), csv);
        Screen.pick(importer, "fuelio.csv");
        click(importer, R.id.tvSave);
        return importer;
    }

    /** The device's location is off: the user allows location when {@code screen} asks, then turns it on in the system's dialog that follows. */
    static void allowWithLocationOff(Activity screen) throws InterruptedException {
        ShadowLocationManager device = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class));
        device.setLocationEnabled(false);
        MapsJobsTest.allow(screen);
        settle();
        device.setLocationEnabled(true);
        shadowOf(screen).callOnActivityResult(shadowOf(screen).getLastIntentSenderRequest().requestCode, Activity.RESULT_OK, null);
        settle();
    }

    /** A finger drags the bar's thumb to {@code progress}. */
    static void slide(SeekBar bar, int progress) throws InterruptedException {
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        float step = (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) / (float) bar.getMax();
        Screen.drag(bar.getRootView(), at[0] + bar.getPaddingLeft() + step * bar.getProgress(), at[1] + bar.getHeight() / 2f, step * (progress - bar.getProgress()), 0);
    }

    /** In the log's settings a file without date and cost columns is refused (the stand-in's error, shown to the user); the monthly budgets chosen are saved and shown on the log. */
    @Test
    public void setTheMonthlyBudgets() throws Exception {
        Activity log = fuelLog();
        click(log, R.id.menu_item);
        Activity settings = Owner.next(log);
        Activity importer = importFile(settings, "odometer,notes\n24800,tyres\n");
        assertTrue(texts(importer).contains("Invalid import data"));
        importer.finish();
        slide(settings.findViewById(R.id.fuel_budget_bar), 4);
        slide(settings.findViewById(R.id.expense_budget_bar), 1);
        click(settings, R.id.rightActionTextView);
        back(settings, log);
        assertTrue(texts(log).contains("₹5k\nlimit") && texts(log).contains("₹2k\nlimit"));
        assertTrue(Owner.backend("debug/user?customerId=" + Owner.ID).contains("\"fuelMonthlyBudget\":5000,\"fuelUnitTypeId\":1,\"isNotificationsEnabled\":false,\"otherExpenseMonthlyBudget\":2000"));
        press(log, "Change"); // beside the car: the other car picked in the sheet takes the log
        press(log, "34 XYZ 789");
        assertTrue(texts(log).toString(), texts(log).contains("34 XYZ 789"));
    }

    /** Imported expenses show on the log (period filtered to six months), in all expenses (its filter sheet: a custom end date, an expense type picked from its drop-down; the parking entry edited there to six digits keeps them, its type and its odometer), the month detail (tabs, period filters, reports, the nearest fuel station once location is turned on) and the report (its charts, its download saved as a PDF; no download icon for a range without expenses). */
    @Test
    public void importExpensesThenSeeTheSummaryAllExpensesMonthDetailAndReport() throws Exception {
        Activity log = fuelLog(); // the user imports fuel 1500.5 three days ago and parking 85 today; back on the log, the period's totals include them
        click(log, R.id.menu_item);
        Activity settings = Owner.next(log);
        Activity importer = importFile(settings, "date,type,cost,liters,odometer\n" + LocalDate.now().minusDays(3) + ",1,1500.5,30,24800\n" + LocalDate.now() + ",5,85,,24900\n");
        assertTrue(texts(importer).contains("2 of F15 expenses imported"));
        press(importer, "OK");
        back(back(importer, settings), log);
        List<String> shown = texts(log);
        assertTrue(shown.toString(), shown.contains("₹1500.5") && shown.contains("₹85.0") && shown.contains("₹1585.5"));
        String kept = Owner.backend("debug/user?customerId=" + Owner.ID);
        assertTrue(kept.contains("\"totalCost\":1500.5") && kept.contains("\"totalCost\":85.0"));

        click(log, R.id.imgFilter);
        press(log, "Last six months");
        assertTrue(texts(log).contains("Last six months"));

        click(log, R.id.tvViewAll);
        Activity all = Owner.next(log);
        settle();
        assertTrue(texts(all).containsAll(List.of("₹ 85.0", "₹ 1500.5"))); // both expenses, one row each
        click(all, R.id.img_filter); // the filter sheet opens on all types over the last six months
        String from = LocalDate.now().minusMonths(6).toString();
        assertTrue(texts(all).toString(), texts(all).containsAll(List.of("All", from, LocalDate.now().toString())));
        click(all, R.id.btnFilter);
        assertFalse(texts(all).contains(from));
        assertTrue(texts(all).contains("₹ 85.0"));
        click(all, R.id.img_filter); // an end date of yesterday leaves out today's parking
        TollsTest.pickDate(all.findViewById(R.id.end_date), LocalDate.now().minusDays(1));
        click(all, R.id.btnFilter);
        assertTrue(texts(all).toString(), texts(all).contains("₹ 1500.5") && !texts(all).contains("₹ 85.0"));
        click(all, R.id.img_filter); // parking up to today: the parking alone, edited to 95 and kept as parking
        TollsTest.pickDate(all.findViewById(R.id.end_date), LocalDate.now());
        TextView type = all.findViewById(R.id.drop_down_expense).findViewById(R.id.editText);
        DashboardTest.press(type);
        Screen.tapRow(5); // Parking
        settle();
        assertEquals("Parking", type.getText().toString()); // the pick shows in the field
        click(all, R.id.btnFilter);
        assertTrue(texts(all).toString(), texts(all).contains("₹ 85.0") && !texts(all).contains("₹ 1500.5"));
        editAmount(all, "₹ 85.0", "118000"); // six digits, kept whole, and its odometer kept
        assertTrue(Owner.backend("debug/user?customerId=" + Owner.ID).matches(".*\"totalCost\":118000.0,\"type\":5},\"id\":\\d+,\"vehicleInfo\":\\{\"odometer\":24900}.*"));
        all.finish();

        click(log, R.id.tvExplore);
        Activity detail = Owner.next(log);
        DashboardTest.standAt(41.0082, 28.9784); // the device stands in Istanbul
        allowWithLocationOff(detail);
        assertTrue(texts(detail).containsAll(List.of("₹1500.5", "Last six months", "₹ 1500.5"))); // the month's total, its period and its fuel row
        assertTrue(texts(detail).toString(), texts(detail).containsAll(List.of("Shell Acibadem", "8 mins(5.5 km)"))); // the nearest fuel station, its drive time and distance
        click(detail, R.id.tvReports);
        ExpenseReportActivity report = (ExpenseReportActivity) Owner.next(detail);
        settle();
        assertTrue(texts(report).toString(), texts(report).contains("30.0 L"));
        for (int chart : new int[] {R.id.fuelChart, R.id.containerMpLine, R.id.reportFuelChart, R.id.containerLine}) assertTrue(report.findViewById(chart).getHeight() > 0); // the line charts have room
        for (int pie : new int[] {R.id.pieChartExpense, R.id.reportPieChart}) assertTrue(report.findViewById(pie).getHeight() > 200 * report.getResources().getDisplayMetrics().density); // the pies have room to be read
        assertTrue(report.binding.toolbar.actionIcon.isShown()); // the report's download icon
        Screen.tap(report.binding.toolbar.actionIcon); // once storage is allowed, the report's chart is saved to Downloads as a PDF
        MapsJobsTest.allow(report);
        settle();
        String saved = ShadowToast.getTextOfLatestToast();
        assertTrue(saved, saved.matches("BrilaTor_.*_" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + "\\.pdf saved to Downloads"));
        byte[] pdf = Files.readAllBytes(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), saved.replace(" saved to Downloads", "")).toPath());
        assertTrue(new String(pdf, 0, 8, StandardCharsets.US_ASCII).startsWith("%PDF"));
        TollsTest.pickDate(report.binding.amountInput, LocalDate.now().minusDays(4)); // an end date before both expenses: the report is empty, and the icon goes
        assertFalse(report.binding.toolbar.actionIcon.isShown());
        press(detail, "Other expenses"); // the other expenses tab takes the highlight and shows its pane instead of the fuel one
        assertEquals(ContextCompat.getColor(detail, com.dalteno.R.color.colorPrimary), ((TextView) detail.findViewById(R.id.tvOtherExpenseTab)).getCurrentTextColor());
        assertFalse(texts(detail).contains("₹ 1500.5"));
        click(detail, R.id.icIxmeLin);
        press(detail, "Last one year");
        click(detail, R.id.tvSeeReports);
        Intent reports = shadowOf(detail).getNextStartedActivity();
        assertEquals(ExpenseReportActivity.class.getName(), reports.getComponent().getClassName());
        assertEquals(2, reports.getIntExtra("intent_month_position", -1));
        click(detail, R.id.tvFuelTab);
        assertTrue(texts(detail).contains("₹ 1500.5"));
        click(detail, R.id.icFuelLog);
        press(detail, "Last one month");
        assertTrue(texts(detail).contains("Last one month") && !texts(detail).contains("Last one year"));
        click(detail, R.id.imgFuelStation);
        assertEquals(POIActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /** A fuel entry of 1280 at 25000 km, at a place chosen on the map screen (its current location button and its cross tried first), is added (the stand-in keeps it, the log shows it), then opened from all expenses (the form shows its amount, odometer and date), its date alone changed (Save enables, the time stays) and a note typed, opened again and edited to 150, and from the month detail edited to 175 and deleted. */
    @Test
    public void addAFuelEntryThenEditAndDeleteIt() throws Exception {
        Activity log = fuelLog();
        click(log, R.id.imgAddLog);
        Activity types = Owner.next(log);
        assertTrue(texts(types).toString(), texts(types).contains(types.getString(R.string.type_other))); // the tiles' second row shows too
        press(types, "Fuel");
        Activity form = Owner.next(types);
        Screen.type(form, R.id.amountEditText, "1280");
        Screen.type(form, R.id.odometerEditText, "25000");
        assertTrue(texts(form).contains("₹1280"));
        Screen.tap(((AddLogActivity) form).binding.priceEditText); // the place, chosen on the map screen from a suggestion
        LocationMapActivity map = (LocationMapActivity) Owner.next(form);
        DashboardTest.standAt(41.0082, 28.9784); // the device stands in Istanbul
        allowWithLocationOff(map);
        assertEquals(41.0082, MapsJobsTest.map(map).shapes.markers.get(0).getPosition().latitude, 1e-3); // the marker comes to where the device is
        MapsJobsTest.tap(map, new LatLng(41.05, 29.01)); // a spot picked on the map, then back to where the device is
        press(map, "Get current location");
        assertEquals(41.0082, MapsJobsTest.map(map).shapes.markers.get(0).getPosition().latitude, 1e-3);
        map.binding.searchInput.setText("Ki"); // a place being typed shows the field's cross, which empties it
        settle();
        assertTrue(map.binding.iconImageView.isShown());
        DashboardTest.press(map.binding.iconImageView);
        assertEquals("", map.binding.searchInput.getText().toString());
        Screen.choose(map, R.id.auto_complete_search_location, "Kad", 0); // Kadikoy Pier, Caferaga, Kadikoy, Istanbul, Turkiye
        DashboardTest.noDialogOver(); // no loader over the map once the place is found
        click(map, R.id.rightActionTextView); // Save
        back(map, form);
        assertTrue(texts(form).contains("Kadikoy, Istanbul, Turkey"));
        click(form, R.id.saveLogTextView);
        back(back(form, types), log);
        assertTrue(texts(log).toString(), texts(log).contains("₹1280.0"));
        String added = Owner.backend("debug/user?customerId=" + Owner.ID);
        assertTrue(added.contains("{\"address\":\"Kadikoy, Istanbul, Turkey\",\"dateTime\""));
        assertTrue(added.contains("\"totalCost\":1280.0,\"type\":1},\"fuelInfo\":{},\"vehicleInfo\":{\"odometer\":25000}"));

        click(log, R.id.tvViewAll);
        Activity all = Owner.next(log);
        settle();
        press(all, "₹ 1280.0"); // an amount of 1000 or more opens for edit too, and the form shows it, its odometer and its date
        Activity edit = Owner.next(all);
        settle();
        assertTrue(texts(edit).toString(), texts(edit).containsAll(List.of("₹1280.0", "25000", LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")))));
        TextView save = edit.findViewById(R.id.saveLogTextView), notes = ((AddLogActivity) edit).binding.descEditText;
        String time = ((TextView) edit.findViewById(R.id.timeEditText)).getText().toString();
        assertFalse(save.isEnabled());
        TollsTest.pickDate(edit.findViewById(R.id.dateEditText), LocalDate.now().minusDays(1)); // only the date, yesterday: Save enables
        assertTrue(save.isEnabled());
        Screen.tap(notes); // notes typed in their field
        assertTrue(notes.isFocused());
        notes.setText("Full tank");
        click(edit, R.id.saveLogTextView);
        back(edit, all);
        press(all, "₹ 1280.0"); // opened again: the new date, the time kept, the notes
        edit = Owner.next(all);
        settle();
        assertTrue(texts(edit).toString(), texts(edit).containsAll(List.of(LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), time, "Full tank")));
        Screen.type(edit, R.id.amountEditText, "150");
        click(edit, R.id.saveLogTextView);
        back(edit, all);
        assertTrue(texts(all).toString(), texts(all).contains("₹ 150.0"));
        String kept = Owner.backend("debug/user?customerId=" + Owner.ID);
        assertTrue(kept, kept.contains("\"notes\":\"Full tank\"") && kept.contains("\"totalCost\":150.0") && !kept.contains("\"totalCost\":1280.0"));

        all.finish();
        click(log, R.id.tvExplore); // from the month detail: edited to 175 and shown so, then deleted: gone from the detail and from the stand-in
        Activity detail = Owner.next(log);
        settle();
        editAmount(detail, "₹ 150.0", "175");
        assertTrue(texts(detail).toString(), texts(detail).contains("₹ 175.0"));
        press(detail, "₹ 175.0");
        Activity opened = Owner.next(detail);
        click(opened, R.id.menu_item);
        press(opened, "Yes");
        back(opened, detail);
        assertFalse(texts(detail).toString(), texts(detail).contains("₹ 175.0"));
        assertFalse(Owner.backend("debug/user?customerId=" + Owner.ID).contains("\"totalCost\":175.0"));
    }

    /** On a phone set to Turkish (a comma as decimal separator), a fuel entry of 100 for 3 litres shows its unit price, 33.3. */
    @Test
    public void fuelUnitPriceOnATurkishPhone() throws Exception {
        RuntimeEnvironment.setQualifiers("tr-rTR-w411dp-h891dp"); // a phone of 411 x 891 dp set to Turkish
        java.util.Locale.setDefault(new java.util.Locale("tr", "TR"));
        Activity dashboard = Owner.signIn();
        click(dashboard, R.id.utilityTab);
        press(dashboard, "Utility fuel log");
        Activity log = Owner.next(dashboard);
        click(log, R.id.imgAddLog);
        Activity types = Owner.next(log);
        press(types, "Fuel");
        Activity form = Owner.next(types);
        Screen.type(form, R.id.amountEditText, "100");
        ((AddLogActivity) form).binding.noteEditText.setText("3"); // 3 litres
        settle();
        assertEquals("33.3", ((AddLogActivity) form).binding.searchEditText.getText().toString());
    }

    /** Opens the entry shown as {@code row} on {@code list} for edit (the form shows its amount), sets its amount and saves it, back on {@code list}. */
    private static void editAmount(Activity list, String row, String amount) throws Exception {
        press(list, row);
        Activity edit = Owner.next(list);
        assertTrue(texts(edit).toString(), texts(edit).contains(row.replace(" ", "")));
        Screen.type(edit, R.id.amountEditText, amount);
        click(edit, R.id.saveLogTextView);
        back(edit, list);
    }
}
