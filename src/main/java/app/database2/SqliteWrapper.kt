package app.database2

import android.database.sqlite.SQLiteDatabase

/** Wraps one open framework database; a holder keeps it while the database stays the same. */
class SqliteWrapper(@JvmField val database: SQLiteDatabase)
