/*
 * Drives a pin-entry screen from the observables of a LoyaltyViewModel. setViewModel and
 * invalidateAll set dirty bits and request a rebind, and onFieldChange sets the bit of whichever
 * registered observable changed. executeBindings copies and clears the bits, then for each
 * matching mask it re-reads an observable, re-registers it under its slot and derives an enabled
 * flag, alpha or visibility. It writes those results to the views only after every read is done.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.elsanix.brilator.widget.Pinview;
import com.brilator.turkey.R;

import loyalty2.LoyaltyViewModel;

public final class OtpVerifyBinding extends PinBinding {
  public static final SparseIntArray idViews;

  /**
   * Bits 0x1, 0x2, 0x4 and 0x8 mark a change in the observable registered under slot 0, 1, 2 and
   * 3. Bit 0x10 marks a new view model and 0x20 a full invalidate.
   */
  public long dirtyFlags;

  static {
    idViews = new SparseIntArray();
    idViews.put(R.id.appBarLayout, 5);
    idViews.put(R.id.toolbar, 6);
    idViews.put(R.id.toolbar_title, 7);
    idViews.put(R.id.containerLayout, 8);
    idViews.put(R.id.mobileNumberTextView, 9);
    idViews.put(R.id.otp_view, 10);
  }


  public OtpVerifyBinding(@NonNull Object bindingComponent, @NonNull View root,
      MaterialButton primaryButton, AppCompatTextView titleText, AppCompatTextView messageText,
      Pinview pinView, AppCompatTextView labelText, AppCompatTextView hintText, Toolbar toolbar) {
    super(bindingComponent, root, primaryButton, titleText, messageText, pinView, labelText, hintText, toolbar);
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
        // 0x20 is in every mask that executeBindings tests, so this one bit refreshes all the
        // views.
        dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 to 3 match the indices passed to updateLiveDataRegistration. Each handler sets its
    // bit only for field id 0 and returns true so that a rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsPinEnabled((androidx.lifecycle.E_2)object, fieldId);
      case 1 :
        return onChangeViewModelIsLoading((androidx.lifecycle.E_2)object, fieldId);
      case 2 :
        return onChangeViewModelIsError((androidx.lifecycle.E_2)object, fieldId);
      case 3 :
        return onChangeViewModelEnablePrimaryButton((androidx.lifecycle.D_2) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsPinEnabled(androidx.lifecycle.E_2 ViewModelIsPinEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(androidx.lifecycle.E_2 ViewModelIsLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsError(androidx.lifecycle.E_2 ViewModelIsError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEnablePrimaryButton(androidx.lifecycle.D_2 ViewModelEnablePrimaryButton, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 2 is the only one accepted; other ids return false.
    if (2 == variableId) {
      setViewModel((LoyaltyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LoyaltyViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x10 is in all four masks, so swapping the view model makes the next pass re-read and
        // re-register every observable.
        dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and then clearing under the lock lets a change that lands mid-pass set a fresh bit
    // and schedule another pass.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    androidx.lifecycle.B ViewModelIsPinEnabled = null;
    androidx.lifecycle.B ViewModelIsLoading = null;
    androidx.lifecycle.B ViewModelIsError = null;
    androidx.lifecycle.B ViewModelEnablePrimaryButton = null;
    float viewModelIsPinEnabledAlpha = 0.0f;
    int viewModelIsPinEnabledVisibility = 0;
    int viewModelIsLoadingVisibility = 0;
    int viewModelIsErrorVisibility = 0;
    boolean viewModelEnablePrimaryButtonValue = false;
    LoyaltyViewModel viewModel = mViewModel;

    // 0x31 is 0x20 | 0x10 | 0x1, which matches a full invalidate, a new view model or a
    // pin-enabled change. A null view model registers null, and safeUnbox then yields false.
    if ((dirtyFlags & 0x31) != 0) {
        // read viewModel.isPinEnabled
        if (viewModel != null) {
            ViewModelIsPinEnabled = viewModel.isPinEnabled;
        }
        updateLiveDataRegistration(0, ViewModelIsPinEnabled);

        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPinEnabled.getValue())
        boolean viewModelIsPinEnabledValue = ViewDataBinding.safeUnbox(ViewModelIsPinEnabled != null ? (Boolean) ViewModelIsPinEnabled.d() : null);
        if ((dirtyFlags & 0x31) != 0) {
            if (viewModelIsPinEnabledValue) {
                    dirtyFlags |= 0x2800L;
            }
            else {
                    dirtyFlags |= 0x1400L;
            }
        }

        // When enabled, labelText gets alpha 1.0 and hintText is hidden. When disabled or null,
        // labelText gets alpha 0.5 and hintText is shown.
        viewModelIsPinEnabledAlpha = ((viewModelIsPinEnabledValue) ? (1.0f) : (0.5f));
        viewModelIsPinEnabledVisibility = ((viewModelIsPinEnabledValue) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x32) != 0) {
        // read viewModel.isError: the error text shows with the error
        if (viewModel != null) {
            ViewModelIsLoading = viewModel.isError;
        }
        updateLiveDataRegistration(1, ViewModelIsLoading);

        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
        boolean viewModelIsLoadingValue = ViewDataBinding.safeUnbox(ViewModelIsLoading != null ? (Boolean) ViewModelIsLoading.d() : null);
        if ((dirtyFlags & 0x32) != 0) {
            if (viewModelIsLoadingValue) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

        // An error shows titleText, where the handlers write why.
        viewModelIsLoadingVisibility = ((viewModelIsLoadingValue) ? (View.VISIBLE) : (View.GONE));
    }
    // 0x34 covers the error bit 0x4 plus the two shared bits.
    if ((dirtyFlags & 0x34) != 0) {
        // read viewModel.isError
        if (viewModel != null) {
            ViewModelIsError = viewModel.isError;
        }
        updateLiveDataRegistration(2, ViewModelIsError);

        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isError.getValue())
        boolean viewModelIsErrorValue = ViewDataBinding.safeUnbox(ViewModelIsError != null ? (Boolean) ViewModelIsError.d() : null);
        if ((dirtyFlags & 0x34) != 0) {
            if (viewModelIsErrorValue) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }

        // The mapping is inverted: labelText is visible only while isError is false or null, and
        // gone while it is true.
        viewModelIsErrorVisibility = ((viewModelIsErrorValue) ? (View.GONE) : (View.VISIBLE));
    }
    // 0x38 covers the primary-button bit 0x8; a missing value unboxes to false, which disables the
    // button.
    if ((dirtyFlags & 0x38) != 0) {
        // read viewModel.enablePrimaryButton
        if (viewModel != null) {
            ViewModelEnablePrimaryButton = viewModel.enablePrimaryButton;
        }
        updateLiveDataRegistration(3, ViewModelEnablePrimaryButton);

        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enablePrimaryButton.getValue())
        viewModelEnablePrimaryButtonValue = ViewDataBinding.safeUnbox(ViewModelEnablePrimaryButton != null ? (Boolean) ViewModelEnablePrimaryButton.d() : null);
    }
    // All view writes follow the reads and reuse the same masks, so a view changes only if its
    // value was recomputed in this pass.
    if ((dirtyFlags & 0x38) != 0) {
        this.primaryButton.setEnabled(viewModelEnablePrimaryButtonValue);
    }
    if ((dirtyFlags & 0x32) != 0) {
        this.titleText.setVisibility(viewModelIsLoadingVisibility);
    }
    if ((dirtyFlags & 0x31) != 0) {
        // View.setAlpha exists only from API 11, so older platforms keep the default alpha.
        if(getBuildSdkInt() >= 11) {
            labelText.setAlpha(viewModelIsPinEnabledAlpha);
        }
        this.hintText.setVisibility(viewModelIsPinEnabledVisibility);
    }
    // labelText takes its alpha from the pin-enabled mask above and its visibility here from the
    // error mask, so the two settings change independently.
    if ((dirtyFlags & 0x34) != 0) {
        this.labelText.setVisibility(viewModelIsErrorVisibility);
    }
  }
}
