package app.compat;

import android.app.NotificationChannel;
import android.graphics.BitmapFactory;
import android.view.View;

/**
 * These members exist only from API 26, so callers must check the SDK level before using them.
 */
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
    // 8 is View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS, which hides this view and its
    // children from autofill.
    view.setImportantForAutofill(8);
  }

  static public NotificationChannel createDefaultChannel() {
    // 4 is NotificationManager.IMPORTANCE_HIGH.
    return new NotificationChannel("NISSAN_CHANNEL_ID", "com.example.app", 4);
  }

  static public void makeVisibleOnLockscreen(NotificationChannel notificationChannel) {
    // 1 is Notification.VISIBILITY_PUBLIC, which shows the full content on the lock screen.
    notificationChannel.setLockscreenVisibility(1);
  }
  static public NotificationChannel createChannel(String string) {
    return new NotificationChannel(string, "com.example.app", 4);
  }
}
