/*
 * Callback type that decides, for one SQLiteDatabase, whether that database is accepted.
 */
package app.merge;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseFilter {
    boolean accept(SQLiteDatabase database);
}
