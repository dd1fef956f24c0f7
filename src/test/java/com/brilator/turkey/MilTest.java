package com.brilator.turkey;

import android.Manifest;
import android.app.Activity;
import android.widget.TextView;
import java.util.List;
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
 * The malfunction-lamp camera detector: the back camera looks at a cluster with four lit lamps (red, amber,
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

    /** The lamp manual from the dashboard: each lamp under its severity (p1 high, p2 medium, p3 low); each header folds its own list. */
    @Test
    public void manualListsTheLampsBySeverityAndEachHeaderFoldsItsList() throws Exception {
        Activity dashboard = Owner.signIn();
        settle();
        press(text(dashboard, "Warning lamps"));
        Activity manual = Owner.next(dashboard);
        settle();
        assertEquals(List.of("Digital manual", "High", "Engine warning light", "Medium", "Tyre pressure warning", "Low", "Washer fluid low", "High beam on"), Screen.texts(manual));
        press(text(manual, "Medium"));
        assertEquals(List.of("Digital manual", "High", "Engine warning light", "Medium", "Low", "Washer fluid low", "High beam on"), Screen.texts(manual));
        press(text(manual, "Low"));
        press(text(manual, "High"));
        assertEquals(List.of("Digital manual", "High", "Medium", "Low"), Screen.texts(manual));
    }
}
