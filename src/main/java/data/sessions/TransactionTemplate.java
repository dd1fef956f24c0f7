/*
 * Runs a unit of work in an acquired SqliteSession, commits only when doInTransaction returns
 * normally, and releases the session in every case, even when the work or the commit throws.
 */
package data.sessions;

import app.database2.SqliteSession;

public abstract class TransactionTemplate extends BindingTarget {

    public TransactionTemplate(ViewDataBindingBase target) {
        super(target);
    }

    public void execute(Object request) {
        SqliteSession session=acquireSession();
        try {
            doInTransaction(session, request);

            session.commit();
        } finally {
            release(session);
        }
    }

    public abstract void doInTransaction(SqliteSession session, Object request);
}
