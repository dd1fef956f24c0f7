package com.brilator.turkey;

import android.Manifest;
import android.app.Activity;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import static com.brilator.turkey.DashboardTest.press;
import static com.brilator.turkey.DashboardTest.settle;
import static com.brilator.turkey.DashboardTest.tab;
import static com.brilator.turkey.DashboardTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The malfunction-lamp camera detector (issue 23): the back camera looks at a cluster with four lit lamps (red, amber,
 * green, blue: MIL01-MIL04 of the car's model file); the on-device model finds them, the scanner shows three and offers
 * the list of all, whose rows open a lamp's detail.
 */
@RunWith(RunApp.Host.class)
public class MilTest {

    @Test
    public void detectorFindsTheLampsOnTheClusterAndListsThem() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        DeviceCamera.aimAt("/mil/cluster.png");
        Activity dashboard = Owner.signIn();
        settle();
        press(text(dashboard, "Warning lamps")); // the lamp manual keeps the lamp list; the Utility tab offers the scanner for a car it names
        Owner.next(dashboard).onBackPressed();
        press(tab(dashboard, R.id.utilityTab));
        press(text(dashboard, dashboard.getString(R.string.title_malfunction_indicator)));
        Activity landing = Owner.next(dashboard);
        press(landing.findViewById(R.id.btnScan));
        Activity detector = Owner.next(landing);
        settle();
        settle();
        text(detector, "Engine");
        text(detector, "Tyres");
        text(detector, "Washer");
        assertEquals("1", ((TextView) detector.findViewById(R.id.view_count)).getText().toString());

        press(detector.findViewById(R.id.tv_more));
        Activity list = Owner.next(detector);
        settle();
        text(list, "Engine warning light");
        press(text(list, "High beam on"));
        Activity detail = Owner.next(list);
        settle();
        text(detail, "The high beam headlights are on.");
        text(detail, "Dip the headlights for oncoming traffic.");
    }
}
