/*
 * Binds a sign-in screen to a SignInViewModel: the constructor maps the layout's views once,
 * installs a text callback and a click listener, then invalidates everything. Four objects from
 * the model fill observer slots 0 to 3, feeding the input text, the submit button's enabled state,
 * the title's visibility and the input's max length; bit 0x10 marks a new model and 0x20 a full
 * invalidate. executeBindings snapshots and clears dirtyFlags, rereads only slots whose masks
 * match, then applies view updates, attaching listeners only on a 0x20 pass. Text typed in the
 * input flows back to the model through callback, and a submit click calls signIn.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brilator.turkey.R;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.B;
import androidx.lifecycle.D_2;
import androidx.lifecycle.E_2;

import app.callback.ClickCallbackImpl;
import app.callback.ClickHandler;
import androidx.databinding.InverseBindingListener;
import app.pincode.SignInViewModel;

public final class LoginBinding extends InputBinding implements ClickHandler
{
    /**
     * Maps layout view ids to mapped-view indices 4 to 10; these views get no bindings.
     */
    public static final SparseIntArray VIEW_IDS;
    public final InverseBindingListener callback;
    public final ClickCallbackImpl clickListener;
    /**
     * Bits 0x1 to 0x8 belong to slots 0 to 3, 0x10 to a new model, 0x20 to invalidateAll.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.logoImageView, 4);
        VIEW_IDS.put(R.id.logoTitleView, 5);
        VIEW_IDS.put(R.id.constraint_sign_in, 6);
        VIEW_IDS.put(R.id.phone_number_tv, 7);
        VIEW_IDS.put(R.id.customerIdLayout, 8);
        VIEW_IDS.put(R.id.consentCheckbox, 9);
        VIEW_IDS.put(R.id.need_help, 10);
    }

    private static Object[] bindings(final View view) {
        // Scans the view tree into an 11-entry array: index 0 is the root, 1 to 3 the bound views,
        // 4 to 10 the VIEW_IDS entries.
        return ViewDataBinding.mapBindings(null, view, 11, null, LoginBinding.VIEW_IDS);
    }

    public LoginBinding(final View view) {
        // A helper call inside this(...) is the way to build the array before the superclass
        // constructor runs, since no statement may precede it.
        this(view, bindings(view));
    }

    // Receives the views mapped once from the layout
    private LoginBinding(final View view, final Object[] os) {
        super(null, view, (AppCompatTextView) os[3], (MaterialButton) os[2], (TextInputEditText) os[1]);
        // Reads the input's current text and passes it to k on the model's user-id object; it does
        // nothing while the model or that object is null.
        this.callback = () -> { if (viewModel != null && viewModel.getUserId() != null) viewModel.getUserId().k(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField)); };
        // -1 marks every bit dirty until invalidateAll at the end of the constructor replaces it
        // with 32.
        this.dirtyFlags = -1;

        // These views are only cast here; none of them is kept in a field.
        AppCompatCheckBox consentCheckbox = (AppCompatCheckBox) os[9];
        ConstraintLayout constraintSignIn = (ConstraintLayout) os[6];
        TextInputLayout customerIdLayout = (TextInputLayout) os[8];
        AppCompatImageView logoImageView = (AppCompatImageView) os[4];
        AppCompatTextView logoTitleView = (AppCompatTextView) os[5];
        AppCompatTextView needHelp = (AppCompatTextView) os[10];
        AppCompatTextView phoneNumberTv = (AppCompatTextView) os[7];

        // The bound views and the root have their tags cleared once they are mapped.
        this.titleView.setTag(null);
        this.submitButton.setTag(null);
        ((CoordinatorLayout) os[0]).setTag(null);
        this.inputField.setTag(null);

        // setRootTag stores this binding on the root view.
        this.setRootTag(view);
        // Created with source id 1; onClick ignores the id, so every click routes to the same
        // sign-in call.
        this.clickListener = new ClickCallbackImpl(this, 1);
        // Sets dirtyFlags to 32 and requests the first rebind, which is the pass that attaches the
        // listeners.
        this.invalidateAll();
    }
    @Override
    public void onClick(final int sourceId) {
        // Reading the field once means the null check and the call use the same model; with no
        // model the click does nothing.
        final SignInViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.signIn();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final SignInViewModel viewModel = this.viewModel;
        // 0 is View.VISIBLE; it becomes 8 (View.GONE) below when the login-enabled value is false
        // or missing.
        int _GONE = 0;
        String userId = null;
        boolean submitEnabled = false;
        int attemptCount = 0;
        B userIdLive;

        if ((dirtyFlags & 0x3F) != 0x0) {
            // 0x31 is 0x20 (full invalidate) plus 0x10 (new model) plus 0x1 (slot 0 changed); the
            // other blocks use 0x2, 0x4 and 0x8 the same way.
            if ((dirtyFlags & 0x31) != 0x0) {
                if (viewModel != null) {
                    userIdLive = viewModel.getUserId();
                } else {
                    userIdLive = null;
                }
                // Registering the current object, or null, keeps slot 0 pointed at the model now
                // bound so its changes reach onFieldChange with id 0.
                this.updateLiveDataRegistration(0, userIdLive);
                if (userIdLive != null) {
                    userId = (String) userIdLive.d();
                }
            } else {
                userId = null;
            }
            if ((dirtyFlags & 0x32) != 0x0) {
                B signInState;
                if (viewModel != null) {
                    signInState = viewModel.getSignInState();
                } else {
                    signInState = null;
                }
                this.updateLiveDataRegistration(1, signInState);
                // safeUnbox turns a null Boolean, from a missing model or value, into false, so
                // the submit button ends up disabled.
                submitEnabled = ViewDataBinding.safeUnbox(signInState != null ? (Boolean) signInState.d() : null);
            }
            if ((dirtyFlags & 0x34) != 0x0) {
                B loginEnabled;
                if (viewModel != null) {
                    loginEnabled = viewModel.getLoginEnabled();
                } else {
                    loginEnabled = null;
                }
                this.updateLiveDataRegistration(2, loginEnabled);
                final boolean safeUnbox = ViewDataBinding.safeUnbox(loginEnabled != null ? (Boolean) loginEnabled.d() : null);
                if ((dirtyFlags & 0x34) != 0x0) {
                    long flags;
                    if (safeUnbox) {
                        flags = 128;
                    } else {
                        flags = 64;
                    }
                    dirtyFlags |= flags;
                }
                // Example: a false or null value gives 8 and hides titleView; true leaves 0 and
                // shows it.
                if (!safeUnbox) {
                    _GONE = 8;
                }
            }
            if ((dirtyFlags & 0x38) != 0x0) {
                B attemptCountLive;
                if (viewModel != null) {
                    attemptCountLive = viewModel.getAttemptCount();
                } else {
                    attemptCountLive = null;
                }
                this.updateLiveDataRegistration(3, attemptCountLive);
                // A null Integer unboxes to 0, and that 0 is passed to setMaxLength as is.
                attemptCount = ViewDataBinding.safeUnbox(attemptCountLive != null ? (Integer) attemptCountLive.d() : null);
            }
        }

        if ((dirtyFlags & 0x34) != 0x0) {
            this.titleView.setVisibility(_GONE);
        }

        if ((dirtyFlags & 0x32) != 0x0) {
            this.submitButton.setEnabled(submitEnabled);
        }

        // 0x20 is set only by invalidateAll, so the click listener and text watcher are attached
        // on the first pass and on later full invalidates, not on every change.
        if ((dirtyFlags & 0x20) != 0x0) {
            this.submitButton.setOnClickListener(this.clickListener);
            // The last argument is the inverse listener; the watcher calls it on each text change,
            // which runs callback.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.callback);
        }

        if ((dirtyFlags & 0x38) != 0x0) {
            // The slot 3 integer becomes the input's maximum length.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.inputField, attemptCount);
        }

        if ((dirtyFlags & 0x31) != 0x0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so the
            // value callback sends back to the model does not loop into another edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, userId);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: pending slot bits can be dropped because 0x20 matches
            // every mask anyway.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // Slot n sets bit 1<<n only when fieldId is 0; slot 1 is cast to D_2, the others to E_2.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 3: {
                final E_2 liveData = (E_2)o;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8;
                        return true;
                    }
                }
                return false;
            }
            case 2: {
                final E_2 liveData = (E_2)o;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4;
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                final D_2 liveData = (D_2)o;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2;
                        return true;
                    }
                }
                return false;
            }
            case 0: {
                final E_2 liveData = (E_2)o;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1;
                        return true;
                    }
                }
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object o) {
        if (2 == variableId) {
            // Assigned directly rather than through a setter; the 0x10 bit that follows makes
            // every slot re-register against this model on the next pass.
            this.viewModel = (SignInViewModel)o;
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            this.notifyPropertyChanged(2);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
