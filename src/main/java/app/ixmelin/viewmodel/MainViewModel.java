/*
 * A survey view model that only holds four public holders. There is one E_2 for messages and three
 * D_2 for state, errors and loading, all created along with the instance.
 */
package app.ixmelin.viewmodel;

import androidx.lifecycle.D_2;
import androidx.lifecycle.E_2;

import app.ui.state.SurveyViewModel;

public final class MainViewModel extends SurveyViewModel {
    public final E_2 messageLiveData = new E_2();
    public final D_2 stateLiveData = new D_2();
    public final D_2 errorLiveData;
    public final D_2 loadingLiveData;

    public MainViewModel() {
        new E_2();
        this.errorLiveData = new D_2();
        this.loadingLiveData = new D_2();
    }
}
