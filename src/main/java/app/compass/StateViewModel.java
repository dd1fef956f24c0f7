/*
 * View model whose loading holder starts at true, alongside an error holder and an initialLoad
 * flag that also starts true.
 */
package app.compass;

import androidx.lifecycle.E_2;

import app.ui.state.SurveyViewModel;

public final class StateViewModel extends SurveyViewModel {
    public boolean initialLoad = true;

    public final E_2 error = new E_2();
    public final E_2 loading;

    public StateViewModel() {
        E_2 l = new E_2();
        this.loading = l;
        l.k(Boolean.TRUE);
    }
}
