/*
 * Holds the pending-rebind state for an advisor profile layout with three mapped view ids and no
 * bound expressions. invalidateAll sets bit 0x2 and requests a rebind, and executeBindings only
 * clears the bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilator.turkey.R;

import app.service.ServiceBookingViewModel2;

public final class ProfileAdvisorBinding extends BannerBindingBase {
  public static final SparseIntArray idViews;

  public long dirtyFlags;

  static {
    idViews = new SparseIntArray();
    idViews.put(R.id.profileImageView, 1);
    idViews.put(R.id.advisorNameTv, 2);
    idViews.put(R.id.advisorDescTv, 3);
  }


  public ProfileAdvisorBinding(@NonNull Object bindingComponent, @NonNull View root,
      int bannerBinding) {
    // bannerBinding goes straight to BannerBindingBase.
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
        // Any non-zero value makes hasPendingBindings true; the next executeBindings clears it.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 2 is accepted and cast to ServiceBookingViewModel2, which throws ClassCastException for a
    // wrong type, but the value is not kept; other ids return false.
    if (2 == variableId) {
      ServiceBookingViewModel2 viewModel = (ServiceBookingViewModel2) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
