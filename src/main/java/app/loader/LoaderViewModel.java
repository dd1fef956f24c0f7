package app.loader;

import app.http.FactoryProvider;

import androidx.lifecycle.ViewModel;

import collection.SparseLoaders;

public final class LoaderViewModel extends ViewModel {
    public static final FactoryProvider FACTORY = new FactoryProvider(25);
    public final SparseLoaders loaders = new SparseLoaders();
    public boolean hasRun = false;

    @Override
    public final void onCleared() {
        SparseLoaders loaders = this.loaders;
        int size = loaders.size;
        for (int i = 0; i < size; i++) {
            LoaderInfo loaderInfo = (LoaderInfo) loaders.values[i];
            loaderInfo.loader2.cancelLoad();
            loaderInfo.loader2.abandon();
            LoaderObserver loaderObserver = loaderInfo.observer;
            if (loaderObserver != null) {
                loaderInfo.j(loaderObserver);
                if (loaderObserver.hasDelivered) {
                    loaderObserver.callback.onLoaderReset(loaderObserver.loader);
                }
            }
            loaderInfo.loader2.unregisterListener(loaderInfo);
            if (loaderObserver != null && loaderObserver.hasDelivered) {
            }
            loaderInfo.loader2.reset();
        }
        int count = loaders.size;
        Object[] values = loaders.values;
        for (int i = 0; i < count; i++) {
            values[i] = null;
        }
        loaders.size = 0;
    }
}
