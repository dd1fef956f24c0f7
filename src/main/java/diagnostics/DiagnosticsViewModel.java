/*
 * A view model made of holder fields, typed over Boolean or lists of MalfunctionIndicator, plus a
 * repository built with 5. The constructor only builds these fields and has no other methods to
 * call. eventStream is not a new holder: it is the repository's own eventsResult.
 */
package diagnostics;

import androidx.lifecycle.D_2;
import androidx.lifecycle.E_2;
import app.data.repository.UserDataRepository;
import app.ui.state.SurveyViewModel;
import com.elsanix.brilator.mil.model.MalfunctionIndicator;

import java.util.List;

public final class DiagnosticsViewModel extends SurveyViewModel {

    public final D_2<Boolean> connected;
    public final D_2<Boolean> scanning;
    public final UserDataRepository history;
    public final D_2<Boolean> ready;
    public final D_2<Boolean> visible;
    public final D_2<Boolean> enabled;
    public final D_2<List<MalfunctionIndicator>> selected;
    public final D_2 paused;
    public final D_2<List<MalfunctionIndicator>> resumed;
    public final D_2<List<MalfunctionIndicator>> failed;
    public final E_2 eventStream;
    public final D_2<List<MalfunctionIndicator>> loaded;
    public final E_2 events;
    public final D_2<Boolean> result;
    public final D_2<Boolean> active;

    public DiagnosticsViewModel() {
        this.history = new UserDataRepository(5);
        this.connected = new D_2();
        this.scanning = new D_2();
        this.active = new D_2();
        this.ready = new D_2();
        this.visible = new D_2();
        this.enabled = new D_2();
        this.selected = new D_2();
        this.paused = new D_2();
        this.resumed = new D_2();
        this.loaded = new D_2();
        this.failed = new D_2();
        this.events = new E_2();
        this.result = new D_2();
        // This has to follow the construction of history, because it reads a field of that
        // repository instance.
        this.eventStream = history.eventsResult;

        // Only connected, scanning and active receive k(true). Every other holder is left exactly
        // as it was constructed.
        connected.k(true);
        scanning.k(true);
        active.k(true);
    }
}
