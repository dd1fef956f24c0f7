package com.brilator.turkey;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;

import static com.brilator.turkey.DashboardTest.press;
import static com.brilator.turkey.DashboardTest.settle;
import static com.brilator.turkey.DashboardTest.tab;
import static com.brilator.turkey.DashboardTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The dashboard's service screens: shop at home, smart-watch faces, weather and air quality. */
@RunWith(RunApp.Host.class)
public class ServiceScreensTest {

    @Test
    public void shopCategoryOpensItsShopPage() throws Exception {
        Activity dashboard = DashboardTest.dashboard();
        press(tab(dashboard, R.id.shopAtHomeTab));
        text(dashboard, "Winter tyres");
        text(dashboard, "Accessories");
        press(text(dashboard, "Car wash at home"));
        Intent page = shadowOf(dashboard).getNextStartedActivity();
        assertEquals("com.elsanix.brilator.base.activity.NCWebViewActivity", page.getComponent().getClassName());
        assertEquals("https://shop.example/car-wash", page.getStringExtra("bundle_extra_intent_web_url"));
    }

    @Test
    public void smartWatchShowsItsFaces() throws Exception {
        Activity dashboard = DashboardTest.dashboard();
        press(text(dashboard, "Smart watch"));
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
        text(weather, "14°C");
        press(text(weather, "Weather"));
        text(weather, "Temperature");
        text(weather, "Humidity");
    }
}
