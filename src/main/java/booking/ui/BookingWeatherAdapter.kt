/*
 * Serves two unrelated lists from one RecyclerView adapter, chosen by which constructor built it.
 * Built from a CallbackDispatcher, it shows test-drive booking rows (mode 0) whose clicks go to
 * BookingLogClickListener. Built from a Context, it shows weather forecast rows (mode 1) with
 * Celsius switched on. mode and listener are set once in the constructor. onCreateViewHolder and
 * onBindViewHolder switch on mode the same way, so each holder cast matches the layout inflated
 * for it.
 */
package booking.ui

import app.callbacks.CallbackDispatcher
import app.databinding.ImagePairTextBinding
import app.databinding.ServiceLogListItemAdapterBinding
import app.sytelio.favourites.ForecastViewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.elsanix.brilator.sytelio.model.Weather
import com.elsanix.brilator.testdrive.model.BookingInfo
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class BookingWeatherAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * When true, a weather row shows temperature in °C. When false, it shows relative humidity as a
   * percentage instead. Only the Context constructor sets it to true.
   */
  var isCelsius = false
  var items: List<Any?> = java.util.ArrayList()
  private val mode: Int
  /**
   * Holds the CallbackDispatcher in booking mode or the Context in weather mode. The click
   * listener and the image loader cast it back to the type they expect.
   */
  val listener:Any;

  constructor(api: CallbackDispatcher) {
    mode = 0
    listener = api
    items = ArrayList()
  }

  constructor(context: Context, items: ArrayList<Any>) {
    this.mode = 1
    this.items = items
    listener = (context as Any)
    isCelsius = true
  }

  override fun getItemCount(): Int {
    return when (mode) {
      0->{
        items.size
      }else->{
        items.size
      }
    }

  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (mode) {
      0 -> {
        val  carViewHolder = holder as ServiceLogViewHolder
        val info = items[position] as BookingInfo?
        val bookingDate = info?.bookingDate
        val binding = carViewHolder.binding
        // Date and time are joined and parsed as "yyyy-MM-dd HH:mm", then shown as "dd/MM/yyyy".
        // If either part is missing or parsing gives null, the status text is left unchanged.
        if (bookingDate != null && info?.bookingTime != null) {

          val strip =
            info.bookingDate + " " + info.bookingTime
          val date = AppUtils.parseDate(strip, "yyyy-MM-dd HH:mm")
          if (date != null) {
            binding.statusText.text = AppUtils.formatDate("dd/MM/yyyy", date)
          }
        }
        binding.commentText.text = info?.modelName ?: ""
        // A null booking id is concatenated as "# null".
        binding.timeText.text = "# " + info?.id
        carViewHolder.itemView.setOnClickListener(BookingLogClickListener(info, this))
      }else->{
        var  weatherHolder = holder as ForecastViewHolder
        val weather = items[position] as Weather
        val database = isCelsius


       val leftText = if (database)
        {
          (com.bumptech.glide.e_2.l(weather.temperature.value).toString() + "°C")
        } else {
          (weather.relativeHumidity.toString() + "%")}
        // The timestamp is parsed as UTC and then formatted as a short weekday name in the
        // device's default zone and locale. For example, a 23:00Z reading can show the next
        // weekday on a device east of UTC.
        val rightText: String =  SimpleDateFormat("EEE").format(
          SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            Locale.getDefault()
          ).apply {
          timeZone = TimeZone.getTimeZone("utc") }.parse(
            weather
              .dateTime
          )
        )

       // In weather mode, listener was set from the Context constructor, so this cast matches.
       var context = listener as Context

       val binding = weatherHolder.binding
        binding.leftText.text=leftText
        binding.rightText.text=rightText

       var drawable = Glide.with(context)
        drawable.load(weather.imageUrl)
          .into(binding.rightImage)
        // Only the first forecast row shows the left image.
        binding.leftImage.visibility = if (position == 0) View.VISIBLE else View.GONE
      }
    }

  }

  /**
   * The layout follows mode and ignores viewType. Booking rows inflate
   * service_log_list_item_adapter into a ServiceLogViewHolder, and weather rows inflate
   * forecast_weather_item into a ForecastViewHolder.
   */
  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    return when (mode) {
      0 -> {
        val binding = DataBindingUtil.inflate<ServiceLogListItemAdapterBinding>(
          LayoutInflater.from(parent.context),
          R.layout.service_log_list_item_adapter, parent,
          false
        )
        ServiceLogViewHolder(binding)
      }else -> {
        val binding = DataBindingUtil.inflate<ImagePairTextBinding>(
          LayoutInflater.from(parent.context),
          R.layout.forecast_weather_item,
          parent,
          false
        )
        ForecastViewHolder(binding)
      }
    }



  }


}
