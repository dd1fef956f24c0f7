/*
 * Binds a sign-up form to a LoyaltyViewModel: five observed view model fields drive text,
 * visibility and the submit button, and two listeners carry edits back. pendingFlags is a bit set
 * in which 0x01 to 0x20 mark a changed field by its local field id, 0x40 marks a new view model
 * and 0x80 marks a full invalidate. onFieldChange and setViewModel set bits, and executeBindings
 * snapshots and clears them, recomputes only the groups whose masks match, then writes the results
 * into views. The included footer binding is kept in step through invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.brilator.turkey.R;

import app.callback.ListenerDispatcher;
import androidx.databinding.InverseBindingListener;
import loyalty2.LoyaltyViewModel;
import app.toolbar.ToolbarBinding;

public final class OwnerSignupBinding extends EditFormBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    /**
     * Created in the constructor with this binding and the number 17. It is attached as
     * primaryInput's text watcher only on a full invalidate.
     */
    public final ListenerDispatcher mCallback11;
    public final InverseBindingListener mCallback12;
    /**
     * Every write happens inside synchronized (this). executeBindings reads and zeroes it in one
     * locked step, so a change that arrives mid-bind is kept for the next pass.
     */
    public long pendingFlags;

    public OwnerSignupBinding(android.view.View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 22, includes, viewIds));
    }
    private OwnerSignupBinding(View view, Object[] o) {
        // The 22 slots must match the size given to includes and cover every index in viewIds.
        // Slot 0 is the root CoordinatorLayout.
        // Slot 12 can be null when the toolbar view is absent, so it is bound only when present.
        // Slot 13 is declared as an include in the static block, so mapBindings already holds a
        // binding object there rather than a view.
        super(null, view, (AppBarLayout) o[1], (TextInputEditText) o[4], (AppCompatTextView) o[3], (AppCompatTextView) o[2], (ConstraintLayout) o[16], (AppCompatTextView) o[18], (o[12] != null ? ToolbarBinding.bind((View) o[12]) : null),
                (LicenseBindingBase) o[13], (ConstraintLayout) o[10], (AppCompatTextView) o[9], (AppCompatTextView) o[8], (TextInputEditText) o[7], (AppCompatTextView) o[6], (AppCompatTextView) o[5], (ConstraintLayout) o[14],
                (MaterialButton) o[11]);

        // Overwritten almost at once, because invalidateAll at the end of the constructor sets it
        // to 0x80.
        this.pendingFlags = -1;

        this.appBarLayout.setTag(null);

        this.primaryInput.setTag(null);

        this.labelOne.setTag(null);

        this.labelTwo.setTag(null);

        // Links the footer binding to this one as its container, so rebind requests it makes go
        // through this binding.
        this.setContainedBinding(this.footerBinding);

        this.sectionTwo.setTag(null);

        this.labelThree.setTag(null);

        this.labelFour.setTag(null);

        ((CoordinatorLayout) o[0]).setTag(null);

        this.secondaryInput.setTag(null);

        this.labelSix.setTag(null);

        this.labelFive.setTag(null);

        this.submitButton.setTag(null);

        this.setRootTag(view);

        this.mCallback11 = new ListenerDispatcher(this, 17);

        // On each text change in secondaryInput, hands the field's current text to displayText.k,
        // but only when both a view model and that field are present.
        this.mCallback12 = () -> { if (viewModel != null && viewModel.displayText != null) viewModel.displayText.k(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondaryInput)); };

        // Sets pendingFlags to 0x80, which every block mask in executeBindings contains, so the
        // first pass binds every view and attaches both text watchers.
        this.invalidateAll();

    }


    @Override

    public final void setViewModel(LoyaltyViewModel viewModel) {

        // Stored before the bit is raised so the rebind that follows reads the new model. A null
        // view model makes every group bind null text, GONE views, the submit string and a
        // disabled button.
        this.viewModel = viewModel;

        synchronized (this) {

            // 0x40 is in the masks 0xC1, 0xC2, 0xC8, 0xD0 and 0xE0 but not in 0x80, so a new view
            // model recomputes every group without reattaching the text watchers.
            this.pendingFlags |= 0x00000040L;

        }

        this.notifyPropertyChanged(2);

        super.requestRebind();

    }


    @Override

    public final void executeBindings() {

        long flag;

        String viewModelPointsText = null;

        String viewModelDisplayText = null;

        boolean viewModelIsRetryVisible = false;

        boolean viewModelLoadingStatus = false;

        boolean viewModelIsContentVisible = false;

        int viewModelIsRetryVisibleViewVISIBLEViewGONE = 0;

        String submitButtonAndroidStringSubmit = null;

        int viewModelIsRetryVisibleViewVISIBLEViewGONE2 = 0;

        int viewModelIsContentVisibleViewVISIBLEViewGONE = 0;

        synchronized (this) {

            flag = this.pendingFlags;

            this.pendingFlags = 0;

        }

        final LoyaltyViewModel viewModel = this.viewModel;

        // 0xFB covers every bit from 0x01 to 0x80 except 0x04, the footer bit, so a change that
        // only touches the footer skips all view model reads here.
        if ((0xFBL & flag) != 0) {

            if ((flag & 0xC1L) != 0) {

                // Each group reads its field only when the view model is non-null, and it
                // re-registers that field under its local field id. Here the id is 0, which
                // onFieldChange maps back to onChangePointsText, so a later change sets bit 0x01
                // again.
                androidx.lifecycle.B temp1 = viewModel != null ? viewModel.pointsText : null;

                this.updateLiveDataRegistration(0, temp1);

                if (temp1 != null) {

                    viewModelPointsText = (String) temp1.d();

                }

            }

            if ((flag & 0xC2L) != 0) {

                androidx.lifecycle.B temp11 = viewModel != null ? viewModel.isRetryVisible : null;

                this.updateLiveDataRegistration(1, temp11);

                Boolean tempUnbox1 = temp11 != null ? (Boolean) temp11.d() : null;

                // safeUnbox turns a missing or null Boolean into false, so the retry views stay
                // GONE until the field holds true.
                viewModelIsRetryVisible = ViewDataBinding.safeUnbox(tempUnbox1);

                if ((flag & 0xC2L) != 0) {

                    flag |= viewModelIsRetryVisible ? 0x00000A00L : 0x00000500L;

                }

                viewModelIsRetryVisibleViewVISIBLEViewGONE = viewModelIsRetryVisible ? View.VISIBLE : View.GONE;

                viewModelIsRetryVisibleViewVISIBLEViewGONE2 = viewModelIsRetryVisible ? View.VISIBLE : View.GONE;

                // The same Boolean picks the button text: the send_otp string while retry is
                // visible, and the submit string otherwise.
                submitButtonAndroidStringSubmit = viewModelIsRetryVisible ? this.submitButton.getResources().getString(R.string.send_otp) : this.submitButton.getResources().getString(R.string.submit);

            }

            if ((flag & 0xC8L) != 0) {

                androidx.lifecycle.B temp2 = viewModel != null ? viewModel.displayText : null;

                this.updateLiveDataRegistration(3, temp2);

                if (temp2 != null) {

                    viewModelDisplayText = (String) temp2.d();

                }

            }

            if ((flag & 0xD0L) != 0) {

                androidx.lifecycle.B temp3 = viewModel != null ? viewModel.isContentVisible : null;

                this.updateLiveDataRegistration(4, temp3);

                Boolean tempUnbox2 = temp3 != null ? (Boolean) temp3.d() : null;

                viewModelIsContentVisible = ViewDataBinding.safeUnbox(tempUnbox2);

                if ((flag & 0xD0L) != 0) {

                    flag |= viewModelIsContentVisible ? 0x00002000L : 0x00001000L;

                }

                viewModelIsContentVisibleViewVISIBLEViewGONE = viewModelIsContentVisible ? View.VISIBLE : View.GONE;

            }

            // Example: when loadingStatus changes, onChangeLoadingStatus sets 0x20. 0x20 & 0xE0 is
            // nonzero, while 0x20 masked with 0xC1, 0xC2, 0xC8 or 0xD0 is zero, so only this group
            // is read and only setEnabled runs below.
            if ((flag & 0xE0L) != 0) {

                androidx.lifecycle.B temp4 = viewModel != null ? viewModel.loadingStatus : null;

                this.updateLiveDataRegistration(5, temp4);

                Boolean tempUnbox3 = temp4 != null ? (Boolean) temp4.d() : null;

                viewModelLoadingStatus = ViewDataBinding.safeUnbox(tempUnbox3);

            }

        }

        // The apply phase reuses the same masks, so a view is written only when its group was
        // recomputed in this pass.
        if ((flag & 0xC1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryInput, viewModelPointsText);

        }

        if ((0xC2L & flag) != 0) {

            this.primaryInput.setVisibility(viewModelIsRetryVisibleViewVISIBLEViewGONE2);

            this.labelOne.setVisibility(viewModelIsRetryVisibleViewVISIBLEViewGONE);

            this.labelTwo.setVisibility(viewModelIsRetryVisibleViewVISIBLEViewGONE);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, submitButtonAndroidStringSubmit);

        }

        // Only a full invalidate sets 0x80, so the watchers are attached once per invalidateAll
        // rather than on every field change.
        if ((0x80L & flag) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.primaryInput, null, null, null, this.mCallback11);

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondaryInput, null, null, null, this.mCallback12);

        }

        if ((flag & 0xD0L) != 0) {

            this.sectionTwo.setVisibility(viewModelIsContentVisibleViewVISIBLEViewGONE);

            this.labelThree.setVisibility(viewModelIsContentVisibleViewVISIBLEViewGONE);

            this.labelFour.setVisibility(viewModelIsContentVisibleViewVISIBLEViewGONE);

            this.secondaryInput.setVisibility(viewModelIsContentVisibleViewVISIBLEViewGONE);

            this.labelSix.setVisibility(viewModelIsContentVisibleViewVISIBLEViewGONE);

            this.labelFive.setVisibility(viewModelIsContentVisibleViewVISIBLEViewGONE);

        }

        if ((0xC8L & flag) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryInput, viewModelDisplayText);

        }

        if ((flag & 0xE0L) != 0) {

            // The button is enabled exactly when loadingStatus holds true.
            this.submitButton.setEnabled(viewModelLoadingStatus);


        }

        // Lets the footer run its own pending bindings in the same pass, even when no bit of this
        // binding was set.
        ViewDataBinding.executeBindingsOn(this.footerBinding);

    }


    @Override

    public final boolean hasPendingBindings() {

        synchronized (this) {

            if (this.pendingFlags != 0) {

                return true;

            }

        }

        // Pending work in the included footer counts as pending here, even when this binding's own
        // bits are zero.
        if (this.footerBinding.hasPendingBindings()) {

            return true;

        }

        return false;

    }


    @Override

    public final void invalidateAll() {

        synchronized (this) {

            this.pendingFlags = 0x00000080L;

        }

        // The footer is invalidated as well, so a full rebind covers it too.
        this.footerBinding.invalidateAll();

        this.requestRebind();

    }


    @Override

    public final boolean onFieldChange(int flag, Object localObject, int fieldId) {

        // Cases 0, 1, 3, 4 and 5 match the ids passed to updateLiveDataRegistration in
        // executeBindings, and case 2 goes to the footer handler.
        switch (flag) {

            case 0:

                return OwnerSignupBinding.this.onChangePointsText((androidx.lifecycle.E_2) localObject, fieldId);

            case 1:

                return OwnerSignupBinding.this.onChangeRetryVisible((androidx.lifecycle.E_2) localObject, fieldId);

            case 2:

                return OwnerSignupBinding.this.onChangeFooterBinding((LicenseBindingBase) localObject, fieldId);

            case 3:

                return OwnerSignupBinding.this.onChangeDisplayText((androidx.lifecycle.E_2) localObject, fieldId);

            case 4:

                return OwnerSignupBinding.this.onChangeContentVisible((androidx.lifecycle.E_2) localObject, fieldId);

            case 5:

                return OwnerSignupBinding.this.onChangeLoadingStatus((androidx.lifecycle.E_2) localObject, fieldId);

            default:

                return false;

        }

    }


    private boolean onChangePointsText(androidx.lifecycle.E_2 viewModelpointsText, int fieldId) {

        // Only fieldId 0 counts as a change. Any other id returns false and leaves the flags
        // untouched, and the other onChange handlers follow the same rule with their own bit.
        if (fieldId == 0) {

            synchronized (this) {

                this.pendingFlags |= 0x00000001L;

            }

            return true;

        }

        return false;

    }


    private boolean onChangeRetryVisible(androidx.lifecycle.E_2 viewModelisRetryVisible, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                this.pendingFlags |= 0x00000002L;

            }

            return true;

        }

        return false;

    }


    private boolean onChangeFooterBinding(LicenseBindingBase viewModelfooterBinding, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                // Bit 0x04 is outside every mask executeBindings tests, so this change triggers no
                // view model reads there.
                this.pendingFlags |= 0x00000004L;

            }

            return true;

        }

        return false;

    }


    private boolean onChangeDisplayText(androidx.lifecycle.E_2 viewModelDisplayText, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                this.pendingFlags |= 0x00000008L;

            }

            return true;

        }

        return false;

    }


    private boolean onChangeContentVisible(androidx.lifecycle.E_2 viewModelIsContentVisible, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                this.pendingFlags |= 0x00000010L;

            }

            return true;

        }

        return false;

    }


    private boolean onChangeLoadingStatus(androidx.lifecycle.E_2 viewModelLoadingStatus, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                this.pendingFlags |= 0x00000020L;

            }

            return true;

        }

        return false;

    }


    @Override

    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {

        super.setLifecycleOwner(lifecycleOwner);

        this.footerBinding.setLifecycleOwner(lifecycleOwner);

    }


    @Override

    public final boolean setVariable(int variableId, Object value) {

        // Only variable id 2 is accepted. Any other id returns false and changes nothing.
        boolean viewModel = true;

        if (2 == variableId) {

            this.setViewModel((LoyaltyViewModel) value);

        } else {

            viewModel = false;

        }

        return viewModel;

    }

    static {

        // The slot count matches the 22 passed to mapBindings. setIncludes records that the view
        // in slot 10 contains the owner_signup_upload_layout include, whose binding lands in slot
        // 13, the slot the constructor casts to LicenseBindingBase.
        includes = new IncludedLayouts(22);

        includes.setIncludes(10, new String[]{"owner_signup_upload_layout"}, new int[]{13}, new int[]{R.layout.owner_signup_upload_layout});

        // Slots 12 to 21 are found by view id, while the constructor reads slots 1 to 11 without
        // an entry in this table.
        viewIds = new SparseIntArray();

        viewIds.put(R.id.include_toolbar, 12);

        viewIds.put(R.id.registerLayout, 14);

        viewIds.put(R.id.constraint_layout, 15);

        viewIds.put(R.id.errorLayout, 16);

        viewIds.put(R.id.errorImageView, 17);

        viewIds.put(R.id.errorTextView, 18);

        viewIds.put(R.id.aboutLoyaltyTextView, 19);

        viewIds.put(R.id.aboutLoyaltyInfoTextView, 20);

        viewIds.put(R.id.tdButton, 21);

    }

}
