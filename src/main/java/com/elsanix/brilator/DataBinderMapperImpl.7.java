package com.elsanix.brilator;

import app.databinding.LicenseUploadBinding;
import app.databinding.UtilityBinding;
import bindings.VehicleChassisBinding;
import bindings.VehicleVerificationBinding;
import app.databinding.WaypointBinding;
import app.databinding.WeatherBindingImpl;
import components.WaypointIncludeBinding;
import layouts.UtilityIncludeBinding;
import mapping.BrIdStrings;
import app.databinding2.LayoutIdMapper;
import app.text.StringHelpers;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.elsanix.brilator.sytelio.widget.CustomAutoCompleteTextView;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps public layout ids to internal ids starting at 1, with 0 meaning absent. 256 is only a
   * starting capacity; SparseIntArray grows past it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(256);

  /**
   * Covers the bucket of internal ids 251–300. An id in this range with no case returns null. A
   * matching id with an unexpected tag throws instead.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      case 251: {
        if ("layout/utility_fragment_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, UtilityBinding.sViewsWithIds);
          // The casts check the view types of the mapped layout, even where the view is not kept.
          View separatorView = (View) bindings[2];
          // The included layout is bound only when the slot was found. Otherwise null goes into
          // the constructor.
          Object includedRoot = bindings[1];
          UtilityIncludeBinding includeBinding = includedRoot != null ? UtilityIncludeBinding.bind((View) includedRoot) : null;
          NestedScrollView scrollView = (NestedScrollView) bindings[3];
          RecyclerView recyclerView = (RecyclerView) bindings[5];
          AppCompatImageView imageView = (AppCompatImageView) bindings[4];
          UtilityBinding binding = new UtilityBinding(null, view, includeBinding, recyclerView);
          // -1L sets all 64 dirty bits, so the first pass evaluates every binding expression.
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        // Each layout accepts exactly one tag string. Any other tag for this id is an error rather
        // than a null result.
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for utility_fragment is invalid. Received: "));
      }
      case 252: {
        if ("layout/vehicle_chassis_activity_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(null, view, 10, null, VehicleChassisBinding.sViewsWithIds);
          ConstraintLayout contentLayout = (ConstraintLayout) bindings[6];
          LinearLayout linearLayout = (LinearLayout) bindings[9];
          ConstraintLayout headerLayout = (ConstraintLayout) bindings[4];
          AppCompatTextView infoText = (AppCompatTextView) bindings[7];
          NestedScrollView scrollView = (NestedScrollView) bindings[5];
          AppCompatTextView hintText = (AppCompatTextView) bindings[8];
          AppCompatTextView headerText = (AppCompatTextView) bindings[1];
          MaterialButton primaryButton = (MaterialButton) bindings[3];
          MaterialButton secondaryButton = (MaterialButton) bindings[2];
          VehicleChassisBinding binding = new VehicleChassisBinding(null, view, linearLayout, headerText, primaryButton, secondaryButton);
          binding.mDirtyFlags = -1L;
          ((CoordinatorLayout) bindings[0]).setTag(null);
          // Only the views held by the binding have their layout tags cleared here.
          binding.headerText.setTag(null);
          binding.primaryButton.setTag(null);
          binding.secondaryButton.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for vehicle_chassis_activity is invalid. Received: "));
      }
      case 253: {
        if ("layout/vehicle_license_upload_layout_0".equals(tag)) {
          return new LicenseUploadBinding(view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for vehicle_license_upload_layout is invalid. Received: "));
      }
      case 254: {
        if ("layout/vehicle_verification_activity_0".equals(tag)) {
          return new VehicleVerificationBinding(view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for vehicle_verification_activity is invalid. Received: "));
      }
      case 255: {
        if ("layout/waypoint_layout_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, WaypointBinding.sViewsWithIds);
          AppCompatImageView endIcon = (AppCompatImageView) bindings[5];
          AppCompatImageView startIcon = (AppCompatImageView) bindings[4];
          AppCompatImageView markerIcon = (AppCompatImageView) bindings[2];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          CustomAutoCompleteTextView searchField = (CustomAutoCompleteTextView) bindings[3];
          WaypointBinding binding = new WaypointBinding(component, view, startIcon, rootLayout, searchField);
          binding.mDirtyFlags = -1L;
          Object includedRoot = bindings[1];
          // The included layout is bound only when the mapped slot is present.
          if (includedRoot != null) {
            WaypointIncludeBinding.bind((View) includedRoot);
          }
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for waypoint_layout is invalid. Received: "));
      }
      case 256: {
        if ("layout/weather_layout_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 33, null, WeatherBindingImpl.sViewsWithIds);
          AppCompatImageView forecastIcon = (AppCompatImageView) bindings[13];
          ConstraintLayout forecastLayout = (ConstraintLayout) bindings[12];
          AppCompatImageView footerIcon = (AppCompatImageView) bindings[32];
          ConstraintLayout humidityLayout = (ConstraintLayout) bindings[19];
          AppCompatTextView maxTemperatureText = (AppCompatTextView) bindings[7];
          AppCompatImageView humidityIcon = (AppCompatImageView) bindings[20];
          AppCompatImageView windIcon = (AppCompatImageView) bindings[15];
          AppCompatImageView pressureIcon = (AppCompatImageView) bindings[17];
          AppCompatImageView uvIcon = (AppCompatImageView) bindings[26];
          AppCompatImageView visibilityIcon = (AppCompatImageView) bindings[23];
          AppCompatImageView weatherIcon = (AppCompatImageView) bindings[14];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          AppCompatTextView minTemperatureText = (AppCompatTextView) bindings[6];
          ConstraintLayout windLayout = (ConstraintLayout) bindings[16];
          ConstraintLayout uvLayout = (ConstraintLayout) bindings[25];
          AppCompatTextView windText = (AppCompatTextView) bindings[9];
          RecyclerView forecastList = (RecyclerView) bindings[31];
          AppCompatTextView visibilityText = (AppCompatTextView) bindings[11];
          AppCompatTextView pressureText = (AppCompatTextView) bindings[10];
          AppCompatTextView subtitleText = (AppCompatTextView) bindings[2];
          AppCompatTextView dateText = (AppCompatTextView) bindings[3];
          AppCompatTextView humidityLabel = (AppCompatTextView) bindings[21];
          AppCompatTextView uvLabel = (AppCompatTextView) bindings[27];
          AppCompatTextView pressureLabel = (AppCompatTextView) bindings[18];
          AppCompatTextView titleText = (AppCompatTextView) bindings[1];
          AppCompatTextView temperatureText = (AppCompatTextView) bindings[4];
          AppCompatTextView conditionText = (AppCompatTextView) bindings[5];
          AppCompatTextView visibilityLabel = (AppCompatTextView) bindings[24];
          ConstraintLayout chartContainer = (ConstraintLayout) bindings[30];
          LineChart lineChart = (LineChart) bindings[29];
          ConstraintLayout chartLayout = (ConstraintLayout) bindings[28];
          ConstraintLayout visibilityLayout = (ConstraintLayout) bindings[22];
          AppCompatTextView humidityText = (AppCompatTextView) bindings[8];
          WeatherBindingImpl binding = new WeatherBindingImpl(component, view, maxTemperatureText, weatherIcon, rootLayout,
              minTemperatureText, windText, forecastList, visibilityText, pressureText, subtitleText, dateText, titleText,
              temperatureText, conditionText, lineChart, humidityText);
          binding.mDirtyFlags = -1L;
          // Every text view kept by the binding has its layout tag cleared, as does the root
          // layout.
          binding.maxTemperatureText.setTag(null);
          binding.rootLayout.setTag(null);
          binding.minTemperatureText.setTag(null);
          binding.windText.setTag(null);
          binding.visibilityText.setTag(null);
          binding.pressureText.setTag(null);
          binding.subtitleText.setTag(null);
          binding.dateText.setTag(null);
          binding.titleText.setTag(null);
          binding.temperatureText.setTag(null);
          binding.conditionText.setTag(null);
          binding.humidityText.setTag(null);
          binding.setRootTag(view);
          // invalidateAll runs after setRootTag, so the rebind it requests applies to a fully
          // attached binding.
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectAndString(tag, "The tag for weather_layout is invalid. Received: "));
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout id this module does not know
    // returns null without its view tag being checked.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into buckets of 50, one helper per bucket: 1–50 goes to helper 0,
      // 51–100 to helper 1, and so on. For example, 251 gives (251 - 1) / 50 = 5 and 256 gives 255
      // / 50 = 5. Ids above 300 match no case and return null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any layout lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is checked.
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These mappers are consulted for layouts that belong to the listed libraries rather than this
    // module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tortavex.uicomponents.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = (String) BrIdStrings.brIds.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same "unknown layout" value that getDataBinder treats as absent.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) LayoutIdMapper.layoutIds.get(tag);
    // A tag not found in the map also yields 0, not an exception.
    return tmpVal == null ? 0 : tmpVal;
  }
}
