/*
 * Reacts to LiveData updates for a SytelioActivity, with kind choosing between two handlers: 0
 * handles the current-conditions result, and any other value handles the forecast result, as the
 * tracker tags show. Both handlers cast the incoming value to a DataWrapper of SytelioResponse and
 * send success or the error code to the application's tracker. For current conditions, the view
 * model's hasError flag decides the path: either add a row for the next saved favourite, or start
 * a forecast request for the current location whose response goes to repository.currentWeather.
 * The forecast handler sets up the blurred toolbar, pushes the response into the view model,
 * builds the charts and AQI labels, and reduces the hourly list to day rows for the footer
 * adapter.
 */
package app.sytelio


import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider

import androidx.lifecycle.Observer

import app.chart.AirQualityViewModel
import app.pincode.LiveDataCallback

import booking.ui.BookingWeatherAdapter

import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.response.Sytelio.AirQuality
import com.elsanix.brilator.base.model.response.Sytelio.LocalAQI
import com.elsanix.brilator.sytelio.activity.SytelioActivity
import com.elsanix.brilator.sytelio.model.BreezoFavouriteLocation
import com.elsanix.brilator.sytelio.model.SytelioResponse
import com.elsanix.brilator.sytelio.model.Temperature
import com.elsanix.brilator.sytelio.model.Weather
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R

import java.text.SimpleDateFormat
import java.util.Date

/**
 * kind is fixed at construction, so each instance serves one of the two handlers for its whole
 * life.
 */
class SytelioObserver(
    private val activity: SytelioActivity,
    private val kind: Int,
) : Observer<Any?> {
    /**
     * Every branch reads and writes through act, so the activity's view model, binding and
     * adapters must already exist when a value arrives.
     */
    override fun onChanged(value: Any?) {
        val act = activity
        when (kind) {
            0 -> {
                // A null value ends the call here. A wrapper whose status is neither SUCCESS nor
                // ERROR falls through both tests below and changes nothing.
                val wrapper = value as DataWrapper<SytelioResponse?>? ?: return
                if (wrapper.status != DataWrapper.Status.SUCCESS) {
                    // On ERROR the tracker gets the exception's error code, which may be null, and
                    // the progress indicator is hidden before the session error is handled.
                    if (wrapper.status == DataWrapper.Status.ERROR) {
                        NissanApplication.getInstance()?.adobeTracker?.let { tracker ->
                            tracker.trackBackendResult(
                                "API_EnvironmentalCurrent", "Service Provider", wrapper.getException()?.errorCode,
                            )
                        }

                        act.viewModel.hideProgress()
                        act.handleSessionError(wrapper.getException())
                    }
                } else {
                    // The favourite state is refreshed on each successful result, before either of
                    // the paths below runs.
                    act.updateFavouriteState()
                    NissanApplication.getInstance()?.adobeTracker?.let { tracker ->
                        tracker.trackBackendResult(
                            "API_EnvironmentalCurrent", "Service Provider", "Success",
                        )
                    }

                    // A hasError value equal to true selects the favourites path. False or null
                    // selects the location request in the else branch.
                    if (act.viewModel.hasError.d() == true) {
                        act.viewModel.hideProgress()
                        val favourites: List<BreezoFavouriteLocation?>? =
                            NissanApplication.getInstance()?.preferences?.favouriteSpots?.favourites
                        val currentLevel: Int? = act.viewModel.currentLevel.d() as Int?
                        if (wrapper.getData() != null) {
                            // temp stays null if the response, its weather list, the first entry
                            // or that entry's temperature is missing. Only the first weather entry
                            // is read, so later entries do not affect the favourite row.
                            val temp: kotlin.Int?
                            val data: SytelioResponse? = wrapper.getData()
                            val weather: List<Weather?>? = data?.weather
                            val weather1: Weather? = weather?.get(0)
                            val temperature: Temperature? = weather1?.temperature
                            if (data == null || weather == null || weather1 == null || temperature == null) {
                                temp = null
                            } else {
                                temp = com.bumptech.glide.e_2.l(temperature.value)
                            }
                            // Calling toString on a null temp gives the text "null", which the
                            // favourite row then carries as its temperature.
                            val temperature2 = temp.toString()

                            val data2: SytelioResponse? = wrapper.getData()
                            val weather2: List<Weather?>? = data2?.weather
                            val weatherText: String? = if (data2 == null || weather2 == null || weather2.get(0) == null) {
                                null
                            } else {
                                weather2.get(0)?.weatherText
                            }
                            // With an empty or absent favourites list, nothing is added and
                            // selectFavourite is not called.
                            if (favourites != null && favourites.size > 0) {
                                // The bound check keeps the index in range. For example, with
                                // three favourites and currentLevel 1, favourites[1] gets a row
                                // and currentLevel is given 2. Once currentLevel reaches 3, no row
                                // is added, but selectFavourite still runs.
                                if (currentLevel != null && currentLevel < favourites.size) {
                                    val location: BreezoFavouriteLocation? = favourites.get(currentLevel)
                                    // The new row takes only the city from the saved favourite.
                                    // Its first field is empty and both coordinates are 0.0, and
                                    // the fetched temperature text and weather text fill the rest.
                                    val breezoFavouriteLocation =
                                        BreezoFavouriteLocation(
                                            "",
                                            location?.getCity(),
                                            0.0,
                                            0.0,
                                            temperature2,
                                            weatherText,
                                        )
                                    val favouriteAdapter = act.favouriteAdapter
                                    // Without an adapter the row is dropped, yet currentLevel
                                    // still advances, so that favourite is passed over rather than
                                    // retried.
                                    if (favouriteAdapter != null) {
                                        favouriteAdapter.items
                                            .add(breezoFavouriteLocation)
                                        favouriteAdapter.notifyDataSetChanged()
                                    }
                                    act.viewModel.currentLevel.k(currentLevel + 1)
                                }
                                // selectFavourite receives the level read after the advance, so it
                                // sees the next index rather than the one just filled.
                                act.selectFavourite(
                                    favourites as List<BreezoFavouriteLocation>,
                                    act.viewModel.currentLevel.d() as Int?,
                                )
                            }
                        }
                    } else {
                        // With no location value the let block is skipped, so no request is made
                        // and the progress indicator is left as it was.
                        val location3 =
                            act.viewModel.locationLiveData.d() as Location?

                        location3?.let {
                            val latitude = it.getLatitude()
                            val longitude = (act.viewModel.locationLiveData.d() as Location?)!!.getLongitude()
                            // Progress is shown before the request is queued. In the other
                            // handler, hideProgress runs at the end of every update.
                            act.viewModel.showProgress()

                            // Check if the user has selected Turkish Language
                            var isTrChecked: Boolean
                            if (AppUtils.isTurkishLanguage()) {
                                isTrChecked = true
                            } else {
                                isTrChecked = false
                                // Any language other than Turkish switches the app to English, so
                                // the app language matches the "en" code sent with the request
                                // below.
                                AppUtils.setEnglishLanguage()
                            }

                            val repository = act.viewModel.repository
                            val retrofit = repository.retrofit
                            // The request receives the latitude and longitude, the fixed "1,2"
                            // argument, and a language code of "tr" or "en" that follows the check
                            // above.
                            val call =
                                retrofit?.create(APIInterface::class.java)
                                    ?.getForecastWeather(
                                        latitude,
                                        longitude,
                                        "1,2",
                                        if (isTrChecked) "tr" else "en",
                                    )
                            // The response is not returned here. LiveDataCallback delivers it into
                            // repository.currentWeather.
                            call!!.enqueue(
                                LiveDataCallback(repository.currentWeather),
                            )
                        }
                    }
                }
            }

            else -> {
                // A null value, or a status other than SUCCESS or ERROR, skips both branches and
                // only reaches the hideProgress call at the end.
                val wrapper2 = value as DataWrapper<SytelioResponse?>?
                if (wrapper2 != null && wrapper2.status == DataWrapper.Status.SUCCESS) {
                    NissanApplication.getInstance()?.adobeTracker?.let { tracker ->
                        tracker.trackBackendResult(
                            "API_EnvironmentalForecast", "Service Provider", "Success",
                        )
                    }
                    // The decor view supplies both the content view that is blurred and the window
                    // background used to clear each blur frame.
                    val rootView: View = act.getWindow().getDecorView()
                    val decorView = rootView.findViewById<View?>(android.R.id.content) as ViewGroup
                    val windowBackground: Drawable = rootView.getBackground()

                    val binding3 = act.binding
                    val blurView = binding3.toolbarLayout.blurView
                    // RenderEffect blurring is available from API 31. Older devices fall back to
                    // RenderScriptBlur, which takes the activity as its context.
                    val blurStrategy = if (Build.VERSION.SDK_INT >= 31) {
                        eightbitlab.com.blurview.RenderEffectBlur()
                    } else {
                        eightbitlab.com.blurview.RenderScriptBlur(act)

                    }

                    blurView.setupWith(decorView, blurStrategy)
                        .setFrameClearDrawable(windowBackground)
                        .setBlurRadius(2.0f)

                    val binding4 = act.binding
                    // Clipping to the background outline keeps the blurred content inside the
                    // shape of the view's background.
                    binding4.toolbarLayout.blurView.setOutlineProvider(ViewOutlineProvider.BACKGROUND)
                    val binding5 = act.binding
                    binding5.toolbarLayout.blurView.setClipToOutline(true)

                    act.viewModel.updateWeatherData()
                    val data3: SytelioResponse? = wrapper2.getData()
                    // weatherForecast holds the weather list, and the forecast rows further down are
                    // built from it, so it must be set before they are.
                    act.viewModel.airQualityForecast.k(data3?.airQuality)   //AirQualityList
                    act.viewModel.weatherForecast.k(data3?.weather)

                    val viewModel2 = act.viewModel
                    val lastQuery = act.lastQuery
                    viewModel2.weatherData.k(lastQuery)

                    // Both chart setups run after airQualityForecast and weatherForecast have been
                    // given the new response data.
                    act.setupAirQualityChart()
                    act.setupWeatherChart()

                    val tempArray = ArrayList<String?>()

                    // Two labels are built only when the view model's air quality has a local AQI
                    // with a display name: that name first, then the global AQI string. Otherwise
                    // aqiLabels is not given a new list here.
                    val airQuality: AirQuality? = act.viewModel.airQuality.d() as AirQuality?
                    val localAQI: LocalAQI? = airQuality?.localAQI
                    if (airQuality != null) {
                        if (localAQI != null) {
                            val displayName: String? = localAQI.displayName
                            if (displayName != null) {
                                tempArray.add(displayName)
                                tempArray.add(act.getString(R.string.global_aqi))
                            }
                        }
                    }
                    if (!tempArray.isEmpty()) {
                        act.viewModel.aqiLabels.k(tempArray)
                    }

                    val aqiArray: List<String?>? =
                        act.viewModel.aqiLabels.d() as List<String?>?
                    if (aqiArray != null) {
                        act.viewModel.pollutantText.k(true)
                        act.viewModel.uvText.k(0)
                        val binding6 = act.binding
                        binding6.toolbarLayout.startTextView.setText(aqiArray.get(0) as CharSequence?)
                    }

                    // The same weatherInfo image URL is loaded into both the toolbar icon and the
                    // footer location icon. A null URL is passed to Glide as it is.
                    val data4: Weather? = act.viewModel.weatherInfo.d() as Weather?
                    val iconUrl: String? = data4?.imageUrl

                    com.bumptech.glide.Glide.with(act).load(iconUrl)
                        .into(act.binding.toolbarLayout.iconImageView)

                    com.bumptech.glide.Glide.with(act).load(data4?.imageUrl)
                        .into(act.binding.footerInclude.icLocation)


                    act.updatePollutantList()
                    // The hourly list is reduced to day rows. An entry is kept only when
                    // formatDisplayDate(5, …) gives exactly "09:00" or "08:30". A day that has
                    // both times yields two rows.
                    val weatherList = act.viewModel.weatherForecast.d() as List<Weather>?
                    var filteredWeatherList = ArrayList<Any>()
                    if (weatherList != null) {
                        for (weather3 in weatherList) {
                            val list: String? = weather3.dateTime
                            val str =
                                AirQualityViewModel.formatDisplayDate(
                                    5,
                                    list,
                                )
                            if (str.equals("09:00", false)  ||
                                str.equals("08:30", false)
                            ) {
                                val list2: String? = weather3.dateTime
                                val formattedDate = AirQualityViewModel.formatDisplayDate(3, list2)
                                // Entries whose formatDisplayDate(3, …) text equals today's date,
                                // written as dd/MM/yyyy in the default locale, are dropped.
                                val format = SimpleDateFormat("dd/MM/yyyy").format(
                                    Date(),
                                )

                                if (!formattedDate.equals(format, false)) {
                                    val dateTime: String? = weather3.dateTime
                                    // Entries that share weather3's formatDisplayDate(4, …) text,
                                    // compared ignoring case, form its group. The same grouping is
                                    // recomputed for the temperature, humidity and icon passes
                                    // below.
                                    val str2 =
                                        AirQualityViewModel.formatDisplayDate(
                                            4,
                                            dateTime,
                                        )

                                    // weather3 always matches its own group, so both sentinels are
                                    // always replaced. For example, with group temperatures of
                                    // 14.2, 19.8 and 11.5, d ends at 11.5 and d2 ends at 19.8.
                                    var d: Double = Double.MAX_VALUE
                                    var d2: Double = -Double.MAX_VALUE
                                    for (weather4 in weatherList) {
                                        if (AirQualityViewModel.formatDisplayDate(
                                                    4,
                                                    weather4.dateTime,
                                                ).equals(str2, true)
                                        ) {
                                            val temperatureValue =
                                                weather4.temperature.value
                                            if (d2 < temperatureValue) {
                                                d2 = temperatureValue
                                            }
                                            if (temperatureValue < d) {
                                                d = temperatureValue
                                            }
                                        }
                                    }
                                    // The range text passes the low value and the high value
                                    // through e_2.l, with a degree sign and a dash between them,
                                    // giving the form low°-high.
                                    weather3.formatedTemperature =
                                        (com.bumptech.glide.e_2.l(d).toString() + "\u00b0-" + com.bumptech.glide.e_2.l(d2))
                                    val list3: String? = weather3.dateTime
                                    val str3 =
                                        AirQualityViewModel.formatDisplayDate(
                                            4,
                                            list3,
                                        )

                                    // maxHumidity starts at 0, so a group whose humidity values
                                    // are all below zero records 0. For values of 60, 85 and 72,
                                    // it records 85.
                                    var maxHumidity = 0
                                    val iterator3 = weatherList.iterator()
                                    while (iterator3.hasNext()) {
                                        val next: Weather = iterator3.next()
                                        if (AirQualityViewModel.formatDisplayDate(
                                                    4,
                                                    next.dateTime,
                                                ).equals(str3, true)
                                        ) {
                                            val relativeHumidity = next.relativeHumidity
                                            if (maxHumidity < relativeHumidity) {
                                                maxHumidity = relativeHumidity
                                            }
                                        }
                                    }
                                    weather3.maxHumidity = maxHumidity
                                    val list4: String? = weather3.dateTime
                                    val str4 =
                                        AirQualityViewModel.formatDisplayDate(
                                            4,
                                            list4,
                                        )

                                    val list5 = ArrayList<Weather>()
                                    for (weather5 in weatherList) {
                                        if (AirQualityViewModel.formatDisplayDate(
                                                    4,
                                                    weather5.dateTime,
                                                ).equals(str4, true)
                                        ) {
                                            list5.add(weather5)
                                        }
                                    }
                                    // eachCount maps each iconId in the group to its number of
                                    // entries, and maxByOrNull picks the entry with the largest
                                    // count. For example, icon ids 3, 3 and 7 give the key 3.
                                    val groupBy = list5.groupingBy { it.iconId }.eachCount()
                                    val maxByOrNull = groupBy.entries.maxByOrNull { it.value }
                                    val key: Int? = maxByOrNull?.key as? Int?
                                    var selectedIconUrl = ""

                                    // When several entries share the winning iconId, the iconUrl
                                    // of the last one in forecast order is kept. Because weather3
                                    // is in list5, the key is never null here and some entry
                                    // always matches.
                                    for (weather6 in list5) {
                                        if (weather6.iconId == key) {
                                            selectedIconUrl = weather6.iconUrl
                                        }
                                    }
                                    weather3.selectedIconUrl = selectedIconUrl
                                    // filteredWeatherList is filled in forecast order, and the
                                    // footer adapter receives the list in that order.
                                    filteredWeatherList.add(weather3)
                                }
                            }
                        }
                    }

                    // A new adapter is created on each successful forecast update. It is stored on
                    // the activity as dialogHelper2 and set on the footer forecast list, replacing
                    // any earlier adapter.
                    val bookingWeatherAdapter =
                        BookingWeatherAdapter(
                            act,
                            filteredWeatherList,
                        )
                    act.dialogHelper2 = bookingWeatherAdapter
                    act.binding.footerInclude.rvForecast.setAdapter(bookingWeatherAdapter)
                } else if (wrapper2 != null && wrapper2.status == DataWrapper.Status.ERROR) {
                    // On ERROR the session error is handled before the tracker receives the
                    // exception's error code.
                    act.handleSessionError(wrapper2.getException())
                    NissanApplication.getInstance()?.adobeTracker?.let { tracker ->
                        tracker.trackBackendResult(
                            "API_EnvironmentalForecast", "Service Provider", wrapper2.getException()?.errorCode,
                        )
                    }
                }
                // This runs at the end of every update this handler receives, whatever its status,
                // including a null value.
                act.viewModel.hideProgress()
            }

        }
    }
}
