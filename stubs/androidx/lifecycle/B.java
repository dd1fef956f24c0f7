// Stand-in name: the minifier's name for androidx.lifecycle.LiveData (d = getValue, e = observe, k = setValue,
// a/f/k_3 = the data lock, the pending posted value and its "not set" marker).
package androidx.lifecycle;

import androidx.arch.core.executor.ArchTaskExecutor;

public abstract class B<T> extends LiveData<T> {
    public static final Object k_3 = new Object();
    public final Object a = new Object();
    public volatile Object f = k_3;
    private final Runnable postRunnable = () -> {
        Object v;
        synchronized (a) { v = f; f = k_3; }
        k((T) v);
    };

    public B() {}
    public B(T value) { super(value); }

    public T d() { return getValue(); }
    public void e(LifecycleOwner owner, Observer<? super T> observer) { observe(owner, observer); }
    public void k(T value) { setValue(value); }

    @Override
    protected void postValue(T value) {
        boolean post;
        synchronized (a) { post = f == k_3; f = value; }
        if (post) ArchTaskExecutor.getInstance().postToMainThread(postRunnable);
    }
}
