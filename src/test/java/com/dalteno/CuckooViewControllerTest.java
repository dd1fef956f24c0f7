package com.dalteno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The vendor web module: its host presents the web screen only when the required fields are set. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CuckooViewControllerTest {
    @Test
    public void presentOpensTheWebScreenOnlyWithPhoneAndPoints() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CuckooViewController controller = new CuckooViewController();
        controller.setPhoneNumber("5550001122");
        controller.setSalesPoints("10");
        controller.setServicePoints("5");
        controller.pushViewController(host, controller);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(WebViewActivityBase.class.getName(), started.getComponent().getClassName());
        assertEquals("yes", started.getStringExtra("isPush"));
        assertNotNull(started.getParcelableExtra("cuckooViewController"));

        controller.setSalesPoints("0");
        controller.presentViewController(host, controller);
        assertNull(shadowOf(host).getNextStartedActivity());
        assertNotNull(ShadowDialog.getLatestDialog());
    }
}
