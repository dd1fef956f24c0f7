/*
 * Forwards each LiveData value to LoaderCallbacks.onLoadFinished together with its loader, and
 * records that at least one result has reached the callback.
 */
package app.loader;

import androidx.lifecycle.Observer;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

public final class LoaderObserver
        implements Observer {
    public final LoaderManager.LoaderCallbacks callback;
    public boolean hasDelivered;
    public final Loader loader;

    public LoaderObserver(Loader loader, LoaderManager.LoaderCallbacks callback) {
        this.hasDelivered = false;
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.onLoadFinished(loader, obj);
        // Set only after the callback returns; LoaderViewModel checks it to decide whether
        // onLoaderReset is owed.
        this.hasDelivered = true;
    }

    public final String toString() {
        return this.callback.toString();
    }
}
