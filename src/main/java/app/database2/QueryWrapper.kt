/*
 * Adapts a framework SQLiteProgram to the androidx SupportSQLiteProgram interface by forwarding
 * every bind, clear and close call unchanged to the wrapped program.
 */
package app.database2

import android.database.sqlite.SQLiteProgram
import androidx.sqlite.db.SupportSQLiteProgram

/** Binds a query's arguments onto the framework program that runs it. */
class QueryWrapper(private val delegate: SQLiteProgram) : SupportSQLiteProgram {
    /**
     * Indexes are passed through as given, and SQLite bind indexes start at 1.
     */
    override fun bindNull(index: Int) = delegate.bindNull(index)
    override fun bindLong(index: Int, value: Long) = delegate.bindLong(index, value)
    override fun bindDouble(index: Int, value: Double) = delegate.bindDouble(index, value)
    override fun bindString(index: Int, value: String) = delegate.bindString(index, value)
    override fun bindBlob(index: Int, value: ByteArray) = delegate.bindBlob(index, value)
    override fun clearBindings() = delegate.clearBindings()
    /**
     * Closing releases the wrapped framework program itself, not just this adapter.
     */
    override fun close() = delegate.close()
}
