/*
 * Binds the emergency contact form to an EmergencyContactViewModel. Each of six LiveData the
 * presenter exposes is observed under its own local id, and a change sets one bit in dirtyFlags
 * and asks for a rebind. executeBindings then reads only the LiveData whose bits are set and
 * pushes their values into the inputs, the first input layout and the submit button. Text typed
 * into secondInput flows back into the presenter's phone LiveData, so that field is two-way.
 * setPresenter, invalidateAll and the onChange methods only mark bits; views change only inside
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.InverseBindingListener;
import app.toolbar.ToolbarBinding;
import app.viewmodel.EmergencyContactViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brilator.turkey.R;

public final class ActivityEmergencyContactBindingImpl extends FormEditBinding {

  /**
   * Maps layout view ids to slots 7 to 17 of the array mapBindings fills. Slots 0 to 6 are the
   * tagged views whose tags the constructor clears.
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.include_toolbar, 7);
    viewIdMap.put(R.id.actionBarDiv, 8);
    viewIdMap.put(R.id.constraint_layout, 9);
    viewIdMap.put(R.id.cardContainer, 10);
    viewIdMap.put(R.id.emergency_msg, 11);
    viewIdMap.put(R.id.emergency_msg2, 12);
    viewIdMap.put(R.id.name_tv, 13);
    viewIdMap.put(R.id.email_tv, 14);
    viewIdMap.put(R.id.email_layout, 15);
    viewIdMap.put(R.id.phone_number_tv, 16);
    viewIdMap.put(R.id.mobile_layout, 17);
  }

  @NonNull
  public final ClickHandler backClickListener = new ClickHandler(this, 0);

  @NonNull
  public final InverseBindingListener emergencyClickListener = () -> { if (presenter != null) presenter.getPhoneText().setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondInput)); };

  @NonNull
  public final ClickHandler mobileClickListener = new ClickHandler(this, 1);

  /**
   * Holds one bit per source of change: 0x1 enabled flag, 0x2 extra text, 0x4 max length, 0x8
   * validity, 0x10 phone text, 0x20 name text, 0x40 new presenter, 0x80 full rebind. Starting at
   * -1 sets every bit.
   */
  public long dirtyFlags = -1L;

  public ActivityEmergencyContactBindingImpl(@NonNull View root) {
    // 18 is the number of view slots mapBindings fills, indexes 0 to 17, with viewIdMap supplying
    // the id-based ones.
    this(null, root, mapBindings(null, root, 18, null, viewIdMap));
  }

  private ActivityEmergencyContactBindingImpl(Object _bindingComponent, View root, Object[] objects) {
    // Slots 1 to 6 go to the superclass's view fields. Slot 7 is the included toolbar, bound only
    // when that view exists, so toolbarBinding may be null.
    super(_bindingComponent, root, (AppBarLayout) objects[1],
            (ConstraintLayout) objects[9],
            (TextInputEditText) objects[3],
            (TextInputLayout) objects[2],
            (AppCompatTextView) objects[11],
            (AppCompatTextView) objects[12],
            (TextInputEditText) objects[5],
            (TextInputEditText) objects[4],
            objects[7] != null ? ToolbarBinding.bind((View) objects[7]) : null,
            (MaterialButton) objects[6]);
    View ActionBarDiv = (View) objects[8];
    ConstraintLayout CardContainer = (ConstraintLayout) objects[10];
    TextInputLayout EmailLayout = (TextInputLayout) objects[15];
    AppCompatTextView EmailTv = (AppCompatTextView) objects[14];
    AppCompatTextView NameTv = (AppCompatTextView) objects[13];
    AppCompatTextView PhoneNumberTv = (AppCompatTextView) objects[16];
    TextInputLayout MobileLayout = (TextInputLayout) objects[17];
    // The tags only served to locate these views during mapBindings, so they are cleared once the
    // views are stored.
    appBarLayout.setTag(null);
    firstInput.setTag(null);
    firstInputLayout.setTag(null);
    secondInput.setTag(null);
    thirdInput.setTag(null);
    CoordinatorLayout CoordinatorLayout = (CoordinatorLayout) objects[0];
    CoordinatorLayout.setTag(null);
    submitButton.setTag(null);
    // setRootTag links root to this binding. invalidateAll then schedules the first
    // executeBindings with bit 0x80, which every mask there includes.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void setPresenter(@Nullable EmergencyContactViewModel presenter) {
    this.presenter = presenter;
    synchronized (this) {
      // Only the presenter bit 0x40 is marked. The new presenter's LiveData are looked up and
      // registered under the same ids in the next executeBindings, which replaces the previous
      // presenter's observers.
      dirtyFlags |= 0x40L;
    }
    // Variable 2 is the presenter, the same id setVariable accepts.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a change arriving while views update
    // sets a fresh bit and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String presenterThirdInputTxtGetValue = null;
    boolean presenterFirstInputEnableGetValue = false;
    int presenterSecondInputInputTypeGetValue = 0;
    boolean presenterSubmitButtonEnableGetValue = false;
    java.lang.String presenterSecondInputTxtGetValue = null;
    java.lang.String presenterFirstInputTxtGetValue = null;
    EmergencyContactViewModel presenter = this.presenter;

    // Each block tests its own change bit together with 0x40 and 0x80, so a new presenter or a
    // full rebind refreshes every value. Example: a phone text change sets 0x10; 0xd0 & 0x10 is
    // non-zero and no other mask contains 0x10, so only the phone value is read and only
    // secondInput's text is set.
    if ((dirtyFlags & 0xffL) != 0) {


        if ((dirtyFlags & 0xc1L) != 0) {
                androidx.lifecycle.LiveData presenterFirstInputEnable = null;
                if (presenter != null) {
                    // read presenter.firstInputEnable
                    presenterFirstInputEnable = presenter.getEnabledLive();
                }
                // Later changes to this LiveData arrive as onFieldChange(0, ...). Passing null, as
                // happens with no presenter, drops the earlier registration.
                updateLiveDataRegistration(0, presenterFirstInputEnable);

                // safeUnbox turns a missing LiveData or a null value into false, which disables
                // firstInputLayout.
                presenterFirstInputEnableGetValue = ViewDataBinding.safeUnbox(presenterFirstInputEnable != null ? (Boolean) presenterFirstInputEnable.getValue() : null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                androidx.lifecycle.LiveData presenterThirdInputTxt = null;
                if (presenter != null) {
                    // read presenter.thirdInputTxt
                    presenterThirdInputTxt = presenter.getExtraText();
                }
                updateLiveDataRegistration(1, presenterThirdInputTxt);


                if (presenterThirdInputTxt != null) {
                    presenterThirdInputTxtGetValue = (java.lang.String) presenterThirdInputTxt.getValue();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                androidx.lifecycle.LiveData presenterSecondInputInputType = null;
                if (presenter != null) {
                    // read presenter.secondInputInputType
                    presenterSecondInputInputType = presenter.getMaxLengthLive();
                }
                updateLiveDataRegistration(2, presenterSecondInputInputType);

                // A missing value unboxes to 0 and is passed to setMaxLength unchanged.
                presenterSecondInputInputTypeGetValue = ViewDataBinding.safeUnbox(presenterSecondInputInputType != null ? (Integer) presenterSecondInputInputType.getValue() : null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                androidx.lifecycle.LiveData presenterSubmitButtonEnable = null;
                if (presenter != null) {
                    // read presenter.submitButtonEnable
                    presenterSubmitButtonEnable = presenter.getValidityLive();
                }
                updateLiveDataRegistration(3, presenterSubmitButtonEnable);

                presenterSubmitButtonEnableGetValue = ViewDataBinding.safeUnbox(presenterSubmitButtonEnable != null ? (Boolean) presenterSubmitButtonEnable.getValue() : null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                androidx.lifecycle.LiveData presenterSecondInputTxt = null;
                if (presenter != null) {
                    // read presenter.secondInputTxt
                    presenterSecondInputTxt = presenter.getPhoneText();
                }
                updateLiveDataRegistration(4, presenterSecondInputTxt);


                if (presenterSecondInputTxt != null) {
                    presenterSecondInputTxtGetValue = (java.lang.String) presenterSecondInputTxt.getValue();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                androidx.lifecycle.LiveData presenterFirstInputtxt = null;
                if (presenter != null) {
                    // read presenter.firstInputtxt
                    presenterFirstInputtxt = presenter.getNameText();
                }
                updateLiveDataRegistration(5, presenterFirstInputtxt);


                if (presenterFirstInputtxt != null) {
                    presenterFirstInputTxtGetValue = (java.lang.String) presenterFirstInputtxt.getValue();
                }
        }
    }
    if ((dirtyFlags & 0xe0L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInput, presenterFirstInputTxtGetValue);
    }
    if ((dirtyFlags & 0x80L) != 0) {
      // Listeners are installed only on a full rebind, not on a presenter change.
      // emergencyClickListener reads the presenter field when it fires, so it needs no
      // reinstalling after setPresenter.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, backClickListener);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, this.emergencyClickListener);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, this.mobileClickListener);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
      this.firstInputLayout.setEnabled(presenterFirstInputEnableGetValue);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.secondInput, presenterSecondInputInputTypeGetValue);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondInput, presenterSecondInputTxtGetValue);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdInput, presenterThirdInputTxtGetValue);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
      this.submitButton.setEnabled(presenterSubmitButtonEnableGetValue);
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, since 0x80 alone reaches every block in executeBindings.
        dirtyFlags = 0x80L;
    }
    requestRebind();

  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true from construction until executeBindings clears the flags, and again after
        // any change bit is set.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 2, the presenter, is accepted; any other id returns false.
    if (2 == variableId) {
      setPresenter((EmergencyContactViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids match the updateLiveDataRegistration calls: 0 enabled flag, 1 extra text, 2 max
    // length, 3 validity, 4 phone text, 5 name text. Any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangePresenterFirstInputEnable((androidx.lifecycle.LiveData) object, fieldId);
      case 1 :
        return onChangePresenterThirdInputTxt((androidx.lifecycle.LiveData) object, fieldId);
      case 2 :
        return onChangePresenterSecondInputInputType((androidx.lifecycle.LiveData) object, fieldId);
      case 3 :
        return onChangePresenterSubmitButtonEnable((androidx.lifecycle.LiveData) object, fieldId);
      case 4 :
        return onChangePresenterSecondInputTxt((androidx.lifecycle.LiveData) object, fieldId);
      case 5 :
        return onChangePresenterFirstInputtxt((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangePresenterFirstInputEnable(androidx.lifecycle.LiveData PresenterFirstInputEnable,
      int fieldId) {
    // A LiveData change reports field id 0, so every new value marks bit 0x1, and returning true
    // asks for a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePresenterThirdInputTxt(androidx.lifecycle.LiveData PresenterThirdInputTxt,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePresenterSecondInputInputType(androidx.lifecycle.LiveData PresenterSecondInputInputType,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePresenterSubmitButtonEnable(
      androidx.lifecycle.LiveData PresenterSubmitButtonEnable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePresenterSecondInputTxt(
      androidx.lifecycle.LiveData PresenterSecondInputTxt, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePresenterFirstInputtxt(androidx.lifecycle.LiveData PresenterFirstInputtxt,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
}
