/*
 * Drives the car screens as a user would, through the helpers shared with DashboardTest: each test
 * signs the seed owner in with DashboardTest.dashboard(), presses a row or tab, takes the screen
 * that press started with Owner.next and lets it settle before reading it. text() both finds and
 * asserts, returning the first shown view with exactly that text, so a plain call to it is a check
 * that the text is on screen.
 */
package com.brilator.turkey;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import static com.brilator.turkey.DashboardTest.press;
import static com.brilator.turkey.DashboardTest.settle;
import static com.brilator.turkey.DashboardTest.tab;
import static com.brilator.turkey.DashboardTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The car's screens from the dashboard: vehicle health status (two tabs) and the warning-lamp manual with a lamp's detail. */
@RunWith(RunApp.Host.class)
public class CarScreensTest {

    @Test
    public void vehicleStatusShowsBothTabsAndTheOdometerNote() throws Exception {
        Activity dashboard = DashboardTest.dashboard();
        press(tab(dashboard, R.id.carTab));
        press(text(dashboard, dashboard.getString(R.string.vehicle_status)));
        Activity status = Owner.next(dashboard);
        settle();
        // Checked before any tab is pressed, so the ignition status must be on the tab the screen
        // opens with.
        text(status, status.getString(R.string.ignition_status_off));
        press(text(status, status.getString(R.string.health_status)));
        text(status, status.getString(R.string.title_engine_temp_normal));
        // The odometer info icon opens a dialog; only the newest dialog's title is compared, so an
        // older dialog still in ShadowDialog's list does not matter.
        press(status.findViewById(R.id.odoMeterInfoImage));
        assertEquals(status.getString(R.string.odometer_reading_dialog_heading),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alert_title)).getText().toString());
    }

    @Test
    public void lampManualListsLampsByPriorityAndOpensADetail() throws Exception {
        Activity dashboard = DashboardTest.dashboard();
        press(text(dashboard, "Warning lamps"));
        Activity manual = Owner.next(dashboard);
        settle();
        text(manual, "Engine warning light");
        text(manual, "Tyre pressure warning");
        press(text(manual, "Low"));
        // texts() skips any subtree that is not VISIBLE, so a row that is hidden or collapsed
        // after pressing "Low" counts as zero here, the same as one that was removed.
        assertEquals(0, DashboardTest.texts(manual.getWindow().getDecorView(), "Washer fluid low").size());
        press(text(manual, "Tyre pressure warning"));
        Activity detail = Owner.next(manual);
        settle();
        text(detail, "One or more tyres are under-inflated.");
        text(detail, "Check and adjust the tyre pressures.");
    }

    /** The low battery, brake and starter tiles open the list; scrolled down, their recycled rows show normal tiles without the alert highlight. */
    @Test
    public void aNormalHealthTileScrolledIntoARecycledRowShowsNoAlertHighlight() throws Exception {
        Activity dashboard = DashboardTest.dashboard();
        press(tab(dashboard, R.id.carTab));
        press(text(dashboard, dashboard.getString(R.string.vehicle_status)));
        Activity status = Owner.next(dashboard);
        settle();
        press(text(status, status.getString(R.string.health_status)));
        Screen.press(status, status.getString(R.string.action_close)); // the alert sheet the low statuses open
        // Climbs three parents from the label to the list, which relies on the label sitting two
        // layouts deep inside its tile; a change to the row layout's nesting makes this cast fail.
        RecyclerView list = (RecyclerView) text(status, status.getString(R.string.title_engine_temp_normal)).getParent().getParent().getParent();
        // Each drag starts 5 px above the bottom edge and moves up by height minus 10; with an 800
        // px list that is a start at y 795 and dy -790. Three of them scroll far enough that tiles
        // are rebound to other positions.
        for (int i = 0; i < 3; i++) Screen.drag(list, list.getWidth() / 2f, list.getHeight() - 5, 0, 10 - list.getHeight());
        String normal = status.getString(R.string.title_vehicle_battery_full);
        // Only the tiles attached at this moment are checked, and only the ones whose label is the
        // battery-full text; a null background means no highlight from an earlier bound alert tile
        // was left on the row.
        for (int i = 0; i < list.getChildCount(); i++) {
            View tile = list.getChildAt(i);
            if (normal.contentEquals(((TextView) tile.findViewById(R.id.labelTextView)).getText()))
                assertNull("row " + list.getChildAdapterPosition(tile) + " \"" + normal + "\" shows the alert highlight", tile.getBackground());
        }
    }
}
