/*
 * Keeps the comment text field in step with the view model's description. setViewModel, or a
 * change to the observed description, sets a dirty bit and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock, re-reads description and writes it into
 * firstInput. The registration made there routes later description changes back through
 * onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.callback.ListenerDispatcher;
import app.service.ServiceBookingViewModel2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brilator.turkey.R;

/**
 * Binds the comment form to ServiceBookingViewModel2. description feeds firstInput, and
 * textWatcher is attached on full invalidation.
 */
public final class AddCommentBinding extends SbReviewLayoutBinding {

  /**
   * Maps layout view ids to slots in the binding's view array; these views carry no binding
   * expressions.
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.addCommentTextView, 2);
    viewIdMap.put(R.id.commendsLayout, 3);
    viewIdMap.put(R.id.continueButton, 4);
    viewIdMap.put(R.id.cancelButton, 5);
  }

  /**
   * Bits: 0x1 means description changed, 0x2 means the view model was replaced, 0x4 means
   * full invalidation. Zero means nothing is pending.
   */
  public long mDirtyFlags;

  @Nullable
  public ListenerDispatcher textWatcher;

  public AddCommentBinding(Object _bindingComponent, View root,
      AppCompatTextView titleTextView, TextInputLayout firstInputLayout,
      TextInputEditText firstInput, MaterialButton submitButton, ConstraintLayout rootLayout) {
    super(_bindingComponent, root, titleTextView, firstInputLayout, firstInput, submitButton, rootLayout);
    // Made once per binding; executeBindings hands this instance to the field.
    textWatcher = new ListenerDispatcher(this, 20);
  }

  @Override
  public final void setViewModel(@Nullable ServiceBookingViewModel2 viewModel) {
    this.viewModel = viewModel;
    // Set under the lock because executeBindings reads and clears the flags on the same monitor.
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Snapshotting and zeroing under the lock lets a change arriving mid-pass set fresh bits,
    // which a later pass picks up.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelSelectedDateTextGetValue = null;
    ServiceBookingViewModel2 viewModel = this.viewModel;

    // Mask 0x7 covers all three bits, so any pending change re-reads description; for flags 0x1,
    // 0x1 & 0x7 = 1, so the text refreshes but the watcher is not re-attached.
    if ((dirtyFlags & 0x7L) != 0) {
        androidx.lifecycle.B viewModelSelectedDateText = null;
        if (viewModel != null) {
          // read viewModel.description
          viewModelSelectedDateText = viewModel.getDescription();
        }
        // Ties the description holder to local field 0, the only id onFieldChange handles.
        updateLiveDataRegistration(0, viewModelSelectedDateText);

        if (viewModelSelectedDateText != null) {
          viewModelSelectedDateTextGetValue = (java.lang.String) viewModelSelectedDateText.d();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Also runs with no view model, in which case the text is set from null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInput, viewModelSelectedDateTextGetValue);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, textWatcher);
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces any pending bits; nothing is lost because 0x4 lies inside the
        // 0x7 mask, so a full pass also refreshes the text.
        mDirtyFlags = 0x4L;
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setViewModel((ServiceBookingViewModel2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSelectedDateText((androidx.lifecycle.E_2) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelSelectedDateText(androidx.lifecycle.E_2 ViewModelSelectedDateText,
      int fieldId) {
    // Returning true makes the framework schedule a rebind; other field ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
