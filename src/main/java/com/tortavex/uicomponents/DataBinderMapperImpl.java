/*
 * Maps layout resource ids and root view tags to the matching binding class for nine layouts.
 * getLayoutId turns a root tag into a layout resource id through InnerLayoutIdLookup;
 * getDataBinder turns that id into a local number from 1 to 9 through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the view's tag against the expected string and builds the binding for that layout.
 * Unknown ids give null or 0, and property ids are turned into names through InnerBrLookup. Both
 * lookup tables are filled once, in static initializers.
 */
package com.tortavex.uicomponents;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortavex.uicomponents.databinding.BottomPickerItemLayoutBindingImpl;
import com.tortavex.uicomponents.databinding.BottomPickerItemListLayoutBindingImpl;
import com.tortavex.uicomponents.databinding.BottomSheetGridItemLayoutBindingImpl;
import com.tortavex.uicomponents.databinding.BottomSheetHealthItemLayoutBindingImpl;
import com.tortavex.uicomponents.databinding.BottomSheetHealthLayoutBindingImpl;
import com.tortavex.uicomponents.databinding.BottomSheetItemLayoutBindingImpl;
import com.tortavex.uicomponents.databinding.BottomSheetLayoutBindingImpl;
import com.tortavex.uicomponents.databinding.BottomSheetRsaLayoutBindingImpl;
import com.tortavex.uicomponents.databinding.PickerItemIconListLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean that the layout is not one of these.
   */
  private static final int LAYOUT_BOTTOMPICKERITEMLAYOUT = 1;

  private static final int LAYOUT_BOTTOMPICKERITEMLISTLAYOUT = 2;

  private static final int LAYOUT_BOTTOMSHEETGRIDITEMLAYOUT = 3;

  private static final int LAYOUT_BOTTOMSHEETHEALTHITEMLAYOUT = 4;

  private static final int LAYOUT_BOTTOMSHEETHEALTHLAYOUT = 5;

  private static final int LAYOUT_BOTTOMSHEETITEMLAYOUT = 6;

  private static final int LAYOUT_BOTTOMSHEETLAYOUT = 7;

  private static final int LAYOUT_BOTTOMSHEETRSALAYOUT = 8;

  private static final int LAYOUT_PICKERITEMICONLISTLAYOUT = 9;

  /**
   * Keyed by R.layout id and valued by the local numbers above; sized for the nine entries put in
   * the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_picker_item_layout, LAYOUT_BOTTOMPICKERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_picker_item_list_layout, LAYOUT_BOTTOMPICKERITEMLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_grid_item_layout, LAYOUT_BOTTOMSHEETGRIDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_health_item_layout, LAYOUT_BOTTOMSHEETHEALTHITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_health_layout, LAYOUT_BOTTOMSHEETHEALTHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_item_layout, LAYOUT_BOTTOMSHEETITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_layout, LAYOUT_BOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_rsa_layout, LAYOUT_BOTTOMSHEETRSALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picker_item_icon_list_layout, LAYOUT_PICKERITEMICONLISTLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layout ids not in the table give 0 and fall through to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the switch, so a known layout whose root view has no tag throws
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only the exact tag "layout/<name>_0"; for example
        // bottom_picker_item_layout maps to 1, and its view's tag must be
        // "layout/bottom_picker_item_layout_0", or an IllegalArgumentException reports the tag
        // received.
        case  LAYOUT_BOTTOMPICKERITEMLAYOUT: {
          if ("layout/bottom_picker_item_layout_0".equals(tag)) {
            return new BottomPickerItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_picker_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMPICKERITEMLISTLAYOUT: {
          if ("layout/bottom_picker_item_list_layout_0".equals(tag)) {
            return new BottomPickerItemListLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_picker_item_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETGRIDITEMLAYOUT: {
          if ("layout/bottom_sheet_grid_item_layout_0".equals(tag)) {
            return new BottomSheetGridItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_grid_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETHEALTHITEMLAYOUT: {
          if ("layout/bottom_sheet_health_item_layout_0".equals(tag)) {
            return new BottomSheetHealthItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_health_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETHEALTHLAYOUT: {
          if ("layout/bottom_sheet_health_layout_0".equals(tag)) {
            return new BottomSheetHealthLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_health_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETITEMLAYOUT: {
          if ("layout/bottom_sheet_item_layout_0".equals(tag)) {
            return new BottomSheetItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETLAYOUT: {
          if ("layout/bottom_sheet_layout_0".equals(tag)) {
            return new BottomSheetLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETRSALAYOUT: {
          if ("layout/bottom_sheet_rsa_layout_0".equals(tag)) {
            return new BottomSheetRsaLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_rsa_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PICKERITEMICONLISTLAYOUT: {
          if ("layout/picker_item_icon_list_layout_0".equals(tag)) {
            return new PickerItemIconListLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for picker_item_icon_list_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every matched case either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known id this only checks that the first view has a tag; the method still returns null
    // for every layout id.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists one dependent mapper, the androidx base adapters one, in a list sized 1 to hold it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get gives null for absent ids; only 0 ("_all") is registered, so ids 1 to 3 from
    // BR convert to null.
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0; the null check on tmpVal avoids unboxing a null Integer.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Inverse of the tag checks in getDataBinder: each key is "layout/" plus the layout name plus
   * "_0". For example "layout/bottom_sheet_layout_0" gives R.layout.bottom_sheet_layout, which
   * INTERNAL_LAYOUT_ID_LOOKUP turns into 7, which selects BottomSheetLayoutBindingImpl.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/bottom_picker_item_layout_0", R.layout.bottom_picker_item_layout);
      sKeys.put("layout/bottom_picker_item_list_layout_0", R.layout.bottom_picker_item_list_layout);
      sKeys.put("layout/bottom_sheet_grid_item_layout_0", R.layout.bottom_sheet_grid_item_layout);
      sKeys.put("layout/bottom_sheet_health_item_layout_0", R.layout.bottom_sheet_health_item_layout);
      sKeys.put("layout/bottom_sheet_health_layout_0", R.layout.bottom_sheet_health_layout);
      sKeys.put("layout/bottom_sheet_item_layout_0", R.layout.bottom_sheet_item_layout);
      sKeys.put("layout/bottom_sheet_layout_0", R.layout.bottom_sheet_layout);
      sKeys.put("layout/bottom_sheet_rsa_layout_0", R.layout.bottom_sheet_rsa_layout);
      sKeys.put("layout/picker_item_icon_list_layout_0", R.layout.picker_item_icon_list_layout);
    }

    /**
     * The private constructor keeps this class from being created; it only holds the static table.
     */
    private InnerLayoutIdLookup() {}
  }

  /**
   * Holds one entry, so convertBrIdToString returns a name only for id 0.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {}
  }
}
