package app.database2;

import android.database.sqlite.SQLiteDatabase;

/** One transaction on a database: commit marks it successful, close ends it. */
public final class SqliteSession {
    public final SQLiteDatabase database;

    public SqliteSession(SQLiteDatabase database) {
        this.database = database;
        database.beginTransaction();
    }

    public void commit() {
        database.setTransactionSuccessful();
    }

    public void close() {
        database.endTransaction();
    }
}
