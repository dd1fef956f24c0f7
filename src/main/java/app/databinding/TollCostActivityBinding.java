/*
 * Gathers every view of the screen so that a subclass can construct them all in one call, together
 * with four included layout bindings whose own views are reached through them. The constructor
 * fixes each view reference in a final field. viewModel is the one mutable field, and its setter,
 * setViewModel, is left abstract for a subclass to implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import toll.ListViewModel;
import app.toolbar.ToolbarBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elsanix.brilator.sytelio.widget.CustomAutoCompleteTextView;
import com.elsanix.brilator.taltazo.widget.DragLinearLayout;
import com.tortavex.acvgooglemapskit.ACVRouteMapView;

/**
 * A route map screen with source and destination inputs, a waypoint list, a map view and a
 * summary. It takes a ListViewModel.
 */
public abstract class TollCostActivityBinding extends ViewDataBinding {

    /**
     * This field is not final and the constructor leaves it null; nothing in this class assigns
     * it.
     */
    public ListViewModel viewModel;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final AppCompatTextView btn1;

    @NonNull
    public final AppCompatTextView btn2;

    @NonNull
    public final AppCompatRadioButton btnMachine2;

    @NonNull
    public final ConstraintLayout btns;

    /**
     * This is the binding of an included layout, not a view, so its views are reached through this
     * object.
     */
    @NonNull
    public final RadioOptionsBinding dest;

    @NonNull
    public final CustomAutoCompleteTextView etDest;

    @NonNull
    public final CustomAutoCompleteTextView etSource;

    @NonNull
    public final ConstraintLayout formGroup;

    /**
     * This is an included layout's binding rather than a view, typed BaseTollSnackbarBinding.
     */
    @NonNull
    public final BaseTollSnackbarBinding includeWayPoints;

    @NonNull
    public final AppCompatRadioButton mapMachine1;

    @NonNull
    public final ACVRouteMapView mapView;

    @NonNull
    public final DragLinearLayout rlWayPoints;

    @NonNull
    public final CoordinatorLayout root;

    /**
     * source shares its type with dest, so swapping the two arguments still compiles but attaches
     * each binding to the wrong field.
     */
    @NonNull
    public final RadioOptionsBinding source;

    @NonNull
    public final ConstraintLayout summaryView;

    @NonNull
    public final AppCompatTextView tvHistoryDesc;

    /**
     * The parameters come in a different order than the fields. Subclasses must pass views in this
     * order: after view, root is fourth and destinations seventh.
     */
    public TollCostActivityBinding(Object obj, View view, @NonNull AppBarLayout appBar, @NonNull AppCompatTextView btn1, @NonNull AppCompatTextView btn2
            , @NonNull CoordinatorLayout root, @NonNull ConstraintLayout formGroup, @NonNull CustomAutoCompleteTextView etSource, ToolbarBinding destinations
            , @NonNull DragLinearLayout rlWayPoints, @NonNull ACVRouteMapView mapView, @NonNull CustomAutoCompleteTextView etDest
            , @NonNull AppCompatRadioButton mapMachine1Button, @NonNull AppCompatRadioButton btnMachine2Button
            , @NonNull BaseTollSnackbarBinding includeWayPoints, @NonNull ConstraintLayout btns, @NonNull RadioOptionsBinding source
            , @NonNull RadioOptionsBinding dest, @NonNull ConstraintLayout summaryView, @NonNull AppCompatTextView tvHistoryDesc) {
        // 10 local field slots are reserved for observables registered with this binding.
        super(obj, view, 10);
        // The assignments follow the parameter order, not the field order, and each final field is
        // set exactly once here.
        this.appBar = appBar;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.root = root;
        this.formGroup = formGroup;
        this.etSource = etSource;
        // destinations is the one view parameter without @NonNull and may be null.
        this.destinations = destinations;
        this.rlWayPoints = rlWayPoints;
        this.mapView = mapView;
        this.etDest = etDest;
        // Parameter and field names differ here: mapMachine1Button goes to mapMachine1, and
        // btnMachine2Button goes to btnMachine2.
        this.mapMachine1 = mapMachine1Button;
        this.btnMachine2 = btnMachine2Button;
        this.includeWayPoints = includeWayPoints;
        this.btns = btns;
        this.source = source;
        this.dest = dest;
        this.summaryView = summaryView;
        this.tvHistoryDesc = tvHistoryDesc;
    }

    /**
     * This field is declared after the constructor but is still assigned there, as Java requires
     * for a final field, and it holds a toolbar binding rather than a view.
     */
    public final ToolbarBinding destinations;

    public abstract void setViewModel(ListViewModel listViewModel);
}
