/*
 * A view model whose constructor creates its holder fields and sets selectedIndex to -1.
 * selectedIndex is final, so it stays -1 for every instance. dismissed keeps its default value of
 * false.
 */
package status;

import androidx.lifecycle.E_2;

import app.ui.state.SurveyViewModel;

public final class StatusViewModel extends SurveyViewModel {

    public final E_2 favorite;
    public final E_2 checked;
    public final int selectedIndex;
    public boolean dismissed;
    public final E_2 selectedItem;
    public final E_2 itemList;

    public StatusViewModel() {
        this.favorite = new E_2();
        this.checked = new E_2();
        this.selectedIndex = -1;
        new E_2();
        this.selectedItem = new E_2();
        this.itemList = new E_2();
    }
}
