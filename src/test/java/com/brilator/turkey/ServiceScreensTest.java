/*
 * Robolectric tests that open the dashboard and drive three of its service screens: the shop tab
 * with its call-back sheet, the smart-watch faces, and the weather and air-quality screen. Views
 * are found by label or id and pressed with the static helpers from DashboardTest. Each check then
 * reads one of three things: the intent the press started, the latest dialog, or a view's
 * visibility, colour and text. Every test builds its own dashboard with DashboardTest.dashboard()
 * and reaches the screen it opens through Owner.next.
 */
package com.brilator.turkey;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import static com.brilator.turkey.DashboardTest.press;
import static com.brilator.turkey.DashboardTest.settle;
import static com.brilator.turkey.DashboardTest.tab;
import static com.brilator.turkey.DashboardTest.text;
import static com.brilator.turkey.DashboardTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The dashboard's service screens: shop at home, smart-watch faces, weather and air quality. */
@RunWith(RunApp.Host.class)
public class ServiceScreensTest {

    @Test
    public void shopCategoryOpensItsShopPageAndACallBackIsRequested() throws Exception {
        Activity dashboard = DashboardTest.dashboard();
        press(tab(dashboard, R.id.shopAtHomeTab));
        // These calls only check that the category labels are present; the views they return are
        // not used.
        text(dashboard, "Winter tyres");
        text(dashboard, "Accessories");
        press(text(dashboard, "Car wash at home"));
        // Robolectric's getNextStartedActivity removes the intent it returns from the queue, so
        // the later read gets the call-back page and not this one.
        Intent page = shadowOf(dashboard).getNextStartedActivity();
        assertEquals("com.elsanix.brilator.base.activity.NCWebViewActivity", page.getComponent().getClassName());
        assertEquals("https://shop.example/car-wash", page.getStringExtra("bundle_extra_intent_web_url"));
        press(GuestDashboardTest.shown(dashboard.getWindow().getDecorView(), R.id.movableFAB)); // request a call back: the sheet lists the offers
        // getLatestDialog gives the dialog shown most recently, so it has to be read after the
        // button press that opens the sheet.
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The first matching label is taken because texts returns every view with that text.
        press(texts(sheet.getWindow().getDecorView(), "Call me back").get(0));
        assertEquals("https://shop.example/call-back", shadowOf(dashboard).getNextStartedActivity().getStringExtra("bundle_extra_intent_web_url"));
        assertFalse(sheet.isShowing());
    }

    @Test
    public void smartWatchShowsItsFaces() throws Exception {
        Activity dashboard = DashboardTest.dashboard();
        press(text(dashboard, "Smart watch"));
        // Owner.next yields the screen the press started, and settle lets pending work finish
        // before the watch face is looked for.
        Activity watch = Owner.next(dashboard);
        settle();
        text(watch, "Steering watch");
    }

    @Test
    public void weatherShowsAirQualityThenTheWeatherTab() throws Exception {
        Activity dashboard = DashboardTest.dashboard();
        press(tab(dashboard, R.id.utilityTab));
        press(text(dashboard, dashboard.getString(R.string.weather_an_air_quality)));
        Activity weather = Owner.next(dashboard);
        settle();
        text(weather, "42");
        text(weather, "Good");
        text(weather, "AQI");
        text(weather, "14°C");
        text(weather, "8.5ug/m3"); // the pollutant list
        // The chart has no id, so it is found among the forecast tab's siblings. The loop keeps
        // the last BarChart child, and if there is none, chart stays null and the visibility check
        // below throws.
        ViewGroup card = (ViewGroup) weather.findViewById(R.id.tab_forecast).getParent();
        View chart = null; // the forecast's bar chart (no id), beside the tabs
        for (int i = 0; i < card.getChildCount(); i++) if (card.getChildAt(i) instanceof com.github.mikephil.charting.charts.BarChart) chart = card.getChildAt(i);
        press(weather.findViewById(R.id.breathingTab));
        assertEquals(View.GONE, chart.getVisibility());
        assertEquals(weather.getColor(R.color.tab_selected_text_color), ((TextView) weather.findViewById(R.id.breathingTab)).getCurrentTextColor());
        press(weather.findViewById(R.id.tab_forecast));
        assertEquals(View.VISIBLE, chart.getVisibility());

        press(text(weather, "AQI index")); // the sheet of indexes; the global one shows its own value
        Screen.press(weather, weather.getString(R.string.global_aqi));
        text(weather, "58");
        text(weather, "Moderate");
        text(weather, weather.getString(R.string.global_aqi));

        // Child index 2 depends on the order of views around the search field; a change to that
        // layout would pick a different view.
        View star = ((ViewGroup) weather.findViewById(R.id.auto_complete_search_location).getParent()).getChildAt(2); // beside the place (no id)
        press(star);
        assertFalse(DashboardTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), weather.getString(R.string.req_fav_location_dialog_txt)).isEmpty());
        // Confirming here stars the current place.
        press(ShadowDialog.getLatestDialog().findViewById(R.id.alert_positive_button));
        press(star);
        assertFalse(DashboardTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), weather.getString(R.string.req_unfav_location_dialog_txt)).isEmpty());
        // Declining the unfavourite prompt leaves the place starred, which the favourites count at
        // the end relies on.
        press(ShadowDialog.getLatestDialog().findViewById(R.id.alert_negative_button));

        press(weather.findViewById(R.id.google_logo));
        Intent link = shadowOf(weather).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://dynamic-link.sytelio.com/?partner=PARTNER_ID&lat=41.0082&lon=28.9784", link.getDataString());

        press(text(weather, "Weather"));
        text(weather, "Temperature");
        text(weather, "Humidity");
        // More than one child means the forecast list laid out at least two day rows.
        assertTrue(((androidx.recyclerview.widget.RecyclerView) weather.findViewById(R.id.rv_forecast)).getChildCount() > 1); // the days' forecast, a row each
        press(text(weather, "Air quality"));
        text(weather, "58");
        // An empty match shows that switching back removed the weather tab's rows.
        assertTrue(DashboardTest.texts(weather.getWindow().getDecorView(), "Temperature").isEmpty());
        Screen.choose(weather, R.id.auto_complete_search_location, "Izmir", 0); // another place: its weather
        press(star); // Izmir was never starred
        assertFalse(DashboardTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), weather.getString(R.string.req_fav_location_dialog_txt)).isEmpty());
        // Izmir is left unstarred, so only the first place counts as a favourite.
        press(ShadowDialog.getLatestDialog().findViewById(R.id.alert_negative_button));
        press(text(weather, "Weather"));
        text(weather, "Izmir"); // the weather card names the place searched
        press(weather.findViewById(R.id.menu_item)); // the favourites: the starred place's weather
        // One row is expected: the place starred and kept earlier, with Izmir declined.
        assertEquals(1, ((ViewGroup) weather.findViewById(R.id.rv_favourites)).getChildCount());
    }
}
