/*
 * Sends Adobe Mobile Core analytics track events for user actions and screen states, each carrying
 * a map of context data. Every instance method first builds that map with buildContextData, which
 * reloads the user details into the two public fields and reads the selected car and the car list
 * from the application, and then adds its own entries. Actions go through the static trackEvent as
 * an "action" event, and trackState sends a "state" event with the same kind of map. Both dispatch
 * a generic track event with request-content source through MobileCore.dispatchEvent.
 */
package app.analytics;

import android.text.TextUtils;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.MobileCore;
import com.elsanix.brilator.application.NissanApplication;
import com.elsanix.brilator.base.model.UserData;
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdobeAnalyticsTracker {

    public String hashedUserName;
    public String customerTypeLabel;

    /**
     * Dispatches nothing if event is empty or data has no entries; data itself must not be null
     * because isEmpty is called on it. Maps from buildContextData always hold "No Of Cars", so
     * calls from this class are gated only on the event name.
     */
    public static void trackEvent(String event, HashMap<String, Object> data) {
        if (!(TextUtils.isEmpty(event) || data.isEmpty())) {
            String action = event.concat("");
            AtomicBoolean coreState = MobileCore.a;
            HashMap<String, Object> eventData = new HashMap<>();
            eventData.put("action", action == null ? "" : action);
            eventData.put("contextdata", data);
            Event.Builder builder = new Event.Builder("Analytics Track", "com.adobe.eventType.generic.track",
                    "com.adobe.eventSource.requestContent");
            builder.setEventData(eventData);
            MobileCore.dispatchEvent(builder.build());
        }
    }
    /**
     * Backend and Result are added only when non-empty, so a null or empty result leaves the key
     * out instead of sending an empty string.
     */
    public final void trackBackendResult(String event, String backend, String result) {
        HashMap<String, Object> data = buildContextData();
        if (!TextUtils.isEmpty(backend)) {
            data.put("Backend", backend);
        }
        if (!TextUtils.isEmpty(result)) {
            data.put("Result", result);
        }
        trackEvent(event, data);
    }

    public final void trackPage(String event, String page) {
        trackActivityData(event, "", "", page);
    }

    /** A named event on the given activity-map page, e.g. a consent given during registration. */
    public final void trackEvent(String event, String page) {
        trackActivityData(event, "", "", page);
    }

    public final void trackActivity(String event, String custom_data_key, String custom_data_val, String activity_map_page) {
        trackActivityData(event, custom_data_key, custom_data_val, activity_map_page);
    }

    /**
     * Sends the action with only the shared context data, since the empty key, value and page each
     * add nothing.
     */
    public final void trackAction(String event) {
        trackActivityData(event, "", "", "");
    }

    public final void trackAction(String event, String page) {
        trackActivityData(event, "", "", page);
    }

    public final void trackAction(String event, String key, String value, String page) {
        trackActivityData(event, key, value, page);
    }

    /**
     * The custom entry is added only when both key and value are non-empty, and because it is put
     * after buildContextData it replaces a shared entry of the same key, such as Brand. The page
     * goes under a.activitymap_page only when non-empty.
     */
    public final void trackActivityData(String event, String key, String value, String activityPage) {
        HashMap<String, Object> data = buildContextData();
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            data.put(key, value);
        }
        if (!TextUtils.isEmpty("")) {
            data.put("Result", "");
        }
        if (!TextUtils.isEmpty(activityPage)) {
            data.put("a.activitymap_page", activityPage);
        }
        if (!TextUtils.isEmpty("")) {
            data.put("a.activitymap_link", "");
        }
        trackEvent(event, data);
    }
    /**
     * Unlike trackEvent this sends even for an empty name, and ALEvent must not be null because
     * concat is called on it; the name goes under "state" instead of "action".
     */
    public final void trackState(String ALEvent) {
        HashMap<String, Object> data = buildContextData();
        String stateName = ALEvent.concat("");
        AtomicBoolean coreState = MobileCore.a;
        HashMap<String, Object> eventData = new HashMap<>();
        eventData.put("state", stateName == null ? "" : stateName);
        eventData.put("contextdata", data);
        Event.Builder builder = new Event.Builder("Analytics Track", "com.adobe.eventType.generic.track",
                "com.adobe.eventSource.requestContent");
        builder.setEventData(eventData);
        MobileCore.dispatchEvent(builder.build());
    }

    /**
     * When no user data is stored, both fields keep the values from the previous call.
     */
    public final void refreshUserData() {
        UserData details = NissanApplication.getInstance().getPreferences().getUserData();
        if (details != null) {
            hashedUserName = details.getHashedUserName();

            // Only customer type 3 gets a label ("GUEST").
            int intValue = details.getCustomerType() != null ? details.getCustomerType() : 0;
            customerTypeLabel = (intValue == 1) ? ""
                    : (intValue == 3) ? "GUEST" : "";

        }
    }

    public final HashMap<String, Object> buildContextData() {
        refreshUserData();
        CustomerVinDetails vehicleData = NissanApplication.getInstance().getPreferences().getSelectedCar();

        // With no selected car the model code is empty, so Carmodel and Brand are both omitted.
        String modelCode = (vehicleData != null) ? vehicleData.getModelCode() : "";

        HashMap<String, Object> contextData = new HashMap<>();

        // Each identity and vehicle entry is put only when non-empty, so the map holds no empty or
        // null values for these keys.
        if (!TextUtils.isEmpty(NissanApplication.adobeCloudId)) {
            contextData.put("CloudId", NissanApplication.adobeCloudId);
        }
        if (!TextUtils.isEmpty(NissanApplication.adobeVisitorId)) {
            contextData.put("VisitorId", NissanApplication.adobeVisitorId);
        }
        if (!TextUtils.isEmpty(hashedUserName)) {
            contextData.put("Piidata", hashedUserName);
        }
        if (!TextUtils.isEmpty(customerTypeLabel)) {
            contextData.put("Customertype", customerTypeLabel);
        }
        if (!TextUtils.isEmpty(modelCode)) {
            contextData.put("Carmodel", modelCode);
        }
        if (vehicleData != null && !TextUtils.isEmpty(vehicleData.getCarBrand())) {
            contextData.put("Brand", vehicleData.getCarBrand());
        }

        List<CustomerVinDetails> carList = NissanApplication.getInstance().getCarListData();
        // This key is always present: a null or empty car list gives "0", and a list of three cars
        // gives "3".
        String carCount = (carList != null && carList.size() > 0)
                ? String.valueOf(carList.size())
                : "0";
        contextData.put("No Of Cars", carCount);

        return contextData;
    }

}
