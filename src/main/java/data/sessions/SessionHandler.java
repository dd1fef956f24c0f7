/*
 * Abstract callback that is handed a SqliteWrapper to act on; subclasses define the work.
 */
package data.sessions;

import app.database2.SqliteWrapper;

public abstract class SessionHandler {

    public abstract void handle(SqliteWrapper sqlSession);
}
