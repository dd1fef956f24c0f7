/*
 * Binds a scrolling screen with an app bar and an included toolbar. All views go to AppBarBinding,
 * and the binding itself only moves one dirty bit through the rebind cycle. setVariable accepts a
 * RsaCaseViewModel under id 2 and drops it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import app.toolbar.ToolbarBinding;
import app.network.callback.RsaCaseViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.brilator.turkey.R;

public final class RsaBinding extends AppBarBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    // Ids start at slot 2; slot 1 has no entry in this map.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.include_toolbar, 2);
    sViewsWithIds.put(R.id.actionBarDiv, 3);
    sViewsWithIds.put(R.id.parentScrollView, 4);
    sViewsWithIds.put(R.id.rsa_fragment, 5);
  }

  public long mDirtyFlags;

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The next executeBindings clears 0x2 again and sets no view values.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      // the layout binds nothing; the variable is only type-checked
      RsaCaseViewModel viewModel = (RsaCaseViewModel) variable;
    }
    else {
      // Every id other than 2 returns false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  /**
   * The app bar, coordinator layout, toolbar binding and scroll view are passed unchanged to
   * AppBarBinding.
   */
  public RsaBinding(Object bindingComponent, View root, AppBarLayout appBar, CoordinatorLayout coordinatorLayout,
      ToolbarBinding includeToolbar, NestedScrollView parentScrollView) {
    super(bindingComponent, root, appBar, coordinatorLayout, includeToolbar, parentScrollView);
  }
}
