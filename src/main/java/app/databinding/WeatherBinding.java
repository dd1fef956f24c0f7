/*
 * Holds fifteen views of one screen for a subclass to construct: eleven text views, an image, a
 * constraint layout, a list and a line chart. Each view is stored once in a final field. The only
 * mutable field is viewModel, an AirQualityViewModel that the abstract setViewModel is left to
 * handle.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.chart.AirQualityViewModel;
import com.github.mikephil.charting.charts.LineChart;

public abstract class WeatherBinding extends ViewDataBinding {
    public final AppCompatTextView humidity;
    public final AppCompatImageView icLocation;
    public final ConstraintLayout currentWeatherDetails;
    public final AppCompatTextView pre;
    public final AppCompatTextView pressure;
    public final RecyclerView rvForecast;
    public final AppCompatTextView tabOne;
    public final AppCompatTextView tabTwo;
    public final AppCompatTextView rain;
    public final AppCompatTextView temp;
    public final AppCompatTextView temperatureText;
    public final AppCompatTextView tempUnit;
    public final AppCompatTextView tvTemperature;
    public final LineChart weatherChart;
    public final AppCompatTextView windSpeedText;
    /**
     * The constructor leaves this field null, and nothing in this class assigns it.
     */
    public AirQualityViewModel viewModel;

    /**
     * Eleven of these parameters share the type AppCompatTextView, so passing two of them in
     * swapped order still compiles but binds each view to the wrong field.
     */
    public WeatherBinding(Object _bindingComponent, View _root, AppCompatTextView humidity, AppCompatImageView icLocation, ConstraintLayout currentWeatherDetails, AppCompatTextView pre, AppCompatTextView pressure, RecyclerView rvForecast, AppCompatTextView tabOne, AppCompatTextView tabTwo, AppCompatTextView rain, AppCompatTextView temp, AppCompatTextView temperatureText, AppCompatTextView tempUnit, AppCompatTextView tvTemperature, LineChart weatherChart, AppCompatTextView windSpeedText) {
        // Ten local field slots are reserved for observables that a subclass may register.
        super(_bindingComponent, _root, 10);
        this.humidity = humidity;
        this.icLocation = icLocation;
        this.currentWeatherDetails = currentWeatherDetails;
        this.pre = pre;
        this.pressure = pressure;
        this.rvForecast = rvForecast;
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.rain = rain;
        this.temp = temp;
        this.temperatureText = temperatureText;
        this.tempUnit = tempUnit;
        this.tvTemperature = tvTemperature;
        this.weatherChart = weatherChart;
        this.windSpeedText = windSpeedText;
    }

    public abstract void setViewModel(AirQualityViewModel viewModel);
}
