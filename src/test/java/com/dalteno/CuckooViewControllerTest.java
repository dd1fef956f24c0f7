package com.dalteno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The vendor web module: its host presents the web screen only when the required fields are set; the screen opens,
 * shows the given splash for its default time, then asks the vendor's service for the user's token while its loader shows.
 */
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
        controller.setSplashImageResourceId(R.drawable.app_logo);
        controller.pushViewController(host, controller);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(WebViewActivityBase.class.getName(), started.getComponent().getClassName());
        assertEquals("yes", started.getStringExtra("isPush"));
        assertNotNull(started.getParcelableExtra("cuckooViewController"));

        WebViewActivityBase web = Robolectric.buildActivity(WebViewActivityBase.class, started).setup().get();
        assertFalse(web.isFinishing());
        assertEquals(View.VISIBLE, web.findViewById(R.id.iv_splash).getVisibility());
        assertEquals(View.GONE, web.layoutHeader.getVisibility()); // a pushed screen shows its header once the page has loaded
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000)); // the splash's default time
        assertEquals(View.GONE, web.findViewById(R.id.iv_splash).getVisibility());
        assertEquals(View.VISIBLE, web.findViewById(R.id.pb_loading).getVisibility()); // the token is asked for
        assertFalse(web.isFinishing());

        controller.setSalesPoints("0");
        controller.presentViewController(host, controller);
        assertNull(shadowOf(host).getNextStartedActivity());
        assertNotNull(ShadowDialog.getLatestDialog());
    }
}
