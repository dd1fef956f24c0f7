/*
 * Robolectric tests of the seed owner's sign-in and of later launches. Owner helpers sign in, open
 * the code screen, type into PIN views and relaunch the app. The backend's debug user record is
 * compared with this device's ANDROID_ID from Settings.Secure. Tests about later launches call
 * Owner.signIn first, so that Owner.launch lands on the PIN or fingerprint screen and not on
 * sign-in.
 */
package com.brilator.turkey;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;
import com.elsanix.brilator.dashboard.activity.OwnerDashboardActivity;
import com.elsanix.brilator.login.activity.AccessCodeActivity;
import com.elsanix.brilator.login.activity.BiometricActivity;
import com.elsanix.brilator.login.activity.SetPinActivity;
import com.elsanix.brilator.login.activity.SignInActivity;
import com.elsanix.brilator.widget.Pinview;
import org.junit.Test;
import org.junit.runner.RunWith;
import java.time.Duration;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-in (jobs 1.2): the seed owner's first sign-in from the launcher, and the later launches behind the app PIN. */
@RunWith(RunApp.Host.class)
public class SignInTest {
    @Test
    public void firstSignInOpensTheDashboard() throws Exception {
        Activity dashboard = Owner.signIn();
        assertTrue(dashboard instanceof OwnerDashboardActivity);
        assertTrue(Owner.shows(dashboard, "QX 1.3"));
        String device = Settings.Secure.getString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
        // The regex needs an object with this device's id and active true; [^}]* keeps both within
        // the same braces.
        assertTrue(Owner.backend("debug/user?customerId=" + Owner.ID).matches(".*\\{\"deviceId\":\"" + device + "\",[^}]*\"active\":true.*"));
    }

    @Test
    public void codeScreenShowsTheMaskedNumberAndRefusesAWrongCode() throws Exception {
        AccessCodeActivity code = Owner.codeScreen();
        assertEquals("OTP sent to ******1122", code.binding.errorText.getText().toString());
        assertEquals("Continue", code.binding.submitButton.getText().toString());
        String right = Owner.otp();
        // This picks a code that surely differs from the real one: if the real code is 000000 it
        // types 111111, otherwise 000000.
        Owner.type(code.findViewById(R.id.otp_view), right.equals("000000") ? "111111" : "000000");
        Screen.tap(code.binding.submitButton);
        assertTrue(Owner.shows(code, "Invalid OTP code."));
    }

    @Test
    public void codeScreenSendsANewCodeAfterTheCountdownAndGoesBackToChangeTheNumber() throws Exception {
        AccessCodeActivity code = Owner.codeScreen();
        String first = Owner.otp();
        // Moving the main looper's clock on 30 seconds lets the resend wait run out before resend
        // is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        Screen.tap(code.binding.resendText);
        assertTrue(Owner.shows(code, "OTP send successfully"));
        // A resend must issue a code different from the first.
        assertNotEquals(first, Owner.otp());
        Screen.tap(code.findViewById(R.id.changeNumberTextView));
        assertTrue(code.isFinishing());
    }

    @Test
    public void nextLaunchOpensTheDashboardWithThePin() throws Exception {
        Owner.signIn();
        // After a sign-in, a second launch is expected to ask for the PIN.
        Activity pin = Owner.launch();
        assertTrue(pin instanceof SetPinActivity);
        Owner.type(pin.findViewById(R.id.secret_pin_view), Owner.PIN);
        assertTrue(Owner.next(pin) instanceof OwnerDashboardActivity);
    }

    /** Back pressed while a PIN box holds the focus leaves the PIN screen. */
    @Test
    public void backLeavesThePinScreen() throws Exception {
        Owner.signIn();
        Activity pin = Owner.launch();
        Pinview row = pin.findViewById(R.id.secret_pin_view);
        Screen.tap(row); // to type the PIN
        assertTrue(row.hasFocus());
        row.getViewRootImpl().windowFocusChanged(true); // the host's window manager leaves the window unfocused; a device's focuses it
        // A down and then an up event are sent, the pair a real key press makes. The looper is
        // idled 50 ms after each so the queued event is handled.
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            long t = SystemClock.uptimeMillis();
            row.getViewRootImpl().dispatchInputEvent(new KeyEvent(t, t, action, KeyEvent.KEYCODE_BACK, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(pin.isFinishing());
    }

    @Test
    public void wrongPinShowsItsErrorAndForgotPinSignsOut() throws Exception {
        Owner.signIn();
        SetPinActivity pin = (SetPinActivity) Owner.launch();
        Owner.type(pin.findViewById(R.id.secret_pin_view), "0000");
        assertTrue(Owner.shows(pin, pin.getString(R.string.pincode_error_one_invalid_pin)));
        // After a wrong PIN the boxes are cleared for another try.
        assertEquals("", ((Pinview) pin.findViewById(R.id.secret_pin_view)).getValue());
        // This taps the screen's action text, the forgot-PIN link named in the test.
        Screen.tap(pin.getBinding().actionText);
        assertTrue(Owner.next(pin) instanceof SignInActivity);
        String device = Settings.Secure.getString(pin.getContentResolver(), Settings.Secure.ANDROID_ID);
        // This polls up to 100 times at 100 ms, about ten seconds at most, until the backend no
        // longer lists this device.
        for (int i = 0; i < 100 && Owner.backend("debug/user?customerId=" + Owner.ID).contains(device); i++) Thread.sleep(100); // the sign-out call goes out beside the sign-in screen
        assertFalse(Owner.backend("debug/user?customerId=" + Owner.ID).contains(device));
    }

    @Test
    public void withFingerprintLoginTheNextLaunchAsksForTheFingerprint() throws Exception {
        // Per the test name, signIn(true) signs in with fingerprint login turned on.
        assertTrue(Owner.signIn(true) instanceof OwnerDashboardActivity);
        Activity fingerprint = Owner.launch();
        assertTrue(fingerprint instanceof BiometricActivity);
        // Forgot PIN on the fingerprint screen also returns to sign-in.
        Screen.tap(fingerprint.findViewById(R.id.forgotPin));
        assertTrue(Owner.next(fingerprint) instanceof SignInActivity);
    }
}
