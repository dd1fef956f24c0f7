/*
 * Requests the current weather for a location through Retrofit, built on the service provider base
 * URL given to the ApiClient superclass. fetchCurrentWeather enqueues the call asynchronously and
 * hands the response to a LiveDataCallback built around weatherError.
 */
package app.weather

import androidx.lifecycle.E_2
import app.pincode.LiveDataCallback
import app.retrofit.ApiClient
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper

class WeatherViewModel :
    ApiClient(NissanApplication.SERVICE_PROVIDER_BASE_URL) {

    val currentWeather = E_2<DataWrapper<*>?>()
    val weatherError = E_2<DataWrapper<*>?>()

    init {
        E_2<Any?>()
    }

    /**
     * Sends the fixed "1,2" as the third argument and passes locationName through as given.
     * retrofit must be non-null, otherwise the non-null assertion throws before anything is
     * enqueued.
     */
    fun fetchCurrentWeather(lat: Double, lon: Double, locationName: String?) {
        retrofit?.create(APIInterface::class.java)?.getCurrentWeather(lat, lon, "1,2", locationName)!!
            .enqueue(LiveDataCallback(weatherError))
    }
}
