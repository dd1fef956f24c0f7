package data.sessions;

import app.database2.SqliteSession;

/** Acquires sessions from its target and releases them again. */
public abstract class BindingTarget {
    public final ViewDataBindingBase target;

    public BindingTarget(ViewDataBindingBase target) {
        this.target = target;
    }

    public SqliteSession acquireSession() {
        return target.openSession();
    }

    public void release(SqliteSession session) {
        session.close();
    }
}
