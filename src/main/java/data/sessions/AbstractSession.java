package data.sessions;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Joins SupportSQLiteOpenHelper and SessionProvider. Concrete subclasses must implement both.
 */
public abstract class AbstractSession implements SupportSQLiteOpenHelper, SessionProvider {}
