/*
 * ViewModelProvider calls create with the requested class, and the kind fixed at construction
 * decides what is built.
 */
package app.http;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.loader.LoaderViewModel;

/** ViewModel factory; kind 25 builds the loader manager's LoaderViewModel. */
public final class FactoryProvider implements ViewModelProvider.Factory {
    public final int kind;

    public FactoryProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        switch (kind) {
            case 25:
                // cast throws ClassCastException unless modelClass is LoaderViewModel or one of
                // its supertypes.
                return modelClass.cast(new LoaderViewModel());
            default:
                // Every kind other than 25 fails when the view model is requested.
                throw new IllegalArgumentException("No view model of kind " + kind);
        }
    }
}
