/*
 * Holds the observable state behind a nearby-places screen: panel and loading flags, route
 * details, search results and a dealer list. Dealer search answers from DealerSearchRepository
 * pass through a MediatorLiveData that turns each answer into POI items. computeDistances adds a
 * great-circle distance from a location to each place result, sorts the results and publishes them
 * to resultsData.
 */
package nearby;

import android.location.Location;

import androidx.lifecycle.E_2;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import com.elsanix.brilator.base.model.DataWrapper;
import com.elsanix.brilator.servicebooking.model.dealersearch.DealerInfo;
import com.elsanix.brilator.servicebooking.model.dealersearch.DealerSearchResponse;
import com.elsanix.brilator.servicebooking.model.servicelanding.Address;
import com.elsanix.brilator.poi.model.POICustomItemObject;

import app.text.ComparatorSwitch;
import app.ui.state.SurveyViewModel;

import com.tortavex.acvgooglemapskit.model.NearByResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import servicebooking.DealerSearchRepository;

public final class NearbyViewModel extends SurveyViewModel
{
    public final E_2 resultsData;
    public final DealerSearchRepository locationSource;
    public final E_2 errorData;
    public final E_2 expandedState;
    public final E_2 collapsedState;
    public final E_2 refreshingState;
    public final E_2 dismissedState;
    public final MutableLiveData locationData;
    public List<POICustomItemObject> places;
    public final E_2 selectedState;
    public final E_2 visibleState;
    public final E_2 loadingState;
    /** End address, duration and distance of the last route drawn. */
    public final E_2 address = new E_2();
    public final E_2 duration = new E_2();
    public final E_2 distance = new E_2();
    
    /**
     * Starts expanded, not collapsed and not refreshing. locationData follows the repository's
     * dealerListResult, each dealer search answer given as the screen's POI items.
     */
    public NearbyViewModel() {
    	this.loadingState = new E_2();
        this.resultsData = new E_2();
        this.errorData = new E_2();
        this.places = new ArrayList();
        this.expandedState = new E_2();
        this.collapsedState = new E_2();
        this.refreshingState = new E_2();
        this.selectedState = new E_2();
        this.visibleState = new E_2();
        this.dismissedState = new E_2();
        this.locationSource = new DealerSearchRepository();
        MediatorLiveData<DataWrapper<List<POICustomItemObject>>> dealers = new MediatorLiveData<>();
        // MediatorLiveData forwards source changes only while it has active observers, so the
        // conversion runs once per new answer while locationData is observed.
        dealers.addSource(locationSource.getDealerListResult(), answer -> dealers.setValue(poiItems(answer)));
        this.locationData = dealers;
        expandedState.k(true);
        collapsedState.k(false);
        refreshingState.k(false);
    }
    
    /** A dealer search answer as POI items: each dealer's name, address line, position and rating. */
    static DataWrapper<List<POICustomItemObject>> poiItems(DataWrapper<?> answer) {
        // A null answer passes through as null rather than as an empty list.
        if (answer == null) return null;
        List<POICustomItemObject> items = new ArrayList<>();
        // Data that is not a DealerSearchResponse, or one without a dealer list, gives an empty
        // item list, which is still wrapped with the answer's status.
        if (answer.getData() instanceof DealerSearchResponse && ((DealerSearchResponse) answer.getData()).getDealers() != null) {
            for (DealerInfo dealer : ((DealerSearchResponse) answer.getData()).getDealers()) {
                Address at = dealer.getAddress();
                // A dealer without an address keeps its name but gets a null address line,
                // latitude and longitude; a missing rating stays null.
                items.add(new POICustomItemObject(dealer.getName(), at == null ? null : at.getAddressLine(), null, null, null,
                        at == null ? null : at.getLatitude(), at == null ? null : at.getLongitude(),
                        dealer.getAvgRating() == null ? null : dealer.getAvgRating().doubleValue()));
            }
        }
        DataWrapper<List<POICustomItemObject>> out = new DataWrapper<>();
        // An ERROR status carries over together with its exception; any other status becomes
        // success, which also carries the exception.
        if (answer.getStatus() == DataWrapper.Status.ERROR) out.error(items, answer.getException());
        else out.success(items, answer.getException());
        return out;
    }

    public final void computeDistances(final List<NearByResponse.Results> list, final Location location) {
        // A null or empty list leaves resultsData untouched.
        if (list != null && !list.isEmpty()) {
            for (int size = list.size(), i = 0; i < size; ++i) {
                // Uses the spherical law of cosines to get the central angle between the place and
                // the location in degrees, multiplies it by 60 × 1.1515 and stores it as a string.
                // Two points on one meridian one degree of latitude apart give acos(cos 1°) = 1°,
                // so 69.09. A null location counts as latitude 0 and longitude 0.
                list.get(i).setDistance(String.valueOf(Math.acos(Math.cos((Math.PI * (((location != null) ? location.getLongitude() : 0.0) - list.get(i).getGeometry().getLocation().getLng())) / 180.0) * (Math.cos(list.get(i).getGeometry().getLocation().getLat() * 3.141592653589793 / 180.0) * Math.cos(((location != null) ? location.getLatitude() : 0.0) * 3.141592653589793 / 180.0)) + Math.sin(list.get(i).getGeometry().getLocation().getLat() * 3.141592653589793 / 180.0) * Math.sin(((location != null) ? location.getLatitude() : 0.0) * 3.141592653589793 / 180.0)) * 180.0 / 3.141592653589793 * 60 * 1.1515));
            }
            // The sort works in place, so the caller's list is reordered and that same list object
            // is published.
            Collections.sort(list, new ComparatorSwitch(13));
            this.resultsData.k(list);
        }
    }
}
