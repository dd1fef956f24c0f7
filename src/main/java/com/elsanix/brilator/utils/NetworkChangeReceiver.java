/*
 * Reacts to a connectivity broadcast: when an active network is connected, it flags all widgets
 * for update in shared preferences, cancels queued work under six widget tags and schedules one
 * periodic job tagged ALL. With no active network or no connection it returns without changes. A
 * NullPointerException in either stage is printed and swallowed.
 */
package com.elsanix.brilator.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.work.Data;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class NetworkChangeReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Throwable e;
        try {
            // If getSystemService returns null, this call throws and the catch below ends the
            // method before any preference or work change.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo == null) {
                return;
            }
            if (!activeNetworkInfo.isConnected()) {
                return;
            }
        } catch (NullPointerException e1) {
            try {
                e1.printStackTrace();
                return;
            } catch (NullPointerException e2) {
                e = e2;
                e.printStackTrace();
                return;
            }
        }
        try {
            SharedPreferences.Editor edit = context.getSharedPreferences("SHARED_WIDGET_PREFERENCES", Context.MODE_PRIVATE).edit();
            // apply() updates the in-memory value at once and writes it to disk in the background.
            edit.putBoolean("Widget_Update_All", true);
            edit.apply();
            // The work of every widget type is cancelled, not just the ALL tag used by the request
            // below.
            WorkManager scheduler = WorkManager.getInstance(context);
            scheduler.cancelAllWorkByTag("ALL");
            scheduler.cancelAllWorkByTag("FUEL");
            scheduler.cancelAllWorkByTag("RSA");
            scheduler.cancelAllWorkByTag("SERVICE_STATUS");
            scheduler.cancelAllWorkByTag("CAR_LOCATION");
            scheduler.cancelAllWorkByTag("SMART_DRIVE_SCORE");
            HashMap hashMap = new HashMap();
            hashMap.put("WidgetName", "ALL");
            PeriodicWorkRequest.Builder updateIntervalWorkRequest =
                    new PeriodicWorkRequest.Builder(CommonConstants.WIDGET_TIME_UNIT, 15, TimeUnit.MINUTES);
            Data widgetInputData = new Data.Builder().putAll(hashMap).build();
            updateIntervalWorkRequest.setInputData(widgetInputData);
            // Because this tag is cancelled above before enqueuing, repeated broadcasts leave one
            // such job instead of piling up copies.
            updateIntervalWorkRequest.addTag("ALL");
            scheduler.enqueue(updateIntervalWorkRequest.build());
            return;
        } catch (NullPointerException e3) {
            e = e3;
        }
        e.printStackTrace();
    }
}
