package com.brilator.turkey;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.elsanix.brilator.base.activity.NCWebViewActivity;
import com.elsanix.brilator.myaccount.activity.AddOtherContactActivity;
import com.elsanix.brilator.myaccount.activity.AddSecondaryContactActivity;
import com.elsanix.brilator.myaccount.activity.AdviserProfilePreviewActivity;
import com.elsanix.brilator.myaccount.activity.EmergencyContactActivity;
import com.elsanix.brilator.myaccount.activity.MyAccountActivity;
import com.elsanix.brilator.myaccount.activity.MyPersonalDetailsActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My account jobs, from the launcher as the seed owner: the dashboard's profile picture opens My account, its
 * car tab the car profile. Each job ends in what the screen shows or what the backend stand-in kept.
 */
@RunWith(RunApp.Host.class)
public class AccountJobsTest {
    @Test
    public void personalDetailsRefuseABadEmailThenKeepANewPhotoEmailAndNumberThatMyAccountPreviews() throws Exception {
        Activity dashboard = Owner.signIn();
        settle();
        Screen.tap(dashboard.findViewById(R.id.profileImageView));
        MyPersonalDetailsActivity personal = (MyPersonalDetailsActivity) open(Owner.next(dashboard), R.string.my_account_personal);
        assertEquals("Deniz", personal.binding.secondInput.getText().toString());
        // the user allows the camera and the photos the screen asked for when it opened
        shadowOf(personal.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screen.tap(personal.findViewById(R.id.tv_change_photo));
        press(personal, personal.getString(R.string.gallery));
        Screen.pick(personal, "me.png");
        settle(); // the photo goes up to the pre-signed address
        personal.binding.firstInput.setText("deniz.example.org");
        settle();
        assertFalse(personal.binding.submitButton.isEnabled()); // a bad e-mail keeps Save off
        assertTrue(Owner.backend("debug/user?customerId=" + Owner.ID).contains("\"emailId\":\"deniz.aksoy@example.com\""));
        personal.binding.firstInput.setText("deniz@example.org");
        personal.binding.fourthInput.setText("5550001199"); // a new mobile number
        Screen.tap(personal.binding.submitButton);
        settle();
        assertTrue(Owner.shows(personal, personal.getString(R.string.successfully_updated_label)));
        String user = Owner.backend("debug/user?customerId=" + Owner.ID);
        assertTrue(user, user.contains("\"emailId\":\"deniz@example.org\"") && user.contains("\"phoneNo\":\"5550001199\"") && user.matches("(?s).*\"profileImageUrl\":\"[^\"]+\\.png\".*"));
        Screen.tap(dashboard.findViewById(R.id.profileImageView)); // My account again: it loads the new photo
        Activity account = Owner.next(dashboard);
        settle();
        Screen.tap(account.findViewById(R.id.profileImageIcon));
        AdviserProfilePreviewActivity preview = (AdviserProfilePreviewActivity) Owner.next(account);
        assertEquals(40, ((BitmapDrawable) preview.binding.iconImageView.getDrawable()).getBitmap().getWidth()); // the photo picked, full screen
    }

    /** A number the owner already has is answered with the existing-number popup; a full new number is sent. */
    @Test
    public void emergencyContactNeedsAFullNumberAndIsSent() throws Exception {
        Activity account = myAccount();
        addSecondary(open(account, R.string.my_account_personal), "5550007766");
        EmergencyContactActivity emergency = (EmergencyContactActivity) open(account, R.string.my_account_emergency);
        emergency.binding.firstInput.setText("Ayse Aksoy");
        emergency.binding.secondInput.setText("5550007766"); // the owner's own secondary number
        settle();
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), emergency.getString(R.string.number_already_exists)));
        emergency.binding.secondInput.setText("555000");
        settle();
        assertFalse(emergency.binding.submitButton.isEnabled());
        emergency.binding.secondInput.setText("5550009988");
        settle();
        assertTrue(emergency.binding.submitButton.isEnabled());
        emergency.binding.thirdInput.setText("ayse@example.com");
        Screen.tap(emergency.binding.submitButton);
        settle();
        String user = Owner.backend("debug/user?customerId=" + Owner.ID);
        assertTrue(user, user.matches("(?s).*\"emergencyContact\":\\{[^}]*\"phoneNo\":\"5550009988\".*"));
        assertTrue(user, user.matches("(?s).*\"emergencyContact\":\\{[^}]*\"email\":\"ayse@example.com\".*"));
    }

    @Test
    public void promotionsOffWhatsAppOnAndEnglishKept() throws Exception {
        Activity prefs = open(myAccount(), R.string.my_account_communication);
        Screen.tap(prefs.findViewById(R.id.sc_promotional));
        confirm();
        assertTrue(Owner.backend("debug/user?customerId=" + Owner.ID).contains("\"communicationOptStatus\":false"));
        Screen.tap(prefs.findViewById(R.id.sc_whatsapp));
        settle();
        assertTrue(Owner.backend("debug/user?customerId=" + Owner.ID).contains("\"whatsAppOptStatus\":true"));
        Screen.tap(prefs.findViewById(R.id.communication_language_container)); // opens the language list
        Screen.tap(prefs.findViewById(R.id.communication_language_english_rb));
        settle();
        String user = Owner.backend("debug/user?customerId=" + Owner.ID);
        assertTrue(user, user.contains("\"preferredLanguage\":\"EN\""));
    }

    @Test
    public void secondaryNumbersAddedChangedThenOneSwipedAway() throws Exception {
        Activity personal = open(myAccount(), R.string.my_account_personal);
        addSecondary(personal, "5550007766");
        assertTrue(Owner.backend("debug/user?customerId=" + Owner.ID).contains("\"secondaryContact\":[\"5550007766\"]"));
        Screen.tap(personal.findViewById(R.id.secContactLayout)); // back on personal details, the owner opens the list again
        Activity list = Owner.next(personal);
        press(list, "5550007766");
        AddSecondaryContactActivity edit = (AddSecondaryContactActivity) Owner.next(list);
        edit.binding.inputEdit.setText("5550007700");
        Screen.tap(edit.binding.actionButton);
        settle();
        assertTrue(Owner.backend("debug/user?customerId=" + Owner.ID).contains("\"secondaryContact\":[\"5550007700\"]"));
        addSecondary(personal, "5550007766"); // a second number: now the list's rows can be swiped away
        Screen.tap(personal.findViewById(R.id.secContactLayout));
        list = Owner.next(personal);
        View row = find(list.getWindow().getDecorView(), "5550007700");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        RecyclerView rows = (RecyclerView) row.getParent();
        Screen.drag(rows, rows.getWidth(), row.getTop() + row.getHeight() / 2f, -rows.getWidth(), 0); // a finger drags the row from the right edge to the left one
        confirm(); // Delete
        assertTrue(Owner.backend("debug/user?customerId=" + Owner.ID).contains("\"secondaryContact\":[\"5550007766\"]"));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertNotNull(find(list.getWindow().getDecorView(), "5550007766"));
    }

    /** From personal details, the secondary numbers' add button, the number typed and saved. */
    private static void addSecondary(Activity personal, String number) throws Exception {
        Screen.tap(personal.findViewById(R.id.secContactLayout));
        Activity list = Owner.next(personal);
        Screen.tap(list.findViewById(R.id.add_fab));
        AddSecondaryContactActivity add = (AddSecondaryContactActivity) Owner.next(list);
        add.binding.inputEdit.setText(number);
        Screen.tap(add.binding.actionButton);
        settle();
    }

    @Test
    public void otherContactsAddedWithRelationshipThenOneEdited() throws Exception {
        Activity personal = open(myAccount(), R.string.my_account_personal);
        addOther(personal, "Mert Aksoy", "5550006655");
        addOther(personal, "Ayse Demir", "5550006644"); // a second contact joins the first
        String user = Owner.backend("debug/user?customerId=" + Owner.ID);
        assertTrue(user, user.matches("(?s).*\"contacts\":\\[\\{[^]]*\"name\":\"Mert Aksoy\"[^]]*\"name\":\"Ayse Demir\".*"));
        Screen.tap(personal.findViewById(R.id.otherContactLayout)); // back on personal details, the owner opens the list again
        Activity others = Owner.next(personal);
        press(others, "Mert Aksoy");
        Screen.press(others, others.getString(R.string.label_edit));
        AddOtherContactActivity edit = (AddOtherContactActivity) Owner.next(others);
        edit.binding.lastNameEdit.setText("Mert Demir");
        Screen.tap(edit.binding.saveButton);
        settle();
        user = Owner.backend("debug/user?customerId=" + Owner.ID); // the edited one replaced, the other kept
        assertTrue(user, user.matches("(?s).*\"contacts\":\\[\\{[^]]*\"name\":\"Mert Demir\"[^]]*\"name\":\"Ayse Demir\"[^]]*\\].*") && !user.contains("Mert Aksoy"));
    }

    /** From personal details, the other contacts' add button, a name, number and relationship saved. */
    private static void addOther(Activity personal, String name, String number) throws Exception {
        Screen.tap(personal.findViewById(R.id.otherContactLayout));
        Activity others = Owner.next(personal);
        Screen.tap(others.findViewById(R.id.add_other_contact_button));
        AddOtherContactActivity add = (AddOtherContactActivity) Owner.next(others);
        add.binding.lastNameEdit.setText(name);
        add.binding.firstNameEdit.setText(number);
        Screen.tap(add.binding.emailEdit);
        press(add, "Sibling");
        Screen.tap(add.binding.saveButton);
        settle();
    }

    @Test
    public void contactDetailsShowTheHelpNumbersAndPreferredDealerCallCustomerCareAndOpenTheSocialPagesAndStoreListing() throws Exception {
        Activity contact = open(myAccount(), R.string.my_account_contact);
        assertNotNull(find(contact.getWindow().getDecorView(), "08005551111"));
        assertNotNull(find(contact.getWindow().getDecorView(), "08005550000"));
        assertNotNull(find(contact.getWindow().getDecorView(), "Kadikoy Service (B100) ")); // the owner's preferred dealer (D100)
        Screen.tap(contact.findViewById(R.id.customerCareLayout));
        assertEquals("tel:08005551111", shadowOf(contact).getNextStartedActivity().getDataString());
        int[] icons = {R.id.fbImageView, R.id.instaImageView, R.id.twitterImageView, R.id.youtubeImageView};
        int[] pages = {R.string.facebook_follow_link, R.string.insta_follow_link, R.string.twitter_follow_link, R.string.youtube_follow_link};
        for (int i = 0; i < icons.length; i++) { // no Facebook app on the device: its web page too
            Screen.tap(contact.findViewById(icons[i]));
            assertEquals(contact.getString(pages[i]), shadowOf(contact).getNextStartedActivity().getDataString());
        }
        press(contact, "Rate us");
        assertEquals("market://details?id=" + contact.getPackageName(), shadowOf(contact).getNextStartedActivity().getDataString());
    }

    @Test
    public void carProfileShowsTheSelectedCarOpensItsRoadsideRenewalBackShowsThePolicyStateThenAnotherCarChosen() throws Exception {
        Activity profile = carProfile();
        assertNotNull(find(profile.getWindow().getDecorView(), "34 ABC 123"));
        assertNotNull(find(profile.getWindow().getDecorView(), "VIN00000000000001"));
        press(profile, profile.getString(R.string.label_rsa));
        Screen.press(profile, profile.getString(R.string.rsa_renew_now));
        Activity web = Owner.next(profile);
        assertEquals(NCWebViewActivity.class, web.getClass());
        String url = web.getIntent().getStringExtra("bundle_extra_intent_web_url");
        assertTrue(url, url.contains("vin=VIN00000000000001&") && url.contains("registrationNumber=34 ABC 123&"));
        web.onBackPressed(); // back from the page unpaid: the car's roadside policy is fetched and its state shown
        Screen.back(web, profile);
        assertTrue(shows(profile, profile.getString(R.string.rsa_expired)));
        DashboardTest.noDialogOver(); // the policy's loader is gone
        press(profile, "Change car");
        View sheet = ShadowDialog.getLatestDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        Screen.drag(sheet.getRootView(), sheet.getWidth() / 2f, sheet.getTop() + 10, 0, -sheet.getTop()); // the owner drags the list of cars up
        press(profile, "34 XYZ 789"); // the owner's other car
        assertNotNull(find(profile.getWindow().getDecorView(), "VIN00000000000002"));
    }

    @Test
    public void carPhotoPickedAndSaved() throws Exception {
        Activity profile = carProfile();
        shadowOf(profile.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screen.tap(profile.findViewById(R.id.noImageLayout)); // "add a photo" while the car has none
        press(profile, profile.getString(R.string.gallery));
        Screen.pick(profile, "car.png");
        assertTrue(profile.findViewById(R.id.carPictureIv).isShown());
        Screen.tap(profile.findViewById(R.id.rightActionTextView)); // Save
        assertTrue(shows(profile, profile.getString(R.string.successfully_car_profile_success_label)));
        String user = Owner.backend("debug/user?customerId=" + Owner.ID);
        assertTrue(user, user.matches("(?s).*\"profileImageUrl\":\"\\d+_VIN00000000000001\".*"));
    }

    @Test
    public void carPlanInfoRedemptionHistoryAndWarrantyBooklet() throws Exception {
        Activity profile = carProfile();
        Screen.tap(profile.findViewById(R.id.infoIcon));
        assertTrue(shows(profile, profile.getString(R.string.pmp_desc)));
        confirm();
        press(profile, "Redemption history");
        Activity history = Owner.next(profile);
        assertTrue(shows(history, history.getString(R.string.pmp_expired))); // the plan's expired coupon
        press(profile, profile.getString(R.string.warranty_booklet));
        Activity booklet = Owner.next(profile);
        settle();
        assertTrue(shows(booklet, booklet.getString(R.string.warranty_booklet))); // its pages: the host has no PDF renderer
    }

    @Test
    public void ownersManualOfTheSelectedCarOpens() throws Exception {
        Activity manual = carTabScreen(R.string.owners_manual);
        assertFalse(manual.isFinishing()); // the car's model code names a manual
        assertTrue(shows(manual, manual.getString(R.string.owners_manual)));
    }

    /** Signs in and opens the selected car's profile from the dashboard's car tab. */
    static Activity carProfile() throws Exception {
        return carTabScreen(R.string.feature_name_my_car_profile_details);
    }

    /** Signs in and opens the My car tab's row with this label. */
    static Activity carTabScreen(int label) throws Exception {
        Activity dashboard = Owner.signIn();
        settle();
        Screen.tap(dashboard.findViewById(R.id.carTab));
        press(dashboard, dashboard.getString(label));
        Activity screen = Owner.next(dashboard);
        settle();
        return screen;
    }

    /** Signs in and opens My account from the dashboard's profile picture. */
    static Activity myAccount() throws Exception {
        Activity dashboard = Owner.signIn();
        settle();
        Screen.tap(dashboard.findViewById(R.id.profileImageView));
        Activity account = Owner.next(dashboard);
        assertEquals(MyAccountActivity.class, account.getClass());
        return account;
    }

    /** Presses the My account menu row titled with the string and returns the screen it opens. */
    static Activity open(Activity account, int title) throws Exception {
        press(account, account.getString(title));
        return Owner.next(account);
    }

    /** Presses the view that shows the text (or the clickable row holding it), as a user taps a text on screen. */
    static void press(Activity screen, String text) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // a few frames
        View v = shown(screen, text);
        if (v == null) {
            settle(); // what the last press opened is still on its way
            v = shown(screen, text);
        }
        Dialog top = ShadowDialog.getLatestDialog();
        RecyclerView sheet = top != null && top.isShowing() ? list(top.getWindow().getDecorView()) : null;
        for (RecyclerView list = sheet != null ? sheet : list(screen.getWindow().getDecorView()); v == null && list != null && list.canScrollVertically(1); ) {
            list.scrollBy(0, list.getHeight() / 2); // the user scrolls the list (of the sheet or dialog on top, else of the screen) down
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            v = shown(screen, text);
        }
        assertNotNull("no \"" + text + "\" on screen", v);
        Screen.tap(v);
        settle();
    }

    /** The view showing the text in the dialog on top of the screen, else in the screen; null when none does. */
    private static View shown(Activity screen, String text) {
        Dialog top = ShadowDialog.getLatestDialog();
        View v = top != null && top.isShowing() ? find(top.getWindow().getDecorView(), text) : null;
        return v != null ? v : find(screen.getWindow().getDecorView(), text);
    }

    /** Whether the screen or the dialog on top of it shows the text. */
    static boolean shows(Activity screen, String text) throws Exception {
        settle();
        Dialog top = ShadowDialog.getLatestDialog();
        return top != null && top.isShowing() && find(top.getWindow().getDecorView(), text) != null || find(screen.getWindow().getDecorView(), text) != null;
    }

    private static RecyclerView list(View v) {
        if (v instanceof RecyclerView && v.isShown()) return (RecyclerView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView f = list(((ViewGroup) v).getChildAt(i));
            if (f != null) return f;
        }
        return null;
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** Presses the positive button of the dialog on screen. */
    static void confirm() throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Screen.tap(dialog.findViewById(R.id.alert_positive_button));
        settle();
    }

    /** Lets frames and the backend's answers come (the clock moves on). */
    static void settle() throws Exception {
        for (int i = 0; i < 4; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
    }
}
