/*
 * Binds a dialog layout whose root LinearLayout includes a nested layout, resolving its views into
 * an eight-slot array for the inherited constructor. It has no expressions of its own, so its
 * dirty flag only records pending work, while executeBindings, invalidateAll, hasPendingBindings
 * and setLifecycleOwner also reach contentBinding so that child stays in step with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.brilator.turkey.R;

public final class CustomPromotionDialogBinding extends DialogButtonsBinding {
  /**
   * Eight slots: index 0 is the root LinearLayout, index 1 the included layout, and indexes 2 to 7
   * the views listed in VIEWS_WITH_IDS.
   */
  public static final IncludedLayouts INCLUDES = new IncludedLayouts(8);
  public static final SparseIntArray VIEWS_WITH_IDS;
  static {
    String[] includedLayoutNames = {"custom_promotion_dialog"};
    INCLUDES.setIncludes(0, includedLayoutNames, new int[]{1}, new int[]{R.layout.custom_promotion_dialog});
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.layout_confirm, 2);
    VIEWS_WITH_IDS.put(R.id.iv_banner, 3);
    VIEWS_WITH_IDS.put(R.id.alert_title, 4);
    VIEWS_WITH_IDS.put(R.id.alert_message, 5);
    VIEWS_WITH_IDS.put(R.id.alert_negative_button, 6);
    VIEWS_WITH_IDS.put(R.id.alert_positive_button, 7);
  }


  public long dirtyFlags = -1L;

  public CustomPromotionDialogBinding(View _root) {
    // mapBindings fills the array by walking the view tree from _root, using INCLUDES and
    // VIEWS_WITH_IDS to pick each view's slot.
    this(_root, ViewDataBinding.mapBindings(null, _root, 8, INCLUDES, VIEWS_WITH_IDS));
  }

  private CustomPromotionDialogBinding(View _root, Object[] bindings) {
    super(null, _root, (AppCompatTextView) bindings[5], (MaterialButton) bindings[6], (MaterialButton) bindings[7],
        (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[3], (LinearLayout) bindings[2],
        (PromotionVideoBindingBase) bindings[1]);
    // Makes contentBinding a contained child of this binding; the root's tag is then cleared and
    // setRootTag tags it with this binding.
    setContainedBinding(contentBinding);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(_root);
    // Leaves dirtyFlags at 2, so hasPendingBindings reports true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
    // With no local expressions, clearing the flags is all the local work; the child's pending
    // bindings run next.
    ViewDataBinding.executeBindingsOn(contentBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (contentBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2;
    }
    contentBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeContentBinding((PromotionVideoBindingBase) object, fieldId);
    }
    return false;
  }

  private boolean onChangeContentBinding(PromotionVideoBindingBase contentBinding, int fieldId) {
    boolean changed = false;
    // Only fieldId 0 marks flag 0x1; any other field id is ignored and reports no change.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    contentBinding.setLifecycleOwner(lifecycleOwner);
  }
  /* flag mapping
      flag 0 (0x1L): contentBinding
      flag 1 (0x2L): null
    flag mapping end*/
}
