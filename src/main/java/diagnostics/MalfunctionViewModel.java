/*
 * Holds state holders for indicator screens and filters malfunction indicators by model code.
 * filterIndicators reads the indicator list from the application preferences on every call. It
 * keeps the indicators whose model code contains modelCode, or a built-in default code when
 * modelCode is empty. It then passes the resulting list to filteredIndicators through k. Because
 * modelCode starts as "", a new instance filters by the default code until modelCode is assigned.
 */
package diagnostics;

import androidx.lifecycle.B;
import androidx.lifecycle.D_2;
import androidx.lifecycle.E_2;

import app.data.repository.UserDataRepository;
import app.ui.state.SurveyViewModel;

import com.elsanix.brilator.application.NissanApplication;
import com.elsanix.brilator.mil.model.MalfunctionIndicator;

import java.util.ArrayList;
import java.util.List;

public final class MalfunctionViewModel extends SurveyViewModel {

    public final E_2 sessionState;
    public final D_2 loading;
    public final D_2 errorVisible;
    public final D_2 indicatorsLive;
    public final D_2 modelCodes;
    public final D_2 selectedModel;
    public final D_2 warningText;
    public final D_2 detailsVisible;
    public final D_2 refreshing;
    public final D_2 dismissed;
    public final D_2 pending;
    public final D_2 completed;
    public final ArrayList indicators;
    public final E_2 filteredIndicators;
    public final UserDataRepository cache;
    public String modelCode;
    public final E_2 cacheLive;

    public MalfunctionViewModel() {
        // A local holder that is never stored, so its k(false) call does not reach any field.
        final B initialState = new D_2();
        this.sessionState = new E_2();
        this.loading = new D_2();
        this.errorVisible = new D_2();
        this.indicatorsLive = new D_2();
        this.modelCodes = new D_2();
        this.selectedModel = new D_2();
        this.warningText = new D_2();
        this.detailsVisible = new D_2();
        this.refreshing = new D_2();
        this.dismissed = new D_2();
        this.pending = new D_2();
        this.completed = new D_2();
        this.indicators = new ArrayList<>();
        this.filteredIndicators = new E_2();
        this.modelCode = "";
        this.cache = new UserDataRepository(5);
        // Reads eventsResult from the repository instance that was just built, so it must come
        // after the cache assignment.
        this.cacheLive = cache.eventsResult;

        loading.k(true);
        initialState.k(false);
    }

    public final void filterIndicators() {
        final B possible = filteredIndicators;
        final ArrayList filtered = new ArrayList<>();

        // If the alerts are null, or their list is null or empty, an empty list is still passed to
        // k at the end.
        if (NissanApplication.getInstance().getPreferences().getMalfunctionAlerts() != null) {

            final List model = NissanApplication
                    .getInstance().getPreferences().getMalfunctionAlerts().getIndicators();

            if (model != null && !model.isEmpty()) {

                // An empty modelCode falls back to the built-in default code.
                final String default_modelCode = !modelCode.isEmpty()
                        ? modelCode : "MAGNITE";

                for (int i = 0; i < model.size(); i++) {

                    final MalfunctionIndicator indicator =
                            (MalfunctionIndicator) model.get(i);

                    // This is a substring match, so an indicator matches whenever its model code
                    // string contains the chosen code anywhere. For example, a code of "AB,CD"
                    // matches "CD".
                    if (indicator.getModelCode().contains(default_modelCode)) {
                        filtered.add(indicator);
                    }
                }
            }
        }

        possible.k(filtered);
    }
}
