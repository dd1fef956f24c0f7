/*
 * Binds an AirQualityViewModel's observed values onto a chart screen. Five string values become
 * the text of five text views, and two Boolean values set the visibility of the bar chart, the
 * forecast group and the start text. One long, dirtyFlags, records what changed: setViewModel,
 * invalidateAll and onFieldChange set bits under the object lock and request a rebind.
 * executeBindings later takes and clears those bits, re-reads only the values whose bit or the
 * view model bit is set, and writes them to the matching views. With no view model every text is
 * set to null, the chart is gone and the forecast group is visible.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.B;
import androidx.recyclerview.widget.RecyclerView;

import app.chart.AirQualityViewModel;
import com.github.mikephil.charting.charts.BarChart;
import com.brilator.turkey.R;

import eightbitlab.com.blurview.BlurView;

public final class AirQualityBinding extends ChartScreenBinding {
    /**
     * Maps layout view ids to slots 9-27 of the 28-entry array that mapBindings fills; slots 0-8
     * are not listed here, so those views are found through their layout tags, which the
     * constructor clears afterwards.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * Pending-update bits. The constructor's invalidateAll replaces the initial -1 with 256 (bit
     * 8), and every update mask in executeBindings contains bit 8, so the first pass refreshes
     * every bound view.
     */
    public long dirtyFlags = -1;
    /**
     * Gets the opposite visibility to the bar chart, both driven by the Boolean observed in field
     * slot 5.
     */
    public final Group forecastGroup;
    static {
        VIEW_INDEXES.put(R.id.bg_img, 9);
        VIEW_INDEXES.put(R.id.bg_blur, 10);
        VIEW_INDEXES.put(R.id.bg_weather, 11);
        VIEW_INDEXES.put(R.id.ic_weather, 12);
        VIEW_INDEXES.put(R.id.temperature_layout, 13);
        VIEW_INDEXES.put(R.id.ic_temperature, 14);
        VIEW_INDEXES.put(R.id.tvTemp, 15);
        VIEW_INDEXES.put(R.id.humidLayout, 16);
        VIEW_INDEXES.put(R.id.imgHumidity, 17);
        VIEW_INDEXES.put(R.id.tvHumid, 18);
        VIEW_INDEXES.put(R.id.air_quality_tabs, 19);
        VIEW_INDEXES.put(R.id.tab_forecast, 20);
        VIEW_INDEXES.put(R.id.breathingTab, 21);
        VIEW_INDEXES.put(R.id.msg_layout, 22);
        VIEW_INDEXES.put(R.id.pollutant_layout, 23);
        VIEW_INDEXES.put(R.id.groupHealthRecommendation, 24);
        VIEW_INDEXES.put(R.id.tv_health_recommendations, 25);
        VIEW_INDEXES.put(R.id.rv_health_recommendations, 26);
        VIEW_INDEXES.put(R.id.google_logo, 27);
    }
    public AirQualityBinding(View root) {
        // Requests 28 entries, one for every index from 0 to 27 used by tagged views and by
        // VIEW_INDEXES.
        this(root, mapBindings(null, root, 28, null, VIEW_INDEXES));
    }
    private AirQualityBinding(View root, Object[] objects) {
        // The array slots chosen here decide which view each inherited field holds; if the
        // layout's indexes change, these casts must change with them or a cast fails at
        // construction.
        super(null, root, (AppCompatTextView) objects[2], (AppCompatTextView) objects[1], (BlurView) objects[10], (AppCompatTextView) objects[21], (BarChart) objects[7], (AppCompatTextView) objects[5], (AppCompatImageView) objects[12], (RecyclerView) objects[23], (AppCompatTextView) objects[20], (AppCompatTextView) objects[4], (AppCompatTextView) objects[3], (AppCompatTextView) objects[6]);
        this.titleTextView.setTag(null);
        this.subtitleTextView.setTag(null);
        this.barChart.setTag(null);
        this.labelTextView.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.forecastGroup = (Group) objects[8];
        this.forecastGroup.setTag(null);
        this.legendTextView.setTag(null);
        this.startTextView.setTag(null);
        this.endTextView.setTag(null);
        // invalidateAll runs after every field is assigned, so the first rebind never sees a null
        // view field.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void setViewModel(AirQualityViewModel model) {
        // Bit 0x80 is in every update mask, so a new or null model makes executeBindings re-read
        // and re-register all seven values; id 2 passed to notifyPropertyChanged is the same id
        // setVariable accepts.
        this.mViewModel = model;
        synchronized(this) {
            this.dirtyFlags |= 0x80;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        int i;
        int i2;
        int i3;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving while views are being
            // written sets fresh bits and gets its own pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once per pass; when it is null every holder below is null, so each slot is
        // registered with null and each value stays null or false.
        AirQualityViewModel viewModel = this.mViewModel;
        // Bits 0-6 mark the observed LiveData fields, bit 7 the view model itself.
        if ((511 & j) != 0) {
            // Each mask is one field bit plus 0x80 and 0x100: 385 = 1 + 128 + 256, so this value
            // is re-read when its own holder changed, the model was replaced, or everything was
            // invalidated.
            if ((j & 385) != 0) {
                B mutableLiveData = viewModel != null ? viewModel.getAqiValue() : null;
                // Field id 0 ties this holder to case 0 of onFieldChange, which sets bit 0 and so
                // brings this block back on the next pass.
                updateLiveDataRegistration(0, mutableLiveData);
                if (mutableLiveData != null) {
                    str4 = (String) mutableLiveData.d();
                } else {
                    str4 = null;
                }
            } else {
                str4 = null;
            }
            // Field ids 1 to 4 follow the same pattern as id 0, with masks 386, 388, 392 and 400;
            // each resulting string goes to a different text view below.
            if ((j & 386) != 0) {
                B mutableLiveData2 = viewModel != null ? viewModel.getAqiDescription() : null;
                updateLiveDataRegistration(1, mutableLiveData2);
                if (mutableLiveData2 != null) {
                    str5 = (String) mutableLiveData2.d();
                } else {
                    str5 = null;
                }
            } else {
                str5 = null;
            }
            if ((j & 388) != 0) {
                B mutableLiveData3 = viewModel != null ? viewModel.getDialogState() : null;
                updateLiveDataRegistration(2, mutableLiveData3);
                if (mutableLiveData3 != null) {
                    str2 = (String) mutableLiveData3.d();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            if ((j & 392) != 0) {
                B mutableLiveData4 = viewModel != null ? viewModel.getTemperatureText() : null;
                updateLiveDataRegistration(3, mutableLiveData4);
                if (mutableLiveData4 != null) {
                    str3 = (String) mutableLiveData4.d();
                } else {
                    str3 = null;
                }
            } else {
                str3 = null;
            }
            if ((j & 400) != 0) {
                B mutableLiveData5 = viewModel != null ? viewModel.getHumidityText() : null;
                updateLiveDataRegistration(4, mutableLiveData5);
                if (mutableLiveData5 != null) {
                    str = (String) mutableLiveData5.d();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((j & 416) != 0) {
                B mutableLiveData6 = viewModel != null ? viewModel.isVisible() : null;
                updateLiveDataRegistration(5, mutableLiveData6);
                // safeUnbox turns a null holder or a null value into false.
                boolean z = ViewDataBinding.safeUnbox(mutableLiveData6 != null ? (Boolean) mutableLiveData6.d() : null);
                if ((j & 416) != 0) {
                    if (z) {
                        j |= 0x4400;
                    } else {
                        j |= 0x2200;
                    }
                }
                // Worked case: with no model z is false, so i = 0 and i2 = 8, leaving the forecast
                // group visible (0) and the bar chart gone (8); a true value swaps them.
                i = z ? 8 : 0;
                i2 = z ? 0 : 8;
            } else {
                i2 = 0;
                i = 0;
            }
            if ((j & 448) != 0) {
                B mutableLiveData7 = viewModel != null ? viewModel.getPollutantText() : null;
                updateLiveDataRegistration(6, mutableLiveData7);
                // This holder's value is unboxed as a Boolean too, so it must carry a Boolean for
                // the cast to succeed.
                boolean z2 = ViewDataBinding.safeUnbox(mutableLiveData7 != null ? (Boolean) mutableLiveData7.d() : null);
                if ((j & 448) != 0) {
                    if (z2) {
                        j |= 0x1000;
                    } else {
                        j |= 0x800;
                    }
                }
                // True shows the start text (0); false or a missing value hides it (8).
                i3 = z2 ? 0 : 8;
            } else {
                i3 = 0;
            }
        } else {
            // Reached only when none of bits 0-8 is set; these defaults are never written to a
            // view, because every write below tests a mask inside 511.
            i3 = 0;
            str4 = null;
            i2 = 0;
            str5 = null;
            str2 = null;
            i = 0;
            str3 = null;
            str = null;
        }
        // Each view is written only under the same mask that recomputed its value, so a local left
        // at its default is never pushed; field 1 feeds the title and field 0 the subtitle.
        if ((j & 386) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, str5);
        }
        if ((j & 385) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTextView, str4);
        }
        if ((j & 416) != 0) {
            this.barChart.setVisibility(i2);
            this.forecastGroup.setVisibility(i);
        }
        if ((j & 400) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTextView, str);
        }
        if ((j & 392) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.legendTextView, str3);
        }
        if ((j & 448) != 0) {
            this.startTextView.setVisibility(i3);
        }
        if ((j & 388) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTextView, str2);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including one set after the last snapshot.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough: bit 8 alone already triggers every block, so earlier
            // bits add nothing.
            this.dirtyFlags = 256;
        }
        super.requestRebind();
    }
    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 2 is handled; any other id returns false so the caller knows nothing
        // was set, and a non-null object of another type fails the cast.
        if (2 != i) {
            return false;
        }
        setViewModel((AirQualityViewModel) obj);
        return true;
    }
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // i is the field id given at registration and selects which bit to set; only property id
        // i2 == 0 counts as a change, and any other id returns false without marking anything.
        switch (i) {
            case 0:
                if (i2 != 0) {
                    return false;
                }
                synchronized(this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                if (i2 != 0) {
                    return false;
                }
                synchronized(this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                if (i2 != 0) {
                    return false;
                }
                synchronized(this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                if (i2 != 0) {
                    return false;
                }
                synchronized(this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                if (i2 != 0) {
                    return false;
                }
                synchronized(this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                if (i2 != 0) {
                    return false;
                }
                synchronized(this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 6:
                if (i2 != 0) {
                    return false;
                }
                synchronized(this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }
}
