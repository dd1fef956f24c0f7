// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): the minifier's name of its event bus: publishEvent hands each event, transformed, to handleEvent
// on the executor.
package com.cashfree.pg.base;

import java.util.concurrent.ExecutorService;

public abstract class c_2<T> {
    protected final ExecutorService executor;

    protected c_2(ExecutorService executor) { this.executor = executor; }

    public abstract Object transformResponse(Object response);

    public abstract void handleEvent(T event);

    @SuppressWarnings("unchecked")
    public void publishEvent(Object response) { executor.execute(() -> handleEvent((T) transformResponse(response))); }
}
