/*
 * Holds the pending-rebind state for a layout with one mapped view id (slot 1) and no bound
 * expressions. invalidateAll marks the single dirty bit and requests a rebind; executeBindings
 * writes nothing to views and only clears the bits, which turns hasPendingBindings back to false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilator.turkey.R;

public final class ContainerLayoutBinding extends BannerBindingBase {
  public static final SparseIntArray idViews;

  public long dirtyFlags;

  static {
    idViews = new SparseIntArray();
    idViews.put(R.id.containerLayout, 1);
  }


  /**
   * bannerBinding is passed straight to BannerBindingBase and is not kept here.
   */
  public ContainerLayoutBinding(@NonNull Object bindingComponent, @NonNull View root,
      int bannerBinding) {
    super(bindingComponent, root, bannerBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
          return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
