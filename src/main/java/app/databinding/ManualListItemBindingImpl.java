/*
 * List item binding over an image and a name text. Its bind cycle writes nothing and keeps a
 * single dirty flag. invalidateAll sets the flag and requests a rebind through the superclass,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.brilator.turkey.R;

public final class ManualListItemBindingImpl extends AbstractTextImageBinding {
  
  /**
   * Filled by the static block below: img_alert goes to slot 1 and alert_name_tv to slot 2.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.img_alert, 1);
    sViewsWithIds.put(R.id.alert_name_tv, 2);
  }
  public long mDirtyFlags;
  

  public ManualListItemBindingImpl(@NonNull View root, AppCompatImageView img, AppCompatTextView name, Object bindingComponent) {
    // The binding component is the last argument in this superclass call.
    super(root, img, name, bindingComponent);
  }
  
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every variable id without storing it.
    return true;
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
  
  @Override
  public final void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x1L;
    }
    super.requestRebind();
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
  /* flag mapping
        flag 0 (0x1L): null
      flag mapping end*/
}
