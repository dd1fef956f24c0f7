/*
 * Shows five values from a SummaryViewModel in four text views and in the alpha of one layout.
 * setViewModel and onFieldChange only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits. For each value, it re-registers the value's
 * observer and rewrites its view only when that value's own bit, the view-model bit or the
 * full-rebind bit is set. invalidateAll sets the full-rebind bit, which forces every section to
 * run.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.B;

import app.servicebooking.SummaryViewModel;
import app.toolbar.ToolbarBinding;
import com.brilator.turkey.R;

public final class DealerBookingBinding extends TestServiceDetailActivityBinding {

    /**
     * Every index must stay below the 23 passed to mapBindings in the constructor, so adding an id
     * means raising that count.
     */
    public static final SparseIntArray idToIndex;
    // Dirty flags: bits 0-4 the observed live data, bit 5 the view model, bit 6 full rebind.
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(R.id.includeActionBar, 6);
        idToIndex.put(R.id.actionBarDiv, 7);
        idToIndex.put(R.id.parent_constraint_layout, 8);
        idToIndex.put(R.id.modelNameLayout, 9);
        idToIndex.put(R.id.statusTextView, 10);
        idToIndex.put(R.id.dateLayout, 11);
        idToIndex.put(R.id.dateImageView, 12);
        idToIndex.put(R.id.bookingLabel, 13);
        idToIndex.put(R.id.separatorView, 14);
        idToIndex.put(R.id.dealerImageView, 15);
        idToIndex.put(R.id.dealerLabelTextView, 16);
        idToIndex.put(R.id.callDealerparentLayout, 17);
        idToIndex.put(R.id.callImageView, 18);
        idToIndex.put(R.id.callDealerTextView, 19);
        idToIndex.put(R.id.dealerDirectionLayout, 20);
        idToIndex.put(R.id.dealerDirectionImageView, 21);
        idToIndex.put(R.id.dealerDirectionTextView, 22);
    }

    public DealerBookingBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 23, null, idToIndex));
    }
    private DealerBookingBinding(View view, Object[] bindings) {
        // 23 slots: 0 to 5 are tagged views and 6 to 22 are the ids above.
        // Slot 6 holds an included layout and gets its own binding. When the slot is empty, the
        // toolbar binding passed to super is null.
        super(null, view, (AppCompatTextView) bindings[3], (LinearLayout) bindings[5], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], bindings[6] != null ? ToolbarBinding.bind((View) bindings[6]) : null);
        AppCompatTextView toolbarBinding2 = (AppCompatTextView) bindings[3];
        LinearLayout i = (LinearLayout) bindings[5];
        AppCompatTextView toolbarBinding4 = (AppCompatTextView) bindings[1];
        AppCompatTextView toolbarBinding7 = (AppCompatTextView) bindings[2];
        AppCompatTextView toolbarBinding12 = (AppCompatTextView) bindings[4];
        // invalidateAll below replaces this with the full-rebind bit alone and requests the first
        // pass.
        this.mDirtyFlags = -1L;
        toolbarBinding2.setTag(null);
        i.setTag(null);
        toolbarBinding4.setTag(null);
        toolbarBinding7.setTag(null);
        toolbarBinding12.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setViewModel(SummaryViewModel summaryViewModel) {
        // The model is stored before the flag is raised so that the pass requested below reads the
        // new one. Bit 32 is in every section mask, so all five slots re-register against the new
        // model's objects.
        this.mViewModel = summaryViewModel;
        synchronized (this) {
            mDirtyFlags |= 32;
        }
        // Id 2 is the same variable id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        String title;
        String number;
        String str;
        float f;
        String str2 = null;

        // Taking and zeroing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being wiped when this pass ends.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SummaryViewModel summaryViewModel = this.mViewModel;
        // 127 covers bits 0 to 6. With none of them set nothing is read, and no view is written
        // below, because every write is guarded by a subset of these bits.
        if ((j & 127) != 0) {
            // Each mask is the value's own bit plus 32 and 64, for example 97 = 1 + 32 + 64 for
            // modelName. When dealerName changes, bit 8 is set, so j is 8, only the 104 section
            // runs and only thirdText is rewritten.
            if ((j & 97) != 0) {
                B titleData = summaryViewModel != null ? summaryViewModel.modelName : null;
                // Registering at slot 0 makes later changes on this object arrive as
                // onFieldChange(0, ...), which sets bit 1. With no model, null is registered at
                // the slot and title stays null.
                updateLiveDataRegistration(0, titleData);
                if (titleData != null) {
                    title = (String) titleData.d();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((j & 98) != 0) {
                B contactData = summaryViewModel != null ? summaryViewModel.dealerPhone : null;
                updateLiveDataRegistration(1, contactData);
                // TextUtils.isEmpty treats null and "" alike, so a missing model, a missing object
                // or an empty d() result all count as empty.
                boolean isEmpty = TextUtils.isEmpty(contactData != null ? (String) contactData.d() : null);
                if ((j & 98) != 0) {
                    if (isEmpty) {
                        j |= 256;
                    } else {
                        j |= 128;
                    }
                }
                // An empty phone dims the layout to half opacity; any other phone leaves it fully
                // opaque.
                if (isEmpty) {
                    f = 0.5f;
                } else {
                    f = 1.0f;
                }
            } else {
                f = 0.0f;
            }
            if ((j & 100) != 0) {
                B numberData = summaryViewModel != null ? summaryViewModel.bookingId : null;
                updateLiveDataRegistration(2, numberData);
                // The concatenation always yields a string: "1234" becomes "#1234", and a null
                // model, object or value becomes "#null".
                number = "#" + (numberData != null ? (String) numberData.d() : null);
            } else {
                number = null;
            }
            if ((j & 104) != 0) {
                B descriptionData = summaryViewModel != null ? summaryViewModel.dealerName : null;
                updateLiveDataRegistration(3, descriptionData);
                if (descriptionData != null) {
                    str = (String) descriptionData.d();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((j & 112) != 0) {
                B subtitleData = summaryViewModel != null ? summaryViewModel.bookingDateText : null;
                updateLiveDataRegistration(4, subtitleData);
                if (subtitleData != null) {
                    str2 = (String) subtitleData.d();
                }
            }
        } else {
            f = 0.0f;
            number = null;
            title = null;
            str = null;
        }
        if ((j & 100) != 0) {
            TextViewBindingAdapter.setText(this.titleText, number);
        }
        // View.setAlpha exists from API 11 on, which is why the SDK check sits alongside the mask.
        if ((j & 98) != 0 && getBuildSdkInt() >= 11) {
            this.container.setAlpha(f);
        }
        if ((j & 97) != 0) {
            TextViewBindingAdapter.setText(this.firstText, title);
        }
        if ((j & 112) != 0) {
            TextViewBindingAdapter.setText(this.secondText, str2);
        }
        if ((j & 104) != 0) {
            TextViewBindingAdapter.setText(this.thirdText, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 64 alone is enough because every section mask includes
            // it.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // i is the registration slot and i2 the change id. Only id 0 marks the binding dirty, and
        // slot n sets bit 1 << n; for example, slot 4 sets 16, which reruns the bookingDateText
        // section.
        switch (i) {
            case 0:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 3:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 4:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only id 2 is handled, and any other ids return false. An object that is not a
        // SummaryViewModel makes the cast throw ClassCastException.
        if (2 == i) {
            setViewModel((SummaryViewModel) obj);
            return true;
        }
        return false;
    }


}
