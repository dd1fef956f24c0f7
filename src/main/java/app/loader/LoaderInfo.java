/*
 * Wraps a Loader in LiveData so the loader runs only while the LiveData has active observers, and
 * its results are published as LiveData values. The constructor registers this object as the
 * loader's completion listener. onActive and onInactive start and stop the loader as observers
 * become active or inactive. onLoadComplete turns each result into a value, and setValue then
 * resets any pending loader. reattach re-subscribes the stored observer under the stored owner.
 */
package app.loader;

import android.os.Bundle;
import android.os.Looper;

import androidx.core.util.DebugUtils;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.loader.content.Loader;

public final class LoaderInfo extends MutableLiveData
        implements Loader.OnLoadCompleteListener {
    public final Bundle args;
    public final int id;
    public final Loader loader2;
    public LoaderObserver observer;
    public Loader pendingLoader;

    public LoaderInfo(Loader loader) {
        Bundle args = null;
        id = 0;
        this.args = args;
        this.loader2 = loader;
        this.pendingLoader = null;
        // Registering under id 0 routes this loader's results into onLoadComplete below.
        loader.registerListener(0, this);
    }

    @Override
    public final void onActive() {
        this.loader2.startLoading();
    }

    @Override
    public final void onInactive() {
        this.loader2.stopLoading();
    }

    @Override
    public final void removeObserver(Observer observer) {
        super.removeObserver(observer);
        // With owner and observer cleared, reattach does nothing until both are assigned again.
        this.owner = null;
        this.observer = null;
    }

    @Override
    public final void setValue(Object obj) {
        super.setValue(obj);
        // A pending loader is reset only after a new value has been delivered, and the field is
        // cleared so that loader is reset at most once.
        Loader l = this.pendingLoader;
        if (l != null) {
            l.reset();
            this.pendingLoader = null;
        }
    }

    public LifecycleOwner owner;

    public final void reattach() {
        LifecycleOwner lifecycleOwner = this.owner;
        LoaderObserver observer = this.observer;
        if (lifecycleOwner != null && observer != null) {
            // Removing the observer first makes observe register it as a new observer, so LiveData
            // treats it as not yet having seen the current value.
            super.removeObserver(observer);
            observe(lifecycleOwner, observer);
        }
    }

    @Override
    public final void onLoadComplete(Loader loader, Object data) {
        // setValue may only be called on the main thread, so results from other threads go through
        // postValue, which delivers on the main thread later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(data);
        } else {
            postValue(data);
        }
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder(64);
        sb.append("LoaderInfo{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" #");
        sb.append(this.id);
        sb.append(" : ");
        DebugUtils.buildShortClassTag(this.loader2, sb);
        // The short class tag leaves its own brace open, so two braces close it and the outer tag,
        // e.g. "LoaderInfo{1a2b #0 : CursorLoader{3c4d}}".
        sb.append("}}");
        return sb.toString();
    }
}
