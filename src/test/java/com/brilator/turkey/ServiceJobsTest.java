package com.brilator.turkey;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import static com.brilator.turkey.DashboardTest.press;
import static com.brilator.turkey.DashboardTest.settle;
import static com.brilator.turkey.DashboardTest.text;
import static com.brilator.turkey.DashboardTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Service booking, test drive, loyalty and maintenance-plan jobs of the seed owner (issue 25). */
@RunWith(RunApp.Host.class)
public class ServiceJobsTest {

    /** The next working day after today (the stand-in's dealers have no slots on Sundays). */
    static LocalDate nextWorkingDay() {
        LocalDate d = LocalDate.now().plusDays(1);
        return d.getDayOfWeek() == DayOfWeek.SUNDAY ? d.plusDays(1) : d;
    }

    /** Presses the day's number on the shown calendar month (turning to the next month when the day lies there). */
    static void pickDay(Activity a, LocalDate day) throws InterruptedException {
        if (day.getMonthValue() != LocalDate.now().getMonthValue()) press(a.findViewById(R.id.next));
        List<View> days = texts(a.getWindow().getDecorView(), String.valueOf(day.getDayOfMonth()));
        press(days.get(days.size() - 1));
    }

    /** From the dashboard's service card through the booking wizard: first dealer, the day, 10:00, any adviser, confirm. */
    static Activity book(Activity dashboard, LocalDate day) throws Exception {
        press(text(dashboard, "Book now"));
        Activity landing = Owner.next(dashboard);
        press(landing.findViewById(R.id.sbTextView));
        Activity booking = Owner.next(landing);
        settle();
        press(text(booking, "Select"));
        pickDay(booking, day);
        press(text(booking, "10:00"));
        press(booking.findViewById(R.id.assignAnyAdvisorButton));
        press(booking.findViewById(R.id.bookingSubmitButton));
        return booking;
    }

    @Test
    public void bookAServiceFromTheDashboard() throws Exception {
        LocalDate day = nextWorkingDay();
        book(DashboardTest.dashboard(), day);
        Dialog done = ShadowDialog.getLatestDialog();
        assertFalse(texts(done.getWindow().getDecorView(), "Service booking success").isEmpty());
        assertFalse(texts(done.getWindow().getDecorView(), "Booking ID: B1001").isEmpty());
        String kept = Owner.backend("debug/user?customerId=" + Owner.ID);
        assertTrue(kept, kept.matches("(?s).*\"bookingId\":\"B1001\".*\"dealerId\":\"D100\".*\"bookingDate\":\"" + day + "\",\"bookedTimeSlotStartTime\":\"10:00\".*"));
    }

    @Test
    public void cancelTheCurrentBooking() throws Exception {
        Activity dashboard = DashboardTest.dashboard();
        shadowOf(dashboard.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        book(dashboard, nextWorkingDay());
        press(ShadowDialog.getLatestDialog().findViewById(R.id.alert_negative_button));
        press(text(dashboard, "Book now"));
        Activity landing = Owner.next(dashboard);
        settle();
        text(landing, "B1001");
        press(text(landing, "Cancel"));
        press(ShadowDialog.getLatestDialog().findViewById(R.id.alert_positive_button));
        text(landing, landing.getString(R.string.cancelled_success_message));
        assertTrue(Owner.backend("debug/user?customerId=" + Owner.ID).matches("(?s).*\"bookingId\":\"B1001\".*\"serviceStatus\":5.*"));
    }

    @Test
    public void serviceLogListAndDetail() throws Exception {
        Activity dashboard = DashboardTest.dashboard();
        press(text(dashboard, "Book now"));
        Activity landing = Owner.next(dashboard);
        press(landing.findViewById(R.id.serviceLogTabLayout));
        Activity log = Owner.next(landing);
        settle();
        text(log, "Booking ID: RO1001");
        text(log, "\u20ba 4200");
        press(text(log, "Periodic service"));
        Activity detail = Owner.next(log);
        settle();
        text(detail, "Service ID: RO1001");
        assertEquals("15200 km", ((TextView) detail.findViewById(R.id.odometerValueTextView)).getText().toString());
        assertEquals("Periodic service", ((TextView) detail.findViewById(R.id.serviceTypeTextView)).getText().toString());
        assertEquals("Kadikoy Service", ((TextView) detail.findViewById(R.id.dealerNameTextView)).getText().toString());
        assertEquals("10/09/2024", ((TextView) detail.findViewById(R.id.invoiceDateValueTextView)).getText().toString());
    }
}
