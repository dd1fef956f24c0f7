package data.sessions;

import app.database.OpenHelper;

/**
 * Joins OpenHelper and SessionProvider. Concrete subclasses must implement both.
 */
public abstract class AbstractSession implements OpenHelper, SessionProvider {}
