/*
 * Inserts one row into the IMAGES table, with the url, the image bytes, and the same timestamp as
 * both created and accessed time. It runs on whatever thread the Runnable is handed to.
 */
package app.cache2;

import app.core.TaggedHolder;
import app.payment.EventDbHelper;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public final class ImageSaveTask implements Runnable {

    public final TaggedHolder dbHelper;
    public final String url;
    public final byte[] image;
    public final long timestamp;

    public ImageSaveTask(TaggedHolder dbHelper, String url, byte[] image, long timestamp) {
        this.dbHelper = dbHelper;
        this.url = url;
        this.image = image;
        this.timestamp = timestamp;
    }

    @Override public final void run() {
        // The holder's host must be an EventDbHelper, or this cast throws ClassCastException.
        EventDbHelper helper = (EventDbHelper) dbHelper.host;
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("url", url);
        cv.put("image", image);
        cv.put("created_timestamp", timestamp);
        cv.put("accessed_timestamp", timestamp);
        db.insert("IMAGES", null, cv);
        // The database is closed right after the single insert, so each run opens and closes its
        // own connection.
        db.close();
    }
}
