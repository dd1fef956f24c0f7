package com.brilator.turkey;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The program's start: the launcher screen routes a device with no stored user to sign-in. */
@RunWith(RunApp.Host.class)
public class StartTest {
    @Test
    public void launcherSendsANewUserToSignIn() throws Exception {
        RunApp.deviceOnline();
        Class<? extends Activity> splash = Class.forName("com.elsanix.brilator.base.activity.SplashActivity").asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(splash).setup().get();
        Intent next = RunApp.nextScreen(activity);
        assertNotNull("the launcher started no screen", next);
        assertEquals("com.elsanix.brilator.login.activity.SignInActivity", next.getComponent().getClassName());
    }
}
