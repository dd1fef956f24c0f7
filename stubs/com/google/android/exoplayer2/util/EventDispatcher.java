// Stand-in for an ExoPlayer 2.11 class removed before 2.14.2 (the served version): delivers events to listeners, each on its own handler's thread.
package com.google.android.exoplayer2.util;

import android.os.Handler;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventDispatcher<T> {
    public interface Event<T> {
        void sendTo(T listener);
    }

    private static final class HandlerAndListener<T> {
        final Handler handler;
        final T listener;

        HandlerAndListener(Handler handler, T listener) {
            this.handler = handler;
            this.listener = listener;
        }
    }

    private final CopyOnWriteArrayList<HandlerAndListener<T>> listeners = new CopyOnWriteArrayList<>();

    public void addListener(Handler handler, T listener) {
        removeListener(listener);
        listeners.add(new HandlerAndListener<>(handler, listener));
    }

    public void removeListener(T listener) {
        for (HandlerAndListener<T> h : listeners) if (h.listener == listener) listeners.remove(h);
    }

    public void dispatch(Event<T> event) {
        for (HandlerAndListener<T> h : listeners) h.handler.post(() -> event.sendTo(h.listener));
    }
}
