/*
 * Maps the views of a watch detail screen with a toolbar include, a view pager and a tab
 * indicator, and binds no data. The constructor runs mapBindings over the view tree and hands the
 * tab layout, toolbar binding and pager to the superclass. It then tags the root and invalidates,
 * and executeBindings afterwards only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.service.ServiceBookingViewModel;
import app.toolbar.ToolbarBinding;

import com.google.android.material.tabs.TabLayout;
import com.brilator.turkey.R;

public final class WatchPagerBinding extends TabsBindingBase {

  /**
   * Slots 1 to 9 come from these ids; slot 0 holds the root CoordinatorLayout, which the
   * constructor reads from objects[0].
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.includeActionBar, 1);
    viewIdMap.put(R.id.actionBarDiv, 2);
    viewIdMap.put(R.id.watchImageView, 3);
    viewIdMap.put(R.id.watchGradientImageView, 4);
    viewIdMap.put(R.id.titleTextView, 5);
    viewIdMap.put(R.id.descTextView, 6);
    viewIdMap.put(R.id.nissanLabelTextView, 7);
    viewIdMap.put(R.id.viewPager, 8);
    viewIdMap.put(R.id.dashIndicator, 9);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
   */
  public long dirtyFlags = -1L;

  public WatchPagerBinding(@NonNull View root) {
    // mapBindings fills a 10-element array, one slot per viewIdMap index plus the root at 0.
    this(null, root, mapBindings(null, root, 10, null, viewIdMap));
  }

  private WatchPagerBinding(Object _bindingComponent, View root, Object[] objects) {
    // objects[9], the dashIndicator view, is cast to TabLayout; the toolbar include is bound only
    // when its view was found, otherwise null is passed.
    super(_bindingComponent, root, (TabLayout) objects[9],
            objects[1] != null ? ToolbarBinding.bind((View) objects[1]) : null,
            (ViewPager2) objects[8]);
    View ActionBarDiv = (View) objects[2];
    AppCompatTextView DescTextView = (AppCompatTextView) objects[6];
    AppCompatTextView NissanLabelTextView = (AppCompatTextView) objects[7];
    AppCompatTextView TitleTextView = (AppCompatTextView) objects[5];
    AppCompatImageView WatchGradientImageView = (AppCompatImageView) objects[4];
    AppCompatImageView WatchImageView = (AppCompatImageView) objects[3];
    CoordinatorLayout CoordinatorLayout = (CoordinatorLayout) objects[0];
    // Clears the root's tag used during mapping; setRootTag then stores this binding on the root
    // view so it can be looked up from there.
    CoordinatorLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();

  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 is accepted and cast, which throws ClassCastException for a value of another type, but
    // the model is not kept.
    if (2 == variableId) {
      ServiceBookingViewModel viewModel = (ServiceBookingViewModel) variable;
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;

    }
  }
}
