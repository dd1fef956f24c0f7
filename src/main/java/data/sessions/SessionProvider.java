package data.sessions;

import app.database.OpenHelper;

public interface SessionProvider {
    /**
     * Returns the OpenHelper that implementers expose as their session.
     */
    OpenHelper getSession();
}
