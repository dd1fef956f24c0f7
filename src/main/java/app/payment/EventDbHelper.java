/*
 * Builds one of two schemas, chosen by tableSet: three payment event tables when it is 0,
 * otherwise a single IMAGES table holding blobs with creation and access timestamps. On any
 * version change, up or down, it drops the tables of its set and recreates them empty. Stored rows
 * therefore do not survive a schema version change.
 */
package app.payment;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class EventDbHelper extends SQLiteOpenHelper
{
    // 0 selects the payment event tables, any other value the image cache table
    public final int tableSet;

    /**
     * str is the database name, i is the schema version passed to SQLiteOpenHelper, and i2 becomes
     * tableSet.
     */
    public EventDbHelper(Context context, String str, SQLiteDatabase.CursorFactory cursorFactory, int i, int i2)
    {
        super(context, str, cursorFactory, i);
        tableSet = i2;
    }

    /**
     * Appends the name unquoted; PAYMENT_EVENT gives DROP TABLE IF EXISTS PAYMENT_EVENT;.
     */
    public static String dropTableSql(String str)
    {
        return (new StringBuilder()).append("DROP TABLE IF EXISTS ").append(str).append(";").toString();
    }

    @Override
    public final void onCreate(SQLiteDatabase db)
    {
        switch (tableSet)
        {
            case 0:
                // Only PAYMENT_EVENT has a primary key, so USER_EVENT and USER_EXCEPTION accept
                // duplicate _id values; extra_params is the only nullable column.
                db.execSQL("create table PAYMENT_EVENT(_id TEXT PRIMARY KEY, environment TEXT NOT NULL, sdk_version TEXT NOT NULL, release_version TEXT NOT NULL, source TEXT NOT NULL, request_id TEXT NOT NULL, contexts TEXT NOT NULL, timestamp INTEGER NOT NULL);");
                db.execSQL("create table USER_EVENT(_id TEXT NOT NULL, name TEXT NOT NULL, network_type TEXT NOT NULL, free_ram TEXT NOT NULL, extra_params TEXT , timestamp INTEGER NOT NULL);");
                db.execSQL("create table USER_EXCEPTION(_id TEXT NOT NULL, exception_level TEXT NOT NULL, exception_culprit TEXT NOT NULL, exception_values TEXT NOT NULL, timestamp INTEGER NOT NULL);");
                break;

            default:
                // AUTOINCREMENT ids are never reused, and image may be null.
                db.execSQL("create table IMAGES(_id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT NOT NULL, created_timestamp INTEGER NOT NULL, accessed_timestamp INTEGER NOT NULL, image BLOB );");
                break;
        }
    }

    /**
     * Without this override SQLiteOpenHelper throws on a lower version; here a downgrade follows
     * the same drop-and-recreate path as an upgrade.
     */
    @Override
    public final void onDowngrade(SQLiteDatabase db, int i, int j)
    {
        switch (tableSet)
        {
            case 0:
                // IF EXISTS lets each drop succeed even when the table is absent, so recreation
                // always runs.
                db.execSQL(dropTableSql("PAYMENT_EVENT"));
                db.execSQL(dropTableSql("USER_EVENT"));
                db.execSQL(dropTableSql("USER_EXCEPTION"));
                onCreate(db);
                break;

            default:
                db.execSQL("DROP TABLE IF EXISTS IMAGES;");
                onCreate(db);
                break;
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int i, int j)
    {
        switch (tableSet)
        {
            case 0:
                db.execSQL(dropTableSql("PAYMENT_EVENT"));
                db.execSQL(dropTableSql("USER_EVENT"));
                db.execSQL(dropTableSql("USER_EXCEPTION"));
                onCreate(db);
                break;

            default:
                db.execSQL("DROP TABLE IF EXISTS IMAGES;");
                onCreate(db);
                break;
        }
    }
}
