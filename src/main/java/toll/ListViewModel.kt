/*
 * Holds the toll cost calculator's state as LiveData on top of SurveyViewModel. Toll answers come
 * straight from the tollResult of its own TaltazoRepository. Weather comes from a WeatherViewModel
 * it constructs and owns. routeChanged is the only field with sources; every other field is a
 * plain holder set from outside. routeMode, showSummaryLocal, totalText and expanded are second
 * names for the objects just above them, so writes through either name are seen by both.
 * isSingleJourney and the origin, destination and waypoint enables start true. waypointCount
 * starts at 0 and tollsExpanded starts false.
 */
package toll

import android.location.Location
import androidx.lifecycle.D_2
import androidx.lifecycle.E_2
import app.taltazo.TaltazoRepository
import app.ui.state.SurveyViewModel
import app.weather.WeatherViewModel
import com.tortavex.acvgooglemapskit.model.direction_model.ACVLatLng

/** The toll cost calculator: route ends and stops, journey type, the toll and weather answers and what the screen shows of them. */
class ListViewModel : SurveyViewModel() {
    val repository = TaltazoRepository()
    val tollDetails = repository.tollResult
    val weatherSource = WeatherViewModel()
    val weatherData = weatherSource.weatherError

    val isRegistered = E_2<Boolean>()
    val handle = E_2<String?>()
    val provider = E_2<String?>()
    val registeredVin = E_2<String?>()

    val currentLocation = E_2<Location?>()
    val originLocation = E_2<Location?>()
    val destinationLocation = E_2<Location?>()
    val cityOne = E_2<String?>()
    val cityTwo = E_2<String?>()
    /** Fires when either city changes. */
    val routeChanged = D_2<String?>().apply {
        // Both sources write one value, so it holds whichever city changed last. If cityOne
        // becomes "A" and then cityTwo becomes "B", it holds "B".
        addSource(cityOne) { value = it }
        addSource(cityTwo) { value = it }
    }
    val routeText = E_2<String?>()
    /** Stop coordinates by the place name shown in the stop's input. */
    val waypointLatLngs = E_2<HashMap<String, ACVLatLng>?>()
    val waypointCount = E_2<Int>(0)
    val viaWaypoints = E_2<List<com.tortavex.acvgooglemapskit.model.direction_model.Location>>()
    val polylinePoints = E_2<String?>()
    val encodedToken = E_2<String?>()
    val routeSummary = E_2<String?>()

    val isSingleJourney = E_2<Boolean>(true)
    @JvmField val routeMode = isSingleJourney
    val resetEnabled = E_2<Boolean>()
    val calculateEnabled = E_2<Boolean>()
    val originEnabled = E_2<Boolean>(true)
    val destinationEnabled = E_2<Boolean>(true)
    val waypointsEnabled = E_2<Boolean>(true)
    val suggestionsEnabled = E_2<Boolean>()
    val resultsVisible = E_2<Boolean>()
    val resultReady = E_2<Boolean>()
    val routeVisible = E_2<Boolean>()
    val showSummary = E_2<Boolean>()
    @JvmField val showSummaryLocal = showSummary
    val fromDashboard = E_2<Boolean>()
    val isFetching = E_2<Boolean>()
    val isLoadingTolls = E_2<Boolean>()
    val hasTolls = E_2<Boolean>()
    val tollCountLabel = E_2<String?>()
    @JvmField val totalFareText = D_2<String?>()
    @JvmField val totalText = totalFareText
    /**
     * Unlike totalFareText, it starts with a value (false), so observers get it at once.
     */
    @JvmField val tollsExpanded = D_2<Boolean>(false)
    @JvmField val expanded = tollsExpanded

    val weatherValue = E_2<String?>()
    val weatherTitle = E_2<String?>()
}
