package com.google.android.gms.common;

import android.app.NotificationChannel;
import android.net.Uri;

/** App statics the minifier placed in this package: reads of a notification channel's settings. */
public final class a_2 {
    private a_2() {}

    public static String o(NotificationChannel channel) { return channel.getId(); }
    public static CharSequence A(NotificationChannel channel) { return channel.getName(); }
    public static String B(NotificationChannel channel) { return channel.getDescription(); }
    public static int C(NotificationChannel channel) { return channel.getImportance(); }
    public static Uri D(NotificationChannel channel) { return channel.getSound(); }
}
