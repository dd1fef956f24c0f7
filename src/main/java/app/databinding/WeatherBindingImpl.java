/*
 * Binds a weather screen to an AirQualityViewModel: ten LiveData values feed text views, and one
 * LiveData boolean chooses which of two tabs looks selected. Each LiveData owns one bit (1 to 512)
 * in the dirty-flag word, setting the view model sets 1024 and invalidateAll sets 2048. When a
 * LiveData changes, onFieldChange routes by slot number to a handler that sets that bit;
 * executeBindings then takes and clears the word and refreshes only views whose bit, 1024 or 2048
 * is set. Access to the word is guarded by synchronizing on the binding.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.D_2;
import androidx.lifecycle.E_2;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.chart.AirQualityViewModel;

import com.github.mikephil.charting.charts.LineChart;
import com.brilator.turkey.R;

public final class WeatherBindingImpl extends WeatherBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits 0 to 9 match the LiveData slots 0 to 9 registered in executeBindings, bit 10 (1024)
     * means a new view model and bit 11 (2048) means everything is invalid.
     */
    public long mDirtyFlags;

    public WeatherBindingImpl(Object _bindingComponent, View root, AppCompatTextView humidity, AppCompatImageView icLocation, ConstraintLayout currentWeatherDetails, AppCompatTextView pre, AppCompatTextView pressure, RecyclerView rvForecast, AppCompatTextView tabOne, AppCompatTextView tabTwo, AppCompatTextView rain, AppCompatTextView temp, AppCompatTextView temperatureText, AppCompatTextView tempUnit, AppCompatTextView tvTemperature, LineChart weatherChart, AppCompatTextView windSpeedText) {
        // The views arrive already found; the constructor sets no flags, so no pass is scheduled
        // until setViewModel or invalidateAll runs.
        super(_bindingComponent, root, humidity, icLocation, currentWeatherDetails, pre, pressure, rvForecast, tabOne, tabTwo, rain, temp, temperatureText, tempUnit, tvTemperature, weatherChart, windSpeedText);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots here start at 12, after the views the layout binds by tag.
        sparseIntArray.put(R.id.current_weather_details, 12);
        sViewsWithIds.put(R.id.bg_favourite, 13);
        sViewsWithIds.put(R.id.img_weather, 14);
        sViewsWithIds.put(R.id.ic_location, 15);
        sViewsWithIds.put(R.id.precipitation_layout, 16);
        sViewsWithIds.put(R.id.ic_precipitation, 17);
        sViewsWithIds.put(R.id.tv_temperature, 18);
        sViewsWithIds.put(R.id.humidity_layout, 19);
        sViewsWithIds.put(R.id.ic_humidity, 20);
        sViewsWithIds.put(R.id.tv_humidity, 21);
        sViewsWithIds.put(R.id.wind_layout, 22);
        sViewsWithIds.put(R.id.ic_wind, 23);
        sViewsWithIds.put(R.id.tv_wind, 24);
        sViewsWithIds.put(R.id.pressure_layout, 25);
        sViewsWithIds.put(R.id.ic_pressure, 26);
        sViewsWithIds.put(R.id.tv_pressure, 27);
        sViewsWithIds.put(R.id.weather_tabs, 28);
        sViewsWithIds.put(R.id.weather_chart, 29);
        sViewsWithIds.put(R.id.upcoming_weather, 30);
        sViewsWithIds.put(R.id.rv_forecast, 31);
        sViewsWithIds.put(R.id.google_logo, 32);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 2048 is bit 11, which is part of every mask tested in executeBindings (for example
            // 3073 = 2048 + 1024 + 1), so every view is refreshed on the next pass.
            this.mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int index, Object variable) {
        boolean variableSet = true;
        if (2 == index) {
            // Index 2 is the view model variable; a value of another type throws
            // ClassCastException, and any other index returns false.
            setViewModel((AirQualityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(AirQualityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 1024 is bit 10, included in every per-view mask, so all LiveData are re-registered
            // against the new model on the next pass.
            this.mDirtyFlags |= 1024;
        }
        // Notifies listeners of this binding under property id 2, the same id setVariable uses for
        // the view model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one given to updateLiveDataRegistration in executeBindings; slot
        // 3, for example, is the date-time LiveData and sets bit 8.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelWeatherDescription((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onChangeViewModelPressureText((androidx.lifecycle.LiveData) object, fieldId);
            case 2:
                return onChangeViewModelTemperatureUnit((androidx.lifecycle.LiveData) object, fieldId);
            case 3:
                return onChangeViewModelDateTimeDisplay((androidx.lifecycle.LiveData) object, fieldId);
            case 4:
                return onChangeViewModelPrecipitationText((androidx.lifecycle.LiveData) object, fieldId);
            case 5:
                return onChangeViewModelHumidityText((androidx.lifecycle.LiveData) object, fieldId);
            case 6:
                return onChangeViewModelIsEnabled((androidx.lifecycle.LiveData) object, fieldId);
            case 7:
                return onChangeViewModelWindSpeedText((androidx.lifecycle.LiveData) object, fieldId);
            case 8:
                return onChangeViewModelWeatherData((androidx.lifecycle.LiveData) object, fieldId);
            case 9:
                return onChangeViewModelTemperatureValue((androidx.lifecycle.LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelWeatherDescription(androidx.lifecycle.LiveData ViewModelWeatherDescription, int fieldId) {
        // Only a change reported with field id 0 marks the view dirty; any other field id is
        // ignored and returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 pairs with mask 3073 in executeBindings, which refreshes only the temp view.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelPressureText(androidx.lifecycle.LiveData ViewModelPressureText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 pairs with mask 3074, which refreshes only the pressure view.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelTemperatureUnit(androidx.lifecycle.LiveData ViewModelTemperatureUnit, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 pairs with mask 3076, whose value is written to the rain view.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelDateTimeDisplay(androidx.lifecycle.LiveData ViewModelDateTimeDisplay, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 8 pairs with mask 3080, whose value is written to tvTemperature.
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelPrecipitationText(androidx.lifecycle.LiveData ViewModelPrecipitationText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 16 pairs with mask 3088, which refreshes the pre view.
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelHumidityText(androidx.lifecycle.LiveData ViewModelHumidityText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 32 pairs with mask 3104, which refreshes the humidity view.
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeViewModelIsEnabled(androidx.lifecycle.LiveData ViewModelIsEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 64 pairs with mask 3136, which restyles both tabs together.
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeViewModelWindSpeedText(androidx.lifecycle.LiveData ViewModelWindSpeedText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 128 pairs with mask 3200, which refreshes windSpeedText.
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeViewModelWeatherData(androidx.lifecycle.LiveData ViewModelWeatherData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 256 pairs with mask 3328, whose value is written to tempUnit.
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeViewModelTemperatureValue(androidx.lifecycle.LiveData ViewModelTemperatureValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 512 pairs with mask 3584, whose value is written to temperatureText.
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a change that arrives during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once into a local so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        AirQualityViewModel viewModel = this.viewModel;
        String viewModelPrecipitationTextGetValue;
        int tabTwoTextColor;
        Drawable tabOneDrawable;
        String viewModelDateTimeDisplayGetValue;
        String viewModelWeatherDescriptionGetValue;
        String viewModelTemperatureUnitGetValue;
        String viewModelHumidityTextGetValue;
        String viewModelTemperatureValueGetValue;
        String viewModelPressureTextGetValue;
        int tabOneTextColor;
        String viewModelWeatherDataGetValue;
        Drawable tabTwoDrawable;
        String viewModelWindSpeedTextGetValue;
        // 4095 covers bits 0 to 11; if none is set, every value stays null or 0 and, because each
        // write below is gated by a mask within 4095, no view is touched.
        if ((4095 & dirtyFlags) != 0) {
            // 3073 is 2048 + 1024 + 1: the description is reloaded when everything is invalid, the
            // model changed, or its own LiveData changed.
            if ((dirtyFlags & 3073) != 0) {
                LiveData<String> viewModelWeatherDescription = viewModel != null ? viewModel.getWeatherDescription() : null;
                // Re-registering slot 0 moves the observer to the current model's LiveData, or
                // removes it when the model or LiveData is null, so later changes arrive as
                // onFieldChange slot 0.
                updateLiveDataRegistration(0, viewModelWeatherDescription);
                viewModelWeatherDescriptionGetValue = viewModelWeatherDescription != null ? viewModelWeatherDescription.getValue() : null;
            } else {
                viewModelWeatherDescriptionGetValue = null;
            }
            // 3074 = 2048 + 1024 + 2; the same pattern repeats below with bits 4 to 512, each mask
            // reloading one LiveData.
            if ((dirtyFlags & 3074) != 0) {
                LiveData<String> viewModelPressureText = viewModel != null ? viewModel.getPressureText() : null;
                updateLiveDataRegistration(1, viewModelPressureText);
                viewModelPressureTextGetValue = viewModelPressureText != null ? viewModelPressureText.getValue() : null;
            } else {
                viewModelPressureTextGetValue = null;
            }
            if ((dirtyFlags & 3076) != 0) {
                LiveData<String> viewModelTemperatureUnit = viewModel != null ? viewModel.getTemperatureUnit() : null;
                updateLiveDataRegistration(2, viewModelTemperatureUnit);
                viewModelTemperatureUnitGetValue = viewModelTemperatureUnit != null ? viewModelTemperatureUnit.getValue() : null;
            } else {
                viewModelTemperatureUnitGetValue = null;
            }
            if ((dirtyFlags & 3080) != 0) {
                LiveData<String> viewModelDateTimeDisplay = viewModel != null ? viewModel.getDateTimeDisplay() : null;
                updateLiveDataRegistration(3, viewModelDateTimeDisplay);
                viewModelDateTimeDisplayGetValue = viewModelDateTimeDisplay != null ? viewModelDateTimeDisplay.getValue() : null;
            } else {
                viewModelDateTimeDisplayGetValue = null;
            }
            if ((dirtyFlags & 3088) != 0) {
                LiveData<String> viewModelPrecipitationText = viewModel != null ? viewModel.getPrecipitationText() : null;
                updateLiveDataRegistration(4, viewModelPrecipitationText);
                viewModelPrecipitationTextGetValue = viewModelPrecipitationText != null ? viewModelPrecipitationText.getValue() : null;
            } else {
                viewModelPrecipitationTextGetValue = null;
            }
            if ((dirtyFlags & 3104) != 0) {
                LiveData<String> viewModelHumidityText = viewModel != null ? viewModel.getHumidityText() : null;
                updateLiveDataRegistration(5, viewModelHumidityText);
                viewModelHumidityTextGetValue = viewModelHumidityText != null ? viewModelHumidityText.getValue() : null;
            } else {
                viewModelHumidityTextGetValue = null;
            }
            if ((dirtyFlags & 3136) != 0) {
                LiveData<Boolean> viewModelIsEnabled = viewModel != null ? viewModel.isEnabled() : null;
                updateLiveDataRegistration(6, viewModelIsEnabled);
                // safeUnbox turns a null Boolean, from a missing model, LiveData or value, into
                // false, so the tabs fall back to the false styling.
                boolean viewModelIsEnabledBoolean = ViewDataBinding.safeUnbox(viewModelIsEnabled != null ? viewModelIsEnabled.getValue() : null);
                if ((dirtyFlags & 3136) != 0) {
                    dirtyFlags |= viewModelIsEnabledBoolean ? 696320L : 348160L;
                }
                // True gives tab two white text on the selected background and tab one black text
                // on the unselected one; false swaps the two, so exactly one tab looks selected.
                if (viewModelIsEnabledBoolean) {
                    tabTwoTextColor = getColorFromResource(this.tabTwo, R.color.fixedWhiteColor);
                } else {
                    tabTwoTextColor = getColorFromResource(this.tabTwo, com.tortavex.uicomponents.R.color.blackColor);
                }
                if (viewModelIsEnabledBoolean) {
                    tabOneTextColor = getColorFromResource(this.tabOne, com.tortavex.uicomponents.R.color.blackColor);
                } else {
                    tabOneTextColor = getColorFromResource(this.tabOne, R.color.fixedWhiteColor);
                }
                Context context = this.tabOne.getContext();
                if (viewModelIsEnabledBoolean) {
                    tabOneDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.bg_tab_unselected);
                } else {
                    tabOneDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.bg_tab_selected);
                }
                if (viewModelIsEnabledBoolean) {
                    tabTwoDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tabTwo.getContext(), R.drawable.bg_tab_selected);
                } else {
                    tabTwoDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tabTwo.getContext(), R.drawable.bg_tab_unselected);
                }
            } else {
                // When mask 3136 is not set these defaults are never written, because the tab
                // update below uses the same mask.
                tabTwoDrawable = null;
                tabOneDrawable = null;
                tabOneTextColor = 0;
                tabTwoTextColor = 0;
            }
            if ((dirtyFlags & 3200) != 0) {
                LiveData<String> viewModelWindSpeedText = viewModel != null ? viewModel.getWindSpeedText() : null;
                updateLiveDataRegistration(7, viewModelWindSpeedText);
                viewModelWindSpeedTextGetValue = viewModelWindSpeedText != null ? viewModelWindSpeedText.getValue() : null;
            } else {
                viewModelWindSpeedTextGetValue = null;
            }
            if ((dirtyFlags & 3328) != 0) {
                LiveData<String> viewModelWeatherData = viewModel != null ? viewModel.getWeatherData() : null;
                updateLiveDataRegistration(8, viewModelWeatherData);
                // A null LiveData yields a null value, which clears the tempUnit text when
                // written.
                if (viewModelWeatherData != null) {
                    viewModelWeatherDataGetValue = viewModelWeatherData.getValue();
                } else {
                    viewModelWeatherDataGetValue = null;
                }
            } else {
                viewModelWeatherDataGetValue = null;
            }
            if ((dirtyFlags & 3584) != 0) {
                LiveData<String> viewModelTemperatureValue = viewModel != null ? viewModel.getTemperatureValue() : null;
                updateLiveDataRegistration(9, viewModelTemperatureValue);
                if (viewModelTemperatureValue != null) {
                    viewModelTemperatureValueGetValue = viewModelTemperatureValue.getValue();
                } else {
                    viewModelTemperatureValueGetValue = null;
                }
            } else {
                viewModelTemperatureValueGetValue = null;
            }
        } else {
            viewModelPressureTextGetValue = null;
            tabTwoDrawable = null;
            tabOneDrawable = null;
            viewModelTemperatureUnitGetValue = null;
            tabOneTextColor = 0;
            viewModelHumidityTextGetValue = null;
            viewModelWeatherDescriptionGetValue = null;
            viewModelPrecipitationTextGetValue = null;
            viewModelTemperatureValueGetValue = null;
            viewModelWeatherDataGetValue = null;
            viewModelDateTimeDisplayGetValue = null;
            viewModelWindSpeedTextGetValue = null;
            tabTwoTextColor = 0;
        }
        // Writes use the same masks as the reads, so a view is written only in a pass where its
        // value was just loaded; for example only bit 32 set refreshes just the humidity view.
        if ((3104 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.humidity, viewModelHumidityTextGetValue);
        }
        if ((3088 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pre, viewModelPrecipitationTextGetValue);
        }
        if ((dirtyFlags & 3074) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pressure, viewModelPressureTextGetValue);
        }
        // All four tab properties are set together so the two tabs never show the same state.
        if ((dirtyFlags & 3136) != 0) {
            this.tabOne.setBackground(tabOneDrawable);
            this.tabOne.setTextColor(tabOneTextColor);
            this.tabTwo.setBackground(tabTwoDrawable);
            this.tabTwo.setTextColor(tabTwoTextColor);
        }
        if ((dirtyFlags & 3076) != 0) {
            // The temperature unit LiveData feeds the rain view, as the adapter call shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rain, viewModelTemperatureUnitGetValue);
        }
        if ((dirtyFlags & 3073) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temp, viewModelWeatherDescriptionGetValue);
        }
        if ((dirtyFlags & 3584) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temperatureText, viewModelTemperatureValueGetValue);
        }
        if ((dirtyFlags & 3328) != 0) {
            // The weather data LiveData feeds the tempUnit view, and the date-time LiveData feeds
            // tvTemperature below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tempUnit, viewModelWeatherDataGetValue);
        }
        if ((dirtyFlags & 3080) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemperature, viewModelDateTimeDisplayGetValue);
        }
        if ((dirtyFlags & 3200) != 0) {
            // The last write, for wind speed; after this pass the flags stay zero until a change
            // handler, setViewModel or invalidateAll sets a bit again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.windSpeedText, viewModelWindSpeedTextGetValue);
        }
    }
}
