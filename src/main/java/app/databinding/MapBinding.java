/*
 * Holds the views of a map screen, which are a map view, a list, a toolbar binding, an
 * autocomplete overlay binding, an overlay container and two text views, all assigned once in the
 * constructor for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.toolbar.ToolbarBinding;
import com.tortavex.acvgooglemapskit.ACVMapView;

public abstract class MapBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    /**
     * A nested binding rather than a view; the overlay's own views are reached through it.
     */
    public final AutoCompleteBindingBase mapOverlay;
    public final ACVMapView mapView;
    public final FrameLayout overlayContainer;
    public final AppCompatTextView statusText;
    public final AppCompatTextView titleView;
    public final ToolbarBinding toolbar;
    public MapBinding(Object obj, View view, ConstraintLayout constraintLayout, RecyclerView recyclerView, ToolbarBinding toolbarLayoutBinding, ACVMapView aCVMapView, AppCompatTextView appCompatTextView, AutoCompleteBindingBase autoCompleteBindingBase, FrameLayout frameLayout, AppCompatTextView appCompatTextView2) {
        // Unlike the other base bindings shown, this reserves one local field slot, so a subclass
        // can observe one value under field id 0.
        super(obj, view, 1);
        this.rootLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbarLayoutBinding;
        this.mapView = aCVMapView;
        this.titleView = appCompatTextView;
        this.mapOverlay = autoCompleteBindingBase;
        this.overlayContainer = frameLayout;
        this.statusText = appCompatTextView2;
    }
}
