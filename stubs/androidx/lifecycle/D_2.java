// Stand-in name: the minifier's name for androidx.lifecycle.MediatorLiveData (l = addSource).
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class D_2<T> extends E_2<T> {
    private final Map<LiveData<?>, Observer<?>> sources = new HashMap<>();

    public D_2() {}
    public D_2(T value) { super(value); }

    public <S> void addSource(LiveData<S> source, Observer<? super S> onChanged) {
        Observer<?> old = sources.get(source);
        if (old != null) {
            if (old != onChanged) throw new IllegalArgumentException("This source was already added with the different observer");
            return;
        }
        sources.put(source, onChanged);
        if (hasActiveObservers()) source.observeForever((Observer<S>) onChanged);
    }

    public <S> void l(LiveData<S> source, Observer<? super S> onChanged) { addSource(source, onChanged); }

    public <S> void removeSource(LiveData<S> source) {
        Observer<?> old = sources.remove(source);
        if (old != null) source.removeObserver((Observer<S>) old);
    }

    @Override
    protected void onActive() {
        // Unlike androidx, which wraps each callback and skips values it has already passed on,
        // this stub registers the callback directly, so every reactivation delivers the source's
        // unchanged current value again.
        for (Map.Entry<LiveData<?>, Observer<?>> e : sources.entrySet()) ((LiveData<Object>) e.getKey()).observeForever((Observer<Object>) e.getValue());
    }

    @Override
    protected void onInactive() {
        for (Map.Entry<LiveData<?>, Observer<?>> e : sources.entrySet()) ((LiveData<Object>) e.getKey()).removeObserver((Observer<Object>) e.getValue());
    }
}
