/*
 * Binds a detail screen to a MainViewModel, copying thirteen observable values from that model
 * into the text, visibility and drawables of its views. setDetailModel stores the model and asks
 * for a rebind. executeBindings then reads each observable whose bit is dirty, registers it under
 * its local slot 0 to 12, and writes only the views tied to those bits. A later change to a
 * registered observable returns through onFieldChange, which sets that slot's bit, so the next
 * pass refreshes only the views that use it. Bit 13 marks a new model and bit 14 a full
 * invalidation, and either one refreshes every view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.B;

import app.toolbar.ToolbarBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.brilator.turkey.R;
import diagnostics.MainViewModel;

public final class RecommendedActionBinding extends DetailBinding {
    /**
     * Holds slots 15 to 22 of the mapBindings array, for views found by id; the lower slots are
     * found by their tags.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Guarded by this object's lock. Bit 14 (16384) comes from invalidateAll, and executeBindings
     * reads and resets the value in one locked step, so a bit set during a pass is kept for the
     * next pass.
     */
    public long dirtyFlags;
    /**
     * The constraint Group from slot 6, whose visibility follows the status observable, inverted.
     */
    public final Group mboundView6;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and slot n sets bit 1 <<
        // n, so slot 3 sets 8 and slot 12 sets 4096. Only fieldId 0 counts as a change; any other
        // fieldId, or a slot above 12, returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 6:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            case 7:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            case 8:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
            case 9:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 512;
                }
                return true;
            case 10:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1024;
                }
                return true;
            case 11:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2048;
                }
                return true;
            case 12:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4096;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is the detail model; any other id returns false, meaning the binding
        // did not take the variable.
        if (2 != variableId) {
            return false;
        }
        setDetailModel((MainViewModel) variable);
        return true;
    }

    @Override
    public final void setDetailModel(MainViewModel mainViewModel) {
        this.detailModel = mainViewModel;
        // Bit 13 matches every mask in executeBindings, so all thirteen observables are read again
        // from the new model and re-registered in their slots, replacing the old model's
        // registrations.
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        // Property id 2 is the same id that setVariable accepts, so listeners on this binding
        // learn of the new model before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    // Dirty bits 0-12 follow the view model's LiveData fields, bit 13 the view model itself.
    @Override
    public final void executeBindings() {
        long dirty;
        // The flags are copied and cleared together under the lock, so a change that arrives
        // during this pass sets a fresh bit for the next pass and is not lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses a single model; with a null model every
        // observable below stays null.
        MainViewModel mainViewModel = this.detailModel;
        int firstIconVisibility;
        int secondIconVisibility;
        int dateVisibility;
        Drawable previousDrawable;
        int groupVisibility;
        int thirdIconVisibility;
        String presetValue;
        String presetValue2;
        String presetValue3;
        Drawable nextDrawable;
        int fourthIconVisibility;
        int subtitleVisibility;
        int fifthLabelVisibility;
        // 32767 covers bits 0 to 14. When none of them is set nothing is read, and the defaults in
        // the else branch are never written, because every view update below tests a mask that
        // lies inside those bits.
        if ((32767 & dirty) != 0) {
            // Each mask is 24576 (bits 13 and 14) plus one slot bit, so 24577 adds bit 0: this
            // value is read after a new model, a full invalidation, or a change to slot 0 alone.
            if ((dirty & 24577) != 0) {
                B observable = null;
                if (mainViewModel != null) {
                    observable = mainViewModel.title;
                }
                // Registering under slot 0 links later changes of this observable to bit 0 through
                // onFieldChange; passing null drops any earlier registration in that slot.
                updateLiveDataRegistration(0, observable);
                // safeUnbox turns a null Integer into 0 before 1 is added: a value of 2 shows as
                // "3", and a missing model or value shows "1". The result goes to thirdLabelView.
                presetValue3 = String.valueOf(ViewDataBinding.safeUnbox(observable != null ? (Integer) observable.d() : null) + 1);
            } else {
                presetValue3 = null;
            }
            if ((dirty & 24578) != 0) {
                B observable2 = null;
                if (mainViewModel != null) {
                    observable2 = mainViewModel.connected;
                }
                updateLiveDataRegistration(1, observable2);
                if (observable2 != null) {
                    // Goes to titleView at the end of the pass, as null text when there is no
                    // model or no value.
                    presetValue2 = (String) observable2.d();
                } else {
                    presetValue2 = null;
                }
            } else {
                presetValue2 = null;
            }
            if ((dirty & 24580) != 0) {
                B observable3 = null;
                if (mainViewModel != null) {
                    observable3 = mainViewModel.progress;
                }
                updateLiveDataRegistration(2, observable3);
                // safeUnbox turns a null Boolean into false, so when there is no model the first
                // icon is hidden.
                boolean safeUnbox = ViewDataBinding.safeUnbox(observable3 != null ? (Boolean) observable3.d() : null);
                if ((dirty & 24580) != 0) {
                    if (safeUnbox) {
                        dirty |= 67108864L;
                    } else {
                        dirty |= 33554432L;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE: true shows the first icon, and false or
                // null takes it out of the layout.
                firstIconVisibility = safeUnbox ? 0 : 8;
            } else {
                firstIconVisibility = 0;
            }
            if ((dirty & 24584) != 0) {
                B observable4 = null;
                if (mainViewModel != null) {
                    observable4 = mainViewModel.count;
                }
                updateLiveDataRegistration(3, observable4);
                boolean safeUnbox = ViewDataBinding.safeUnbox(observable4 != null ? (Boolean) observable4.d() : null);
                if ((dirty & 24584) != 0) {
                    if (safeUnbox) {
                        dirty |= 17179869184L;
                    } else {
                        dirty |= 8589934592L;
                    }
                }
                secondIconVisibility = safeUnbox ? 0 : 8;
            } else {
                secondIconVisibility = 0;
            }
            if ((dirty & 24592) != 0) {
                B observable5 = null;
                if (mainViewModel != null) {
                    observable5 = mainViewModel.refreshing;
                }
                updateLiveDataRegistration(4, observable5);
                boolean safeUnbox = ViewDataBinding.safeUnbox(observable5 != null ? (Boolean) observable5.d() : null);
                if ((dirty & 24592) != 0) {
                    if (safeUnbox) {
                        dirty |= 1048576L;
                    } else {
                        dirty |= 524288L;
                    }
                }
                dateVisibility = safeUnbox ? 0 : 8;
            } else {
                dateVisibility = 0;
            }
            if ((dirty & 24608) != 0) {
                B observable6 = null;
                if (mainViewModel != null) {
                    observable6 = mainViewModel.message;
                }
                updateLiveDataRegistration(5, observable6);
                boolean safeUnbox = ViewDataBinding.safeUnbox(observable6 != null ? (Boolean) observable6.d() : null);
                if ((dirty & 24608) != 0) {
                    if (safeUnbox) {
                        dirty |= 268435456L;
                    } else {
                        dirty |= 134217728L;
                    }
                }
                // A true message value selects the enabled previous arrow, and false or null
                // selects the disabled one; the drawable is loaded through the seventh icon view's
                // context.
                previousDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.seventhIconView.getContext(), safeUnbox ? R.drawable.ic_previous_enabled : R.drawable.ic_previous_disabled);
            } else {
                previousDrawable = null;
            }
            if ((dirty & 24640) != 0) {
                B observable7 = null;
                if (mainViewModel != null) {
                    observable7 = mainViewModel.subtitle;
                }
                updateLiveDataRegistration(6, observable7);
                boolean safeUnbox = ViewDataBinding.safeUnbox(observable7 != null ? (Boolean) observable7.d() : null);
                if ((dirty & 24640) != 0) {
                    if (safeUnbox) {
                        dirty |= 4194304L;
                    } else {
                        dirty |= 2097152L;
                    }
                }
                fifthLabelVisibility = safeUnbox ? 0 : 8;
            } else {
                fifthLabelVisibility = 0;
            }
            if ((dirty & 24704) != 0) {
                B observable8 = null;
                if (mainViewModel != null) {
                    observable8 = mainViewModel.status;
                }
                updateLiveDataRegistration(7, observable8);
                boolean safeUnbox = ViewDataBinding.safeUnbox(observable8 != null ? (Boolean) observable8.d() : null);
                if ((dirty & 24704) != 0) {
                    if (safeUnbox) {
                        dirty |= 16777216L;
                    } else {
                        dirty |= 8388608L;
                    }
                }
                // Inverted compared with the other flags: a true status hides the group (8), and
                // false or null shows it (0).
                groupVisibility = safeUnbox ? 8 : 0;
            } else {
                groupVisibility = 0;
            }
            if ((dirty & 24832) != 0) {
                B observable9 = null;
                if (mainViewModel != null) {
                    observable9 = mainViewModel.busy;
                }
                updateLiveDataRegistration(8, observable9);
                boolean safeUnbox = ViewDataBinding.safeUnbox(observable9 != null ? (Boolean) observable9.d() : null);
                if ((dirty & 24832) != 0) {
                    if (safeUnbox) {
                        dirty |= 262144L;
                    } else {
                        dirty |= 131072L;
                    }
                }
                subtitleVisibility = safeUnbox ? 0 : 8;
            } else {
                subtitleVisibility = 0;
            }
            if ((dirty & 25088) != 0) {
                B observable10 = null;
                if (mainViewModel != null) {
                    observable10 = mainViewModel.details;
                }
                updateLiveDataRegistration(9, observable10);
                boolean safeUnbox = ViewDataBinding.safeUnbox(observable10 != null ? (Boolean) observable10.d() : null);
                if ((dirty & 25088) != 0) {
                    if (safeUnbox) {
                        dirty |= 1073741824L;
                    } else {
                        dirty |= 536870912L;
                    }
                }
                thirdIconVisibility = safeUnbox ? 0 : 8;
            } else {
                thirdIconVisibility = 0;
            }
            if ((dirty & 25600) != 0) {
                B observable11 = null;
                if (mainViewModel != null) {
                    observable11 = mainViewModel.warning;
                }
                updateLiveDataRegistration(10, observable11);
                boolean safeUnbox = ViewDataBinding.safeUnbox(observable11 != null ? (Boolean) observable11.d() : null);
                if ((dirty & 25600) != 0) {
                    if (safeUnbox) {
                        dirty |= 65536L;
                    } else {
                        dirty |= 32768L;
                    }
                }
                fourthIconVisibility = safeUnbox ? 0 : 8;
            } else {
                fourthIconVisibility = 0;
            }
            if ((dirty & 26624) != 0) {
                B observable12 = null;
                if (mainViewModel != null) {
                    observable12 = mainViewModel.loading;
                }
                updateLiveDataRegistration(11, observable12);
                if (observable12 != null) {
                    // Goes to fourthLabelView at the end of the pass, as null when there is no
                    // model or no value.
                    presetValue = (String) observable12.d();
                } else {
                    presetValue = null;
                }
            } else {
                presetValue = null;
            }
            if ((dirty & 28672) != 0) {
                B observable13 = null;
                if (mainViewModel != null) {
                    observable13 = mainViewModel.selected;
                }
                updateLiveDataRegistration(12, observable13);
                boolean safeUnbox2 = ViewDataBinding.safeUnbox(observable13 != null ? (Boolean) observable13.d() : null);
                if ((dirty & 28672) != 0) {
                    if (safeUnbox2) {
                        dirty |= 4294967296L;
                    } else {
                        dirty |= 2147483648L;
                    }
                }
                // A true selected value selects the enabled next arrow for the sixth icon, and
                // false or null selects the disabled one.
                nextDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.sixthIconView.getContext(), safeUnbox2 ? R.drawable.ic_next_enabled : R.drawable.ic_next_disabled);
            } else {
                nextDrawable = null;
            }
        } else {
            fourthIconVisibility = 0;
            groupVisibility = 0;
            presetValue2 = null;
            nextDrawable = null;
            subtitleVisibility = 0;
            firstIconVisibility = 0;
            fifthLabelVisibility = 0;
            secondIconVisibility = 0;
            dateVisibility = 0;
            previousDrawable = null;
            thirdIconVisibility = 0;
            presetValue3 = null;
            presetValue = null;
        }
        // Each view is written only when the same mask matches that decided whether its value was
        // read, so a null or 0 left by a skipped branch is never applied to a view.
        if ((dirty & 24578) != 0) {
            // The connected observable fills titleView here, while the title observable fills
            // thirdLabelView further down.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, presetValue2);
        }
        if ((dirty & 24832) != 0) {
            this.subtitleView.setVisibility(subtitleVisibility);
        }
        if ((dirty & 24592) != 0) {
            this.dateView.setVisibility(dateVisibility);
        }
        if ((dirty & 24580) != 0) {
            this.firstIconView.setVisibility(firstIconVisibility);
        }
        if ((dirty & 24584) != 0) {
            this.secondIconView.setVisibility(secondIconVisibility);
        }
        if ((dirty & 25088) != 0) {
            this.thirdIconView.setVisibility(thirdIconVisibility);
        }
        if ((dirty & 25600) != 0) {
            this.fourthIconView.setVisibility(fourthIconVisibility);
        }
        if ((dirty & 24704) != 0) {
            this.mboundView6.setVisibility(groupVisibility);
        }
        if ((dirty & 28672) != 0) {
            this.sixthIconView.setImageDrawable(nextDrawable);
        }
        if ((dirty & 24608) != 0) {
            this.seventhIconView.setImageDrawable(previousDrawable);
        }
        if ((dirty & 24577) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdLabelView, presetValue3);
        }
        if ((dirty & 26624) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthLabelView, presetValue);
        }
        if ((dirty & 24640) != 0) {
            this.fifthLabelView.setVisibility(fifthLabelVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, including the bit 14 left by invalidateAll, has not yet been
            // cleared by executeBindings.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 14 alone is enough, because every mask in executeBindings includes it; assigning
            // instead of or-ing loses nothing, since the next pass reads and writes every view.
            this.dirtyFlags = 16384;
        }
        requestRebind();
    }

    private RecommendedActionBinding(View view, Object[] objArr) {
        // The slot indices must follow the parent's parameter order. Slot 15 holds the root of the
        // included toolbar, which is bound with ToolbarBinding.bind when present and passed as
        // null when the layout lacks it.
        super(null, view, (AppCompatTextView) objArr[3], (AppBarLayout) objArr[1], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[5], (AppCompatImageView) objArr[11], (AppCompatImageView) objArr[12], (AppCompatImageView) objArr[13], (AppCompatImageView) objArr[14], (AppCompatImageView) objArr[17], objArr[15] != null ? ToolbarBinding.bind((View) objArr[15]) : null, (AppCompatImageView) objArr[10], (AppCompatImageView) objArr[9], (Group) objArr[20], (AppCompatTextView) objArr[19], (AppCompatTextView) objArr[22], (AppCompatTextView) objArr[7], (AppCompatTextView) objArr[8], (AppCompatTextView) objArr[2]);
        // -1 marks every bit only briefly; invalidateAll at the end replaces it with 16384.
        this.dirtyFlags = -1;
        View view2 = (View) objArr[16];
        AppCompatTextView aboutAlertView = (AppCompatTextView) objArr[18];
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[21];
        // The tags that let mapBindings find these views are reset to null once the views are
        // held.
        this.titleView.setTag((Object) null);
        this.appBar.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.dateView.setTag((Object) null);
        this.firstIconView.setTag((Object) null);
        this.secondIconView.setTag((Object) null);
        this.thirdIconView.setTag((Object) null);
        this.fourthIconView.setTag((Object) null);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) objArr[0];
        coordinatorLayout.setTag((Object) null);
        Group group = (Group) objArr[6];
        // The Group in slot 6 is kept in this class as mboundView6, not in the parent.
        this.mboundView6 = group;
        group.setTag((Object) null);
        this.sixthIconView.setTag((Object) null);
        this.seventhIconView.setTag((Object) null);
        this.thirdLabelView.setTag((Object) null);
        this.fourthLabelView.setTag((Object) null);
        this.fifthLabelView.setTag((Object) null);
        // Stores this binding on the root view; invalidateAll then requests the first full pass.
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // These ids fill slots 15 to 22 of the lookup array.
        sparseIntArray.put(R.id.include_toolbar, 15);
        viewIdMap.put(R.id.actionBarDiv, 16);
        viewIdMap.put(R.id.img_alert, 17);
        viewIdMap.put(R.id.tv_about_alert, 18);
        viewIdMap.put(R.id.tv_about_desc, 19);
        viewIdMap.put(R.id.show_action, 20);
        viewIdMap.put(R.id.tv_recommended_action, 21);
        viewIdMap.put(R.id.tv_action_desc, 22);
    }

    public RecommendedActionBinding(View view) {
        // 23 slots cover the indices 0 to 22, so the highest index in viewIdMap, 22, fits.
        this(view, ViewDataBinding.mapBindings(null, view, 23, null, viewIdMap));
    }
}
