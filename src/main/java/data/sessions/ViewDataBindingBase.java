package data.sessions;

import app.database2.SqliteSession;

/** Where transaction templates get their sessions from. */
public interface ViewDataBindingBase {
    SqliteSession openSession();
}
