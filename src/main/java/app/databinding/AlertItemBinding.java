/*
 * Keeps an alert list item's binding in the data binding rebind cycle without pushing any values
 * into its views. invalidateAll sets a single dirty bit and requests a rebind, and
 * hasPendingBindings reports whether that bit is set. executeBindings only clears the bit, so a
 * rebind leaves the views as the layout inflated them. The view references go through the
 * constructor to AlertItemBaseBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import com.brilator.turkey.R;

public final class AlertItemBinding extends AlertItemBaseBinding {

  /**
   * Maps each layout view id to its slot in the bindings array: slots 1 to 10, with no id placed
   * in slot 0.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_alert, 1);
    sViewsWithIds.put(R.id.alert_name_tv, 2);
    sViewsWithIds.put(R.id.tv_alert_desc, 3);
    sViewsWithIds.put(R.id.show_more_iv, 4);
    sViewsWithIds.put(R.id.btn_group_1, 5);
    sViewsWithIds.put(R.id.btn_img_1, 6);
    sViewsWithIds.put(R.id.btn_1, 7);
    sViewsWithIds.put(R.id.btn_group_2, 8);
    sViewsWithIds.put(R.id.btn_img_2, 9);
    sViewsWithIds.put(R.id.btn_2, 10);
  }

  public long mDirtyFlags;

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any non-zero value keeps hasPendingBindings true until executeBindings zeroes it.
        mDirtyFlags = 0x1L;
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
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts every variable id and ignores the value, so callers always see the variable as
    // handled.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observed change ever asks for a rebind from here.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  public AlertItemBinding(Object bindingComponent, View root, AppCompatTextView alertNameTv, AppCompatTextView btn1,
      AppCompatTextView btn2, Group btnGroup1, Group btnGroup2, AppCompatImageView btnImg1, AppCompatImageView btnImg2,
      AppCompatImageView imgAlert, FrameLayout rootLayout, AppCompatImageView showMoreIv, AppCompatTextView tvAlertDesc) {
    super(bindingComponent, root, alertNameTv, btn1, btn2, btnGroup1, btnGroup2, btnImg1, btnImg2, imgAlert, rootLayout,
        showMoreIv, tvAlertDesc);
  }
}
