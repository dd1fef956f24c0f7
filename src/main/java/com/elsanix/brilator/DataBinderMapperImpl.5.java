package com.elsanix.brilator;

import app.databinding.AlertCategoryItemBinding;
import app.databinding.AlertDialogBinding;
import app.databinding.AlertItemBinding2;
import app.databinding.AlertListBinding;
import app.databinding.AlertCheckedListener;
import app.databinding.AlexaResultBinding;
import app.databinding.AlexaSuccessBinding3;
import app.databinding.AnswerFormBinding;
import app.databinding.ActivityBinding2;
import app.databinding.CarListBinding;
import app.databinding.CarListBinding2;
import app.databinding.ClimateBinding;
import app.databinding.ColorPickerBinding;
import app.databinding.ContactsBinding;
import app.databinding.ContainerLayoutBinding;
import app.databinding.CheckedChangeListener;
import app.databinding.ExpenseDashboardBinding;
import app.databinding.ExpenseFilterBinding;
import app.databinding.TaltazoFragmentBinding;
import app.databinding.FavouriteLocationBinding;
import app.databinding.FavouritesBinding;
import app.databinding.FuelFragmentBinding;
import app.databinding.GuestHomeFragmentBinding;
import app.databinding.HealthItemBinding;
import app.databinding.HomeFragmentBinding;
import app.databinding.HomeNavigationBinding;
import app.databinding.ImagePagerBinding;
import app.databinding.ImportOptionsBinding;
import app.databinding.InvoiceItemBinding;
import app.databinding.LandingBinding;
import app.databinding.ListItemBindingImpl;
import app.databinding.LoyaltyInfoBinding;
import app.databinding.LocationSearchBinding;
import app.databinding.MapSearchBindingImpl;
import app.databinding.NotificationItemBinding;
import app.databinding.NotificationListBinding;
import app.databinding.OtpVerifyBinding;
import app.databinding.OwnerSignupBinding;
import app.databinding.PaidTransactionBinding;
import app.databinding.ParkingWeatherBinding;
import app.databinding.RecommendedActionBinding;
import app.databinding.RecyclerViewBinding;
import app.databinding.ReportBinding;
import app.databinding.SafetyAlertsBinding;
import app.databinding.ScanBinding;
import app.databinding.SearchBarBinding;
import app.databinding.ServiceCardBindingImpl;
import app.databinding.TollTransactionBinding;
import app.databinding.VehicleHealthBinding;
import app.databinding.VehicleModeBinding;
import app.databinding.WeatherBinding2;
import app.databinding.AlertsBinding;

import app.text.StringHelpers;

import app.toolbar.ToolbarBinding;
import app.layouts.IncludedLayoutBinding;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elsanix.brilator.sytelio.widget.CustomAutoCompleteTextView;
import com.elsanix.brilator.utils.pdfview.VerticalViewPager;
import com.elsanix.brilator.utils.zoomage.ZoomageView;
import com.elsanix.brilator.widget.Pinview;
import com.tortavex.acvgooglemapskit.ACVRouteMapView;
import com.tortavex.uicomponents.weather.WeatherView;

/**
 * Maps generated layout ids to their binding classes. This method covers internal ids 101 to 150,
 * and each layout tag it accepts ends in "_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Returns a binding for internalId when the root view's tag names the expected layout. For an id
   * outside 101 to 150 it returns null without looking at the tag. For an id in range with a wrong
   * tag it throws IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case accepts exactly one tag string. There is no fallthrough, because every case either
    // returns or throws.
    switch(internalId) {
      // In these short cases the binding is built from the root view alone. The tag comparison is
      // the only check this method makes before constructing it.
      case 101: {
        // equals is called on the literal, so a null tag does not cause a NullPointerException
        // here. A null tag, or any other variant suffix such as "_1", falls through to the throw
        // below.
        if ("layout/taltazo_transaction_detail_activity_0".equals(tag)) {
          return new PaidTransactionBinding(view);
        }
        // The exception message is built from the received tag and the layout name, so a
        // mismatched tag appears in the error.
        String message = StringHelpers.concat(tag, "The tag for taltazo_transaction_detail_activity is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 102: {
        if ("layout/taltazo_transaction_detail_item_0".equals(tag)) {
          return new InvoiceItemBinding(view);
        }
        String message = StringHelpers.concat(tag, "The tag for taltazo_transaction_detail_item is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 103: {
        if ("layout/taltazo_weather_marker_layout_0".equals(tag)) {
          return new WeatherBinding2(view);
        }
        String message = StringHelpers.concat(tag, "The tag for taltazo_weather_marker_layout is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 104: {
        if ("layout/favourite_include_layout_0".equals(tag)) {
          return new FavouritesBinding(view);
        }
        String message = StringHelpers.concat(tag, "The tag for favourite_include_layout is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 105: {
        if ("layout/favourite_layout_0".equals(tag)) {
          return new FavouriteLocationBinding(view);
        }
        String message = StringHelpers.concat(tag, "The tag for favourite_layout is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 106: {
        if ("layout/filter_bottom_sheet_0".equals(tag)) {
          return new ExpenseFilterBinding(view);
        }
        String message = StringHelpers.concat(tag, "The tag for filter_bottom_sheet is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 107: {
        if ("layout/forecast_weather_item_0".equals(tag)) {
          return new ClimateBinding(view);
        }
        String message = StringHelpers.concat(tag, "The tag for forecast_weather_item is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 108: {
        if ("layout/fuel_details_layout_0".equals(tag)) {
          return new FuelFragmentBinding(view);
        }
        String message = StringHelpers.concat(tag, "The tag for fuel_details_layout is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 109: {
        if ("layout/fuel_expense_activity_0".equals(tag)) {
          return new ExpenseDashboardBinding(view);
        }
        String message = StringHelpers.concat(tag, "The tag for fuel_expense_activity is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 110: {
        if ("layout/google_assistant_failure_layout_0".equals(tag)) {
          return new AlexaResultBinding(view);
        }
        String message = StringHelpers.concat(tag, "The tag for google_assistant_failure_layout is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 111: {
        if ("layout/google_assistant_permission_layout_0".equals(tag)) {
          // The slot count passed to mapBindings must cover the highest index read below. Here
          // os[0] to os[23] are read, so the count is 24. The includes argument is null, so the
          // toolbar include comes back as a plain view in os[2] and is bound by hand.
          Object viewsWithIds = ActivityBinding2.sViewsWithIds;
          Object[] os = ViewDataBinding.mapBindings(component, view, 24, null, ActivityBinding2.sViewsWithIds);
          MaterialButton button = (MaterialButton) os[22];
          MaterialButton button1 = (MaterialButton) os[23];
          AppCompatTextView view1 = (AppCompatTextView) os[4];
          View view2 = (View) os[3];
          AppBarLayout layout = (AppBarLayout) os[1];
          ConstraintLayout layout1 = (ConstraintLayout) os[5];
          ConstraintLayout layout2 = (ConstraintLayout) os[8];
          ConstraintLayout layout3 = (ConstraintLayout) os[12];
          ConstraintLayout layout4 = (ConstraintLayout) os[16];
          ConstraintLayout layout5 = (ConstraintLayout) os[20];
          Object toolbarView = os[2];
          // The included toolbar is bound only when its view was found. Otherwise the binding
          // receives null, so its toolbar field can be null.
          ToolbarBinding toolbarBinding = toolbarView != null ? ToolbarBinding.bind((View) toolbarView) : null;
          AppCompatImageView view3 = (AppCompatImageView) os[11];
          AppCompatImageView view4 = (AppCompatImageView) os[19];
          AppCompatImageView view5 = (AppCompatImageView) os[15];
          AppCompatImageView view6 = (AppCompatImageView) os[7];
          ConstraintLayout layout6 = (ConstraintLayout) os[6];
          ConstraintLayout layout7 = (ConstraintLayout) os[10];
          ConstraintLayout layout8 = (ConstraintLayout) os[14];
          ConstraintLayout layout9 = (ConstraintLayout) os[18];
          ConstraintLayout layout10 = (ConstraintLayout) os[0];
          AppCompatTextView view7 = (AppCompatTextView) os[13];
          AppCompatTextView view8 = (AppCompatTextView) os[17];
          AppCompatTextView view9 = (AppCompatTextView) os[21];
          AppCompatTextView view10 = (AppCompatTextView) os[9];
          // Only the app bar, the toolbar binding and the root (os[0]) go into the binding. The
          // other mapped views are cast and not kept.
          ActivityBinding2 binding = new ActivityBinding2(component, view, layout, toolbarBinding, layout10);
          // -1L sets all 64 dirty bits, so every bound expression counts as changed on the first
          // evaluation.
          binding.mDirtyFlags = -1L;
          // The tags on bound views were needed only to place them in the array during
          // mapBindings. They are cleared once the binding holds its references.
          binding.appBarLayout.setTag(null);
          binding.rootLayout.setTag(null);
          // Attaches the binding to the root view so it can be looked up from that view later.
          // This must happen on the same view that was passed to mapBindings.
          binding.setRootTag(view);
          // Requests the first rebind after all fields and flags are set. It stays last so the
          // rebind sees a fully built binding.
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for google_assistant_permission_layout is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 112: {
        if ("layout/google_assistant_success_layout_0".equals(tag)) {
          return new AlexaSuccessBinding3(view);
        }
        String message = StringHelpers.concat(tag, "The tag for google_assistant_success_layout is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 113: {
        if ("layout/guest_dashboard_activity_0".equals(tag)) {
          return new HomeNavigationBinding(view);
        }
        String message = StringHelpers.concat(tag, "The tag for guest_dashboard_activity is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 114: {
        if ("layout/guest_home_fragment_0".equals(tag)) {
          return new GuestHomeFragmentBinding(view);
        }
        String message = StringHelpers.concat(tag, "The tag for guest_home_fragment is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 115: {
        if ("layout/health_recommendation_item_0".equals(tag)) {
          Object viewsWithIds = HealthItemBinding.sViewsWithIds;
          // This layout is mapped and constructed with a null component instead of the supplied
          // one. Slots 0 to 3 give a count of 4.
          Object[] os = ViewDataBinding.mapBindings(null, view, 4, null, HealthItemBinding.sViewsWithIds);
          AppCompatTextView view1 = (AppCompatTextView) os[3];
          AppCompatTextView view2 = (AppCompatTextView) os[2];
          AppCompatImageView view3 = (AppCompatImageView) os[1];
          HealthItemBinding binding = new HealthItemBinding(null, view, 0);
          // The root FrameLayout in os[0] is not kept as a binding field, so its tag is cleared
          // through the array.
          binding.mDirtyFlags = -1L;
          ((FrameLayout) os[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for health_recommendation_item is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 116: {
        if ("layout/health_status_fragment_0".equals(tag)) {
          Object viewsWithIds = VehicleHealthBinding.sViewsWithIds;
          // Three slots: root in os[0], text in os[1], list in os[2].
          Object[] os = ViewDataBinding.mapBindings(component, view, 3, null, VehicleHealthBinding.sViewsWithIds);
          RecyclerView view1 = (RecyclerView) os[2];
          AppCompatTextView view2 = (AppCompatTextView) os[1];
          ConstraintLayout layout = (ConstraintLayout) os[0];
          // The root layout at os[0] becomes the binding's rootLayout, whose tag is cleared next.
          VehicleHealthBinding binding = new VehicleHealthBinding(component, view, view1, view2, layout);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for health_status_fragment is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 117: {
        if ("layout/help_info_alert_dialog_0".equals(tag)) {
          return new AlertDialogBinding(view);
        }
        String message = StringHelpers.concat(tag, "The tag for help_info_alert_dialog is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 118: {
        if ("layout/home_fragment_0".equals(tag)) {
          return new HomeFragmentBinding(view);
        }
        String message = StringHelpers.concat(tag, "The tag for home_fragment is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 119: {
        if ("layout/import_expense_activity_0".equals(tag)) {
          return new ImportOptionsBinding(view);
        }
        String message = StringHelpers.concat(tag, "The tag for import_expense_activity is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 120: {
        if ("layout/input_text_layout_0".equals(tag)) {
          Object viewsWithIds = AnswerFormBinding.sViewsWithIds;
          // Six slots, indices 0 to 5, with two input layouts each paired with an edit text.
          Object[] os = ViewDataBinding.mapBindings(null, view, 6, null, AnswerFormBinding.sViewsWithIds);
          TextInputEditText text = (TextInputEditText) os[5];
          TextInputLayout layout = (TextInputLayout) os[2];
          TextInputEditText text1 = (TextInputEditText) os[3];
          TextInputLayout layout1 = (TextInputLayout) os[4];
          AppCompatTextView view1 = (AppCompatTextView) os[1];
          // Argument order follows the array order os[5], os[2], os[3], os[4], os[1], not the slot
          // numbers.
          AnswerFormBinding binding = new AnswerFormBinding(null, view, text, layout, text1, layout1, view1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) os[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for input_text_layout is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 121: {
        if ("layout/item_default_color_0".equals(tag)) {
          Object viewsWithIds = ColorPickerBinding.sViewsWithIds;
          // Three slots. os[0] is the root ConstraintLayout, and it is cleared through the array
          // rather than through a field.
          Object[] os = ViewDataBinding.mapBindings(null, view, 3, null, ColorPickerBinding.sViewsWithIds);
          View view1 = (View) os[1];
          View view2 = (View) os[2];
          ColorPickerBinding binding = new ColorPickerBinding(null, view, view1, view2);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) os[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for item_default_color is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 122: {
        if ("layout/item_favorites_0".equals(tag)) {
          Object viewsWithIds = VehicleModeBinding.sViewsWithIds;
          // Twelve slots, indices 0 to 11. The root is the CardView in os[0], which the binding
          // holds as rootCard.
          Object[] os = ViewDataBinding.mapBindings(component, view, 12, null, VehicleModeBinding.sViewsWithIds);
          ConstraintLayout layout = (ConstraintLayout) os[1];
          Group group = (Group) os[2];
          AppCompatImageView view1 = (AppCompatImageView) os[5];
          AppCompatImageView view2 = (AppCompatImageView) os[6];
          AppCompatImageView view3 = (AppCompatImageView) os[7];
          AppCompatImageView view4 = (AppCompatImageView) os[10];
          ConstraintLayout layout1 = (ConstraintLayout) os[9];
          AppCompatTextView view5 = (AppCompatTextView) os[11];
          CardView view6 = (CardView) os[0];
          AppCompatImageView view7 = (AppCompatImageView) os[3];
          AppCompatImageView view8 = (AppCompatImageView) os[4];
          AppCompatTextView view9 = (AppCompatTextView) os[8];
          // Of the twelve mapped views, ten besides the root view argument go into the
          // constructor. The rest are cast only.
          VehicleModeBinding binding = new VehicleModeBinding(component, view, layout, group, view1, view3, view4,
              layout1, view5, view6, view7, view9);
          binding.mDirtyFlags = -1L;
          binding.rootCard.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for item_favorites is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 123: {
        if ("layout/landing_adapter_item_0".equals(tag)) {
          Object viewsWithIds = LandingBinding.sViewsWithIds;
          // Six slots, indices 0 to 5.
          Object[] os = ViewDataBinding.mapBindings(component, view, 6, null, LandingBinding.sViewsWithIds);
          View view1 = (View) os[5];
          AppCompatImageView view2 = (AppCompatImageView) os[1];
          AppCompatTextView view3 = (AppCompatTextView) os[3];
          AppCompatTextView view4 = (AppCompatTextView) os[2];
          NestedScrollView view5 = (NestedScrollView) os[4];
          ConstraintLayout layout = (ConstraintLayout) os[0];
          // This constructor takes the root view first and the component last, unlike most others
          // in this method.
          LandingBinding binding = new LandingBinding(view, view1, view2, view3, view4, layout, view5, component);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for landing_adapter_item is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 124: {
        if ("layout/large_document_list_item_0".equals(tag)) {
          Object viewsWithIds = ImagePagerBinding.sViewsWithIds;
          // Three slots: root in os[0], a ZoomageView in os[1] and a VerticalViewPager in os[2].
          // The cast fails if the layout places other view types at those indices.
          Object[] os = ViewDataBinding.mapBindings(null, view, 3, null, ImagePagerBinding.sViewsWithIds);
          ZoomageView view1 = (ZoomageView) os[1];
          VerticalViewPager pager = (VerticalViewPager) os[2];
          ImagePagerBinding binding = new ImagePagerBinding(null, view, view1, pager);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) os[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for large_document_list_item is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 125: {
        if ("layout/layout_export_report_0".equals(tag)) {
          return new ReportBinding(view);
        }
        String message = StringHelpers.concat(tag, "The tag for layout_export_report is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 126: {
        if ("layout/layout_search_bar_0".equals(tag)) {
          Object viewsWithIds = SearchBarBinding.sViewsWithIds;
          // Four slots, indices 0 to 3. The AutoCompleteTextView in os[2] is the only text input
          // here.
          Object[] os = ViewDataBinding.mapBindings(component, view, 4, null, SearchBarBinding.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) os[3];
          AutoCompleteTextView view2 = (AutoCompleteTextView) os[2];
          ConstraintLayout layout = (ConstraintLayout) os[0];
          AppCompatImageView view3 = (AppCompatImageView) os[1];
          // The image in os[1] is mapped and cast but not passed to the binding.
          SearchBarBinding binding = new SearchBarBinding(component, view, view1, view2, layout);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for layout_search_bar is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 127: {
        if ("layout/list_item_0".equals(tag)) {
          Object viewsWithIds = ListItemBindingImpl.sViewsWithIds;
          // Six slots, indices 0 to 5. The text view at os[3] is cast but not passed in.
          Object[] os = ViewDataBinding.mapBindings(component, view, 6, null, ListItemBindingImpl.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) os[1];
          AppCompatImageView view2 = (AppCompatImageView) os[2];
          ConstraintLayout layout = (ConstraintLayout) os[0];
          AppCompatTextView view3 = (AppCompatTextView) os[3];
          AppCompatTextView view4 = (AppCompatTextView) os[4];
          AppCompatTextView view5 = (AppCompatTextView) os[5];
          ListItemBindingImpl binding = new ListItemBindingImpl(component, view, view1, view2, layout, view4, view5);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for list_item is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 128: {
        if ("layout/locate_manually_activity_0".equals(tag)) {
          Object viewsWithIds = MapSearchBindingImpl.sViewsWithIds;
          // Seven slots, indices 0 to 6. The toolbar include sits at os[3] and the route map view
          // at os[4].
          Object[] os = ViewDataBinding.mapBindings(component, view, 7, null, MapSearchBindingImpl.sViewsWithIds);
          AppBarLayout layout = (AppBarLayout) os[1];
          CustomAutoCompleteTextView view1 = (CustomAutoCompleteTextView) os[6];
          CoordinatorLayout layout1 = (CoordinatorLayout) os[0];
          AppCompatImageView view2 = (AppCompatImageView) os[2];
          Object toolbarView = os[3];
          ToolbarBinding toolbarBinding = toolbarView != null ? ToolbarBinding.bind((View) toolbarView) : null;
          ConstraintLayout layout2 = (ConstraintLayout) os[5];
          ACVRouteMapView view3 = (ACVRouteMapView) os[4];
          MapSearchBindingImpl binding = new MapSearchBindingImpl(component, view, layout, view1, layout1, view2,
              toolbarBinding, view3);
          binding.mDirtyFlags = -1L;
          // Three view tags are cleared here: the app bar, the root and the image view. These are
          // the bound views this binding holds as fields.
          binding.appBarLayout.setTag(null);
          binding.rootLayout.setTag(null);
          binding.imageView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for locate_manually_activity is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 129: {
        if ("layout/location_map_activity_0".equals(tag)) {
          Object viewsWithIds = LocationSearchBinding.sViewsWithIds;
          // Ten slots, indices 0 to 9. The layout is close to the one above, but the toolbar
          // include is at os[3] and the map view moves to os[5].
          Object[] os = ViewDataBinding.mapBindings(component, view, 10, null, LocationSearchBinding.sViewsWithIds);
          View view1 = (View) os[4];
          AppBarLayout layout = (AppBarLayout) os[1];
          CustomAutoCompleteTextView view2 = (CustomAutoCompleteTextView) os[7];
          CoordinatorLayout layout1 = (CoordinatorLayout) os[0];
          AppCompatImageView view3 = (AppCompatImageView) os[2];
          AppCompatImageView view4 = (AppCompatImageView) os[9];
          Object toolbarView = os[3];
          ToolbarBinding toolbarBinding = toolbarView != null ? ToolbarBinding.bind((View) toolbarView) : null;
          ConstraintLayout layout2 = (ConstraintLayout) os[6];
          ACVRouteMapView view5 = (ACVRouteMapView) os[5];
          AppCompatTextView view6 = (AppCompatTextView) os[8];
          // This binding receives the same set of views as the manual-locate layout above, taken
          // from different indices.
          LocationSearchBinding binding = new LocationSearchBinding(component, view, layout, view2, layout1, view3,
              toolbarBinding, view5);
          binding.mDirtyFlags = -1L;
          binding.appBarLayout.setTag(null);
          binding.rootLayout.setTag(null);
          binding.imageView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for location_map_activity is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 130: {
        if ("layout/loyalty_error_activity_0".equals(tag)) {
          Object viewsWithIds = LoyaltyInfoBinding.sViewsWithIds;
          // Eight slots, indices 0 to 7, mapped with a null component.
          Object[] os = ViewDataBinding.mapBindings(null, view, 8, null, LoyaltyInfoBinding.sViewsWithIds);
          AppCompatTextView view1 = (AppCompatTextView) os[6];
          AppCompatTextView view2 = (AppCompatTextView) os[5];
          AppBarLayout layout = (AppBarLayout) os[1];
          AppCompatImageView view3 = (AppCompatImageView) os[3];
          AppCompatTextView view4 = (AppCompatTextView) os[4];
          Object toolbarView = os[2];
          ToolbarBinding toolbarBinding = toolbarView != null ? ToolbarBinding.bind((View) toolbarView) : null;
          MaterialButton button = (MaterialButton) os[7];
          // The component argument is null here as well. Only the app bar, one text view and the
          // toolbar include are kept.
          LoyaltyInfoBinding binding = new LoyaltyInfoBinding(null, view, layout, view4, toolbarBinding);
          binding.mDirtyFlags = -1L;
          binding.appBarLayout.setTag(null);
          ((CoordinatorLayout) os[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for loyalty_error_activity is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 131: {
        if ("layout/loyalty_otp_activity_0".equals(tag)) {
          Object viewsWithIds = OtpVerifyBinding.sViewsWithIds;
          // Eleven slots, indices 0 to 10. Here the toolbar in os[6] is a plain Toolbar view, not
          // an included layout. That is why there is no null check or separate bind step for it.
          Object[] os = ViewDataBinding.mapBindings(null, view, 11, null, OtpVerifyBinding.sViewsWithIds);
          AppBarLayout layout = (AppBarLayout) os[5];
          ConstraintLayout layout1 = (ConstraintLayout) os[8];
          MaterialButton button = (MaterialButton) os[4];
          AppCompatTextView view1 = (AppCompatTextView) os[1];
          AppCompatTextView view2 = (AppCompatTextView) os[9];
          Pinview pinview = (Pinview) os[10];
          AppCompatTextView view3 = (AppCompatTextView) os[3];
          AppCompatTextView view4 = (AppCompatTextView) os[2];
          Toolbar toolbar = (Toolbar) os[6];
          AppCompatTextView view5 = (AppCompatTextView) os[7];
          // The Pinview in os[10] is passed in, so the cast requires that custom view class at
          // that index.
          OtpVerifyBinding binding = new OtpVerifyBinding(null, view, button, view1, view2, pinview, view3, view4,
              toolbar);
          binding.mDirtyFlags = -1L;
          // Five tags are cleared in this case: the button, three text views and the root in
          // os[0]. These correspond to the views bound by the layout.
          binding.actionButton.setTag(null);
          binding.titleText.setTag(null);
          ((CoordinatorLayout) os[0]).setTag(null);
          binding.descriptionText.setTag(null);
          binding.subtitleText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for loyalty_otp_activity is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 132: {
        if ("layout/loyalty_point_activity_0".equals(tag)) {
          Object viewsWithIds = ContainerLayoutBinding.sViewsWithIds;
          // Two slots: the root in os[0] and a FrameLayout in os[1]. The FrameLayout is cast but
          // not passed to the binding.
          Object[] os = ViewDataBinding.mapBindings(null, view, 2, null, ContainerLayoutBinding.sViewsWithIds);
          FrameLayout layout = (FrameLayout) os[1];
          ContainerLayoutBinding binding = new ContainerLayoutBinding(null, view, 0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) os[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for loyalty_point_activity is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 133: {
        if ("layout/loyalty_register_activity_0".equals(tag)) {
          return new OwnerSignupBinding(view);
        }
        String message = StringHelpers.concat(tag, "The tag for loyalty_register_activity is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 134: {
        if ("layout/manage_fast_tag_activity_0".equals(tag)) {
          return new TollTransactionBinding(view);
        }
        String message = StringHelpers.concat(tag, "The tag for manage_fast_tag_activity is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 135: {
        if ("layout/manage_fast_tag_fragment_0".equals(tag)) {
          Object viewsWithIds = TaltazoFragmentBinding.sViewsWithIds;
          // Fourteen slots, indices 0 to 13, mapped with a null component.
          Object[] os = ViewDataBinding.mapBindings(null, view, 14, null, TaltazoFragmentBinding.sViewsWithIds);
          AppCompatTextView view1 = (AppCompatTextView) os[5];
          AppCompatTextView view2 = (AppCompatTextView) os[13];
          AppCompatTextView view3 = (AppCompatTextView) os[12];
          AppCompatTextView view4 = (AppCompatTextView) os[11];
          Group group = (Group) os[4];
          Group group1 = (Group) os[9];
          AppCompatTextView view5 = (AppCompatTextView) os[8];
          AppCompatTextView view6 = (AppCompatTextView) os[6];
          AppCompatTextView view7 = (AppCompatTextView) os[10];
          AppCompatTextView view8 = (AppCompatTextView) os[1];
          AppCompatTextView view9 = (AppCompatTextView) os[7];
          AppCompatTextView view10 = (AppCompatTextView) os[2];
          AppCompatTextView view11 = (AppCompatTextView) os[3];
          // Only one of the two Group views, os[4], is passed in and becomes detailsGroup. The
          // other, os[9], is cast only.
          TaltazoFragmentBinding binding = new TaltazoFragmentBinding(null, view, view1, group, view8, view10, view11);
          binding.mDirtyFlags = -1L;
          // Six tags are cleared in this case, including the Group and the root in os[0].
          binding.statusText.setTag(null);
          binding.detailsGroup.setTag(null);
          ((ConstraintLayout) os[0]).setTag(null);
          binding.titleText.setTag(null);
          binding.subtitleText.setTag(null);
          binding.descriptionText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for manage_fast_tag_fragment is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 136: {
        if ("layout/manual_list_item_0".equals(tag)) {
          Object viewsWithIds = AlertItemBinding2.sViewsWithIds;
          // Three slots. The image in os[1] is passed before the text in os[2], so the argument
          // order is not the slot order.
          Object[] os = ViewDataBinding.mapBindings(null, view, 3, null, AlertItemBinding2.sViewsWithIds);
          AppCompatTextView view1 = (AppCompatTextView) os[2];
          AppCompatImageView view2 = (AppCompatImageView) os[1];
          AlertItemBinding2 binding = new AlertItemBinding2(view, view2, view1, null);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) os[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for manual_list_item is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 137: {
        if ("layout/mil_detail_activity_0".equals(tag)) {
          return new RecommendedActionBinding(view);
        }
        String message = StringHelpers.concat(tag, "The tag for mil_detail_activity is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 138: {
        if ("layout/mil_landing_activity_0".equals(tag)) {
          Object viewsWithIds = ScanBinding.sViewsWithIds;
          // Ten slots, indices 0 to 9. The toolbar include is at os[2].
          Object[] os = ViewDataBinding.mapBindings(null, view, 10, null, ScanBinding.sViewsWithIds);
          View view1 = (View) os[3];
          AppBarLayout layout = (AppBarLayout) os[1];
          AppCompatTextView view2 = (AppCompatTextView) os[9];
          AppCompatImageView view3 = (AppCompatImageView) os[4];
          Object toolbarView = os[2];
          ToolbarBinding toolbarBinding = toolbarView != null ? ToolbarBinding.bind((View) toolbarView) : null;
          ConstraintLayout layout1 = (ConstraintLayout) os[5];
          AppCompatTextView view4 = (AppCompatTextView) os[8];
          AppCompatTextView view5 = (AppCompatTextView) os[7];
          AppCompatTextView view6 = (AppCompatTextView) os[6];
          ScanBinding binding = new ScanBinding(null, view, layout, toolbarBinding);
          binding.mDirtyFlags = -1L;
          binding.appBarLayout.setTag(null);
          ((ConstraintLayout) os[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for mil_landing_activity is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 139: {
        if ("layout/mil_list_activity_0".equals(tag)) {
          Object viewsWithIds = AlertListBinding.sViewsWithIds;
          // Five slots, indices 0 to 4. The list is at os[4] and is passed in as the last
          // argument.
          Object[] os = ViewDataBinding.mapBindings(null, view, 5, null, AlertListBinding.sViewsWithIds);
          View view1 = (View) os[3];
          AppBarLayout layout = (AppBarLayout) os[1];
          Object toolbarView = os[2];
          ToolbarBinding toolbarBinding = toolbarView != null ? ToolbarBinding.bind((View) toolbarView) : null;
          RecyclerView view2 = (RecyclerView) os[4];
          AlertListBinding binding = new AlertListBinding(null, view, layout, toolbarBinding, view2);
          binding.mDirtyFlags = -1L;
          binding.appBarLayout.setTag(null);
          ((CoordinatorLayout) os[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for mil_list_activity is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 140: {
        if ("layout/mil_manual_list_activity_0".equals(tag)) {
          return new AlertsBinding(view);
        }
        String message = StringHelpers.concat(tag, "The tag for mil_manual_list_activity is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 141: {
        if ("layout/my_car_alert_activity_0".equals(tag)) {
          Object viewsWithIds = SafetyAlertsBinding.sViewsWithIds;
          // Forty-six slots, indices 0 to 45. Every index up to os[45] is read, so a smaller count
          // would leave trailing entries out of the array.
          Object[] os = ViewDataBinding.mapBindings(component, view, 46, null, SafetyAlertsBinding.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) os[35];
          CoordinatorLayout layout = (CoordinatorLayout) os[0];
          AppCompatImageView view2 = (AppCompatImageView) os[44];
          AppCompatTextView view3 = (AppCompatTextView) os[45];
          ConstraintLayout layout1 = (ConstraintLayout) os[43];
          Switch switchView1 = (Switch) os[12];
          ConstraintLayout layout2 = (ConstraintLayout) os[26];
          AppCompatImageView view4 = (AppCompatImageView) os[27];
          AppCompatTextView view5 = (AppCompatTextView) os[28];
          AppCompatImageView view6 = (AppCompatImageView) os[29];
          AppCompatTextView view7 = (AppCompatTextView) os[6];
          AppCompatTextView view8 = (AppCompatTextView) os[5];
          AppCompatTextView view9 = (AppCompatTextView) os[17];
          ConstraintLayout layout3 = (ConstraintLayout) os[22];
          AppCompatImageView view10 = (AppCompatImageView) os[23];
          AppCompatTextView view11 = (AppCompatTextView) os[24];
          AppCompatImageView view12 = (AppCompatImageView) os[25];
          AppCompatTextView view13 = (AppCompatTextView) os[4];
          AppCompatTextView view14 = (AppCompatTextView) os[3];
          AppCompatImageView view15 = (AppCompatImageView) os[38];
          ConstraintLayout layout4 = (ConstraintLayout) os[37];
          AppCompatTextView view16 = (AppCompatTextView) os[39];
          Switch switchView2 = (Switch) os[10];
          ConstraintLayout layout5 = (ConstraintLayout) os[30];
          AppCompatImageView view17 = (AppCompatImageView) os[31];
          AppCompatTextView view18 = (AppCompatTextView) os[32];
          AppCompatImageView view19 = (AppCompatImageView) os[33];
          AppCompatTextView view20 = (AppCompatTextView) os[8];
          AppCompatTextView view21 = (AppCompatTextView) os[7];
          AppCompatImageView view22 = (AppCompatImageView) os[16];
          // The toolbar include sits at os[13], between the switches and the alert rows.
          Object toolbarView = os[13];
          ToolbarBinding toolbarBinding = toolbarView != null ? ToolbarBinding.bind((View) toolbarView) : null;
          ConstraintLayout layout6 = (ConstraintLayout) os[34];
          AppCompatTextView view23 = (AppCompatTextView) os[36];
          Switch switchView3 = (Switch) os[9];
          AppCompatTextView view24 = (AppCompatTextView) os[15];
          AppCompatImageView view25 = (AppCompatImageView) os[19];
          AppCompatTextView view26 = (AppCompatTextView) os[20];
          ConstraintLayout layout7 = (ConstraintLayout) os[18];
          AppCompatTextView view27 = (AppCompatTextView) os[2];
          AppCompatTextView view28 = (AppCompatTextView) os[1];
          AppCompatImageView view29 = (AppCompatImageView) os[21];
          AppCompatImageView view30 = (AppCompatImageView) os[14];
          AppCompatImageView view31 = (AppCompatImageView) os[41];
          AppCompatTextView view32 = (AppCompatTextView) os[42];
          ConstraintLayout layout8 = (ConstraintLayout) os[40];
          Switch switchView4 = (Switch) os[11];
          // The four Switch views come from os[12], os[10], os[9] and os[11]. Along with the text
          // views, they are the only child views kept.
          SafetyAlertsBinding binding = new SafetyAlertsBinding(component, view, layout, switchView1, view7, view8,
              view13, view14, switchView2, view20, view21, toolbarBinding, switchView3, view27, view28, switchView4);
          // two listener pairs, one per id
          binding.checkedListener0 = new AlertCheckedListener(binding, 0);
          binding.checkedChangeListener0 = new CheckedChangeListener(binding, 0);
          binding.checkedListener1 = new AlertCheckedListener(binding, 1);
          binding.checkedChangeListener1 = new CheckedChangeListener(binding, 1);
          // The listener pairs are assigned before the dirty flags and invalidateAll, so any
          // rebind that follows sees them already set.
          binding.mDirtyFlags = -1L;
          // Thirteen tags are cleared: the root, four switches and eight title or subtitle texts.
          // These match the views passed to the constructor, apart from the toolbar.
          binding.rootLayout.setTag(null);
          binding.fourthSwitch.setTag(null);
          binding.thirdSubtitle.setTag(null);
          binding.thirdTitle.setTag(null);
          binding.secondSubtitle.setTag(null);
          binding.secondTitle.setTag(null);
          binding.secondSwitch.setTag(null);
          binding.fourthSubtitle.setTag(null);
          binding.fourthTitle.setTag(null);
          binding.firstSwitch.setTag(null);
          binding.firstSubtitle.setTag(null);
          binding.firstTitle.setTag(null);
          binding.thirdSwitch.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for my_car_alert_activity is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 142: {
        if ("layout/my_car_fragment_0".equals(tag)) {
          Object viewsWithIds = CarListBinding.sViewsWithIds;
          // Nine slots, indices 0 to 8. An included layout sits at os[1].
          Object[] os = ViewDataBinding.mapBindings(null, view, 9, null, CarListBinding.sViewsWithIds);
          View view1 = (View) os[3];
          Object includedView = os[1];
          // The included layout is bound only when its view is present. Otherwise the binding
          // receives null, so its include field can be null.
          IncludedLayoutBinding includedBinding = includedView != null
              ? IncludedLayoutBinding.bind((View) includedView) : null;
          AppCompatImageView view2 = (AppCompatImageView) os[6];
          AppCompatImageView view3 = (AppCompatImageView) os[7];
          AppCompatImageView view4 = (AppCompatImageView) os[2];
          NestedScrollView view5 = (NestedScrollView) os[4];
          RecyclerView view6 = (RecyclerView) os[8];
          AppCompatImageView view7 = (AppCompatImageView) os[5];
          // Here the root at os[0] is cleared through the array, not through a binding field.
          CarListBinding binding = new CarListBinding(null, view, includedBinding, view2, view3, view4, view6, view7);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) os[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for my_car_fragment is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 143: {
        if ("layout/my_service_bottomsheet_layout_0".equals(tag)) {
          Object viewsWithIds = CarListBinding2.sViewsWithIds;
          // Four slots, indices 0 to 3. The root at os[0] is passed in and becomes rootLayout.
          Object[] os = ViewDataBinding.mapBindings(component, view, 4, null, CarListBinding2.sViewsWithIds);
          ConstraintLayout layout = (ConstraintLayout) os[0];
          NestedScrollView view1 = (NestedScrollView) os[1];
          LinearLayout layout1 = (LinearLayout) os[2];
          AppCompatTextView view2 = (AppCompatTextView) os[3];
          CarListBinding2 binding = new CarListBinding2(component, view, layout, layout1, view2);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for my_service_bottomsheet_layout is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 144: {
        if ("layout/non_connected_car_top_view_layout_0".equals(tag)) {
          Object viewsWithIds = ParkingWeatherBinding.sViewsWithIds;
          // Nine slots, indices 0 to 8. The WeatherView in os[1] is a custom view, so the cast
          // depends on that class being used at that index.
          Object[] os = ViewDataBinding.mapBindings(component, view, 9, null, ParkingWeatherBinding.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) os[8];
          RecyclerView view2 = (RecyclerView) os[3];
          ConstraintLayout layout = (ConstraintLayout) os[0];
          LinearLayout layout1 = (LinearLayout) os[6];
          AppCompatImageView view3 = (AppCompatImageView) os[7];
          ConstraintLayout layout2 = (ConstraintLayout) os[4];
          AppCompatTextView view4 = (AppCompatTextView) os[2];
          LinearLayout layout3 = (LinearLayout) os[5];
          WeatherView view5 = (WeatherView) os[1];
          ParkingWeatherBinding binding = new ParkingWeatherBinding(component, view, view1, view2, layout, layout1,
              view4, layout3, view5);
          binding.mDirtyFlags = -1L;
          // Three tags are cleared here: the root, the title text and the weather view.
          binding.rootLayout.setTag(null);
          binding.titleText.setTag(null);
          binding.weatherView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for non_connected_car_top_view_layout is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 145: {
        if ("layout/notification_adapter_item_0".equals(tag)) {
          Object viewsWithIds = ServiceCardBindingImpl.sViewsWithIds;
          // Twelve slots, indices 0 to 11. None of the mapped child views are passed in, because
          // this constructor takes only the root view and an int.
          Object[] os = ViewDataBinding.mapBindings(null, view, 12, null, ServiceCardBindingImpl.sViewsWithIds);
          MaterialButton button = (MaterialButton) os[9];
          AppCompatTextView view1 = (AppCompatTextView) os[6];
          AppCompatImageView view2 = (AppCompatImageView) os[11];
          AppCompatImageView view3 = (AppCompatImageView) os[2];
          ConstraintLayout layout = (ConstraintLayout) os[4];
          ConstraintLayout layout1 = (ConstraintLayout) os[1];
          ConstraintLayout layout2 = (ConstraintLayout) os[7];
          ConstraintLayout layout3 = (ConstraintLayout) os[3];
          AppCompatTextView view4 = (AppCompatTextView) os[8];
          AppCompatTextView view5 = (AppCompatTextView) os[10];
          AppCompatTextView view6 = (AppCompatTextView) os[5];
          ServiceCardBindingImpl binding = new ServiceCardBindingImpl(null, view, 0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) os[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for notification_adapter_item is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 146: {
        if ("layout/notification_child_view_0".equals(tag)) {
          Object viewsWithIds = NotificationItemBinding.sViewsWithIds;
          // Six slots, indices 0 to 5.
          Object[] os = ViewDataBinding.mapBindings(component, view, 6, null, NotificationItemBinding.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) os[4];
          AppCompatImageView view2 = (AppCompatImageView) os[1];
          ConstraintLayout layout = (ConstraintLayout) os[0];
          AppCompatTextView view3 = (AppCompatTextView) os[2];
          AppCompatTextView view4 = (AppCompatTextView) os[5];
          AppCompatTextView view5 = (AppCompatTextView) os[3];
          // The component goes last in this constructor. The root layout from os[0] comes just
          // before it.
          NotificationItemBinding binding = new NotificationItemBinding(view, view1, view2, view3, view4, view5,
              layout, component);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for notification_child_view is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 147: {
        if ("layout/notification_fragment_0".equals(tag)) {
          Object viewsWithIds = NotificationListBinding.sViewsWithIds;
          // Seven slots, indices 0 to 6. The included layout is at os[1].
          Object[] os = ViewDataBinding.mapBindings(null, view, 7, null, NotificationListBinding.sViewsWithIds);
          View view1 = (View) os[2];
          Object includedView = os[1];
          // Same rule as the other includes: when the include view is absent, null is passed as
          // the binding.
          IncludedLayoutBinding includedBinding = includedView != null
              ? IncludedLayoutBinding.bind((View) includedView) : null;
          ConstraintLayout layout = (ConstraintLayout) os[4];
          AppCompatImageView view2 = (AppCompatImageView) os[5];
          AppCompatTextView view3 = (AppCompatTextView) os[6];
          RecyclerView view4 = (RecyclerView) os[3];
          NotificationListBinding binding = new NotificationListBinding(null, view, includedBinding, layout, view4);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) os[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for notification_fragment is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 148: {
        if ("layout/notification_parent_view_0".equals(tag)) {
          Object viewsWithIds = AlertCategoryItemBinding.sViewsWithIds;
          // Five slots, indices 0 to 4. The inner ConstraintLayout at os[1] is distinct from the
          // root at os[0].
          Object[] os = ViewDataBinding.mapBindings(null, view, 5, null, AlertCategoryItemBinding.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) os[4];
          ConstraintLayout layout = (ConstraintLayout) os[1];
          AppCompatTextView view2 = (AppCompatTextView) os[2];
          AppCompatTextView view3 = (AppCompatTextView) os[3];
          // The root view comes first and the last argument is null. The inner layout at os[1] is
          // passed just before it.
          AlertCategoryItemBinding binding = new AlertCategoryItemBinding(view, view1, view2, view3, layout, null);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) os[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for notification_parent_view is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 149: {
        if ("layout/notification_tab_fragment_item_0".equals(tag)) {
          Object viewsWithIds = RecyclerViewBinding.sViewsWithIds;
          // Two slots: the root in os[0] and a RecyclerView in os[1]. Only the root reaches the
          // binding.
          Object[] os = ViewDataBinding.mapBindings(component, view, 2, null, RecyclerViewBinding.sViewsWithIds);
          ConstraintLayout layout = (ConstraintLayout) os[0];
          RecyclerView view1 = (RecyclerView) os[1];
          RecyclerViewBinding binding = new RecyclerViewBinding(component, view, layout);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message = StringHelpers.concat(tag, "The tag for notification_tab_fragment_item is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
      case 150: {
        if ("layout/other_contact_activity_0".equals(tag)) {
          return new ContactsBinding(view);
        }
        String message = StringHelpers.concat(tag, "The tag for other_contact_activity is invalid. Received: ");
        throw new IllegalArgumentException(message);
      }
    }
    // Reached only when internalId is outside 101 to 150. Every case inside the range has already
    // returned or thrown.
    return null;
  }
}
