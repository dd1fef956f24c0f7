/*
 * ViewModel that keeps LoaderInfo entries keyed by int in a sparse array and tears every one down
 * when the ViewModel is cleared.
 */
package app.loader;

import app.http.FactoryProvider;

import androidx.collection.SparseArrayCompat;
import androidx.lifecycle.ViewModel;

public final class LoaderViewModel extends ViewModel {
    public static final FactoryProvider FACTORY = new FactoryProvider(25);
    public final SparseArrayCompat loaders = new SparseArrayCompat(10);
    public boolean hasRun = false;

    @Override
    public final void onCleared() {
        SparseArrayCompat loaders = this.loaders;
        int size = loaders.size();
        for (int i = 0; i < size; i++) {
            // Every value in the array is assumed to be a LoaderInfo; any other type fails this
            // cast.
            LoaderInfo loaderInfo = (LoaderInfo) loaders.valueAt(i);
            loaderInfo.loader2.cancelLoad();
            loaderInfo.loader2.abandon();
            LoaderObserver loaderObserver = loaderInfo.observer;
            if (loaderObserver != null) {
                // The observer is detached before the reset callback, so no further values reach a
                // callback that has been told its data is gone.
                loaderInfo.removeObserver(loaderObserver);
                if (loaderObserver.hasDelivered) {
                    // onLoaderReset is sent only to callbacks that actually received a result.
                    loaderObserver.callback.onLoaderReset(loaderObserver.loader);
                }
            }
            loaderInfo.loader2.unregisterListener(loaderInfo);
            if (loaderObserver != null && loaderObserver.hasDelivered) {
            }
            // The listener is unregistered before the reset, so a late completion cannot publish a
            // value from a loader being discarded.
            loaderInfo.loader2.reset();
        }
        loaders.clear();
    }
}
