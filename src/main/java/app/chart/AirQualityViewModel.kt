/*
 * Keeps the per-field display values of a weather and air-quality screen and fills them from a
 * Sytelio response. setup links sytelioData and locationData to objects inside its own
 * WeatherViewModel and stores the Context. updateLocation asks that repository for weather at
 * given coordinates. updateWeatherData then formats every field from the response, sets the AQI
 * scale with setAqiRange and classifies the value with updateAqiLevel. The companion functions
 * turn UTC timestamps into weekday or clock text in the default time zone and locale.
 */
package app.chart

import android.content.Context
import android.location.Location
import androidx.lifecycle.D_2
import androidx.lifecycle.E_2
import app.text.StringHelpers
import app.ui.state.SurveyViewModel
import app.weather.WeatherViewModel
import com.bumptech.glide.e_2
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.response.Sytelio.AirQuality
import com.elsanix.brilator.sytelio.model.SytelioResponse
import com.elsanix.brilator.sytelio.model.Weather
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.math.max
import kotlin.math.min

/**
 * Turns the first air-quality and weather entries of a Sytelio response into display strings.
 * Call setup before updateWeatherData.
 */
class AirQualityViewModel : SurveyViewModel() {

    /**
     * Built with the view model, so each instance owns a separate repository.
     */
    val repository = WeatherViewModel()

    /**
     * setup replaces both with the repository's weatherError and currentWeather, so a reference
     * taken before setup stays on the old, unlinked instance.
     */
    var locationData: E_2<*> = E_2<DataWrapper<*>?>()
    var sytelioData: E_2<DataWrapper<*>?> = E_2<DataWrapper<*>?>()

    val locationLiveData: E_2<Location> = E_2<Location>()

    val aqiValue: D_2<String?> = D_2<String?>()
    val weatherData: E_2<String?> = E_2<String?>()
    val temperatureValue: D_2<String?> = D_2<String?>()
    val temperatureUnit: D_2<String?> = D_2<String?>()
    val temperatureText: D_2<String?> = D_2<String?>()
    val weatherImageUrl: D_2<String?> = D_2<String?>()
    val aqiDescription: D_2<String?> = D_2<String?>()

    val windSpeedText: D_2<String?> = D_2<String?>()
    val humidityText: D_2<String?> = D_2<String?>()
    val pressureText: D_2<String?> = D_2<String?>()
    val dewPointText: D_2<String?> = D_2<String?>()
    val visibilityText: D_2<String?> = D_2<String?>()
    val cloudCoverText: D_2<String?> = D_2<String?>()
    val precipitationText: D_2<String?> = D_2<String?>()
    val weatherDescription: D_2<String?> = D_2<String?>()
    val aqiLevel: D_2<Int?> = D_2<Int?>()
    val headerText: D_2<String?> = D_2<String?>()
    val currentDateTime: D_2<String?> = D_2<String?>()
    val dateTimeDisplay: D_2<String?> = D_2<String?>()

    val weatherForecast: D_2<List<Weather>?> = D_2<List<Weather>?>()
    val airQualityForecast: D_2<List<AirQuality>?> = D_2<List<AirQuality>?>()

    val weatherInfo: D_2<Weather?> = D_2<Weather?>()

    val airQuality = D_2<AirQuality?>()
    val isLoading5: D_2<Boolean?> = D_2<Boolean?>()

    /**
     * Set only by setup; updateWeatherData reads it, so calling that first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    /**
     * Until setAqiRange runs, these defaults give updateAqiLevel a 0 to 100 scale with band size
     * 20. Banding always divides by 5, not by partitionCount.
     */
    var partitionCount = 5
    var minAqiValue = 0f
    var maxAqi = 100f
    var isReversed = false


    val sunriseText: D_2<String?> = D_2<String?>()
    val sunsetText: D_2<String?> = D_2<String?>()
    val uvText: D_2<Int?> = D_2<Int?>()
    val isBaqiSelected = D_2<Boolean?>()
    val isFavourite = D_2<Boolean?>()
    val aqiLabels = D_2<List<String?>?>()
    val pollutantText: D_2<Boolean?> = D_2<Boolean?>()



    var lastIndex: Int? = null

    val errorEvent = E_2<Boolean>()
    val toastMessage = D_2<String?>()
    val dialogState = D_2<Pair<String?, String?>?>()
    val isVisible = D_2<Boolean?>()
    val isEnabled = D_2<Boolean?>()
    val isRefreshing = D_2<Boolean?>()
    val hasError = D_2<Boolean?>()
    val currentLevel = D_2<Int?>()
    val selectedTab = D_2<Boolean?>()
    val showSearchIcon = D_2<Boolean?>()
    val showClearIcon = D_2<Boolean?>()

    init {
        hasError.k(false)
        isRefreshing.k(true)
        isEnabled.k(true)
        isVisible.k(true)
        currentLevel.k(0)
    }
    /**
     * Hands a Location for the coordinates to locationLiveData, then asks the repository for
     * current weather at the same point.
     */
    fun updateLocation(latitude: Double, longitude: Double) {
        showProgress()

        // Create and set the location
        val location = Location("A")
        location.setLatitude(latitude)
        location.setLongitude(longitude)
        locationLiveData.k(location)
        locationLiveData.i(location)



        // Determine correct language
        val lang = if (AppUtils.isTurkishLanguage()) "tr" else {
            // Any other language triggers AppUtils.setEnglishLanguage, so only tr or en is ever
            // sent.
            AppUtils.setEnglishLanguage()
            "en"
        }

        repository.fetchCurrentWeather(latitude, longitude, lang )
    }

    /**
     * Orders the two ends and lowers an odd maximum by one. E.g. worst 500, best 0 gives maxAqi
     * 500 and isReversed true; worst 0, best 301 gives maxAqi 300 and isReversed false.
     */
    fun setAqiRange(worst: Int, best: Int, partitions: Int) {
        this.partitionCount = partitions
        this.minAqiValue = min(worst.toFloat(), best.toFloat())
        maxAqi = max(worst, best).toFloat()
        if (maxAqi %2 == 1f) maxAqi -= 1
        this.isReversed = if (worst == 0 && best == 0) false else worst > best
    }

    fun setup(context: Context) {
        this.context = context
        locationData = repository.weatherError
        sytelioData = repository.currentWeather
        isLoading5.k(false)
    }

    // Maps the AQI value onto five bands; a reversed scale counts the bands down
    fun updateAqiLevel() {
        // E.g. maxAqi 500 gives 100, and 298 gives 59 after truncation; a zero maximum falls back
        // to 100 rather than a band size of zero.
        val bandSize = if (maxAqi == 0f) 100 else (maxAqi / 5).toInt()
        // If aqiValue.d() yields null, the !! below throws NullPointerException.
        val rawValue = aqiValue.d()?.toInt()
        var level = aqiLevel

        // Normal scale, band size 100: 50 gives 1, 250 gives 3, 399 gives 4, 400 through 500 drop
        // to the final 5, and above 500 gives 0.
        if (!this.isReversed) {
            if (rawValue!! < bandSize) {
                level.k(1)
                return
            }
            if (rawValue < bandSize * 2) {
                level.k(2)
                return
            }
            if (rawValue < bandSize * 3) {
                level.k(3)
                return
            }
            if (rawValue < bandSize * 4) {
                level.k(4)
                return
            }
            if (rawValue > bandSize * 5) {
                level.k(0)
                return
            }
        } else if (rawValue!! >= bandSize) {
            if (rawValue < bandSize * 2) {
                level.k(4)
                return
            }
            if (rawValue < bandSize * 3) {
                level.k(3)
                return
            }
            if (rawValue < bandSize * 4) {
                level.k(2)
                return
            }
            if (rawValue <= bandSize * 5) {
                level.k(1)
                return
            }
        }
        level.k(5)
    }

     /**
      * Does nothing if the wrapper or its data is null. Only index 0 of airQuality and weather is
      * used, and aqiValue and the range are set before updateAqiLevel reads them.
      */
     fun updateWeatherData() {
        val wrapper = sytelioData.d()
        val responseData = wrapper?.data as SytelioResponse?
         if (responseData != null) {
             // Update Air Quality Data
             val aqi: AirQuality = responseData.airQuality[0]
             airQuality.k(aqi)


             val airValue = aqi.localAQI.aqiValue.toString()
             aqiValue.k(airValue)

             val aqiDesp = aqi.localAQI.description
             aqiDescription.k(aqiDesp)

              setAqiRange(
                 aqi.localAQI.worstValue,
                 aqi.localAQI.bestValue,
                 aqi.localAQI.partitionCount
             )

             val weather: Weather = responseData.weather[0]
             weatherInfo.k(weather)


             val weatherTxt = weather.weatherText
             weatherDescription.k(weatherTxt)

             weatherImageUrl.k(weather.imageUrl)

             // A failure here is only logged: both temperature fields keep their old values and
             // the method goes on.
             try {
                 val temp = e_2.l(weather.temperature.value).toString()
                 temperatureText.k("$temp°C")
                 val temp2 = e_2.l(weather.temperature.value).toString()
                 temperatureValue.k(temp2)

             } catch (e: Exception) {
                 e.printStackTrace()
             }

             val celcius = context.getString(R.string.txt_celcius_degree)
             temperatureUnit.k(celcius)

             val windTxt = e_2.l(weather.wind.speed.value).toString()
             windSpeedText.k(StringHelpers.concatThree(windTxt, " ", weather.wind.speed.units))

             // Turkish places the percent sign before the value
             if (AppUtils.isTurkishLanguage()) {
                 val humdity =  "%" +  weather.relativeHumidity.toString()
                 humidityText.k(humdity)
             } else {
                 humidityText.k(weather.relativeHumidity.toString() + "%")
             }

             // Locale.ENGLISH keeps a dot separator even under a Turkish locale; one decimal
             // place, e.g. 1012.96 becomes 1013.0.
             val pressure = String.format(Locale.ENGLISH, "%.1f", weather.pressure.value)
             pressureText.k(StringHelpers.concatThree(pressure, " ", weather.pressure.units))

             // Dew point, precipitation and visibility join value and units without the space that
             // wind and pressure use.
             val dew: String = weather.dewPoint.value.toString() + weather.dewPoint.units
             dewPointText.k(dew)

             val grainsTotal: String = weather.precipitation.total.value.toString() + weather.precipitation.total.units
             precipitationText.k(grainsTotal)


             val grains =  weather.visibility.value.toString() + weather.visibility.units
             visibilityText.k(grains)


             cloudCoverText.k(weather.cloudCover.toString())

             updateAqiLevel()

             val datetimeTxt = (sytelioData.d()?.data as SytelioResponse?)?.currentDateTime
             currentDateTime.k(datetimeTxt)

             // A null or unparsable time throws and is only logged, leaving dateTimeDisplay
             // unchanged; otherwise it holds a weekday and a 12-hour time such as Monday, 03:15
             // PM.
             try {
                 val dateDes = formatDisplayTime(1, currentDateTime.d() as String) + ", " + formatDisplayTime(
                     2, currentDateTime.d() as String
                 )
                 dateTimeDisplay.k(dateDes)
             } catch (e: Exception) {
                 e.printStackTrace()

             }

         }
    }

    companion object {
        @JvmStatic
        fun formatDisplayTime(type: Int, dateTime: String?): String {
            val outputFormat: SimpleDateFormat
            val inputFormat = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                Locale.getDefault()
            )
            inputFormat.setTimeZone(TimeZone.getTimeZone("utc"))
            if (type == 1) {
                outputFormat = SimpleDateFormat("EEEE", Locale.getDefault())
            } else {
                outputFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
            }
            return outputFormat.format(inputFormat.parse(dateTime))
        }

        @JvmStatic
        fun formatDisplayDate(type: Int, dateTime: String?): String {
            val outputFormat = when (type) {
                1 -> SimpleDateFormat("HH:mm", Locale.getDefault())
                2 -> SimpleDateFormat("hh:mm a", Locale.getDefault())
                3 -> SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                4 -> SimpleDateFormat("EEEE")
                else -> SimpleDateFormat("HH:mm", Locale.ENGLISH)
            }
            val inputFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
            inputFormat.timeZone = TimeZone.getTimeZone("utc")
            return outputFormat.format(inputFormat.parse(dateTime))
        }
    }

}
