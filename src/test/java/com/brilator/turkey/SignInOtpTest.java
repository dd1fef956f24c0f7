package com.brilator.turkey;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.elsanix.brilator.login.activity.AccessCodeActivity;
import com.elsanix.brilator.login.activity.SignInActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Sign-in with a one-time code: the seeded owner's number, with both consents given, opens the code screen. */
@RunWith(RunApp.Host.class)
public class SignInOtpTest {
    @Test
    public void ownerNumberOpensTheCodeScreen() throws Exception {
        RunApp.deviceOnline();
        Class<? extends Activity> splash = Class.forName("com.elsanix.brilator.base.activity.SplashActivity").asSubclass(Activity.class);
        Activity launcher = Robolectric.buildActivity(splash).setup().get();
        Intent start = RunApp.nextScreen(launcher);
        assertEquals(SignInActivity.class.getName(), start.getComponent().getClassName());
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, start).setup().get();
        signIn.binding.radiusInput.setText("5550001122");
        signIn.binding.enabledCheckBox.setChecked(true);
        signIn.binding.repeatCheckBox.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        signIn.binding.saveButton.performClick();
        Intent next = RunApp.nextScreen(signIn);
        assertNotNull("asking for a code opened no screen", next);
        assertEquals(AccessCodeActivity.class.getName(), next.getComponent().getClassName());
    }
}
