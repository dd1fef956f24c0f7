package com.elsanix.brilator;

import app.databinding.BookingDetailsBindingImpl;
import app.databinding.CalendarDateBinding;
import app.databinding.CarItemBinding;
import app.databinding.CarItemBinding2;
import app.databinding.CarSummaryBinding;
import app.databinding.CheckBoxBinding;
import app.databinding.DealerItemBinding2;
import app.databinding.DealerSelectionBinding;
import app.databinding.DeviceItemBinding;
import app.databinding.DriveItemBinding;
import app.databinding.ImageLabelBinding;
import app.databinding.InfoRowBinding;
import app.databinding.InvoiceDetailBinding;
import app.databinding.MenuItemBindingImpl;
import app.databinding.NoTransactionBinding;
import app.databinding.OnboardingBinding2;
import app.databinding.PurchaseHorizonBinding;
import app.databinding.QuestionAnswerBinding;
import app.databinding.QuestionBindingImpl;
import app.databinding.QuestionFormBinding;
import databinding.RatingQuestionBinding;
import databinding.RechargeItemBinding;
import app.databinding.SecurityBinding;
import app.databinding.ServiceAppointmentBinding;
import app.databinding.ServiceBookingBinding;
import app.databinding.ServiceDateBinding;
import databinding.ServiceDealerFragmentBinding;
import app.databinding.ServiceItemImplBinding;
import app.databinding.ServiceStatusBinding;
import databinding.ServiceTypeBottomSheetBinding;
import databinding.ServicebookingLandingActivityBinding;
import databinding.ShopAtHomeChildItemBinding;
import databinding.ShopAtHomeItemBinding;
import databinding.SmartDriveMarkerTitleLayoutBinding;
import app.databinding.SmartDriveScoreBindingImpl;
import databinding.SmartWatchActivityBinding;
import app.databinding.SpeedLimitBinding;
import databinding.TdBookingActivityBinding;
import databinding.TdDealerFragmentBinding;
import databinding.TdDealerListingActivityBinding;
import databinding.TermsConfirmationAlertDialogBinding;
import databinding.TermsViewActivityBinding;
import databinding.TestDriveLandingActivityBinding;
import databinding.TestServiceDetailActivityBinding;
import databinding.TestServiceHistoryLogActivityBinding;
import databinding.TollCostActivityBinding;
import app.databinding.TollListBinding;
import databinding.TollRouteDetailsLayoutBinding;
import app.databinding.TollSnackbarBinding;
import databinding.TransactionListIncludeBinding;
import app.databinding.TripScoreDetailBinding;

import app.text.StringHelpers;

import app.core.TaggedCallbackHandler;

import app.callback.ListenerDispatcher;

import toolbar.ToolbarBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elsanix.brilator.utils.imageTransition.TransitionImageView;
import com.tortavex.uicomponents.calendarview.MaterialCalendarView;

/**
 * Turns a layout id and its inflated root view into the matching ViewDataBinding subclass,
 * refusing a root whose tag names another layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Builds the binding for layout ids 201 to 250 once the root view's tag matches the layout.
    private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int internalId, Object tag) {
        // Every case keeps the same order: check the root tag, map slots where this method does
        // it, construct, set dirty flags, clear the plain tags of bound views, record the binding
        // on the root, then invalidate.
        switch(internalId) {
        case 201:
        {
          // A literal's equals is false for a null tag, so a root with no tag throws as well. The
          // check keeps a view inflated from another layout away from the slot casts below, where
          // it would fail later with a less clear error or bind the wrong views.
          if (!"layout/service_dealer_fragment_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for service_dealer_fragment is invalid. Received: "));
          }
          // This binding is built from the root view alone; no slot array is mapped here and no
          // component is passed.
          return new ServiceDealerFragmentBinding(view);
        }
        case 202:
        {
          if (!"layout/service_log_detail_cost_adapter_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for service_log_detail_cost_adapter is invalid. Received: "));
          }
          return new InfoRowBinding(view);
        }
        case 203:
        {
          if (!"layout/service_log_details_activity_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for service_log_details_activity is invalid. Received: "));
          }
          return new InvoiceDetailBinding(view);
        }
        case 204:
        {
          if (!"layout/service_log_list_activity_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for service_log_list_activity is invalid. Received: "));
          }
          return new CarSummaryBinding(view);
        }
        case 205:
        {
          if (!"layout/service_log_list_item_adapter_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for service_log_list_item_adapter is invalid. Received: "));
          }
          return new BookingDetailsBindingImpl(view);
        }
        case 206:
        {
          if (!"layout/service_review_activity_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for service_review_activity is invalid. Received: "));
          }
          Object viewsWithIds = ServiceAppointmentBinding.sViewsWithIds;
          // mapBindings returns 39 slots, indices 0 to 38, and views[38] is the highest one read.
          // Slots whose view is not in the tree stay null. An index of 39 or more would throw
          // ArrayIndexOutOfBoundsException, so the count must grow with the layout.
          Object[] views = ViewDataBinding.mapBindings(component, view, 39, null, ServiceAppointmentBinding.sViewsWithIds);
          // Each cast throws ClassCastException if the layout puts a different widget type in that
          // slot, so slot numbers and types must change together with the layout.
          View view1 = (View) views[35];
          AppCompatTextView view2 = (AppCompatTextView) views[31];
          AppCompatImageView view3 = (AppCompatImageView) views[33];
          AppCompatTextView view4 = (AppCompatTextView) views[30];
          LinearLayout layout = (LinearLayout) views[29];
          ConstraintLayout layout1 = (ConstraintLayout) views[28];
          LinearLayout layout2 = (LinearLayout) views[32];
          AppCompatTextView view5 = (AppCompatTextView) views[34];
          MaterialButton button = (MaterialButton) views[38];
          TextInputLayout layout3 = (TextInputLayout) views[36];
          TextInputEditText text = (TextInputEditText) views[1];
          MaterialButton button1 = (MaterialButton) views[37];
          CoordinatorLayout layout4 = (CoordinatorLayout) views[0];
          View view6 = (View) views[27];
          AppCompatTextView view7 = (AppCompatTextView) views[23];
          AppCompatImageView view8 = (AppCompatImageView) views[25];
          AppCompatTextView view9 = (AppCompatTextView) views[22];
          ConstraintLayout layout5 = (ConstraintLayout) views[20];
          LinearLayout layout6 = (LinearLayout) views[24];
          AppCompatTextView view10 = (AppCompatTextView) views[26];
          View view11 = (View) views[19];
          AppCompatTextView view12 = (AppCompatTextView) views[15];
          AppCompatImageView view13 = (AppCompatImageView) views[17];
          AppCompatTextView view14 = (AppCompatTextView) views[14];
          ConstraintLayout layout7 = (ConstraintLayout) views[12];
          LinearLayout layout8 = (LinearLayout) views[16];
          AppCompatTextView view15 = (AppCompatTextView) views[18];
          AppCompatTextView view16 = (AppCompatTextView) views[6];
          Object toolbarView = views[2];
          // No includes are passed to mapBindings, so slot 2 holds a plain View and is wrapped
          // here. If the slot is null, the toolbar stays null and the constructor gets null
          // instead of an exception.
          ToolbarBinding toolbar = toolbarView != null ? ToolbarBinding.bind((View) toolbarView) : null;
          AppCompatTextView view17 = (AppCompatTextView) views[10];
          LinearLayout layout9 = (LinearLayout) views[21];
          LinearLayout layout10 = (LinearLayout) views[13];
          View view18 = (View) views[11];
          AppCompatImageView view19 = (AppCompatImageView) views[8];
          ConstraintLayout layout11 = (ConstraintLayout) views[3];
          LinearLayout layout12 = (LinearLayout) views[7];
          AppCompatTextView view20 = (AppCompatTextView) views[9];
          LinearLayout layout13 = (LinearLayout) views[4];
          AppCompatTextView view21 = (AppCompatTextView) views[5];
          // Several arguments share the type AppCompatTextView, so swapping two of them still
          // compiles; the order must follow the constructor's parameter list exactly.
          ServiceAppointmentBinding binding = new ServiceAppointmentBinding(component, view, view5, button, text, layout4, view10, view15, toolbar, view17,
                  view19, view20);
          // The callback handler is assigned before dirtyFlags and invalidateAll, so it already
          // exists when the first rebind runs.
          binding.callbackHandler = new TaggedCallbackHandler(binding, 17);
          // -1L sets all 64 bits, so every expression this binding tracks counts as changed and
          // the first rebind evaluates all of them.
          binding.dirtyFlags = -1L;
          binding.inputEditText.setTag(null);
          binding.rootLayout.setTag(null);
          // setRootTag records the binding on the root view, so a later lookup of the binding from
          // that view returns this instance.
          binding.setRootTag(view);
          // invalidateAll comes last, so the rebind it schedules finds every field, handler and
          // cleared tag already in place.
          binding.invalidateAll();
          return binding;
        }
        case 207:
        {
          if (!"layout/service_type_adapter_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for service_type_adapter is invalid. Received: "));
          }
          Object viewsWithIds = ServiceItemImplBinding.sViewsWithIds;
          // 3 slots, indices 0 to 2, with index 0 the root.
          Object[] views = ViewDataBinding.mapBindings(component, view, 3, null, ServiceItemImplBinding.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) views[1];
          AppCompatTextView view2 = (AppCompatTextView) views[2];
          ConstraintLayout layout = (ConstraintLayout) views[0];
          ServiceItemImplBinding binding = new ServiceItemImplBinding(view, view1, view2, layout, component);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 208:
        {
          if (!"layout/service_type_bottom_sheet_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for service_type_bottom_sheet is invalid. Received: "));
          }
          return new ServiceTypeBottomSheetBinding(view);
        }
        case 209:
        {
          if (!"layout/servicebooking_landing_activity_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for servicebooking_landing_activity is invalid. Received: "));
          }
          return new ServicebookingLandingActivityBinding(view);
        }
        case 210:
        {
          if (!"layout/shop_at_home_child_item_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for shop_at_home_child_item is invalid. Received: "));
          }
          return new ShopAtHomeChildItemBinding(view);
        }
        case 211:
        {
          if (!"layout/shop_at_home_item_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for shop_at_home_item is invalid. Received: "));
          }
          return new ShopAtHomeItemBinding(view);
        }
        case 212:
        {
          if (!"layout/sign_out_item_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for sign_out_item is invalid. Received: "));
          }
          Object viewsWithIds = DeviceItemBinding.sViewsWithIds;
          // 5 slots, indices 0 to 4.
          Object[] views = ViewDataBinding.mapBindings(component, view, 5, null, DeviceItemBinding.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) views[1];
          AppCompatImageView view2 = (AppCompatImageView) views[4];
          ConstraintLayout layout = (ConstraintLayout) views[0];
          AppCompatTextView view3 = (AppCompatTextView) views[3];
          AppCompatTextView view4 = (AppCompatTextView) views[2];
          DeviceItemBinding binding = new DeviceItemBinding(view, view3, view4, layout, component);
          binding.dirtyFlags = -1L;
          // Only the plain tag of the label view is cleared in this case; the root's own tag is
          // left as it is.
          binding.labelText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 213:
        {
          if (!"layout/smart_drive_map_activity_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for smart_drive_map_activity is invalid. Received: "));
          }
          return new SmartDriveScoreBindingImpl(view);
        }
        case 214:
        {
          if (!"layout/smart_drive_marker_title_layout_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for smart_drive_marker_title_layout is invalid. Received: "));
          }
          return new SmartDriveMarkerTitleLayoutBinding(view);
        }
        case 215:
        {
          if (!"layout/smart_drive_score_activity_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for smart_drive_score_activity is invalid. Received: "));
          }
          return new TripScoreDetailBinding(view);
        }
        case 216:
        {
          if (!"layout/smart_watch_activity_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for smart_watch_activity is invalid. Received: "));
          }
          return new SmartWatchActivityBinding(view);
        }
        case 217:
        {
          if (!"layout/smart_watch_face_fragment_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for smart_watch_face_fragment is invalid. Received: "));
          }
          Object viewsWithIds = ImageLabelBinding.sViewsWithIds;
          // This case passes null, not the component argument, to both mapBindings and the
          // constructor, so no DataBindingComponent reaches this binding. 3 slots, indices 0 to 2.
          Object[] views = ViewDataBinding.mapBindings(null, view, 3, null, ImageLabelBinding.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) views[1];
          AppCompatTextView view2 = (AppCompatTextView) views[2];
          ImageLabelBinding binding = new ImageLabelBinding(view, view1, view2, null);
          // The root is reached through views[0] and cast to ConstraintLayout just below, so the
          // layout's root must keep that type.
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          // views[0] is the root view, and its plain tag was the "layout/..._0" value checked at
          // the top, so it is cleared only after that check has passed. setRootTag stores the
          // binding under a separate keyed tag, so clearing the plain tag does not remove it.
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 218:
        {
          if (!"layout/speed_engine_alert_update_activity_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for speed_engine_alert_update_activity is invalid. Received: "));
          }
          Object viewsWithIds = SpeedLimitBinding.sViewsWithIds;
          // 15 slots, indices 0 to 14; views[14] is the highest read.
          Object[] views = ViewDataBinding.mapBindings(component, view, 15, null, SpeedLimitBinding.sViewsWithIds);
          View view1 = (View) views[12];
          CoordinatorLayout layout = (CoordinatorLayout) views[0];
          AppCompatTextView view2 = (AppCompatTextView) views[14];
          ConstraintLayout layout1 = (ConstraintLayout) views[7];
          Switch switch1 = (Switch) views[8];
          AppCompatTextView view3 = (AppCompatTextView) views[3];
          RecyclerView view4 = (RecyclerView) views[10];
          Object toolbarView = views[11];
          // The toolbar comes from slot 11 and stays null when that slot is empty.
          ToolbarBinding toolbar = toolbarView != null ? ToolbarBinding.bind((View) toolbarView) : null;
          AppCompatTextView view5 = (AppCompatTextView) views[6];
          ConstraintLayout layout2 = (ConstraintLayout) views[1];
          AppCompatTextView view6 = (AppCompatTextView) views[13];
          Switch switch2 = (Switch) views[2];
          AppCompatEditText text = (AppCompatEditText) views[5];
          LinearLayout layout3 = (LinearLayout) views[4];
          AppCompatTextView view7 = (AppCompatTextView) views[9];
          SpeedLimitBinding binding = new SpeedLimitBinding(component, view, layout, layout1, switch1, view3, view4, toolbar, view5, layout2, switch2, text,
                  layout3, view7);
          // Both helper objects are created before dirtyFlags and invalidateAll, so each is in
          // place for the first rebind.
          binding.listenerDispatcher = new ListenerDispatcher(binding, 21);
          binding.callbackHandler = new TaggedCallbackHandler(binding, 18);
          binding.dirtyFlags = -1L;
          // The plain tags of eleven bound views are cleared here, one by one, before the binding
          // is recorded on the root.
          binding.rootLayout.setTag(null);
          binding.bottomSectionLayout.setTag(null);
          binding.bottomSwitch.setTag(null);
          binding.topLabelText.setTag(null);
          binding.recyclerView.setTag(null);
          binding.topFooterText.setTag(null);
          binding.topSectionLayout.setTag(null);
          binding.topSwitch.setTag(null);
          binding.inputEditText.setTag(null);
          binding.inputContainer.setTag(null);
          binding.bottomLabelText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 219:
        {
          if (!"layout/td_booking_activity_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for td_booking_activity is invalid. Received: "));
          }
          return new TdBookingActivityBinding(view);
        }
        case 220:
        {
          if (!"layout/td_car_list_adapter_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for td_car_list_adapter is invalid. Received: "));
          }
          Object viewsWithIds = CarItemBinding.sViewsWithIds;
          // 3 slots, indices 0 to 2.
          Object[] views = ViewDataBinding.mapBindings(component, view, 3, null, CarItemBinding.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) views[1];
          ConstraintLayout layout = (ConstraintLayout) views[0];
          AppCompatTextView view2 = (AppCompatTextView) views[2];
          CarItemBinding binding = new CarItemBinding(view, view1, view2, layout, component);
          binding.dirtyFlags = -1L;
          binding.titleText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 221:
        {
          if (!"layout/td_car_selected_layout_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for td_car_selected_layout is invalid. Received: "));
          }
          Object viewsWithIds = CarItemBinding2.sViewsWithIds;
          // 8 slots, indices 0 to 7.
          Object[] views = ViewDataBinding.mapBindings(component, view, 8, null, CarItemBinding2.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) views[5];
          LinearLayout layout = (LinearLayout) views[1];
          ConstraintLayout layout1 = (ConstraintLayout) views[0];
          AppCompatTextView view2 = (AppCompatTextView) views[2];
          LinearLayout layout2 = (LinearLayout) views[4];
          AppCompatTextView view3 = (AppCompatTextView) views[6];
          View view4 = (View) views[7];
          AppCompatTextView view5 = (AppCompatTextView) views[3];
          // The two text views passed come from slots 6 and 3, not from adjacent slots, so the
          // argument order is not the slot order.
          CarItemBinding2 binding = new CarItemBinding2(view, view3, view5, layout1, component);
          binding.dirtyFlags = -1L;
          binding.valueText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 222:
        {
          if (!"layout/td_date_selected_layout_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for td_date_selected_layout is invalid. Received: "));
          }
          Object viewsWithIds = ServiceDateBinding.sViewsWithIds;
          // 8 slots, indices 0 to 7.
          Object[] views = ViewDataBinding.mapBindings(component, view, 8, null, ServiceDateBinding.sViewsWithIds);
          AppCompatTextView view1 = (AppCompatTextView) views[3];
          AppCompatImageView view2 = (AppCompatImageView) views[5];
          AppCompatTextView view3 = (AppCompatTextView) views[2];
          ConstraintLayout layout = (ConstraintLayout) views[0];
          LinearLayout layout1 = (LinearLayout) views[4];
          AppCompatTextView view4 = (AppCompatTextView) views[6];
          View view5 = (View) views[7];
          LinearLayout layout2 = (LinearLayout) views[1];
          ServiceDateBinding binding = new ServiceDateBinding(view, view1, view4, layout, component);
          binding.dirtyFlags = -1L;
          binding.valueText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 223:
        {
          if (!"layout/td_date_selection_layout_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for td_date_selection_layout is invalid. Received: "));
          }
          Object viewsWithIds = CalendarDateBinding.sViewsWithIds;
          // 12 slots, indices 0 to 11; views[11] is the highest read.
          Object[] views = ViewDataBinding.mapBindings(component, view, 12, null, CalendarDateBinding.sViewsWithIds);
          MaterialButton button = (MaterialButton) views[11];
          AppCompatImageView view1 = (AppCompatImageView) views[9];
          LinearLayout layout = (LinearLayout) views[7];
          AppCompatTextView view2 = (AppCompatTextView) views[8];
          AppCompatTextView view3 = (AppCompatTextView) views[1];
          HorizontalScrollView view4 = (HorizontalScrollView) views[4];
          AppCompatTextView view5 = (AppCompatTextView) views[3];
          ConstraintLayout layout1 = (ConstraintLayout) views[0];
          MaterialCalendarView view6 = (MaterialCalendarView) views[5];
          RecyclerView view7 = (RecyclerView) views[6];
          AppCompatTextView view8 = (AppCompatTextView) views[2];
          AppCompatTextView view9 = (AppCompatTextView) views[10];
          // Three plain tags are cleared below, on the views passed here as titleText, rootLayout
          // and subtitleText.
          CalendarDateBinding binding = new CalendarDateBinding(component, view, layout, view3, view4, layout1, view6, view8);
          binding.dirtyFlags = -1L;
          binding.titleText.setTag(null);
          binding.rootLayout.setTag(null);
          binding.subtitleText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 224:
        {
          if (!"layout/td_dealer_fragment_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for td_dealer_fragment is invalid. Received: "));
          }
          return new TdDealerFragmentBinding(view);
        }
        case 225:
        {
          if (!"layout/td_dealer_listing_activity_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for td_dealer_listing_activity is invalid. Received: "));
          }
          return new TdDealerListingActivityBinding(view);
        }
        case 226:
        {
          if (!"layout/td_dealer_select_layout_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for td_dealer_select_layout is invalid. Received: "));
          }
          Object viewsWithIds = DealerSelectionBinding.sViewsWithIds;
          // 8 slots, indices 0 to 7.
          Object[] views = ViewDataBinding.mapBindings(component, view, 8, null, DealerSelectionBinding.sViewsWithIds);
          TabLayout layout = (TabLayout) views[5];
          ViewPager2 pager = (ViewPager2) views[4];
          AppCompatTextView view1 = (AppCompatTextView) views[3];
          AppCompatTextView view2 = (AppCompatTextView) views[2];
          ConstraintLayout layout1 = (ConstraintLayout) views[0];
          View view3 = (View) views[1];
          LinearLayout layout2 = (LinearLayout) views[6];
          AppCompatTextView view4 = (AppCompatTextView) views[7];
          // Only the root layout from slot 0 reaches the constructor.
          DealerSelectionBinding binding = new DealerSelectionBinding(component, view, layout1);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 227:
        {
          if (!"layout/td_dealer_selected_layout_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for td_dealer_selected_layout is invalid. Received: "));
          }
          Object viewsWithIds = DealerItemBinding2.sViewsWithIds;
          // 8 slots, indices 0 to 7.
          Object[] views = ViewDataBinding.mapBindings(component, view, 8, null, DealerItemBinding2.sViewsWithIds);
          AppCompatTextView view1 = (AppCompatTextView) views[3];
          AppCompatImageView view2 = (AppCompatImageView) views[5];
          AppCompatTextView view3 = (AppCompatTextView) views[2];
          ConstraintLayout layout = (ConstraintLayout) views[0];
          LinearLayout layout1 = (LinearLayout) views[4];
          AppCompatTextView view4 = (AppCompatTextView) views[6];
          View view5 = (View) views[7];
          LinearLayout layout2 = (LinearLayout) views[1];
          DealerItemBinding2 binding = new DealerItemBinding2(view, view1, view4, layout, component);
          binding.dirtyFlags = -1L;
          binding.valueText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 228:
        {
          if (!"layout/td_ph_selected_layout_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for td_ph_selected_layout is invalid. Received: "));
          }
          Object viewsWithIds = PurchaseHorizonBinding.sViewsWithIds;
          // 8 slots, indices 0 to 7.
          Object[] views = ViewDataBinding.mapBindings(component, view, 8, null, PurchaseHorizonBinding.sViewsWithIds);
          View view1 = (View) views[7];
          AppCompatTextView view2 = (AppCompatTextView) views[3];
          AppCompatImageView view3 = (AppCompatImageView) views[5];
          AppCompatTextView view4 = (AppCompatTextView) views[2];
          LinearLayout layout = (LinearLayout) views[4];
          AppCompatTextView view5 = (AppCompatTextView) views[6];
          LinearLayout layout1 = (LinearLayout) views[1];
          ConstraintLayout layout2 = (ConstraintLayout) views[0];
          PurchaseHorizonBinding binding = new PurchaseHorizonBinding(view, view2, view5, layout2, component);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 229:
        {
          if (!"layout/td_purchase_horizon_selection_layout_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for td_purchase_horizon_selection_layout is invalid. Received: "));
          }
          Object viewsWithIds = OnboardingBinding2.sViewsWithIds;
          // 5 slots, indices 0 to 4.
          Object[] views = ViewDataBinding.mapBindings(component, view, 5, null, OnboardingBinding2.sViewsWithIds);
          ConstraintLayout layout = (ConstraintLayout) views[0];
          RecyclerView view1 = (RecyclerView) views[3];
          MaterialButton button = (MaterialButton) views[4];
          AppCompatTextView view2 = (AppCompatTextView) views[2];
          AppCompatTextView view3 = (AppCompatTextView) views[1];
          OnboardingBinding2 binding = new OnboardingBinding2(component, view, layout, view1, button);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 230:
        {
          if (!"layout/terms_confirmation_alert_dialog_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for terms_confirmation_alert_dialog is invalid. Received: "));
          }
          return new TermsConfirmationAlertDialogBinding(view);
        }
        case 231:
        {
          if (!"layout/terms_view_activity_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for terms_view_activity is invalid. Received: "));
          }
          return new TermsViewActivityBinding(view);
        }
        case 232:
        {
          if (!"layout/test_drive_landing_activity_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for test_drive_landing_activity is invalid. Received: "));
          }
          return new TestDriveLandingActivityBinding(view);
        }
        case 233:
        {
          if (!"layout/test_service_detail_activity_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for test_service_detail_activity is invalid. Received: "));
          }
          return new TestServiceDetailActivityBinding(view);
        }
        case 234:
        {
          if (!"layout/test_service_history_log_activity_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for test_service_history_log_activity is invalid. Received: "));
          }
          return new TestServiceHistoryLogActivityBinding(view);
        }
        case 235:
        {
          if (!"layout/toll_cost_activity_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for toll_cost_activity is invalid. Received: "));
          }
          return new TollCostActivityBinding(view);
        }
        case 236:
        {
          if (!"layout/toll_data_layout_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for toll_data_layout is invalid. Received: "));
          }
          Object viewsWithIds = TollSnackbarBinding.sViewsWithIds;
          // This case passes null instead of the component argument. 10 slots, indices 0 to 9.
          Object[] views = ViewDataBinding.mapBindings(null, view, 10, null, TollSnackbarBinding.sViewsWithIds);
          AppCompatTextView view1 = (AppCompatTextView) views[9];
          AppCompatImageView view2 = (AppCompatImageView) views[6];
          AppCompatImageView view3 = (AppCompatImageView) views[3];
          ConstraintLayout layout = (ConstraintLayout) views[7];
          RecyclerView view4 = (RecyclerView) views[1];
          AppCompatTextView view5 = (AppCompatTextView) views[5];
          AppCompatTextView view6 = (AppCompatTextView) views[2];
          ConstraintLayout layout1 = (ConstraintLayout) views[4];
          AppCompatTextView view7 = (AppCompatTextView) views[8];
          // The layout argument is views[4], not views[0]; the root in views[0] has its plain tag
          // cleared separately below.
          TollSnackbarBinding binding = new TollSnackbarBinding(null, view, view2, view3, view4, view6, layout1);
          binding.dirtyFlags = -1L;
          binding.iconImage.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.recyclerView.setTag(null);
          binding.titleText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 237:
        {
          if (!"layout/toll_list_item_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for toll_list_item is invalid. Received: "));
          }
          Object viewsWithIds = TollListBinding.sViewsWithIds;
          // Null component again. 7 slots, indices 0 to 6.
          Object[] views = ViewDataBinding.mapBindings(null, view, 7, null, TollListBinding.sViewsWithIds);
          View view1 = (View) views[6];
          Group group = (Group) views[3];
          AppCompatImageView view2 = (AppCompatImageView) views[4];
          AppCompatTextView view3 = (AppCompatTextView) views[5];
          AppCompatTextView view4 = (AppCompatTextView) views[2];
          AppCompatTextView view5 = (AppCompatTextView) views[1];
          // The Group from slot 3 is passed along; a wrong type in that slot throws at the cast
          // above.
          TollListBinding binding = new TollListBinding(null, view, group, view4, view5);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 238:
        {
          if (!"layout/toll_route_details_layout_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for toll_route_details_layout is invalid. Received: "));
          }
          return new TollRouteDetailsLayoutBinding(view);
        }
        case 239:
        {
          if (!"layout/transaction_list_activity_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for transaction_list_activity is invalid. Received: "));
          }
          Object includes = NoTransactionBinding.sIncludes;
          // Passing sIncludes makes mapBindings put the included layout's binding object, not a
          // View, into that layout's slot, which is why views[5] is cast to
          // TransactionListIncludeBinding below. The array has 10 slots, indices 0 to 9.
          Object[] views = ViewDataBinding.mapBindings(component, view, 10, NoTransactionBinding.sIncludes, NoTransactionBinding.sViewsWithIds);
          AppBarLayout layout = (AppBarLayout) views[1];
          View view1 = (View) views[9];
          NestedScrollView view2 = (NestedScrollView) views[3];
          // This slot is null when the include does not occur in the tree, and the null is passed
          // on to the constructor and later to setContainedBinding.
          TransactionListIncludeBinding includedBinding = (TransactionListIncludeBinding) views[5];
          CoordinatorLayout layout1 = (CoordinatorLayout) views[0];
          Group group = (Group) views[6];
          AppCompatImageView view3 = (AppCompatImageView) views[7];
          Object toolbarView = views[4];
          // Slot 4 holds a plain View, even with includes passed, so it is wrapped here; a null
          // slot gives a null toolbar rather than an exception.
          ToolbarBinding toolbar = toolbarView != null ? ToolbarBinding.bind((View) toolbarView) : null;
          RecyclerView view4 = (RecyclerView) views[2];
          AppCompatTextView view5 = (AppCompatTextView) views[8];
          // toolbar and the included binding may both be null here, when their slots are empty.
          NoTransactionBinding binding = new NoTransactionBinding(component, view, layout, view1, view2, includedBinding, layout1, group, toolbar, view4);
          binding.dirtyFlags = -1L;
          binding.appBarLayout.setTag(null);
          binding.scrollView.setTag(null);
          // setContainedBinding marks this binding as the container of the included one, so a
          // rebind the included binding requests is routed through this binding. It runs before
          // invalidateAll, together with the rest of the setup.
          binding.setContainedBinding(binding.includedLayout);
          binding.rootLayout.setTag(null);
          binding.recyclerView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 240:
        {
          if (!"layout/transaction_list_item_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for transaction_list_item is invalid. Received: "));
          }
          Object viewsWithIds = RechargeItemBinding.sViewsWithIds;
          // 5 slots, indices 0 to 4.
          Object[] views = ViewDataBinding.mapBindings(component, view, 5, null, RechargeItemBinding.sViewsWithIds);
          ConstraintLayout layout = (ConstraintLayout) views[0];
          AppCompatTextView view1 = (AppCompatTextView) views[4];
          AppCompatTextView view2 = (AppCompatTextView) views[3];
          AppCompatTextView view3 = (AppCompatTextView) views[2];
          AppCompatImageView view4 = (AppCompatImageView) views[1];
          // Argument order follows the constructor, not the slot order: slot 1 goes first, then
          // slots 4, 3 and 2.
          RechargeItemBinding binding = new RechargeItemBinding(view, view4, view1, view2, view3, layout, component);
          binding.dirtyFlags = -1L;
          binding.iconImage.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 241:
        {
          if (!"layout/triggered_survey_activity_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for triggered_survey_activity is invalid. Received: "));
          }
          Object viewsWithIds = ServiceStatusBinding.sViewsWithIds;
          // Null component. 11 slots, indices 0 to 10; the toolbar is taken from slot 5.
          Object[] views = ViewDataBinding.mapBindings(null, view, 11, null, ServiceStatusBinding.sViewsWithIds);
          AppCompatTextView view1 = (AppCompatTextView) views[3];
          FrameLayout layout = (FrameLayout) views[8];
          Object toolbarView = views[5];
          ToolbarBinding toolbar = toolbarView != null ? ToolbarBinding.bind((View) toolbarView) : null;
          MaterialButton button = (MaterialButton) views[2];
          NestedScrollView view2 = (NestedScrollView) views[7];
          LinearProgressIndicator indicator = (LinearProgressIndicator) views[6];
          AppCompatTextView view3 = (AppCompatTextView) views[1];
          AppCompatTextView view4 = (AppCompatTextView) views[9];
          AppCompatTextView view5 = (AppCompatTextView) views[4];
          AppCompatTextView view6 = (AppCompatTextView) views[10];
          ServiceStatusBinding binding = new ServiceStatusBinding(null, view, view1, toolbar, button, view2, indicator, view3, view5);
          // The root cleared just after this line is cast to CoordinatorLayout, unlike most cases
          // here, so its type must match the layout's root.
          binding.dirtyFlags = -1L;
          binding.subtitleText.setTag(null);
          ((CoordinatorLayout) views[0]).setTag(null);
          binding.actionButton.setTag(null);
          binding.titleText.setTag(null);
          binding.descriptionText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 242:
        {
          if (!"layout/triggered_survey_check_box_question_fragment_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for triggered_survey_check_box_question_fragment is invalid. Received: "));
          }
          Object viewsWithIds = CheckBoxBinding.sViewsWithIds;
          // Null component. 3 slots, indices 0 to 2; the root is views[0].
          Object[] views = ViewDataBinding.mapBindings(null, view, 3, null, CheckBoxBinding.sViewsWithIds);
          LinearLayout layout = (LinearLayout) views[2];
          AppCompatTextView view1 = (AppCompatTextView) views[1];
          CheckBoxBinding binding = new CheckBoxBinding(null, view, layout, view1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 243:
        {
          if (!"layout/triggered_survey_form_question_fragment_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for triggered_survey_form_question_fragment is invalid. Received: "));
          }
          Object viewsWithIds = QuestionFormBinding.sViewsWithIds;
          // Null component. 3 slots, indices 0 to 2; the root is views[0].
          Object[] views = ViewDataBinding.mapBindings(null, view, 3, null, QuestionFormBinding.sViewsWithIds);
          LinearLayout layout = (LinearLayout) views[2];
          AppCompatTextView view1 = (AppCompatTextView) views[1];
          QuestionFormBinding binding = new QuestionFormBinding(null, view, layout, view1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 244:
        {
          if (!"layout/triggered_survey_radio_box_question_fragment_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for triggered_survey_radio_box_question_fragment is invalid. Received: "));
          }
          Object viewsWithIds = QuestionBindingImpl.sViewsWithIds;
          // Null component. 3 slots, indices 0 to 2; slot 2 must hold a RadioGroup.
          Object[] views = ViewDataBinding.mapBindings(null, view, 3, null, QuestionBindingImpl.sViewsWithIds);
          AppCompatTextView view1 = (AppCompatTextView) views[1];
          RadioGroup group = (RadioGroup) views[2];
          QuestionBindingImpl binding = new QuestionBindingImpl(null, view, view1, group);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 245:
        {
          if (!"layout/triggered_survey_rating_question_fragment_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for triggered_survey_rating_question_fragment is invalid. Received: "));
          }
          Object viewsWithIds = RatingQuestionBinding.sViewsWithIds;
          // 10 slots, indices 0 to 9; slot 6 must hold an AppCompatSeekBar.
          Object[] views = ViewDataBinding.mapBindings(component, view, 10, null, RatingQuestionBinding.sViewsWithIds);
          AppCompatTextView view1 = (AppCompatTextView) views[8];
          AppCompatTextView view2 = (AppCompatTextView) views[5];
          LinearLayout layout = (LinearLayout) views[3];
          AppCompatTextView view3 = (AppCompatTextView) views[4];
          AppCompatTextView view4 = (AppCompatTextView) views[1];
          RelativeLayout layout1 = (RelativeLayout) views[2];
          ConstraintLayout layout2 = (ConstraintLayout) views[0];
          AppCompatSeekBar bar = (AppCompatSeekBar) views[6];
          AppCompatTextView view5 = (AppCompatTextView) views[9];
          LinearLayout layout3 = (LinearLayout) views[7];
          RatingQuestionBinding binding = new RatingQuestionBinding(component, view, layout, view3, view4, layout2, bar, layout3);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 246:
        {
          if (!"layout/triggered_survey_text_question_fragment_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for triggered_survey_text_question_fragment is invalid. Received: "));
          }
          Object viewsWithIds = QuestionAnswerBinding.sViewsWithIds;
          // Null component. 5 slots, indices 0 to 4.
          Object[] views = ViewDataBinding.mapBindings(null, view, 5, null, QuestionAnswerBinding.sViewsWithIds);
          TextInputEditText text = (TextInputEditText) views[4];
          TextInputLayout layout = (TextInputLayout) views[3];
          AppCompatTextView view1 = (AppCompatTextView) views[2];
          AppCompatTextView view2 = (AppCompatTextView) views[1];
          QuestionAnswerBinding binding = new QuestionAnswerBinding(null, view, text, view1, view2);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 247:
        {
          if (!"layout/trips_adapter_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for trips_adapter is invalid. Received: "));
          }
          Object viewsWithIds = DriveItemBinding.sViewsWithIds;
          // 20 slots, indices 0 to 19; views[19] is the highest read.
          Object[] views = ViewDataBinding.mapBindings(component, view, 20, null, DriveItemBinding.sViewsWithIds);
          View view1 = (View) views[6];
          ConstraintLayout layout = (ConstraintLayout) views[1];
          ConstraintLayout layout1 = (ConstraintLayout) views[15];
          AppCompatTextView view2 = (AppCompatTextView) views[19];
          LinearLayout layout2 = (LinearLayout) views[16];
          AppCompatImageView view3 = (AppCompatImageView) views[9];
          AppCompatTextView view4 = (AppCompatTextView) views[17];
          AppCompatTextView view5 = (AppCompatTextView) views[18];
          ConstraintLayout layout3 = (ConstraintLayout) views[0];
          ConstraintLayout layout4 = (ConstraintLayout) views[7];
          AppCompatTextView view6 = (AppCompatTextView) views[5];
          ConstraintLayout layout5 = (ConstraintLayout) views[2];
          AppCompatTextView view7 = (AppCompatTextView) views[4];
          AppCompatTextView view8 = (AppCompatTextView) views[3];
          ConstraintLayout layout6 = (ConstraintLayout) views[10];
          AppCompatTextView view9 = (AppCompatTextView) views[14];
          LinearLayout layout7 = (LinearLayout) views[11];
          AppCompatImageView view10 = (AppCompatImageView) views[8];
          AppCompatTextView view11 = (AppCompatTextView) views[12];
          AppCompatTextView view12 = (AppCompatTextView) views[13];
          // Several same-typed views are passed, so a swap compiles; keep the constructor's
          // parameter order.
          DriveItemBinding binding = new DriveItemBinding(component, view, layout, view2, view5, layout3, view6, view8, view9, view12);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 248:
        {
          if (!"layout/tutorial_adapter_item_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for tutorial_adapter_item is invalid. Received: "));
          }
          Object viewsWithIds = SecurityBinding.sViewsWithIds;
          // 7 slots, indices 0 to 6; slot 1 must hold a Guideline.
          Object[] views = ViewDataBinding.mapBindings(component, view, 7, null, SecurityBinding.sViewsWithIds);
          View view1 = (View) views[6];
          AppCompatImageView view2 = (AppCompatImageView) views[2];
          Guideline guideline = (Guideline) views[1];
          NestedScrollView view3 = (NestedScrollView) views[4];
          AppCompatTextView view4 = (AppCompatTextView) views[5];
          AppCompatTextView view5 = (AppCompatTextView) views[3];
          ConstraintLayout layout = (ConstraintLayout) views[0];
          SecurityBinding binding = new SecurityBinding(view, view1, view2, view4, view5, layout, view3, component);
          binding.dirtyFlags = -1L;
          binding.scrollView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 249:
        {
          if (!"layout/upcoming_service_booked_layout_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for upcoming_service_booked_layout is invalid. Received: "));
          }
          Object viewsWithIds = ServiceBookingBinding.sViewsWithIds;
          // Null component. 44 slots, indices 0 to 43; views[43] is the highest read, so the count
          // has to rise if the layout gains bound views.
          Object[] views = ViewDataBinding.mapBindings(null, view, 44, null, ServiceBookingBinding.sViewsWithIds);
          LinearLayout layout = (LinearLayout) views[32];
          AppCompatTextView view1 = (AppCompatTextView) views[18];
          View view2 = (View) views[14];
          TransitionImageView view3 = (TransitionImageView) views[16];
          LinearLayout layout1 = (LinearLayout) views[15];
          AppCompatTextView view4 = (AppCompatTextView) views[17];
          AppCompatTextView view5 = (AppCompatTextView) views[21];
          AppCompatTextView view6 = (AppCompatTextView) views[22];
          LinearLayout layout2 = (LinearLayout) views[38];
          AppCompatTextView view7 = (AppCompatTextView) views[40];
          ConstraintLayout layout3 = (ConstraintLayout) views[37];
          AppCompatImageView view8 = (AppCompatImageView) views[39];
          MaterialButton button = (MaterialButton) views[33];
          AppCompatTextView view9 = (AppCompatTextView) views[35];
          View view10 = (View) views[6];
          LinearLayout layout4 = (LinearLayout) views[7];
          LinearLayout layout5 = (LinearLayout) views[26];
          AppCompatTextView view11 = (AppCompatTextView) views[27];
          LinearLayout layout6 = (LinearLayout) views[25];
          AppCompatTextView view12 = (AppCompatTextView) views[28];
          AppCompatImageView view13 = (AppCompatImageView) views[42];
          LinearLayout layout7 = (LinearLayout) views[41];
          AppCompatTextView view14 = (AppCompatTextView) views[43];
          AppCompatTextView view15 = (AppCompatTextView) views[23];
          AppCompatTextView view16 = (AppCompatTextView) views[24];
          LinearLayout layout8 = (LinearLayout) views[11];
          AppCompatTextView view17 = (AppCompatTextView) views[12];
          AppCompatTextView view18 = (AppCompatTextView) views[13];
          LinearLayout layout9 = (LinearLayout) views[8];
          AppCompatTextView view19 = (AppCompatTextView) views[9];
          AppCompatTextView view20 = (AppCompatTextView) views[10];
          AppCompatImageView view21 = (AppCompatImageView) views[36];
          LinearLayout layout10 = (LinearLayout) views[34];
          LinearLayout layout11 = (LinearLayout) views[20];
          AppCompatImageView view22 = (AppCompatImageView) views[2];
          AppCompatTextView view23 = (AppCompatTextView) views[5];
          View view24 = (View) views[19];
          LinearLayout layout12 = (LinearLayout) views[1];
          LinearLayout layout13 = (LinearLayout) views[3];
          AppCompatTextView view25 = (AppCompatTextView) views[4];
          LinearLayout layout14 = (LinearLayout) views[29];
          AppCompatTextView view26 = (AppCompatTextView) views[30];
          AppCompatTextView view27 = (AppCompatTextView) views[31];
          // Twenty-six arguments, many of them AppCompatTextView or LinearLayout, go in
          // constructor order; a swap between two of the same type compiles and binds the wrong
          // view.
          ServiceBookingBinding binding = new ServiceBookingBinding(null, view, layout, view1, view2, view3, layout1, view4, view6, layout2, layout3,
                  button, view9, view10, layout4, view12, layout7, view16, view18, view20, view21, layout10,
                  view22, view23, view25, view27);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        case 250:
        {
          if (!"layout/utility_adapter_item_0".equals(tag)) {
            throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for utility_adapter_item is invalid. Received: "));
          }
          Object viewsWithIds = MenuItemBindingImpl.sViewsWithIds;
          // Null component. 8 slots, indices 0 to 7.
          Object[] views = ViewDataBinding.mapBindings(null, view, 8, null, MenuItemBindingImpl.sViewsWithIds);
          AppCompatImageView view1 = (AppCompatImageView) views[7];
          AppCompatImageView view2 = (AppCompatImageView) views[2];
          AppCompatTextView view3 = (AppCompatTextView) views[3];
          LinearLayout layout = (LinearLayout) views[4];
          AppCompatTextView view4 = (AppCompatTextView) views[5];
          ConstraintLayout layout1 = (ConstraintLayout) views[1];
          AppCompatTextView view5 = (AppCompatTextView) views[6];
          // The layout argument is views[1], not views[0]; the root in views[0] has its plain tag
          // cleared just below.
          MenuItemBindingImpl binding = new MenuItemBindingImpl(view, view2, view3, view4, layout1, null);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
      }
      // An id with no case above falls through to null. This method never throws for an unknown
      // id, only for a root tag that does not match the id's layout.
      return null;
    }
}
