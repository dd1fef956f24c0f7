package com.brilator.turkey;

import com.elsanix.brilator.login.activity.SignInActivity;
import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;

/** The program's start: the launcher screen routes a device with no stored user to sign-in. */
@RunWith(RunApp.Host.class)
public class StartTest {
    @Test
    public void launcherSendsANewUserToSignIn() throws Exception {
        assertEquals(SignInActivity.class, Owner.launch().getClass());
    }
}
