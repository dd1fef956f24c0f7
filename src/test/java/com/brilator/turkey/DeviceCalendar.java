package com.brilator.turkey;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import org.robolectric.Robolectric;

/** The device's calendar (authority com.android.calendar), which Robolectric lacks: its calendars, events and reminders, one in-memory table each. */
public class DeviceCalendar extends ContentProvider {
    private SQLiteDatabase db;

    /** The device has a calendar for this test. */
    static void install() {
        Robolectric.setupContentProvider(DeviceCalendar.class, "com.android.calendar");
    }

    @Override public boolean onCreate() {
        // A null path gives an in-memory database, so the rows last only as long as this provider
        // instance.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, calendar_displayName)");
        // Columns other than _id have no declared type, so SQLite keeps each value in the type its
        // ContentValues gave.
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, calendar_id, title, description, dtstart, dtend, eventTimezone, eventColor,"
                + " eventLocation, guestsCanInviteOthers, guestsCanSeeGuests)");
        db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY, event_id, minutes, method)");
        return true;
    }

    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // A uri with no path segment fails at get(0), because no table can be named.
        return db.query(uri.getPathSegments().get(0), projection, selection, args, null, null, order);
    }

    @Override public Uri insert(Uri uri, ContentValues values) {
        // db.insert returns -1 when the insert fails, so the returned uri then ends in -1.
        return ContentUris.withAppendedId(uri, db.insert(uri.getPathSegments().get(0), null, values));
    }

    /** A row's uri (table/id) deletes that row. */
    @Override public int delete(Uri uri, String selection, String[] args) {
        // For example, .../events/7 deletes only the row whose _id is 7, and the selection and
        // args are ignored.
        if (uri.getPathSegments().size() > 1) return db.delete(uri.getPathSegments().get(0), "_id = ?", new String[] {uri.getLastPathSegment()});
        return db.delete(uri.getPathSegments().get(0), selection, args);
    }

    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update(uri.getPathSegments().get(0), values, selection, args);
    }

    @Override public String getType(Uri uri) {
        // No MIME type is reported for any uri.
        return null;
    }
}
