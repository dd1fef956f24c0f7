/*
 * Handles messages arriving through the Wearable data layer and answers each one by its message
 * path. A sync-success message only clears the stored SynchronizationStatus flag and sends nothing
 * back. Every other path first needs a stored LoginStatus of 1 and then an active network
 * connection. If either check fails, a fixed 401 or 999 JSON body is sent back. When both pass, a
 * sync-status request gets a JSON body built from stored preferences, an SOS request gets the
 * stored SOS text, and any other path is forwarded as a broadcast inside this app. Replies go
 * through mobileDataHelper.sendResponse on the same path the request came in on.
 */
package com.elsanix.brilator.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import datalayer.MobileDataHelper;

import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.WearableListenerService;
import com.elsanix.brilator.library.R;

public class MobileDataLayerService extends WearableListenerService {

    public MobileDataHelper mobileDataHelper;

    @Override
    public final void onMessageReceived(final MessageEvent messageEvent) {
        super.onMessageReceived(messageEvent);

        // A new helper is built for every message and replaces the one held in the public field;
        // its preferences and context fields are cast below to SharedPreferences and Context.
        mobileDataHelper = new MobileDataHelper(this);

        // The payload stays an empty string when the data is null or zero-length; new
        // String(byte[]) decodes with the platform default charset, and only the broadcast branch
        // uses the result.
        String inputToJoin = "";
        if (messageEvent.getData() != null && messageEvent.getData().length > 0) {
            inputToJoin = new String(messageEvent.getData());
        }
        String path = messageEvent.getPath();

        // This branch runs before and instead of the login and network checks, so a sync-success
        // message is honoured even when logged out.
        if (path.equals(getString(R.string.send_synchronization_success))){
            ((SharedPreferences) mobileDataHelper.preferences).edit().putBoolean("SynchronizationStatus", false).apply();
        } else {
            // Any value other than 1, including the default 0 when the key is missing, leads to
            // the 401 reply.
            int loginStatus = ((SharedPreferences) mobileDataHelper.preferences).getInt("LoginStatus", 0);// check stored login status
            if (loginStatus == 1) {

                ConnectivityManager connectivityManager = (ConnectivityManager)
                        getSystemService(Context.CONNECTIVITY_SERVICE);
                // If the system returns no ConnectivityManager, activeNetworkInfo stays null and
                // the request gets the 999 no-internet reply.
                NetworkInfo activeNetworkInfo = null;
                if (connectivityManager != null) {
                    activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                }

                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    if (path.equals(getString(R.string.get_sync_status))) {

                        // When nothing is stored, the call number falls back to the
                        // dashboard_rsa_call_number string resource.
                        String rsaCallNumber = ((SharedPreferences) mobileDataHelper.preferences).getString("rsa_call_number", ((Context) mobileDataHelper.context).getString(R.string.dashboard_rsa_call_number));
                        String carCode = ((SharedPreferences) mobileDataHelper.preferences).getString("car_model_code", "");
                        String cusType = ((SharedPreferences) mobileDataHelper.preferences).getString("key_watch_cus_type", "");
                        // Only the customer type is guarded this way, so a stored null becomes an
                        // empty string.
                        if (TextUtils.isEmpty(cusType)) cusType = "";
                        String carType = ((SharedPreferences) mobileDataHelper.preferences).getString("car_connected_type", "");
                        String vehicleID = ((SharedPreferences) mobileDataHelper.preferences).getString("key_watch_vehicle_vin", "");

                        // With a call number of 123 and all other values empty, this yields
                        // {"status":"200","rsaCallNumber":"123","carModelCode":"","loginCustomerType":"","carConnectedType":"","hashedVehicleId":""};
                        // the status is sent as a string, not a number.
                        String rowData = "{" +
                                "\"status\":\"" + "200" + "\"," +
                                "\"rsaCallNumber\":" + "\"" + rsaCallNumber + "\"," +
                                "\"carModelCode\":" + "\"" + carCode + "\"," +
                                "\"loginCustomerType\":" + "\"" + cusType + "\"," +
                                "\"carConnectedType\":" + "\"" + carType + "\"," +
                                "\"hashedVehicleId\":\"" + vehicleID + "\"" +
                                "}";

                        mobileDataHelper.sendResponse(path, rowData);
                    } else if (path.equals(getString(R.string.get_sos_data))) {
                        String sosData = ((SharedPreferences) mobileDataHelper.preferences).getString("sos_contact_data", "");
                        // The stored text is sent unchanged, or an empty string when the key is
                        // absent.
                        mobileDataHelper.sendResponse(path, sosData);
                    } else {
                        // forward other requests as a broadcast
                        Intent intent = new Intent("com.elsanix.brilator.wearable.receive");
                        // setPackage limits delivery to receivers in this app; no reply is sent
                        // from here, and the path and raw payload travel as extras.
                        intent.setPackage(getPackageName());
                        intent.putExtra("path", path);
                        intent.putExtra("input_to_join", inputToJoin);
                        sendBroadcast(intent);
                    }
                } else {
                    String rowData = "{\"status\":\"" + "999" + "\", " +
                            "\"errorDetail\":{" +
                            "\"id\":\"" + "999" + "\"," +
                            "\"message\":\"No Internet! Please check your internet connection\"" +
                            "}}";
                    mobileDataHelper.sendResponse(path, rowData);
                }
            } else {
                // Same shape as the 999 body, so a receiver can read status and errorDetail.id the
                // same way for both failures.
                String rowData = "{\"status\":\"" + "401" + "\", " +
                        "\"errorDetail\":{" +
                        "\"id\":\"" + "401" + "\"," +
                        "\"message\":\"Please re-Login from mobile\"" +
                        "}}";
                mobileDataHelper.sendResponse(path, rowData);
            }
        }
    }

}
