// Stand-in name: the minifier's name for androidx.lifecycle.ViewModelProvider (n = get).
package c2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public class a_2 extends ViewModelProvider {
    public a_2(ViewModelStoreOwner owner) { super(owner); }

    public <T extends ViewModel> T n(Class<T> modelClass) { return get(modelClass); }
}
