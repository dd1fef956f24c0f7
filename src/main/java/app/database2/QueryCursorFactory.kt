package app.database2

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery

import androidx.sqlite.db.SupportSQLiteQuery

/**
 * When runningCounter is 0, mode must be a SupportSQLiteQuery. Otherwise mode must be a
 * CursorQueryFunction, whose query receives the query. Any other type throws
 * ClassCastException.
 */
internal class QueryCursorFactory(val mode: Any, val runningCounter: Int) : SQLiteDatabase.CursorFactory {
    /**
     * See [SQLiteDatabase.CursorFactory.newCursor].
     */
    override fun newCursor(db: SQLiteDatabase?, masterQuery: SQLiteCursorDriver?, editTable: String?, sqLiteQuery: SQLiteQuery): Cursor {
        when (this.runningCounter) {
            0 -> {
                (this.mode as SupportSQLiteQuery).bindTo(QueryWrapper(sqLiteQuery))
                return SQLiteCursor(masterQuery, editTable, sqLiteQuery)
            }
            else -> {
                (this.mode as CursorQueryFunction).mode.bindTo(QueryWrapper(sqLiteQuery))
                return SQLiteCursor(masterQuery, editTable, sqLiteQuery)
            }
        }
    }
}
