package app.database2

/** Keeps the wrapper of the database last opened, so it is reused while the database is the same. */
class DatabaseRefHolder {
    @JvmField var wrapper: SqliteWrapper? = null
}
