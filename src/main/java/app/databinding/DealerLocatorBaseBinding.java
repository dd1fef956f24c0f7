/*
 * Base binding for the dealer locator screen. It holds the map, the result list and pager, the
 * location panel, the result count, the list and grid option icons and two nested bindings, and
 * leaves setViewModel to the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tortavex.acvgooglemapskit.ACVMapView;

import app.service.ServiceBookingViewModel2;
import app.toolbar.ToolbarBinding;

public abstract class DealerLocatorBaseBinding extends ViewDataBinding {

  public final View container;

  public final RecyclerView resultList;

  public final ViewPager2 pager;

  public final AppCompatImageView listOptionIcon;

  public final ToolbarBinding searchBar;

  public final ConstraintLayout locationPanel;

  public final ACVMapView mapView;

  public final AppCompatTextView resultCount;

  public final AutoCompleteBindingBase actionBar;

  public final AppCompatImageView gridOptionIcon;

  /**
   * Read at the start of each DealerLocatorBinding pass; while it is null, every observed flag
   * reads as false and the matching views are hidden.
   */
  public ServiceBookingViewModel2 viewModel;

  public DealerLocatorBaseBinding(Object _bindingComponent, View _root,
      View container, RecyclerView resultList, ViewPager2 pager,
      AppCompatImageView listOptionIcon, ToolbarBinding searchBar,
      ConstraintLayout locationPanel, ACVMapView mapView, AppCompatTextView resultCount,
      AutoCompleteBindingBase actionBar, AppCompatImageView gridOptionIcon) {
    // Five locally observed fields, matching local ids 0 to 4 in DealerLocatorBinding: the action
    // bar binding and four view model fields.
    super(_bindingComponent, _root, 5);
    this.container = container;
    this.resultList = resultList;
    this.pager = pager;
    this.listOptionIcon = listOptionIcon;
    this.searchBar = searchBar;
    this.locationPanel = locationPanel;
    this.mapView = mapView;
    this.resultCount = resultCount;
    this.actionBar = actionBar;
    this.gridOptionIcon = gridOptionIcon;
  }

  /**
   * DealerLocatorBinding stores the value, marks bit 0x20 dirty and requests a rebind.
   */
  public abstract void setViewModel(ServiceBookingViewModel2 viewModel);
}
