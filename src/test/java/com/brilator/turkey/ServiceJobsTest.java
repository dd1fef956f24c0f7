package com.brilator.turkey;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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
import static com.brilator.turkey.DashboardTest.shown;
import static com.brilator.turkey.DashboardTest.text;
import static com.brilator.turkey.DashboardTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Service booking, test drive, loyalty and maintenance-plan jobs of the seed owner. */
@RunWith(RunApp.Host.class)
public class ServiceJobsTest {

    /** The first day the calendars offer (tomorrow, from 17:00 on the day after), past a Sunday (the stand-in's dealers have no slots on Sundays). */
    static LocalDate nextWorkingDay() {
        LocalDate d = LocalDate.now().plusDays(java.time.LocalTime.now().getHour() >= 17 ? 2 : 1);
        return d.getDayOfWeek() == DayOfWeek.SUNDAY ? d.plusDays(1) : d;
    }

    /** Presses the day's number on the shown calendar month (turning to the next month when the day lies there). */
    static void pickDay(Activity a, LocalDate day) throws InterruptedException {
        if (day.getMonthValue() != LocalDate.now().getMonthValue()) press(a.findViewById(R.id.next));
        List<View> days = texts(a.getWindow().getDecorView(), String.valueOf(day.getDayOfMonth()));
        press(days.get(days.size() - 1));
    }

    /** Types the start of a place into the screen's search field and taps the place's row of the shown drop-down. */
    static void pickCity(Activity a, String typed, String place) throws Exception {
        pickPlace(a, a.findViewById(R.id.searchAutocompleteTextView), typed, place);
    }

    /** As {@link #pickCity}, in the given place field of the screen. */
    static void pickPlace(Activity a, android.widget.AutoCompleteTextView field, String typed, String place) throws Exception {
        field.requestFocus();
        field.setText(typed);
        settle();
        field.showDropDown();
        settle();
        MapsJobsTest.pick(a, place); // a tap on the place's row of the shown drop-down
    }

    /** The first shown input field under v (the odometer screen's field has no id). */
    static android.widget.EditText field(View v) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof android.widget.EditText) return (android.widget.EditText) v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.widget.EditText f = field(((android.view.ViewGroup) v).getChildAt(i));
            if (f != null) return f;
        }
        return null;
    }

    /** The service home, from the dashboard's Utility tab (its service card offers a booking only while none is open). */
    static Activity serviceHome(Activity dashboard) throws Exception {
        press(DashboardTest.tab(dashboard, R.id.utilityTab));
        press(text(dashboard, dashboard.getString(R.string.utility_service_maintenance)));
        Activity landing = Owner.next(dashboard);
        settle();
        return landing;
    }

    /** From the service home to the booking wizard of the service type it lists under that label. */
    static Activity bookingOf(Activity dashboard, int type) throws Exception {
        Activity landing = serviceHome(dashboard);
        press(text(landing, landing.getString(type)));
        Activity booking = Owner.next(landing);
        settle();
        return booking;
    }

    /** From the service home through the booking wizard: a general repair, first dealer, the day, 10:00, any adviser, no comment, confirm. */
    static Activity book(Activity dashboard, LocalDate day) throws Exception {
        Activity booking = bookingOf(dashboard, R.string.sb_landing_label_general_repair);
        press(text(booking, "Select"));
        pickDay(booking, day);
        press(text(booking, "10:00"));
        press(booking.findViewById(R.id.assignAnyAdvisorButton));
        press(booking.findViewById(R.id.bookingSubmitButton));
        return booking;
    }

    /** A periodic service at a different dealer chosen from the dealer list (its number is the one called); then a general repair as {@link #book} does, its adviser step skipped first, then the second adviser's card pressed, and a comment typed: the booking carries its type, the adviser and the comment, and the service home's card shows it active. */
    @Test
    public void bookAServiceFromTheDashboard() throws Exception {
        LocalDate day = nextWorkingDay();
        Activity dashboard = DashboardTest.dashboard();
        Activity booking = bookingOf(dashboard, R.string.sb_landing_label_periodic_service);
        press(text(booking, booking.getString(R.string.label_select_diff_dealer))); // the dealer list, to choose another dealer
        Activity dealers = Owner.next(booking);
        assertTrue(dealers.getIntent().getBooleanExtra("dealer_selection_from_service_booking", false));
        settle();
        pickCity(dealers, "Kiz", "Kizilay Square, Kizilay, Cankaya, Ankara, Turkiye"); // the list shows the place's dealers
        View ankara = text(dealers, "Ankara Service (B300) ");
        while (!(ankara.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) ankara = (View) ankara.getParent();
        press(texts(ankara, "Select").get(0));
        Screen.back(dealers, booking);
        shown(booking.getWindow().getDecorView(), "Ankara Service (B300) "); // on the chosen dealer's card
        press(booking.findViewById(R.id.callDealerBtn)); // the dealer card's call: the chosen dealer's service number in the dialer
        Intent dial = shadowOf(booking).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:03125550301", dial.getAction() + " " + dial.getData());
        booking = bookingOf(dashboard, R.string.sb_landing_label_general_repair);
        press(text(booking, "Select"));
        pickDay(booking, day);
        press(text(booking, "10:00"));
        press(text(booking, "Skip")); // no adviser chosen: the first one is kept, and shown chosen once the time is picked again
        press(booking.findViewById(R.id.dateEditTextView));
        pickDay(booking, day);
        press(text(booking, "10:00"));
        assertTrue(text(booking, "Ece Yilmaz").isSelected()); // her card marked chosen
        press(((android.view.ViewGroup) ((android.view.ViewGroup) booking.findViewById(R.id.sbAdvisorTabs)).getChildAt(0)).getChildAt(1)); // the second adviser's page
        press(text(booking, "Murat Kaya")); // his card, by his name
        press(booking.findViewById(R.id.commentEditText)); // the review's comment
        ((TextView) booking.findViewById(R.id.commentEditText)).setText("Brakes squeak");
        press(booking.findViewById(R.id.bookingSubmitButton));
        Dialog done = ShadowDialog.getLatestDialog();
        assertFalse(texts(done.getWindow().getDecorView(), "Service booking success").isEmpty());
        assertFalse(texts(done.getWindow().getDecorView(), "Booking ID: B1001").isEmpty());
        String kept = Owner.backend("debug/user?customerId=" + Owner.ID);
        assertTrue(kept, kept.matches("(?s).*\"bookingId\":\"B1001\".*\"customerComment\":\"Brakes squeak\".*\"dealerId\":\"D100\".*\"advisorDetail\":\\{\"advisorId\":\"A2\",\"name\":\"Murat Kaya\".*\"serviceTypeId\":2,\"bookingDate\":\"" + day + "\",\"bookedTimeSlotStartTime\":\"10:00\".*"));
        press(done.findViewById(R.id.alert_negative_button)); // no calendar
        Activity landing = serviceHome(dashboard);
        TextView status = landing.findViewById(R.id.serviceStatusTextView); // the current booking card's status row: the booking is ahead, so active
        assertEquals(landing.getString(R.string.label_service_active), status.getText().toString());
        assertTrue(status.isShown());
    }

    /** With a booking open, the service home still offers a booking; the stand-in refuses the second one and the review says why. */
    @Test
    public void aSecondBookingIsRefusedWhileOneIsOpen() throws Exception {
        Activity dashboard = DashboardTest.dashboard();
        book(dashboard, nextWorkingDay());
        press(ShadowDialog.getLatestDialog().findViewById(R.id.alert_negative_button));
        Activity booking = book(dashboard, nextWorkingDay().plusDays(1));
        assertTrue(Screen.texts(booking).contains(booking.getString(R.string.time_slot_error_already_created)));
        assertFalse(Owner.backend("debug/user?customerId=" + Owner.ID).contains("B1002"));
    }

    /** A repair (its one product taken by itself) at the first dealer; the dealer card's Edit, then the dealer chosen again: the repair's card follows and the dealer's card stays shown. */
    @Test
    public void theDealerChosenAgainStaysShownForAOneProductRepair() throws Exception {
        Activity booking = bookingOf(DashboardTest.dashboard(), R.string.sb_landing_label_general_repair);
        press(text(booking, "Select"));
        press(booking.findViewById(R.id.dealerEditTextView)); // the dealer list again
        press(text(booking, "Select"));
        text(booking, "Diagnosis"); // the repair's card, with its one product
        assertTrue(booking.findViewById(R.id.callDealerBtn).isShown());
    }

    /** The cancelled booking leaves the service home; the service log lists it with the earlier service, both rows in view, and its detail names the adviser it was booked with. */
    @Test
    public void cancelTheCurrentBooking() throws Exception {
        Activity dashboard = DashboardTest.dashboard();
        book(dashboard, nextWorkingDay());
        press(ShadowDialog.getLatestDialog().findViewById(R.id.alert_negative_button));
        Activity landing = serviceHome(dashboard);
        text(landing, "B1001");
        press(text(landing, "Cancel"));
        press(ShadowDialog.getLatestDialog().findViewById(R.id.alert_positive_button)); // Yes: the app asks for the calendar (to remove the booking's event)
        AmbientLightTest.answerPermissions(landing, true);
        assertTrue(Screen.texts(landing).contains(landing.getString(R.string.service_cancel_success_popup_title)));
        press(ShadowDialog.getLatestDialog().findViewById(R.id.alert_positive_button)); // OK: the service home loads the car's bookings again
        assertFalse(Screen.texts(landing).contains("B1001"));
        assertTrue(Owner.backend("debug/user?customerId=" + Owner.ID).matches("(?s).*\"bookingId\":\"B1001\".*\"serviceStatus\":5.*"));
        press(landing.findViewById(R.id.serviceLogTabLayout));
        Activity log = Owner.next(landing);
        settle();
        View cancelled = text(log, "Booking ID: B1001");
        assertTrue(inView(cancelled) && inView(text(log, "Booking ID: RO1001")));
        press(cancelled);
        Activity detail = Owner.next(log);
        settle();
        assertEquals("Ece Yilmaz", ((TextView) detail.findViewById(R.id.advisorNameTextView)).getText().toString());
        assertEquals(detail.getString(R.string.desc_damage_consultant), ((TextView) detail.findViewById(R.id.advisorDescTextView)).getText().toString()); // her title (the stand-in's designation is no code the app names)
    }

    /** The system resumes the screen once the one opened over it has finished: the screen's shared-element exit ends and it lays out again (this host resumes none by itself). */
    static void resumed(Activity a) throws Exception {
        java.lang.reflect.Method resume = Activity.class.getDeclaredMethod("performResume", boolean.class, String.class);
        resume.setAccessible(true);
        resume.invoke(a, false, "resumed");
        settle();
    }

    /** Whether the whole view lies inside its window. */
    static boolean inView(View v) {
        android.graphics.Rect seen = new android.graphics.Rect();
        return v.getGlobalVisibleRect(seen) && seen.height() == v.getHeight();
    }

    /** The booking (made without a comment), added to the calendar, moved to the next day at 11:00 with a comment typed on the review; "Update calendar" moves its calendar event (the old one goes), and the service home shows the new time. */
    @Test
    public void rescheduleTheCurrentBooking() throws Exception {
        Activity dashboard = DashboardTest.dashboard();
        LocalDate day = nextWorkingDay(), later = day.plusDays(day.getDayOfWeek() == DayOfWeek.SATURDAY ? 2 : 1);
        Activity wizard = book(dashboard, day);
        press(ShadowDialog.getLatestDialog().findViewById(R.id.alert_positive_button)); // "Add calendar": the app asks for the calendar
        AmbientLightTest.answerPermissions(wizard, true); // allowed: the event is written
        assertTrue(Screen.texts(wizard).contains(wizard.getString(R.string.successfully_added_calendar)));
        press(ShadowDialog.getLatestDialog().findViewById(R.id.alert_positive_button)); // "Successfully added calendar": OK
        Activity landing = serviceHome(dashboard);
        press(text(landing, "Reschedule"));
        Activity booking = Owner.next(landing);
        settle();
        pickDay(booking, later);
        press(text(booking, "11:00"));
        press(((android.view.ViewGroup) text(booking, "Ece Yilmaz").getParent()).getChildAt(0)); // the adviser's photo, full screen
        Activity photo = Owner.next(booking);
        assertTrue(((android.widget.ImageView) photo.findViewById(R.id.adviser_profile_view)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        press(photo.findViewById(R.id.action_close));
        assertTrue(photo.isFinishing());
        resumed(booking);
        press(booking.findViewById(R.id.assignAnyAdvisorButton));
        assertEquals("", ((TextView) booking.findViewById(R.id.commentEditText)).getText().toString()); // the booking had no comment: the review's box is empty
        press(booking.findViewById(R.id.commentEditText));
        ((TextView) booking.findViewById(R.id.commentEditText)).setText("Brakes squeak");
        press(booking.findViewById(R.id.bookingSubmitButton));
        String kept = Owner.backend("debug/user?customerId=" + Owner.ID);
        assertTrue(kept, kept.matches("(?s).*\"bookingId\":\"B1001\".*\"rescheduleCount\":1,\"customerComment\":\"Brakes squeak\".*\"rescheduledDate\":\"" + later + "\",\"rescheduledTime\":\"11:00\".*"));
        press(ShadowDialog.getLatestDialog().findViewById(R.id.alert_positive_button)); // "Update calendar" (access given before)
        assertTrue(Screen.texts(booking).contains(booking.getString(R.string.successfully_updated_calendar)));
        try (android.database.Cursor events = booking.getContentResolver().query(android.provider.CalendarContract.Events.CONTENT_URI, new String[] {"dtstart"}, null, null, null)) {
            assertTrue(events.getCount() == 1 && events.moveToFirst()); // only the new event
            assertEquals(java.sql.Timestamp.valueOf(later.atTime(11, 0)).getTime(), events.getLong(0));
        }
        press(ShadowDialog.getLatestDialog().findViewById(R.id.alert_positive_button));
        Screen.back(booking, landing);
        text(landing, "11:00");
    }

    /** The service home's dealer locator (a place's dealers listed, then the map, where a card's call offers a dealer's two numbers; another city's dealer starred as preferred, then un-starred), then the service log list and one entry's detail. (The cost calculator's row stays hidden on the service home: its code hides it whenever a car is shown.) */
    @Test
    public void serviceHomeLinksAndServiceLog() throws Exception {
        Activity dashboard = DashboardTest.dashboard();
        Activity landing = serviceHome(dashboard);
        press(landing.findViewById(R.id.locateDealerTabLayout));
        Activity dealers = Owner.next(landing);
        settle();
        assertFalse(dealers.getIntent().getBooleanExtra("dealer_selection_from_service_booking", true)); // to browse, not to choose
        pickCity(dealers, "Kad", "Kadikoy Pier, Caferaga, Kadikoy, Istanbul, Turkiye");
        View row = text(dealers, "Kadikoy Service (B100) ");
        assertTrue(row.isShown()); // the list comes first, as its icon says
        assertEquals("Showing the 2 nearest dealers", ((TextView) dealers.findViewById(R.id.resultCountTextView)).getText().toString());
        press(dealers.findViewById(R.id.horizontalListOptionImageView));
        assertTrue(dealers.findViewById(R.id.horizontalListOptionImageView).isSelected());
        assertFalse(dealers.findViewById(R.id.verticalListOptionImageView).isSelected());
        assertFalse(row.isShown()); // the list gives way to the map and its dealer cards
        android.view.ViewGroup map = (android.view.ViewGroup) dealers.findViewById(R.id.mapView).getParent(); // the map, the list's panel, the cards
        assertTrue(map.getChildAt(0).isShown() && map.getChildAt(2).isShown());
        assertEquals(((androidx.recyclerview.widget.RecyclerView) ((android.view.ViewGroup) map.getChildAt(1)).getChildAt(0)).getAdapter().getItemCount(), ((androidx.viewpager2.widget.ViewPager2) map.getChildAt(2)).getAdapter().getItemCount());
        View card = texts(map.getChildAt(2), "Kadikoy Service (B100) ").get(0); // a dealer with a sales and a service number
        while (texts(card, "Call dealer").isEmpty()) card = (View) card.getParent();
        press(texts(card, "Call dealer").get(0)); // the card's call: the sheet of both numbers
        press(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "02165550101 - Service").get(0)); // the number's words
        assertEquals("tel:02165550101", shadowOf(dealers).getNextStartedActivity().getDataString());
        pickCity(dealers, "Kiz", "Kizilay Square, Kizilay, Cankaya, Ankara, Turkiye"); // a dealer that is not the preferred one
        press(dealers.findViewById(R.id.verticalListOptionImageView));
        View ankara = text(dealers, "Ankara Service (B300) ");
        while (!(ankara.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) ankara = (View) ankara.getParent();
        press(texts(ankara, "Call dealer").get(0)); // the row's call, by its words: the dealer's service number in the dialer
        assertEquals("tel:03125550301", shadowOf(dealers).getNextStartedActivity().getDataString());
        press(ankara.findViewById(R.id.preferredImageView)); // its star, then Yes
        press(ShadowDialog.getLatestDialog().findViewById(R.id.alert_positive_button));
        settle();
        assertTrue(Owner.backend("debug/user?customerId=" + Owner.ID).contains("\"preferredDealerId\":\"D300\""));
        assertEquals(R.drawable.ic_fav_select, shadowOf(((android.widget.ImageView) ankara.findViewById(R.id.preferredImageView)).getDrawable()).getCreatedFromResId());
        press(ankara.findViewById(R.id.preferredImageView)); // the star again: the dealer is un-favourited, then Yes
        press(ShadowDialog.getLatestDialog().findViewById(R.id.alert_positive_button));
        settle();
        assertFalse(Owner.backend("debug/user?customerId=" + Owner.ID).contains("\"preferredDealerId\""));
        assertEquals(R.drawable.ic_fav_unselect, shadowOf(((android.widget.ImageView) ankara.findViewById(R.id.preferredImageView)).getDrawable()).getCreatedFromResId());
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
        text(detail, detail.getString(R.string.label_labour_cost)); // the cost rows
        press(text(detail, "Call dealer"));
        assertEquals("tel:02165550100", shadowOf(detail).getNextStartedActivity().getDataString());
        press(text(detail, "Get direction"));
        assertEquals("https://maps.google.com/maps?q=40.9712,29.0975", shadowOf(detail).getNextStartedActivity().getDataString());
        press(landing.findViewById(R.id.changeCarTextView)); // the service home of the other car
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        int[] at = new int[2];
        texts(sheet, landing.getString(R.string.label_choose_car_title)).get(0).getLocationInWindow(at);
        Screen.drag(sheet, sheet.getWidth() / 2f, at[1] + 10, 0, -at[1]); // the sheet pulled up: the other car's row comes into view
        press(texts(sheet, "34 XYZ 789").get(0));
        text(landing, "34 XYZ 789");
    }

    /** The dashboard menu's row (the loyalty card above it pages by itself). */
    static Activity loyalty(Activity dashboard) throws Exception {
        List<View> rows = texts(dashboard.getWindow().getDecorView(), "Loyalty program");
        press(rows.get(rows.size() - 1));
        Activity loyalty = Owner.next(dashboard);
        settle();
        return loyalty;
    }

    /** An owner with no ID number on file: the e-mail, the ID number and a photo of the licence, the e-mail code (a wrong one first); the membership keeps all three. */
    @Test
    public void joinTheLoyaltyProgramWithTheEmailCode() throws Exception {
        Activity dashboard = DashboardTest.dashboard();
        shadowOf(dashboard.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        Activity register = loyalty(dashboard);
        text(register, "deniz.aksoy@example.com");
        android.widget.EditText id = ((com.elsanix.brilator.loyaltyProgram.activity.LoyaltyRegisterActivity) register).binding.secondaryInput;
        press(id);
        id.setText("1234567890");
        press(register.findViewById(R.id.uploadButton)); // the licence: from the gallery
        Screen.press(register, register.getString(R.string.gallery));
        Screen.pick(register, "licence.png");
        press(text(register, "Send OTP"));
        Activity otp = Owner.next(register);
        settle();
        text(otp, "OTP sent to d***@example.com");
        String sent = Owner.otp("deniz.aksoy@example.com");
        View resend = text(otp, "Resend code");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30)); // the resend countdown runs out
        assertTrue(resend.isEnabled());
        press(resend);
        assertFalse(resend.isEnabled()); // a new countdown
        assertFalse(sent.equals(Owner.otp("deniz.aksoy@example.com"))); // a new code sent
        Owner.type(otp.findViewById(R.id.otp_view), sent); // the old code
        press(text(otp, "Submit"));
        assertTrue(text(otp, otp.getString(R.string.label_incorrect_otp)).isShown());
        Owner.type(otp.findViewById(R.id.otp_view), Owner.otp("deniz.aksoy@example.com"));
        press(text(otp, "Submit"));
        Activity web = Owner.next(Screen.back(otp, register)); // the code's answer back on the loyalty screen: a member with points goes on to the rewards web screen
        assertEquals("com.dalteno.WebViewActivityBase", web.getClass().getName());
        String kept = Owner.backend("debug/user?customerId=" + Owner.ID);
        assertTrue(kept, kept.matches("(?s).*\"loyalty\":\\{\"loyaltyMembershipNo\":\"LP\\d+\",\"emailId\":\"deniz.aksoy@example.com\".*\"govtId\":\"1234567890\",\"licenceURL\":\"\\d+_[-\\w]+\\.png\".*"));
        com.dalteno.CuckooViewController member = web.getIntent().getParcelableExtra("cuckooViewController"); // the member's number and points (earned before joining)
        assertEquals(kept.replaceAll("(?s).*\"loyalty\":\\{\"loyaltyMembershipNo\":\"(LP\\d+)\".*", "$1") + " 1250 340 " + Owner.ID,
                member.getUserID() + " " + member.getSalesPoints() + " " + member.getServicePoints() + " " + member.getPhoneNumber());
        settle(); // it asks the vendor's service for the member's token, which can't be reached from here
        assertEquals(View.GONE, web.findViewById(R.id.pb_loading).getVisibility()); // the failed request stops the loader
        View cards = cardsAtNextLaunch(); // the member's tier on the dashboard's loyalty card
        shown(cards, "You are in the Bronze tier");
        shown(cards, "1000 points to the Silver tier");
    }

    /** The owner's other car is not eligible: its loyalty screen holds no registration and offers a test drive instead. */
    @Test
    public void aCarNotEligibleForLoyaltyIsOfferedATestDrive() throws Exception {
        Activity dashboard = DashboardTest.dashboard();
        press(dashboard.findViewById(R.id.carDropDownArrowImageView));
        View cars = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((androidx.recyclerview.widget.RecyclerView) cars.findViewById(R.id.itemListRecyclerView)).scrollToPosition(1);
        settle();
        press(texts(cars, "JK 1.0").get(0));
        Activity loyalty = loyalty(dashboard);
        assertTrue(texts(loyalty.getWindow().getDecorView(), "Send OTP").isEmpty());
        press(text(loyalty, "Book a test drive"));
        assertEquals("TestDriveLandingActivity", Owner.next(loyalty).getClass().getSimpleName());
        assertTrue(loyalty.isFinishing());
    }

    /** The app launched again: the PIN, then the dashboard's reminder cards. */
    static View cardsAtNextLaunch() throws Exception {
        Activity pin = Owner.launch();
        Owner.type(pin.findViewById(R.id.secret_pin_view), Owner.PIN);
        return Owner.next(pin).findViewById(R.id.dynamicViewPager);
    }

    /** The maintenance plan from the car profile: terms (declined, then accepted), the dealer, the odometer reading; then the request's status, rejected, then accepted. */
    @Test
    public void redeemAMaintenancePlanService() throws Exception {
        Activity dashboard = DashboardTest.dashboard();
        press(DashboardTest.tab(dashboard, R.id.carTab));
        press(text(dashboard, dashboard.getString(R.string.feature_name_my_car_profile_details)));
        Activity profile = Owner.next(dashboard);
        settle();
        press(profile.findViewById(R.id.redeemFreeServiceButton));
        Activity terms = Owner.next(profile);
        press(terms.findViewById(R.id.declineButton)); // declined: back on the profile
        assertTrue(terms.isFinishing());
        Screen.back(terms, profile);
        press(profile.findViewById(R.id.redeemFreeServiceButton));
        terms = Owner.next(profile);
        press(terms.findViewById(R.id.acceptButton));
        Activity dealers = Owner.next(terms);
        settle();
        pickCity(dealers, "Kad", "Kadikoy Pier, Caferaga, Kadikoy, Istanbul, Turkiye");
        press(text(dealers, "Select"));
        Activity odometer = Owner.next(dealers);
        text(odometer, "24,500 km");
        android.widget.EditText km = field(odometer.getWindow().getDecorView());
        press(km); // the tap on the field (the screen only records it), then the reading
        km.setText("24000"); // below the last reading: the screen says why and sends nothing
        press(text(odometer, odometer.getString(R.string.submit)));
        assertTrue(text(odometer, odometer.getString(R.string.pmp_odometer_error)).isShown());
        assertFalse(Owner.backend("debug/user?customerId=" + Owner.ID).contains("\"pmp\""));
        km.setText("25100");
        press(text(odometer, odometer.getString(R.string.submit)));
        assertTrue(Owner.backend("debug/user?customerId=" + Owner.ID).matches("(?s).*\"pmp\":\\{\"caseId\":\"PMP\\d+\",\"status\":1,\"odometer\":\"25100\",\"dealerId\":\"D100\".*"));
        press(ShadowDialog.getLatestDialog().findViewById(R.id.alert_positive_button));
        Screen.back(Screen.back(odometer, dealers), terms);
        press(text(dashboard, dashboard.getString(R.string.feature_name_my_car_profile_details)));
        profile = Owner.next(dashboard);
        settle();
        press(profile.findViewById(R.id.redeemFreeServiceButton));
        Activity status = Owner.next(profile);
        settle();
        text(status, "Kadikoy Service(D100)");
        press(status.findViewById(R.id.redumptionReject));
        press(ShadowDialog.getLatestDialog().findViewById(R.id.alert_positive_button));
        assertTrue(Owner.backend("debug/user?customerId=" + Owner.ID).matches("(?s).*\"pmp\":\\{\"caseId\":\"PMP\\d+\",\"status\":2,.*"));
        press(ShadowDialog.getLatestDialog().findViewById(R.id.alert_positive_button));
        Screen.back(status, profile);
        press(profile.findViewById(R.id.redeemFreeServiceButton)); // the request's status again: accepted this time
        status = Owner.next(profile);
        settle();
        press(status.findViewById(R.id.redumptionAccept));
        assertFalse(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), status.getString(R.string.pmp_successful)).isEmpty());
        assertTrue(Owner.backend("debug/user?customerId=" + Owner.ID).matches("(?s).*\"pmp\":\\{\"caseId\":\"PMP\\d+\",\"status\":1,.*"));
        press(ShadowDialog.getLatestDialog().findViewById(R.id.alert_positive_button));
        assertTrue(status.isFinishing());
    }

    /** The test drive from the dashboard's menu: model, city, the city's dealer, the day at 10:00; returns the landing and the booking, at its purchase horizon step. */
    static Activity[] testDrive(LocalDate day) throws Exception {
        Activity dashboard = DashboardTest.dashboard();
        press(text(dashboard, "Test drive"));
        Activity landing = Owner.next(dashboard);
        settle();
        return new Activity[] {landing, testDriveFrom(landing, day)};
    }

    /** From the test drive landing to the booking of QX at Levent Sales on the day at 10:00. */
    static Activity testDriveFrom(Activity landing, LocalDate day) throws Exception {
        List<View> book = texts(landing.getWindow().getDecorView(), "Book a test drive");
        press(book.get(book.size() - 1));
        press(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "QX").get(0));
        Activity booking = Owner.next(landing);
        Activity dealers = Owner.next(booking);
        pickCity(dealers, "Ist", "Istanbul");
        settle();
        View levent = text(dealers, "Levent Sales (B200) "); // the city's nearest dealer
        while (!(levent.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) levent = (View) levent.getParent();
        assertFalse(texts(levent, dealers.getString(R.string.label_call_dealer)).isEmpty()); // its call band says what it does
        DashboardTest.noDialogOver(); // the dealers came and no loader stays over them
        press(text(dealers, "Select"));
        Screen.back(dealers, booking);
        pickDay(booking, day);
        press(text(booking, booking.getString(R.string.label_call_dealer))); // the dealer's number in the dialer
        Intent dial = shadowOf(booking).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:02125550200", dial.getAction() + " " + dial.getData());
        press(text(booking, "10:00"));
        return booking;
    }

    /** The test drive: model, city, dealer, the next working day at 10:00, purchase horizon, review, confirm; the landing shows it. */
    @Test
    public void bookATestDrive() throws Exception {
        LocalDate day = nextWorkingDay();
        Activity[] shown = testDrive(day);
        Activity landing = shown[0], booking = shown[1];
        text(booking, day.format(java.time.format.DateTimeFormatter.ofPattern("EEE dd MMMM yyyy", java.util.Locale.ENGLISH)) + " at 10:00");
        press(text(booking, "Within 3 months"));
        press(booking.findViewById(R.id.phValueTextView)); // edit the purchase horizon: its choices again
        press(text(booking, "Within 3 months"));
        text(booking, booking.getString(R.string.label_review_booking));
        press(booking.findViewById(R.id.continueButton));
        String kept = Owner.backend("debug/user?customerId=" + Owner.ID);
        assertTrue(kept, kept.matches("(?s).*\"testDrives\":\\[.*\\{\"id\":\"(TD\\d+)\",\"bookingDate\":\"" + day + "\",\"bookingTime\":\"10:00\".*\"purchasehorizon\":\"Within 3 months\".*"));
        press(ShadowDialog.getLatestDialog().findViewById(R.id.alert_positive_button));
        Screen.back(booking, landing);
        settle();
        text(landing, kept.replaceAll("(?s).*\\{\"id\":\"(TD\\d+)\",\"bookingDate\":\"" + day + "\".*", "$1"));
        text(landing, "10:00");
        View cards = cardsAtNextLaunch(); // the booking on the dashboard's test drive card
        shown(cards, "Test drive upcoming");
        shown(cards, "Your test drive of QX is on " + day.format(java.time.format.DateTimeFormatter.ofPattern("EEE dd MMMM, yyyy", java.util.Locale.ENGLISH)) + " at 10:00 at Levent Sales(B200).");
    }

    /** The same day and time booked again: the backend refuses the taken slot, and no success shows for it. */
    @Test
    public void aTakenTestDriveSlotIsNotShownBooked() throws Exception {
        LocalDate day = nextWorkingDay();
        Activity[] shown = testDrive(day);
        Activity landing = shown[0], booking = shown[1];
        press(booking.findViewById(R.id.skipButton));
        press(booking.findViewById(R.id.continueButton));
        press(ShadowDialog.getLatestDialog().findViewById(R.id.alert_positive_button));
        Screen.back(booking, landing);
        Activity again = testDriveFrom(landing, day);
        press(again.findViewById(R.id.skipButton));
        press(again.findViewById(R.id.continueButton));
        DashboardTest.noDialogOver();
    }

    /** The purchase horizon skipped: the review, then the booking without one; then the landing's log of completed drives and one drive's detail. */
    @Test
    public void bookATestDriveWithoutAPurchaseHorizonThenItsHistory() throws Exception {
        Activity[] shown = testDrive(nextWorkingDay());
        Activity landing = shown[0], booking = shown[1];
        press(booking.findViewById(R.id.skipButton));
        text(booking, booking.getString(R.string.label_review_booking));
        press(booking.findViewById(R.id.continueButton));
        String kept = Owner.backend("debug/user?customerId=" + Owner.ID);
        assertTrue(kept, kept.matches("(?s).*\"testDrives\":\\[.*\\{\"id\":\"TD\\d+\".*\"purchasehorizon\":\"\".*"));
        press(ShadowDialog.getLatestDialog().findViewById(R.id.alert_positive_button));
        Screen.back(booking, landing);
        press(landing.findViewById(R.id.tdLogTabLayout));
        Activity log = Owner.next(landing);
        settle();
        text(log, log.getString(R.string.label_test_drive_log));
        text(log, "1"); // completed drives: the seeded one of January (the log lists drives done, not the one booked)
        text(log, "08/01/2025");
        DashboardTest.noDialogOver(); // the page came and its loader is gone
        press(text(log, "# TD900")); // its detail
        Activity detail = Owner.next(log);
        settle();
        assertTrue(Screen.texts(detail).containsAll(List.of("JK", "Wed 08 January, 2025 at 11:00", "#TD900", "Kadikoy Service")));
        press(text(detail, detail.getString(R.string.get_direction))); // the dealer on the map
        Intent directions = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " https://maps.google.com/maps?q=40.9712, 29.0975", directions.getAction() + " " + directions.getData());
        press(text(detail, detail.getString(R.string.label_call_dealer)));
        assertEquals("tel:02165550100", shadowOf(detail).getNextStartedActivity().getDataString());
    }
}
