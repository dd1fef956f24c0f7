/*
 * Abstract binding that keeps final references to a search screen's app bar, search input,
 * coordinator layout, icon, included toolbar binding and route map view, all set once by its
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elsanix.brilator.sytelio.widget.CustomAutoCompleteTextView;
import com.tortavex.acvgooglemapskit.ACVRouteMapView;

import app.toolbar.ToolbarBinding;
import app.ixmelin.viewmodel.MainViewModel;

public abstract class MapSearchBinding extends ViewDataBinding {
      public final ToolbarBinding actionBar;
      public final AppBarLayout appBar;
      public final CoordinatorLayout coordinatorLayout;
      public final AppCompatImageView iconImageView;
      /**
       * The only non-final field; nothing in this class reacts when it is assigned.
       */
      public MainViewModel mViewModel;
      public final ACVRouteMapView routeMapView;
      public final CustomAutoCompleteTextView searchInput;

      public MapSearchBinding(Object obj, View view, AppBarLayout appBarLayout, CustomAutoCompleteTextView customAutoCompleteTextView, CoordinatorLayout coordinatorLayout, AppCompatImageView appCompatImageView, ToolbarBinding toolbarLayoutBinding, ACVRouteMapView aCVRouteMapView) {
            // The last argument reserves one local field id for an observable a subclass can
            // register.
            super(obj, view, 1);
            this.appBar = appBarLayout;
            this.searchInput = customAutoCompleteTextView;
            this.coordinatorLayout = coordinatorLayout;
            this.iconImageView = appCompatImageView;
            this.actionBar = toolbarLayoutBinding;
            this.routeMapView = aCVRouteMapView;
      }
}
