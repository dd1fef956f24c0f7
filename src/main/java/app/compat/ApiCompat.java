/*
 * Groups single Android platform calls behind static methods: nulling the color-space and config
 * fields of BitmapFactory.Options, excluding a view subtree from autofill, and creating
 * high-importance notification channels or setting their lock-screen visibility. The class is
 * abstract and keeps no state.
 */
package app.compat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.view.View;

abstract public class ApiCompat {

  static public void clearOutColorSpace(BitmapFactory.Options options) {
    options.outColorSpace = null;
  }

  static public void clearOutConfig(BitmapFactory.Options options) {
    options.outConfig = null;
  }

  static public void clearPreferredColorSpace(BitmapFactory.Options options) {
    options.inPreferredColorSpace = null;
  }

  static public void excludeFromAutofill(View view) {
    // Hides this view and its children from autofill.
    view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
  }

  /**
   * Uses a fixed channel id; createChannel below builds a channel with the same name and
   * importance but takes the id from the caller.
   */
  static public NotificationChannel createDefaultChannel() {
    return new NotificationChannel("NISSAN_CHANNEL_ID", "com.example.app", NotificationManager.IMPORTANCE_HIGH);
  }

  static public void makeVisibleOnLockscreen(NotificationChannel notificationChannel) {
    // Shows the full content on the lock screen.
    notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
  }
  static public NotificationChannel createChannel(String string) {
    return new NotificationChannel(string, "com.example.app", NotificationManager.IMPORTANCE_HIGH);
  }
}
