package app.util.concurrent;

import java.util.concurrent.Executor;

/** One registered completion listener, kept in a stack linked through next. */
public final class Listener {
    public static final Listener TOMBSTONE = new Listener(null, null);
    public final Runnable task;
    public final Executor executor;
    public Listener next;

    public Listener(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
