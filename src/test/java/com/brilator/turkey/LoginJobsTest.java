package com.brilator.turkey;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Selection;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import com.elsanix.brilator.base.activity.NCWebViewActivity;
import com.elsanix.brilator.dashboard.activity.OwnerDashboardActivity;
import com.elsanix.brilator.guest.activity.GuestDashboardActivity;
import com.elsanix.brilator.login.activity.AccessCodeActivity;
import com.elsanix.brilator.login.activity.SetPinActivity;
import com.elsanix.brilator.login.activity.SignInActivity;
import com.elsanix.brilator.login.activity.SignOutActivity;
import com.elsanix.brilator.login.activity.SignUpActivity;
import com.elsanix.brilator.myaccount.activity.SecuritySettingsActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-in jobs from the launcher's sign-in screen: a guest signs up (or opens Google sign-in, or skips) and later signs in; the owner past the device limit signs out another phone or all others;
 * from My account (the dashboard's profile picture) the owner signs this device out, deletes the account after the PIN, or
 * keeps fingerprint login on, reads a consent text and changes the PIN in security settings. */
@RunWith(RunApp.Host.class)
public class LoginJobsTest {
    static final String GUEST = "5550003344";
    /** Consent texts as Remote Config hands them to the sign-in screen. */
    static final String TERMS = "{\"AppClarificationText\":{\"link\":\"https://terms.example/clarification\",\"version\":\"2.0\"},"
            + "\"ExplicitConsent\":{\"link\":\"https://terms.example/explicit\",\"version\":\"2.0\"}}";

    @Test
    public void guestSignsUpThenSignsIn() throws Exception {
        SignInActivity signIn = (SignInActivity) Owner.launch();
        AccountJobsTest.press(signIn, signIn.getString(R.string.register_guest));
        SignUpActivity signUp = (SignUpActivity) Owner.next(signIn);
        signUp.binding.noteInput.setText("Elif");
        signUp.binding.timeInput.setText("Demir");
        signUp.binding.dateInput.setText(GUEST);
        Screen.tap(signUp.binding.firstCheckBox);
        Screen.tap(signUp.binding.thirdCheckBox);
        Screen.tap(signUp.binding.saveButton);
        SignInActivity guestSignIn = (SignInActivity) Owner.next(signUp);
        assertTrue(Owner.backend("debug/user?customerId=" + GUEST).contains("\"customerType\":3"));
        assertTrue(guestSignIn.getIntent().getBooleanExtra("isGuest", false));
        assertEquals(GUEST, guestSignIn.binding.radiusInput.getText().toString());

        SignInActivity signInLater = (SignInActivity) Owner.launch(); // the guest opens the app again and signs in at the launcher's screen
        signInLater.binding.radiusInput.setText(GUEST);
        Screen.tap(signInLater.binding.saveButton); // Continue before the consents: the legal text, its link in it
        assertTrue(AccountJobsTest.shows(signInLater, signInLater.getString(R.string.in_accordance)));
        AccountJobsTest.confirm();
        Screen.tap(signInLater.binding.enabledCheckBox);
        Screen.tap(signInLater.binding.repeatCheckBox);
        Screen.tap(signInLater.binding.saveButton);
        assertTrue(AccountJobsTest.shows(signInLater, signInLater.getString(R.string.alert_title_login_guest)));
        AccountJobsTest.press(signInLater, signInLater.getString(R.string.sign_in));
        AccessCodeActivity code = (AccessCodeActivity) Owner.next(signInLater);
        AccountJobsTest.settle();
        assertEquals(GuestDashboardActivity.class, Owner.codeAndPin(code, GUEST, true).getClass());
    }

    @Test
    public void legalTextsLinkOpensTheTermsPage() throws Exception {
        SignInActivity signIn = (SignInActivity) Owner.launch();
        signIn.binding.radiusInput.setText(Owner.ID);
        Screen.tap(signIn.binding.saveButton); // Continue before the consents: the legal text
        enterLink((TextView) Screen.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), signIn.getString(R.string.in_accordance)), "www.example.com");
        Activity web = Owner.next(signIn);
        assertEquals(NCWebViewActivity.class, web.getClass());
        assertEquals("https://www.example.com", web.getIntent().getStringExtra("bundle_extra_intent_web_url"));
    }

    @Test
    public void signUpNeedsBothConsentsAndOffersTheOwnerSignInForAnOwnersNumber() throws Exception {
        SignInActivity signIn = (SignInActivity) Owner.launch();
        AccountJobsTest.press(signIn, signIn.getString(R.string.register_guest));
        SignUpActivity signUp = (SignUpActivity) Owner.next(signIn);
        signUp.binding.noteInput.setText("Deniz");
        signUp.binding.timeInput.setText("Aksoy");
        signUp.binding.dateInput.setText(Owner.ID);
        Screen.tap(signUp.binding.firstCheckBox);
        Screen.tap(signUp.binding.saveButton);
        assertTrue(AccountJobsTest.shows(signUp, signUp.getString(R.string.in_accordance)));
        AccountJobsTest.confirm();
        Screen.tap(signUp.binding.thirdCheckBox);
        Screen.tap(signUp.binding.saveButton);
        assertTrue(AccountJobsTest.shows(signUp, signUp.getString(R.string.alert_title_nissan_owner)));
        assertTrue(Owner.backend("debug/user?customerId=" + Owner.ID).contains("\"customerType\":1"));
    }

    @Test
    public void signUpScreenOffersGoogleSignInAndSkip() throws Exception {
        SignInActivity signIn = (SignInActivity) Owner.launch();
        AccountJobsTest.press(signIn, signIn.getString(R.string.register_guest));
        SignUpActivity signUp = (SignUpActivity) Owner.next(signIn);
        Screen.tap(signUp.findViewById(R.id.appleIconImageView)); // the Apple icon has no sign-in behind it: nothing opens
        assertNull(shadowOf(signUp).getNextStartedActivity());
        Screen.tap(signUp.findViewById(R.id.googleIconImageView));
        Intent google = shadowOf(signUp).getNextStartedActivityForResult().intent;
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", google.getComponent().getClassName());
        assertFalse(signUp.isFinishing());
        Screen.tap(signUp.findViewById(R.id.skipsingup));
        assertTrue(signUp.isFinishing());
    }

    @Test
    public void deviceLimitReachedSignsOutAPickedDevice() throws Exception {
        Activity devices = devicesScreen();
        assertTrue(Screen.texts(devices).toString(), Screen.texts(devices).containsAll(java.util.List.of("PhoneA", "PhoneB", "PhoneC"))); // one row each
        AccountJobsTest.press(devices, "PhoneB");
        AccountJobsTest.press(devices, devices.getString(R.string.sign_out));
        assertEquals(SetPinActivity.class, Owner.next(devices).getClass());
        String user = Owner.backend("debug/user?customerId=" + Owner.ID); // the picked phone is signed out for good, the others stay
        assertTrue(user, !user.contains("\"deviceId\":\"PhoneB\"") && user.contains("\"deviceId\":\"PhoneA\"") && user.contains("\"deviceId\":\"PhoneC\""));
    }

    @Test
    public void deviceLimitReachedSignsOutAllOtherDevices() throws Exception {
        Activity devices = devicesScreen();
        AccountJobsTest.press(devices, "Sign out of all devices");
        assertEquals(SetPinActivity.class, Owner.next(devices).getClass());
        assertFalse(Owner.backend("debug/user?customerId=" + Owner.ID).contains("\"deviceId\":\"Phone"));
    }

    @Test
    public void signOutEndsThisDevicesSession() throws Exception {
        Activity account = AccountJobsTest.myAccount();
        Screen.tap(account.findViewById(R.id.signOutButton));
        AccountJobsTest.confirm();
        Activity relaunched = Owner.next(account);
        assertEquals("com.elsanix.brilator.base.activity.SplashActivity", relaunched.getClass().getName());
        String user = Owner.backend("debug/user?customerId=" + Owner.ID);
        assertTrue(user, user.matches("(?s).*\"deviceList\":\\[\\{[^]]*\"active\":false.*"));
    }

    @Test
    public void deleteAccountAfterThePin() throws Exception {
        Activity account = AccountJobsTest.myAccount();
        AccountJobsTest.press(account, account.getString(R.string.delete_account));
        AccountJobsTest.confirm();
        Activity pin = Owner.next(account);
        Owner.type(pin.findViewById(R.id.secret_pin_view), Owner.PIN);
        AccountJobsTest.settle();
        assertTrue(Owner.backend("debug/user?customerId=" + Owner.ID).contains("\"code\":\"E404001\""));
    }

    @Test
    public void securitySettingsKeepFingerprintLoginOnShowTheConsentTextAndChangeThePin() throws Exception {
        FirebaseRemoteConfig.publish("termsAndConditionConfig", TERMS); // the consent texts the sign-in screen keeps
        try {
            Activity account = AccountJobsTest.myAccount();
            SecuritySettingsActivity security = (SecuritySettingsActivity) AccountJobsTest.open(account, R.string.my_account_security);
            Screen.tap(security.binding.toggleSwitch);
            security.onBackPressed();
            security = (SecuritySettingsActivity) AccountJobsTest.open(account, R.string.my_account_security);
            assertTrue(security.binding.toggleSwitch.isChecked());
            AccountJobsTest.press(security, security.getString(R.string.clarification_text));
            Activity web = Owner.next(security);
            assertEquals(NCWebViewActivity.class, web.getClass());
            assertTrue(web.getIntent().getStringExtra("bundle_extra_intent_web_url").endsWith(URLEncoder.encode("https://terms.example/clarification", "UTF-8")));
            AccountJobsTest.press(security, "Change PIN");
            Activity pin = Owner.next(security);
            assertEquals(SetPinActivity.class, pin.getClass());
            assertTrue(pin.getIntent().getBooleanExtra("change_pin", false));
            Owner.type(pin.findViewById(R.id.secret_pin_view), Owner.PIN); // the current PIN, then the new one twice
            pin = Owner.next(pin);
            Owner.type(pin.findViewById(R.id.secret_pin_view), "4321");
            AccountJobsTest.settle();
            Owner.type(pin.findViewById(R.id.secret_pin_view), "4321");
            AccountJobsTest.settle();
            assertTrue(Screen.texts(pin).contains(pin.getString(R.string.pincode_success)) && pin.isFinishing());
            Screen.tap(security.binding.toggleSwitch); // fingerprint login off: the next launch takes the new PIN
            Activity next = Owner.launch();
            Owner.type(next.findViewById(R.id.secret_pin_view), "4321");
            assertTrue(Owner.next(next) instanceof OwnerDashboardActivity);
        } finally {
            FirebaseRemoteConfig.publish("termsAndConditionConfig", null);
        }
    }

    @Test
    public void explicitConsentPageDeclineShowsTheConsequence() throws Exception {
        FirebaseRemoteConfig.publish("termsAndConditionConfig", TERMS); // the consent texts the sign-in screen keeps
        try {
            Activity security = AccountJobsTest.open(AccountJobsTest.myAccount(), R.string.my_account_security);
            AccountJobsTest.press(security, security.getString(R.string.explicit_consent_text));
            Activity web = Owner.next(security);
            AccountJobsTest.press(web, web.getString(R.string.decline_label));
            assertTrue(AccountJobsTest.shows(web, web.getString(R.string.explicit_popup_post_login)));
        } finally {
            FirebaseRemoteConfig.publish("termsAndConditionConfig", null);
        }
    }

    /**
     * A keyboard user's way to the link {@code words} in a shown text: D-pad down through its window until the link is
     * highlighted, then the centre key, which LinkMovementMethod takes as a click on it. (A finger cannot hit a link on
     * this host: its legacy text measuring places no word where a touch lands.)
     */
    static void enterLink(TextView v, String words) {
        shadowOf(Looper.getMainLooper()).idleFor(Owner.FRAMES);
        v.getViewRootImpl().windowFocusChanged(true); // the host's window manager leaves the dialog's window unfocused; a device's focuses it
        for (int i = 0; i < 5 && Selection.getSelectionStart(v.getText()) != v.getText().toString().indexOf(words); i++) key(v, KeyEvent.KEYCODE_DPAD_DOWN);
        key(v, KeyEvent.KEYCODE_DPAD_CENTER);
    }

    private static void key(View v, int code) {
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            long t = SystemClock.uptimeMillis();
            v.getViewRootImpl().dispatchInputEvent(new KeyEvent(t, t, action, code, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** The owner, signed in on three other phones, signs in here: the code screen leads to the device limit screen. */
    private static Activity devicesScreen() throws Exception {
        RunApp.deviceOnline();
        for (String phone : new String[]{"PhoneA", "PhoneB", "PhoneC"}) otherDeviceSignsIn(phone);
        AccessCodeActivity code = Owner.codeScreen();
        Owner.type(code.findViewById(R.id.otp_view), Owner.otp());
        Screen.tap(code.binding.submitButton);
        Activity devices = Owner.next(code);
        assertEquals(SignOutActivity.class, devices.getClass());
        return devices;
    }

    /** The owner signs in on another phone (outside this device), so the backend counts one more active device; returns the stand-in's answer (that phone's tokens). */
    static String otherDeviceSignsIn(String phone) throws Exception {
        Owner.backend("api/v1/otp?customerId=" + Owner.ID);
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + backend.BackendServer.PORT + "/api/v1/login/token"))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("grant_type=password&username=" + Owner.ID + "&password=" + Owner.otp() + "&deviceId=" + phone + "&deviceName=" + phone + "&deviceToken=token" + phone + "&deviceType=android"))
                .build(), HttpResponse.BodyHandlers.ofString()).body();
    }
}
