/*
 * A view model with no methods, whose constructor creates a set of holder fields and calls
 * k(false) on three holders. title is the only field declared with a type argument, Integer. The
 * other holders are raw.
 */
package diagnostics;

import androidx.lifecycle.B;
import androidx.lifecycle.D_2;
import androidx.lifecycle.E_2;
import androidx.lifecycle.ViewModel;

public final class MainViewModel extends ViewModel {

    public final D_2 connected;
    public final D_2<Integer> title;
    public final D_2 subtitle;
    public final D_2 status;
    public final D_2 busy;
    public final D_2 refreshing;
    public final D_2 message;
    public final D_2 selected;
    public final D_2 progress;
    public final D_2 count;
    public final D_2 items;
    public final D_2 details;
    public final D_2 warning;
    public final D_2 dialog;
    /**
     * Declared as type B but built as an E_2 in the constructor.
     */
    public final B loading;

    public MainViewModel() {
        // connectedEvent exists only inside the constructor. Of the fields, only busy and
        // refreshing get an initial k(false); loading carries the lamp's short name (a String).
        this.loading = new E_2();
        B connectedEvent = new E_2();
        this.connected = new D_2();
        this.title = new D_2();
        this.subtitle = new D_2();
        this.status = new D_2();
        this.busy = new D_2();
        this.refreshing = new D_2();
        this.message = new D_2();
        this.selected = new D_2();
        this.progress = new D_2();
        this.count = new D_2();
        this.items = new D_2();
        this.details = new D_2();
        this.warning = new D_2();
        this.dialog = new D_2();

        // connectedEvent is not stored in any field, so this call has no result that is reachable
        // after construction.
        connectedEvent.k(false);
        busy.k(false);
        refreshing.k(false);
    }
}
