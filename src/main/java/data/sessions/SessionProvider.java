package data.sessions;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface SessionProvider {
    /**
     * Returns the SupportSQLiteOpenHelper that implementers expose as their session.
     */
    SupportSQLiteOpenHelper getSession();
}
