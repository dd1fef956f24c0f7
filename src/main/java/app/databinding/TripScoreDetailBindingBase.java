/*
 * Holds the views of one screen for a subclass to construct in a single call: many text views, two
 * image views, a blur view, a line chart, a segment bar, a list, a constraint layout and the
 * binding of an included toolbar layout. The constructor stores each argument in a final field in
 * parameter order. viewModel is the only mutable field, and it is set through the abstract
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.fenlanor.FenlaNorViewModel;
import app.toolbar.ToolbarBinding;
import com.github.mikephil.charting.charts.LineChart;
import com.natasa.progressviews.CircleSegmentBar;
import eightbitlab.com.blurview.BlurView;

public abstract class TripScoreDetailBindingBase extends ViewDataBinding {
    public final AppCompatTextView speedText;
    public final BlurView blurView;
    public final AppCompatImageView imageViewCarImage;
    public final AppCompatTextView distanceText;
    public final AppCompatTextView durationText;
    public final AppCompatTextView warningText;
    public final AppCompatTextView endDateText;
    public final AppCompatTextView endTimeText;
    public final AppCompatTextView normalBreakText;
    public final AppCompatTextView accelerationText;
    public final AppCompatTextView dateText;
    /**
     * Despite its name, this field holds an included layout's binding of type ToolbarBinding, not
     * a progress view.
     */
    public final ToolbarBinding progressbar;
    public final AppCompatTextView tripDateText;
    /**
     * This field is typed ConstraintLayout, so it is a layout container whatever its name
     * suggests.
     */
    public final ConstraintLayout editLoadingIndicator;
    public final AppCompatTextView startTimeText;
    /**
     * This field is typed RecyclerView, so it is a list, not a drawn line.
     */
    public final RecyclerView verticalLine;
    public final AppCompatImageView imgCar;
    /**
     * This field is a LineChart from the charting library, not a time value.
     */
    public final LineChart tripStartTime;
    public final CircleSegmentBar segmentBar;
    public final AppCompatTextView turnText;
    public final AppCompatTextView editTripScoreLayer;
    public final AppCompatTextView editTripScoreLayerPopup;
    public final AppCompatTextView modelCode;
    public final AppCompatTextView variantCode;
    public final AppCompatTextView colorCode;
    /**
     * This field is not final and the constructor leaves it null; nothing in this class assigns
     * it.
     */
    public FenlaNorViewModel viewModel;

    /**
     * Arguments must come in exactly this order, and most of them share the type
     * AppCompatTextView, so a swapped pair still compiles but binds each view to the wrong field.
     */
    public TripScoreDetailBindingBase(Object _bindingComponent, View _root, AppCompatTextView speedText, BlurView blurView, AppCompatImageView imageViewCarImage, AppCompatTextView distanceText, AppCompatTextView durationText, AppCompatTextView warningText, AppCompatTextView endDateText, AppCompatTextView endTimeText, AppCompatTextView normalBreakText, AppCompatTextView accelerationText, AppCompatTextView dateText, ToolbarBinding progressbar, AppCompatTextView tripDateText, ConstraintLayout editLoadingIndicator, AppCompatTextView startTimeText, RecyclerView verticalLine, AppCompatImageView imgCar, LineChart tripStartTime, CircleSegmentBar segmentBar, AppCompatTextView turnText, AppCompatTextView editTripScoreLayer, AppCompatTextView editTripScoreLayerPopup, AppCompatTextView modelCode, AppCompatTextView variantCode, AppCompatTextView colorCode) {
        // Twelve local field slots are reserved for observables that a subclass may register; this
        // base class registers none itself.
        super(_bindingComponent, _root, 12);
        this.speedText = speedText;
        this.blurView = blurView;
        this.imageViewCarImage = imageViewCarImage;
        this.distanceText = distanceText;
        this.durationText = durationText;
        this.warningText = warningText;
        this.endDateText = endDateText;
        this.endTimeText = endTimeText;
        this.normalBreakText = normalBreakText;
        this.accelerationText = accelerationText;
        this.dateText = dateText;
        this.progressbar = progressbar;
        this.tripDateText = tripDateText;
        this.editLoadingIndicator = editLoadingIndicator;
        this.startTimeText = startTimeText;
        this.verticalLine = verticalLine;
        this.imgCar = imgCar;
        this.tripStartTime = tripStartTime;
        this.segmentBar = segmentBar;
        this.turnText = turnText;
        this.editTripScoreLayer = editTripScoreLayer;
        this.editTripScoreLayerPopup = editTripScoreLayerPopup;
        this.modelCode = modelCode;
        this.variantCode = variantCode;
        this.colorCode = colorCode;
    }

    public abstract void setViewModel(FenlaNorViewModel viewModel);
}
