package com.elsanix.brilator;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.AddExpenseBinding;
import app.databinding.AlertDialogBinding2;
import app.databinding.AttachmentItemBinding2;
import app.databinding.AutoCompleteInputBinding;
import app.databinding.AutoCompleteItemBindingImpl;
import app.databinding.BluetoothScanBinding;
import app.databinding.SytelioFragmentBinding;
import app.databinding.CampaignBinding;
import app.databinding.CampaignBinding2;
import databinding.CampaignFragmentBinding;
import app.databinding.CarDiagramBinding;
import app.databinding.CarItemBindingImpl;
import app.databinding.CarStatusRecyclerBinding;
import app.databinding.ChooseModeBinding;
import app.databinding.ContainerBinding;
import app.databinding.ContainerBinding2;
import app.databinding.ContentBinding2;
import app.databinding.CurfewAlertBinding;
import app.databinding.CurfewAlertDetailBinding;
import app.databinding.CurfewBinding;
import app.databinding.DealerLocatorBinding;
import app.databinding.DialogBinding;
import app.databinding.DropDownBinding;
import app.databinding.EngineOffBinding;
import databinding.ExpenseLogBaseBinding;
import app.databinding.IxmeLinBinding;
import app.databinding.ExpenseReportBinding;
import app.databinding.FavoritesBinding;
import app.databinding.FilePickerBinding;
import app.databinding.FileUploadBinding;
import app.databinding.FingerprintPinBinding;
import app.databinding.FuelExpenseBinding;
import app.databinding.FuelExpenseBinding2;
import app.databinding.GaugeBindingBase;
import app.databinding.HealthEmergencyItemBinding;
import app.databinding.HomeTabsBinding;
import app.databinding.IconLabelBinding;
import app.databinding.IconTypeBinding2;
import app.databinding.ItemHeaderBinding;
import app.databinding.PromotionVideoBinding;
import app.databinding.RenameAlertBinding;
import app.databinding.ServiceCardsBinding;
import app.databinding.SettingsItemBinding;
import app.databinding.TabbedPagerBinding;
import app.databinding.TimeBinding;
import app.databinding.TimeBinding2;
import app.databinding.TollCostBinding;
import app.databinding.TypeTextBinding;
import app.databinding.VehicleItemBindingImpl;
import app.databinding.VehicleNumberBinding;
import app.databinding.VideoCampaignBinding;
import app.databinding.VideoPlayerBinding;
import app.databinding.WeatherCardBinding;
import app.databinding.WebViewConsentBinding;
import app.text.StringHelpers;
import viewbinding.ToolbarBinding;

/**
 * Maps a layout id, plus the tag found on an inflated root view, to the ViewDataBinding for that
 * layout. Every branch checks the tag before building anything, so a view inflated from a
 * different layout than the id claims is rejected instead of being cast into the wrong binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Handles ids 51 to 100. The tag must equal the exact "layout/<name>_0" string for the id, or
     * "layout-land/confirmation_alert_dialog_0" for id 69. A match returns a binding whose flags
     * are set and whose rebind is requested. A known id with any other tag throws, and an unknown
     * id returns null. mComponent reaches a binding only in the branches that pass it on; some
     * branches pass null in its place.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent mComponent, View view, int internalId, Object tag) {
        String sResult;
        switch(internalId) {
            case 51: {
                if ("layout/ambient_fav_edit_bottom_sheet_0".equals(tag)) {
                    // For ids that pass only the view to a one-argument constructor, finding child
                    // views is left to that binding class, so there is no mapped array or tag
                    // clearing here.
                    return new CurfewAlertBinding(view);
                }
                // A known id whose tag does not match ends here with IllegalArgumentException
                // instead of returning null. A null tag also ends here, because equals on the
                // literal is never true for null. Every id below follows this pattern.
                sResult = StringHelpers.concat(tag, "The tag for ambient_fav_edit_bottom_sheet is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 52: {
                if ("layout/ambient_favorite_fragment_0".equals(tag)) {
                    return new FavoritesBinding(view);
                }
                sResult = StringHelpers.concat(tag, "The tag for ambient_favorite_fragment is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 53: {
                if ("layout/ambient_home_fragment_0".equals(tag)) {
                    return new HomeTabsBinding(view);
                }
                sResult = StringHelpers.concat(tag, "The tag for ambient_home_fragment is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 54: {
                if ("layout/ambient_start_scan_fragment_0".equals(tag)) {
                    return new BluetoothScanBinding(view);
                }
                sResult = StringHelpers.concat(tag, "The tag for ambient_start_scan_fragment is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 55: {
                if ("layout/appointment_time_selection_adapter_0".equals(tag)) {
                    return new TimeBinding2(view);
                }
                sResult = StringHelpers.concat(tag, "The tag for appointment_time_selection_adapter is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 56: {
                if ("layout/aqi_drop_down_view_0".equals(tag)) {
                    // mapBindings walks the view tree into an array of 8 slots. Index 0 is the
                    // root, views with expression tags fill their numbered slots, and views listed
                    // in viewsWithIds fill the slots that table assigns. The count must be greater
                    // than every index the table can assign, or the walk overruns the array.
                    Object[] bindings = ViewDataBinding.mapBindings(mComponent, view, 8, null, DropDownBinding.viewsWithIds);
                    DropDownBinding _binding = new DropDownBinding(mComponent, view, ((android.widget.LinearLayout) bindings[0])
            );
                    // Setting -1L marks all 64 dirty bits, so the first executeBindings pass
                    // evaluates every expression and not just later changes. invalidateAll then
                    // requests that pass. Every branch below that builds a binding from the mapped
                    // array follows the same sequence.
                    _binding.dirtyFlags  = -1L;
                    ((android.widget.LinearLayout) _binding.rootLayout).setTag(null);
                    // setRootTag stores the binding on the root view so it can be looked up again
                    // from that view later.
                    _binding.setRootTag(view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for aqi_drop_down_view is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 57: {
                if ("layout/attachment_custom_view_0".equals(tag)) {
                    // viewsWithIds is null and the count is 1, so the array holds only the root at
                    // index 0. The constructor receives nothing else.
                    Object[] bindings = ViewDataBinding.mapBindings(mComponent, view, 1, null, null);
                    ContainerBinding2 _binding = new ContainerBinding2(mComponent, view, ((android.widget.LinearLayout) bindings[0])
);
                    _binding.dirtyFlags  = -1L;
                    _binding.rootLayout.setTag(null);
                    _binding.setRootTag(view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for attachment_custom_view is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 58: {
                if ("layout/attachment_item_view_0".equals(tag)) {
                    return new AttachmentItemBinding2(view);
                }
                sResult = StringHelpers.concat(tag, "The tag for attachment_item_view is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 59: {
                if ("layout/bottom_list_adapter_0".equals(tag)) {
                    return new SettingsItemBinding(view);
                }
                sResult = StringHelpers.concat(tag, "The tag for bottom_list_adapter is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 60: {
                if ("layout/sytelio_activity_0".equals(tag)) {
                    return new SytelioFragmentBinding(view);
                }
                sResult = StringHelpers.concat(tag, "The tag for sytelio_activity is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 61: {
                if ("layout/campaign_detail_activity_0".equals(tag)) {
                    // The array has 19 slots and the highest index read is 18. Slots 2, 3, 12 and
                    // 14 are filled by the walk but not passed to the constructor.
                    Object[] bindings = ViewDataBinding.mapBindings(mComponent, view, 19, null, CampaignBinding2.viewsWithIds);
                    // The indices follow the parameter order of CampaignBinding2, not the order of
                    // the slots. Swapping two same-typed entries would put a view in the wrong
                    // field without any error, and a type mismatch throws ClassCastException. The
                    // toolbar at slot 1 is bound by its own ToolbarBinding.bind call, and null is
                    // passed when the walk left that slot empty.
                    CampaignBinding2 _binding = new CampaignBinding2(mComponent, view, ((android.widget.LinearLayout) bindings[18])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[17])
, ((androidx.appcompat.widget.AppCompatImageView) bindings[5])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[10])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[16])
, ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0])
, ((android.widget.LinearLayout) bindings[11])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[15])
, bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null
, ((android.widget.ImageButton) bindings[9])
, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[4])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[13])
, ((androidx.appcompat.widget.AppCompatImageView) bindings[8])
, ((android.widget.FrameLayout) bindings[6])
, ((com.google.android.exoplayer2.ui.PlayerView) bindings[7])
            );
                    _binding.dirtyFlags  = -1L;
                    _binding.rootLayout.setTag(null);
                    _binding.setRootTag(view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for campaign_detail_activity is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 62: {
                if ("layout/campaign_fragment_0".equals(tag)) {
                    return new CampaignFragmentBinding(view);
                }
                sResult = StringHelpers.concat(tag, "The tag for campaign_fragment is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 63: {
                if ("layout/campaign_list_activity_0".equals(tag)) {
                    return new TabbedPagerBinding(view);
                }
                sResult = StringHelpers.concat(tag, "The tag for campaign_list_activity is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 64: {
                if ("layout/campaign_list_adapter_layout_0".equals(tag)) {
                    return new CampaignBinding(view);
                }
                sResult = StringHelpers.concat(tag, "The tag for campaign_list_adapter_layout is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 65: {
                if ("layout/car_status_fragment_0".equals(tag)) {
                    // The array has 3 slots holding the RecyclerView at 2, the text view at 1 and
                    // the root at 0, and all three are passed in.
                    Object[] bindings = ViewDataBinding.mapBindings(mComponent, view, 3, null, CarStatusRecyclerBinding.viewsWithIds);
                    CarStatusRecyclerBinding _binding = new CarStatusRecyclerBinding(mComponent, view, ((androidx.recyclerview.widget.RecyclerView) bindings[2])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[1])
, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
            );
                    _binding.dirtyFlags  = -1L;
                    _binding.rootLayout.setTag(null);
                    _binding.setRootTag(view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for car_status_fragment is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 66: {
                if ("layout/chassis_tooltip_activity_0".equals(tag)) {
                    return new VehicleNumberBinding(view);
                }
                sResult = StringHelpers.concat(tag, "The tag for chassis_tooltip_activity is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 67: {
                if ("layout/common_webview_0".equals(tag)) {
                    return new WebViewConsentBinding(view);
                }
                sResult = StringHelpers.concat(tag, "The tag for common_webview is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 68: {
                if ("layout/confirm_biometric_activity_0".equals(tag)) {
                    return new FingerprintPinBinding(view);
                }
                sResult = StringHelpers.concat(tag, "The tag for confirm_biometric_activity is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 69: {
                // Both variants of confirmation_alert_dialog share id 69, and the tag on the root
                // decides which one is built. The landscape variant maps 13 slots and the portrait
                // variant maps 16, so an index that is valid in one branch may not exist in the
                // other.
                if ("layout-land/confirmation_alert_dialog_0".equals(tag)) {
                    // The includes table lets mapBindings create the nested content binding at
                    // slot 1, which is then cast to ContentBinding2. This branch and the portrait
                    // one pass null instead of mComponent, so the component given to this method
                    // is not forwarded to either dialog binding.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 13, DialogBinding.includes, DialogBinding.viewsWithIds);
                    // In the landscape branch the third, sixth and twelfth constructor arguments
                    // are null. At the same positions the portrait branch passes the views at
                    // indices 4, 5 and 15, so code that reads those DialogBinding fields must
                    // accept null.
                    DialogBinding _binding = new DialogBinding(null, view, ((androidx.appcompat.widget.AppCompatTextView) bindings[12])
, ((com.google.android.material.button.MaterialButton) bindings[11])
, null
, ((android.widget.LinearLayout) bindings[2])
, ((androidx.appcompat.widget.AppCompatImageView) bindings[4])
, null
, ((android.widget.LinearLayout) bindings[3])
, ((ContentBinding2) bindings[1])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[6])
, ((android.widget.LinearLayout) bindings[7])
, ((androidx.recyclerview.widget.RecyclerView) bindings[8])
, null
, ((androidx.appcompat.widget.AppCompatTextView) bindings[5])
            );
                    _binding.dirtyFlags  = -1L;
                    // setContainedBinding ties the included content binding to this parent so it
                    // is invalidated and rebound along with it. The binding is linked before
                    // invalidateAll so that the first requested pass covers it as well.
                    _binding.setContainedBinding(_binding.content);
                    ((android.widget.LinearLayout) bindings[0]).setTag(null);
                    _binding.setRootTag(view);
                    _binding.invalidateAll();
                    return _binding;
                }
                // The portrait tag is tested only after the landscape one has failed. A tag
                // matching neither falls through to the exception below.
                if ("layout/confirmation_alert_dialog_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 16, AlertDialogBinding2.includes, AlertDialogBinding2.viewsWithIds);
                    AlertDialogBinding2 _binding = new AlertDialogBinding2(null, view, ((androidx.appcompat.widget.AppCompatTextView) bindings[14])
, ((com.google.android.material.button.MaterialButton) bindings[13])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[4])
, ((android.widget.LinearLayout) bindings[2])
, ((androidx.appcompat.widget.AppCompatImageView) bindings[6])
, ((androidx.appcompat.widget.AppCompatImageView) bindings[5])
, ((android.widget.LinearLayout) bindings[3])
, ((ContentBinding2) bindings[1])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[8])
, ((android.widget.LinearLayout) bindings[9])
, ((androidx.recyclerview.widget.RecyclerView) bindings[10])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[15])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[7])
            );
                    _binding.dirtyFlags  = -1L;
                    _binding.setContainedBinding(_binding.content);
                    ((android.widget.LinearLayout) bindings[0]).setTag(null);
                    _binding.setRootTag(view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for confirmation_alert_dialog is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 70: {
                if ("layout/connected_car_choose_mode_layout_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(mComponent, view, 5, null, ChooseModeBinding.viewsWithIds);
                    ChooseModeBinding _binding = new ChooseModeBinding(mComponent, view, ((com.google.android.material.button.MaterialButton) bindings[4])
, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
, ((com.google.android.material.button.MaterialButton) bindings[3])
            );
                    _binding.dirtyFlags  = -1L;
                    _binding.rootLayout.setTag(null);
                    _binding.setRootTag(view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for connected_car_choose_mode_layout is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 71: {
                if ("layout/connected_car_health_view_layout_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(mComponent, view, 3, null, EngineOffBinding.viewsWithIds);
                    // This constructor takes the view first and mComponent last, unlike most in
                    // this method. The position of each argument, not its name, decides what is
                    // passed.
                    EngineOffBinding _binding = new EngineOffBinding(view, ((androidx.appcompat.widget.AppCompatTextView) bindings[1])
, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
            , mComponent);
                    _binding.dirtyFlags  = -1L;
                    _binding.rootLayout.setTag(null);
                    _binding.setRootTag(view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for connected_car_health_view_layout is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 72: {
                if ("layout/connected_car_issue_info_layout_0".equals(tag)) {
                    // Here null is passed as the component, both to mapBindings and to the
                    // constructor, so mComponent never reaches this binding. Ids 72, 78, 79, 82,
                    // 83, 87, 88, 90, 93 and 100 do the same.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, HealthEmergencyItemBinding.viewsWithIds);
                    HealthEmergencyItemBinding _binding = new HealthEmergencyItemBinding(null, view, ((androidx.appcompat.widget.AppCompatImageView) bindings[1])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[2])
, ((com.google.android.material.button.MaterialButton) bindings[5])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[3])
            );
                    _binding.dirtyFlags  = -1L;
                    // Views that hold binding expressions keep their tags after the walk. Each of
                    // them is cleared along with the root, which is reached through slot 0 because
                    // it is not a constructor field.
                    _binding.iconView.setTag(null);
                    _binding.titleView.setTag(null);
                    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
                    _binding.messageView.setTag(null);
                    _binding.setRootTag(view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for connected_car_issue_info_layout is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 73: {
                if ("layout/connected_car_top_view_layout_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(mComponent, view, 13, null, WeatherCardBinding.viewsWithIds);
                    WeatherCardBinding _binding = new WeatherCardBinding(mComponent, view, ((androidx.appcompat.widget.AppCompatTextView) bindings[3])
, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[2])
, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[4])
, ((androidx.appcompat.widget.AppCompatImageView) bindings[12])
, ((android.widget.LinearLayout) bindings[8])
, ((com.natasa.progressviews.CircleSegmentBar) bindings[11])
, ((android.widget.LinearLayout) bindings[7])
, ((com.tortavex.uicomponents.weather.WeatherView) bindings[1])
            );
                    _binding.dirtyFlags  = -1L;
                    _binding.rootLayout.setTag(null);
                    // The weather view at slot 1 has an expression tag too, so its tag is cleared
                    // alongside the root's.
                    _binding.weatherView.setTag(null);
                    _binding.setRootTag(view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for connected_car_top_view_layout is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 74: {
                if ("layout/curfew_alert_bottom_sheet_0".equals(tag)) {
                    return new CurfewAlertDetailBinding(view);
                }
                sResult = StringHelpers.concat(tag, "The tag for curfew_alert_bottom_sheet is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 75: {
                if ("layout/curfew_geo_fench_alert_update_activity_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(mComponent, view, 10, null, CurfewBinding.viewsWithIds);
                    // The toolbar at slot 2 is bound on its own, or passed as null if the slot is
                    // empty. The action button at slot 1 has its tag cleared below as a view that
                    // carries an expression.
                    CurfewBinding _binding = new CurfewBinding(mComponent, view, ((com.google.android.material.button.MaterialButton) bindings[1])
, ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0])
, ((androidx.recyclerview.widget.RecyclerView) bindings[8])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[7])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[4])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[9])
, bindings[2] != null ? ToolbarBinding.bind((View) bindings[2]) : null
            );
                    _binding.dirtyFlags  = -1L;
                    _binding.actionButton.setTag(null);
                    _binding.rootLayout.setTag(null);
                    _binding.setRootTag(view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for curfew_geo_fench_alert_update_activity is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 76: {
                if ("layout/custom_banner_dialog_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(mComponent, view, 16, null, VideoPlayerBinding.viewsWithIds);
                    VideoPlayerBinding _binding = new VideoPlayerBinding(mComponent, view, ((androidx.appcompat.widget.AppCompatTextView) bindings[13])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[12])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[11])
, ((android.widget.LinearLayout) bindings[14])
, ((android.widget.ImageView) bindings[15])
, ((android.widget.RelativeLayout) bindings[7])
, ((androidx.appcompat.widget.AppCompatImageView) bindings[10])
, ((androidx.appcompat.widget.AppCompatImageView) bindings[8])
, ((android.widget.ImageButton) bindings[6])
, ((androidx.appcompat.widget.AppCompatImageView) bindings[5])
, ((android.widget.RelativeLayout) bindings[0])
, ((android.widget.LinearLayout) bindings[1])
, ((android.widget.FrameLayout) bindings[3])
, ((com.google.android.exoplayer2.ui.PlayerView) bindings[4])
            );
                    _binding.dirtyFlags  = -1L;
                    _binding.rootLayout.setTag(null);
                    _binding.setRootTag(view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for custom_banner_dialog is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 77: {
                if ("layout/custom_promotion_dialog_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(mComponent, view, 14, null, PromotionVideoBinding.viewsWithIds);
                    PromotionVideoBinding _binding = new PromotionVideoBinding(mComponent, view, ((android.widget.LinearLayout) bindings[12])
, ((android.widget.ImageView) bindings[13])
, ((android.widget.RelativeLayout) bindings[8])
, ((android.widget.ImageButton) bindings[7])
, ((androidx.appcompat.widget.AppCompatImageView) bindings[6])
, ((android.widget.RelativeLayout) bindings[0])
, ((android.widget.LinearLayout) bindings[1])
, ((android.widget.FrameLayout) bindings[4])
, ((androidx.appcompat.widget.AppCompatImageView) bindings[9])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[11])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[2])
, ((com.google.android.exoplayer2.ui.PlayerView) bindings[5])
            );
                    _binding.dirtyFlags  = -1L;
                    _binding.rootLayout.setTag(null);
                    _binding.setRootTag(view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for custom_promotion_dialog is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 78: {
                if ("layout/custom_snackbar_layout_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, AddExpenseBinding.viewsWithIds);
                    // The binding is built from the view and a 0 argument only. Of the mapped
                    // array, only the root at index 0 is read, to clear its tag.
                    AddExpenseBinding _binding = new AddExpenseBinding(null, view, 0);
                    _binding.dirtyFlags  = -1L;
                    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
                    _binding.setRootTag(view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for custom_snackbar_layout is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 79: {
                if ("layout/dashboard_list_item_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, ItemHeaderBinding.viewsWithIds);
                    // The component slot comes last in this constructor and is given null, even
                    // though this branch receives mComponent.
                    ItemHeaderBinding _binding = new ItemHeaderBinding(view, ((androidx.appcompat.widget.AppCompatImageView) bindings[1])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[2])
            , null);
                    _binding.dirtyFlags  = -1L;
                    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
                    _binding.setRootTag(view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for dashboard_list_item is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 80: {
                if ("layout/dashboard_non_connect_car_grid_adapter_0".equals(tag)) {
                    // Unlike id 79 above, this branch passes mComponent both to mapBindings and as
                    // the last constructor argument.
                    Object[] bindings = ViewDataBinding.mapBindings(mComponent, view, 3, null, IconLabelBinding.viewsWithIds);
                    IconLabelBinding _binding = new IconLabelBinding(view, ((androidx.appcompat.widget.AppCompatImageView) bindings[1])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[2])
, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
            , mComponent);
                    _binding.dirtyFlags  = -1L;
                    _binding.rootLayout.setTag(null);
                    _binding.setRootTag(view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for dashboard_non_connect_car_grid_adapter is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 81: {
                if ("layout/dashboard_service_item_0".equals(tag)) {
                    // The array has 26 slots and the highest index read is 24. The indices appear
                    // out of order because they follow the ServiceCardsBinding parameter order.
                    Object[] bindings = ViewDataBinding.mapBindings(mComponent, view, 26, null, ServiceCardsBinding.viewsWithIds);
                    ServiceCardsBinding _binding = new ServiceCardsBinding(mComponent, view, ((androidx.appcompat.widget.AppCompatImageView) bindings[16])
, ((androidx.appcompat.widget.AppCompatImageView) bindings[15])
, ((android.widget.FrameLayout) bindings[0])
, ((com.google.android.material.button.MaterialButton) bindings[5])
, ((androidx.appcompat.widget.AppCompatImageView) bindings[7])
, ((androidx.appcompat.widget.AppCompatImageView) bindings[6])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[24])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[23])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[21])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[22])
, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[19])
, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[12])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[3])
, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[11])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[10])
, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[8])
            );
                    _binding.dirtyFlags  = -1L;
                    _binding.rootLayout.setTag(null);
                    _binding.setRootTag(view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for dashboard_service_item is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 82: {
                if ("layout/dashboard_slide_item_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 11, null, VideoCampaignBinding.viewsWithIds);
                    VideoCampaignBinding _binding = new VideoCampaignBinding(null, view, ((android.widget.LinearLayout) bindings[8])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[7])
, ((androidx.appcompat.widget.AppCompatImageView) bindings[1])
, ((android.widget.ImageButton) bindings[6])
, ((androidx.appcompat.widget.AppCompatImageView) bindings[5])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[9])
, ((android.widget.FrameLayout) bindings[3])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[10])
, ((com.google.android.exoplayer2.ui.PlayerView) bindings[4])
, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[2])
            );
                    _binding.dirtyFlags  = -1L;
                    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
                    _binding.setRootTag(view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for dashboard_slide_item is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 83: {
                if ("layout/dashboard_vehicle_card_item_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, VehicleItemBindingImpl.viewsWithIds);
                    VehicleItemBindingImpl _binding = new VehicleItemBindingImpl(null, view, ((com.google.android.material.button.MaterialButton) bindings[4])
, ((androidx.appcompat.widget.AppCompatImageView) bindings[1])
, ((androidx.appcompat.widget.AppCompatImageView) bindings[5])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[3])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[2])
            );
                    _binding.dirtyFlags  = -1L;
                    ((android.widget.FrameLayout) bindings[0]).setTag(null);
                    _binding.setRootTag(view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for dashboard_vehicle_card_item is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 84: {
                if ("layout/dashboard_vehicle_heath_item_adapter_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(mComponent, view, 7, null, CarDiagramBinding.viewsWithIds);
                    // The array is sized at 7 although only the root at slot 0 is read. The count
                    // still has to cover every slot viewsWithIds can assign, or mapping would
                    // overrun the array.
                    CarDiagramBinding _binding = new CarDiagramBinding(mComponent, view, ((android.widget.FrameLayout) bindings[0])
);
                    _binding.dirtyFlags  = -1L;
                    ((android.widget.FrameLayout) _binding.rootLayout).setTag(null);
                    _binding.setRootTag(view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for dashboard_vehicle_heath_item_adapter is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 85: {
                if ("layout/dashboard_vehicle_type_item_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(mComponent, view, 2, null, TypeTextBinding.viewsWithIds);
                    TypeTextBinding _binding = new TypeTextBinding(view, ((androidx.appcompat.widget.AppCompatTextView) bindings[1])
, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
            , mComponent);
                    _binding.dirtyFlags  = -1L;
                    _binding.rootLayout.setTag(null);
                    _binding.setRootTag(view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for dashboard_vehicle_type_item is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 86: {
                if ("layout/dealer_listing_activity_0".equals(tag)) {
                    return new DealerLocatorBinding(view);
                }
                sResult = StringHelpers.concat(tag, "The tag for dealer_listing_activity is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 87: {
                if ("layout/dealer_location_selection_item_view_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, AutoCompleteItemBindingImpl.viewsWithIds);
                    // As with id 78, the binding is built without the mapped views, and only the
                    // root at slot 0 is taken from the array.
                    AutoCompleteItemBindingImpl _binding = new AutoCompleteItemBindingImpl(null, view, 0);
                    _binding.dirtyFlags  = -1L;
                    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
                    _binding.setRootTag(view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for dealer_location_selection_item_view is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 88: {
                if ("layout/dialog_ambient_rename_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 8, null, RenameAlertBinding.viewsWithIds);
                    RenameAlertBinding _binding = new RenameAlertBinding(null, view, ((androidx.appcompat.widget.AppCompatTextView) bindings[3])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[7])
, ((com.google.android.material.button.MaterialButton) bindings[6])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[2])
, ((com.google.android.material.textfield.TextInputEditText) bindings[5])
, ((androidx.appcompat.widget.AppCompatImageView) bindings[1])
            );
                    _binding.dirtyFlags  = -1L;
                    ((android.widget.LinearLayout) bindings[0]).setTag(null);
                    _binding.setRootTag(view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for dialog_ambient_rename is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 89: {
                if ("layout/document_custom_view_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(mComponent, view, 1, null, null);
                    ContainerBinding _binding = new ContainerBinding(mComponent, view, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
);
                    _binding.dirtyFlags  = -1L;
                    _binding.rootLayout.setTag(null);
                    _binding.setRootTag(view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for document_custom_view is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 90: {
                if ("layout/document_item_view_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 13, null, FilePickerBinding.viewsWithIds);
                    // The root at slot 0 is not among the constructor arguments, so its tag is
                    // cleared through the array below.
                    FilePickerBinding _binding = new FilePickerBinding(null, view, ((androidx.constraintlayout.widget.Group) bindings[5])
, ((androidx.appcompat.widget.AppCompatImageView) bindings[9])
, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1])
, ((androidx.appcompat.widget.AppCompatImageView) bindings[11])
, ((androidx.constraintlayout.widget.Group) bindings[12])
, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[4])
            );
                    _binding.dirtyFlags  = -1L;
                    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
                    _binding.setRootTag(view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for document_item_view is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 91: {
                if ("layout/driving_license_upload_layout_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(mComponent, view, 10, null, FileUploadBinding.viewsWithIds);
                    FileUploadBinding _binding = new FileUploadBinding(mComponent, view, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[8])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[9])
, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[2])
, ((androidx.appcompat.widget.AppCompatImageView) bindings[6])
            );
                    _binding.dirtyFlags  = -1L;
                    _binding.rootLayout.setTag(null);
                    // The upload layout and preview layout at slots 1 and 2 carry expression tags
                    // as well, so they are cleared together with the root.
                    _binding.uploadLayout.setTag(null);
                    _binding.previewLayout.setTag(null);
                    _binding.setRootTag(view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for driving_license_upload_layout is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 92: {
                if ("layout/drop_down_custom_view_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(mComponent, view, 8, null, AutoCompleteInputBinding.viewsWithIds);
                    AutoCompleteInputBinding _binding = new AutoCompleteInputBinding(mComponent, view, ((android.widget.AutoCompleteTextView) bindings[7])
, ((android.widget.RelativeLayout) bindings[0])
, ((com.google.android.material.textfield.TextInputEditText) bindings[3])
, ((com.google.android.material.textfield.TextInputLayout) bindings[2])
, ((androidx.appcompat.widget.AppCompatImageView) bindings[5])
, ((androidx.appcompat.widget.AppCompatImageView) bindings[4])
            );
                    _binding.dirtyFlags  = -1L;
                    _binding.rootLayout.setTag(null);
                    _binding.setRootTag(view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for drop_down_custom_view is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 93: {
                if ("layout/dynamic_car_list_layout_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, CarItemBindingImpl.viewsWithIds);
                    CarItemBindingImpl _binding = new CarItemBindingImpl(null, view, ((android.widget.LinearLayout) bindings[1])
, ((android.widget.TextView) bindings[3])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[2])
            );
                    _binding.dirtyFlags  = -1L;
                    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
                    _binding.setRootTag(view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for dynamic_car_list_layout is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 94: {
                if ("layout/engine_idle_timing_layout_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(mComponent, view, 2, null, TimeBinding.viewsWithIds);
                    TimeBinding _binding = new TimeBinding(view, ((androidx.appcompat.widget.AppCompatTextView) bindings[1])
, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
            , mComponent);
                    _binding.dirtyFlags  = -1L;
                    _binding.rootLayout.setTag(null);
                    _binding.setRootTag(view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for engine_idle_timing_layout is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 95: {
                if ("layout/expense_detail_activity_0".equals(tag)) {
                    // The includes table creates the nested bindings for slots 10 and 11 before
                    // the constructor runs. Both need the types cast below, or the cast throws.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 19, FuelExpenseBinding.includes, FuelExpenseBinding.viewsWithIds);
                    // The expense log comes from slot 11 and the gauge from slot 10, in parameter
                    // order. The toolbar at slot 9 is bound on its own and passed as null if the
                    // slot is empty.
                    FuelExpenseBinding _binding = new FuelExpenseBinding(null, view, ((com.google.android.material.appbar.AppBarLayout) bindings[1])
, ((ExpenseLogBaseBinding) bindings[11])
, ((GaugeBindingBase) bindings[10])
, bindings[9] != null ? ToolbarBinding.bind((View) bindings[9])
 : null
, ((androidx.constraintlayout.widget.Group) bindings[7])
, ((androidx.constraintlayout.widget.Group) bindings[8])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[2])
, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[6])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[4])
, ((android.view.View) bindings[5])
, ((android.view.View) bindings[3])
            );
                    _binding.dirtyFlags  = -1L;
                    _binding.appBarLayout.setTag(null);
                    // Both nested bindings are linked to this parent so that invalidation reaches
                    // them too. If either is dropped, the included layout is no longer invalidated
                    // through this parent.
                    _binding.setContainedBinding(_binding.ixmeLin);
                    _binding.setContainedBinding(_binding.gauge);
                    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
                    // The two groups, the title and subtitle, the content layout and both dividers
                    // all carry expression tags, and each is cleared along with the app bar and
                    // the root.
                    _binding.primaryGroup.setTag(null);
                    _binding.secondaryGroup.setTag(null);
                    _binding.titleView.setTag(null);
                    _binding.contentLayout.setTag(null);
                    _binding.subtitleView.setTag(null);
                    _binding.lowerDivider.setTag(null);
                    _binding.upperDivider.setTag(null);
                    _binding.setRootTag(view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for expense_detail_activity is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 96: {
                if ("layout/expense_details_layout_0".equals(tag)) {
                    return new IxmeLinBinding(view);
                }
                sResult = StringHelpers.concat(tag, "The tag for expense_details_layout is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 97: {
                if ("layout/expense_report_activity_0".equals(tag)) {
                    return new ExpenseReportBinding(view);
                }
                sResult = StringHelpers.concat(tag, "The tag for expense_report_activity is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 98: {
                if ("layout/expense_settings_activity_0".equals(tag)) {
                    return new FuelExpenseBinding2(view);
                }
                sResult = StringHelpers.concat(tag, "The tag for expense_settings_activity is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 99: {
                if ("layout/expense_type_item_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(mComponent, view, 3, null, IconTypeBinding2.viewsWithIds);
                    IconTypeBinding2 _binding = new IconTypeBinding2(view, ((androidx.appcompat.widget.AppCompatImageView) bindings[1])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[2])
, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
            , mComponent);
                    _binding.dirtyFlags  = -1L;
                    _binding.rootLayout.setTag(null);
                    _binding.setRootTag(view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for expense_type_item is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            case 100: {
                if ("layout/taltazo_toll_cost_marker_layout_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, TollCostBinding.viewsWithIds);
                    // Only slots 1 and 2 reach the constructor. The root at slot 0 is cleared
                    // through the array.
                    TollCostBinding _binding = new TollCostBinding(null, view, ((androidx.appcompat.widget.AppCompatTextView) bindings[1])
, ((androidx.appcompat.widget.AppCompatTextView) bindings[2])
            );
                    _binding.dirtyFlags  = -1L;
                    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
                    _binding.setRootTag(view);
                    _binding.invalidateAll();
                    return _binding;
                }
                sResult = StringHelpers.concat(tag, "The tag for taltazo_toll_cost_marker_layout is invalid. Received: ");
                throw new IllegalArgumentException(sResult);
            }
            // An id outside 51 to 100 returns null without looking at the tag. A null result
            // therefore means the id is not handled here, whereas a known id with a wrong tag
            // throws.
            default: {
                return null;
            }
        }
    }
}
