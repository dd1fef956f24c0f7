/*
 * Connects the trip score detail screen's views to a FenlaNorViewModel through the data binding
 * library. The constructor maps the inflated view tree into a 52-slot array, passes the views to
 * the base class and schedules a full bind. Each of the twelve LiveData text properties is
 * observed in its own slot. A change reaches onFieldChange, which marks that property dirty, and
 * the library then calls executeBindings, which copies only the dirty values into their text
 * views. dirtyFlags is the state these paths share, and every access to it in this class takes the
 * instance lock.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.D_2;
import androidx.lifecycle.E_2;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.natasa.progressviews.CircleSegmentBar;
import com.brilator.turkey.R;

import app.fenlanor.FenlaNorViewModel;
import app.toolbar.ToolbarBinding;
import eightbitlab.com.blurview.BlurView;

/**
 * Binds the trip score detail layout to an FenlaNorViewModel. Bits 0 to 11 of dirtyFlags each mark
 * one LiveData of the view model. Bit 12 (4096) marks a new view model and bit 13 (8192) a full
 * rebind. Every text view refreshes when its own bit or either of the two upper bits is set.
 */
public final class TripScoreDetailBinding extends TripScoreDetailBindingBase {
    /**
     * Maps the ids of views without binding tags to indices 13 to 51 of the mapBindings array.
     * Indices 0 to 12 are left for the root and the twelve text views whose tags the constructor
     * clears, so the two ranges must not overlap.
     */
    public static final SparseIntArray viewIndexMap;

    /**
     * Starts with every bit set, so hasPendingBindings is true from the start; the constructor's
     * invalidateAll then replaces this with the single full-rebind bit 8192.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.includeActionBar, 13);
        sparseIntArray.put(com.tortavex.uicomponents.R.id.parentLayout, 14);
        sparseIntArray.put(R.id.mapImageView, 15);
        sparseIntArray.put(R.id.segmentBar, 16);
        sparseIntArray.put(R.id.carImageView, 17);
        sparseIntArray.put(R.id.blurView, 18);
        sparseIntArray.put(R.id.cheersTextView, 19);
        sparseIntArray.put(R.id.greatTextView, 20);
        sparseIntArray.put(R.id.cheersImageView, 21);
        sparseIntArray.put(R.id.distanceDiv, 22);
        sparseIntArray.put(R.id.distanceTextView, 23);
        sparseIntArray.put(R.id.durationTextView, 24);
        sparseIntArray.put(R.id.avgSpeedTextView, 25);
        sparseIntArray.put(R.id.suddenTurnLayout, 26);
        sparseIntArray.put(R.id.suddenTurnImageView, 27);
        sparseIntArray.put(R.id.suddenTurnLabelTextView, 28);
        sparseIntArray.put(R.id.hardBreakLayout, 29);
        sparseIntArray.put(R.id.hardBreakImageView, 30);
        sparseIntArray.put(R.id.hardBreakLabelTextView, 31);
        sparseIntArray.put(R.id.overAcceleLayout, 32);
        sparseIntArray.put(R.id.overAcceleImageView, 33);
        sparseIntArray.put(R.id.overAcceleLabelTextView, 34);
        sparseIntArray.put(R.id.addressLayout, 35);
        sparseIntArray.put(R.id.startPinImageView, 36);
        sparseIntArray.put(R.id.endPinImageView, 37);
        sparseIntArray.put(R.id.startAddressConstrainLayout, 38);
        sparseIntArray.put(R.id.startDateLayout, 39);
        sparseIntArray.put(R.id.startedTextView, 40);
        sparseIntArray.put(R.id.endAddressConstrainLayout, 41);
        sparseIntArray.put(R.id.endDateLayout, 42);
        sparseIntArray.put(R.id.endedTextView, 43);
        sparseIntArray.put(R.id.viewMapBtn, 44);
        sparseIntArray.put(R.id.previousScoreAnalysisTextView, 45);
        sparseIntArray.put(R.id.scoreChart, 46);
        sparseIntArray.put(R.id.tvRecentTrip, 47);
        sparseIntArray.put(R.id.viewPrevTripTextView, 48);
        sparseIntArray.put(R.id.previousTripArrow, 49);
        sparseIntArray.put(R.id.previousScoreRecyclerView, 50);
        sparseIntArray.put(R.id.actionBarDiv, 51);
        viewIndexMap = sparseIntArray;
    }

    public TripScoreDetailBinding(View view) {
        // 52 is one more than the highest index in viewIndexMap (51), which gives the array one
        // slot for every mapped or tagged view.
        this(view, ViewDataBinding.mapBindings(null, view, 52, null, viewIndexMap));
    }

    private TripScoreDetailBinding(View view, Object[] bindings) {
        // The indices here must match viewIndexMap and the base constructor's parameter order. A
        // shifted index can fail a cast or quietly bind the wrong text view, since many slots
        // share the same type. Slot 13 holds the included action bar, which is wrapped with
        // ToolbarBinding.bind only when it was found; otherwise null is passed.
        super(null, view, (AppCompatTextView) bindings[3], (BlurView) bindings[18], (AppCompatImageView) bindings[17], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[5], bindings[13] != null ? ToolbarBinding.bind((View) bindings[13]) : null, (AppCompatTextView) bindings[6], (ConstraintLayout) bindings[14], (AppCompatTextView) bindings[45], (RecyclerView) bindings[50], (AppCompatImageView) bindings[49], (LineChart) bindings[46], (CircleSegmentBar) bindings[16], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[47], (AppCompatTextView) bindings[48]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Removes the binding tags that mapBindings used to locate these views, now that the views
        // are held in fields.
        this.speedText.setTag(null);
        this.distanceText.setTag(null);
        this.durationText.setTag(null);
        this.warningText.setTag(null);
        this.endDateText.setTag(null);
        this.endTimeText.setTag(null);
        this.normalBreakText.setTag(null);
        this.accelerationText.setTag(null);
        this.dateText.setTag(null);
        this.tripDateText.setTag(null);
        this.startTimeText.setTag(null);
        this.turnText.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from that view.
        setRootTag(view);
        // Called last, after every field is set, so the first executeBindings runs on a complete
        // binding with only bit 8192 set.
        invalidateAll();
    }

    /**
     * Stores the new view model and sets bit 4096, so the next executeBindings re-reads all twelve
     * LiveData properties and moves each observer registration to the new model's LiveData.
     * notifyPropertyChanged(2) uses the same variable id that setVariable accepts. requestRebind
     * only schedules the pass and does not run it.
     */
    @Override // app.databinding.TripScoreDetailBindingBase
    public void setViewModel(FenlaNorViewModel fenlaNorViewModel) {
        this.viewModel = fenlaNorViewModel;
        // ORed in rather than assigned, so any bits already set by pending LiveData changes are
        // kept.
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Each of the twelve properties is tested against a mask of its own bit plus 4096 and 8192.
     * For example, distance uses 256 + 4096 + 8192 = 12544, so it is re-read when only distance
     * changed, when the view model was replaced, or on a full rebind, and is skipped otherwise.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        String speedValue;
        String dateValue;
        String endDateValue;
        String durationValue;
        String normalBreakValue;
        String distanceValue;
        String endTimeValue;
        String accelerationValue;
        String startTimeValue;
        String tripDateValue;
        String errorWarningValue;
        String turnValue;
        // The flags are copied and cleared under the lock. A LiveData change that arrives while
        // the views are being updated then sets its bit in the fresh dirtyFlags and gets its own
        // pass, instead of being wiped by a clear at the end.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so every block in this pass uses the same view model.
        FenlaNorViewModel fenlaNorViewModel = this.viewModel;
        // 16383 covers bits 0 to 13. With none of them set, every value stays null, and because
        // the setText calls below use the same per-property masks, no view is touched.
        if ((dirty & 16383) != 0) {
            if ((dirty & 12289) != 0) {
                // With no view model the LiveData is null. Registering null in slot 0 drops any
                // observer left on the previous model's LiveData, and the text becomes null.
                LiveData dateLiveData = fenlaNorViewModel != null ? fenlaNorViewModel.tripTitle : null;
                // Slot 0 routes this LiveData's changes to onFieldChange case 0, whose handler
                // sets bit 1, the same bit this block's mask tests.
                updateLiveDataRegistration(0, dateLiveData);
                if (dateLiveData != null) {
                    dateValue = (String) dateLiveData.getValue();
                } else {
                    dateValue = null;
                }
            } else {
                dateValue = null;
            }
            if ((dirty & 12290) != 0) {
                // Trace for an end time change: its handler sets bit 2, so dirty is 2. Then 2 &
                // 12290 is non-zero, so the value is read here and later written to endTimeText,
                // while 2 & 12289 is zero and the date block is skipped.
                LiveData endTimeLiveData = fenlaNorViewModel != null ? fenlaNorViewModel.endTime : null;
                updateLiveDataRegistration(1, endTimeLiveData);
                if (endTimeLiveData != null) {
                    endTimeValue = (String) endTimeLiveData.getValue();
                } else {
                    endTimeValue = null;
                }
            } else {
                endTimeValue = null;
            }
            if ((dirty & 12292) != 0) {
                LiveData startTimeLiveData = fenlaNorViewModel != null ? fenlaNorViewModel.startTime : null;
                updateLiveDataRegistration(2, startTimeLiveData);
                if (startTimeLiveData != null) {
                    startTimeValue = (String) startTimeLiveData.getValue();
                } else {
                    startTimeValue = null;
                }
            } else {
                startTimeValue = null;
            }
            if ((dirty & 12296) != 0) {
                LiveData turnLiveData = fenlaNorViewModel != null ? fenlaNorViewModel.turnCount : null;
                updateLiveDataRegistration(3, turnLiveData);
                if (turnLiveData != null) {
                    turnValue = (String) turnLiveData.getValue();
                } else {
                    turnValue = null;
                }
            } else {
                turnValue = null;
            }
            if ((dirty & 12304) != 0) {
                LiveData normalBreakLiveData = fenlaNorViewModel != null ? fenlaNorViewModel.normalBreakCount : null;
                updateLiveDataRegistration(4, normalBreakLiveData);
                if (normalBreakLiveData != null) {
                    normalBreakValue = (String) normalBreakLiveData.getValue();
                } else {
                    normalBreakValue = null;
                }
            } else {
                normalBreakValue = null;
            }
            if ((dirty & 12320) != 0) {
                LiveData speedLiveData = fenlaNorViewModel != null ? fenlaNorViewModel.speedText : null;
                updateLiveDataRegistration(5, speedLiveData);
                if (speedLiveData != null) {
                    speedValue = (String) speedLiveData.getValue();
                } else {
                    speedValue = null;
                }
            } else {
                speedValue = null;
            }
            if ((dirty & 12352) != 0) {
                // The fenlaNor LiveData sits in slot 6 and feeds warningText; its mask is bit 64
                // plus 12288, which is 12352.
                LiveData errorWarningLiveData = fenlaNorViewModel != null ? fenlaNorViewModel.fenlaNor : null;
                updateLiveDataRegistration(6, errorWarningLiveData);
                if (errorWarningLiveData != null) {
                    errorWarningValue = (String) errorWarningLiveData.getValue();
                } else {
                    errorWarningValue = null;
                }
            } else {
                errorWarningValue = null;
            }
            if ((dirty & 12416) != 0) {
                LiveData tripDateLiveData = fenlaNorViewModel != null ? fenlaNorViewModel.tripDate : null;
                updateLiveDataRegistration(7, tripDateLiveData);
                if (tripDateLiveData != null) {
                    tripDateValue = (String) tripDateLiveData.getValue();
                } else {
                    tripDateValue = null;
                }
            } else {
                tripDateValue = null;
            }
            if ((dirty & 12544) != 0) {
                LiveData distanceLiveData = fenlaNorViewModel != null ? fenlaNorViewModel.distanceText : null;
                updateLiveDataRegistration(8, distanceLiveData);
                if (distanceLiveData != null) {
                    distanceValue = (String) distanceLiveData.getValue();
                } else {
                    distanceValue = null;
                }
            } else {
                distanceValue = null;
            }
            if ((dirty & 12800) != 0) {
                LiveData accelerationLiveData = fenlaNorViewModel != null ? fenlaNorViewModel.accelerationCount : null;
                updateLiveDataRegistration(9, accelerationLiveData);
                if (accelerationLiveData != null) {
                    accelerationValue = (String) accelerationLiveData.getValue();
                } else {
                    accelerationValue = null;
                }
            } else {
                accelerationValue = null;
            }
            // Slots 10 and 11 use the highest per-property bits, 1024 and 2048, which give masks
            // 13312 and 14336. Every per-property bit has to stay below 4096, because 4096 and
            // 8192 are the view-model and full-rebind flags.
            if ((dirty & 13312) != 0) {
                LiveData endDateLiveData = fenlaNorViewModel != null ? fenlaNorViewModel.endDateText : null;
                updateLiveDataRegistration(10, endDateLiveData);
                if (endDateLiveData != null) {
                    endDateValue = (String) endDateLiveData.getValue();
                } else {
                    endDateValue = null;
                }
            } else {
                endDateValue = null;
            }
            if ((dirty & 14336) != 0) {
                LiveData durationLiveData = fenlaNorViewModel != null ? fenlaNorViewModel.durationText : null;
                updateLiveDataRegistration(11, durationLiveData);
                if (durationLiveData != null) {
                    durationValue = (String) durationLiveData.getValue();
                } else {
                    durationValue = null;
                }
            } else {
                durationValue = null;
            }
        } else {
            // Reached only when bits 0 to 13 are all clear; these nulls are never written to a
            // view because every setText below is guarded.
            accelerationValue = null;
            endTimeValue = null;
            distanceValue = null;
            normalBreakValue = null;
            durationValue = null;
            endDateValue = null;
            turnValue = null;
            dateValue = null;
            errorWarningValue = null;
            speedValue = null;
            tripDateValue = null;
            startTimeValue = null;
        }
        // Views are written only after all values are read. Each write uses the same mask as its
        // read block, so a value that is null only because its block was skipped never clears a
        // view.
        if ((dirty & 12320) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text, so a full rebind does not redraw unchanged values.
            TextViewBindingAdapter.setText(this.speedText, speedValue);
        }
        if ((dirty & 12544) != 0) {
            TextViewBindingAdapter.setText(this.distanceText, distanceValue);
        }
        if ((dirty & 14336) != 0) {
            TextViewBindingAdapter.setText(this.durationText, durationValue);
        }
        if ((dirty & 12352) != 0) {
            TextViewBindingAdapter.setText(this.warningText, errorWarningValue);
        }
        if ((dirty & 13312) != 0) {
            TextViewBindingAdapter.setText(this.endDateText, endDateValue);
        }
        if ((dirty & 12290) != 0) {
            TextViewBindingAdapter.setText(this.endTimeText, endTimeValue);
        }
        if ((dirty & 12304) != 0) {
            TextViewBindingAdapter.setText(this.normalBreakText, normalBreakValue);
        }
        if ((dirty & 12800) != 0) {
            TextViewBindingAdapter.setText(this.accelerationText, accelerationValue);
        }
        if ((dirty & 12289) != 0) {
            TextViewBindingAdapter.setText(this.dateText, dateValue);
        }
        if ((dirty & 12416) != 0) {
            TextViewBindingAdapter.setText(this.tripDateText, tripDateValue);
        }
        if ((dirty & 12292) != 0) {
            TextViewBindingAdapter.setText(this.startTimeText, startTimeValue);
        }
        if ((dirty & 12296) != 0) {
            TextViewBindingAdapter.setText(this.turnText, turnValue);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // Assigns 8192 instead of ORing it in. The full-rebind bit already matches every mask, so
        // any pending per-property bits are redundant and are dropped.
        synchronized (this) {
            this.dirtyFlags = 8192;
        }
        requestRebind();
    }

    /**
     * Called by the library when the LiveData registered in slot i reports a change. Slots 0 to 11
     * match the updateLiveDataRegistration calls in executeBindings, and any other slot returns
     * false. A true result makes the library schedule executeBindings.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        switch (i) {
            case 0:
                return onChangeViewModelDate((androidx.lifecycle.LiveData) obj, fieldId);
            case 1:
                return onChangeViewModelEndTime((androidx.lifecycle.LiveData) obj, fieldId);
            case 2:
                return onChangeViewModelStartTime((androidx.lifecycle.LiveData) obj, fieldId);
            case 3:
                return onChangeViewModelTurn((androidx.lifecycle.LiveData) obj, fieldId);
            case 4:
                return onChangeViewModelBreak((androidx.lifecycle.LiveData) obj, fieldId);
            case 5:
                return onChangeViewModelSpeed((androidx.lifecycle.LiveData) obj, fieldId);
            case 6:
                return onChangeViewModelErrorWarning((androidx.lifecycle.LiveData) obj, fieldId);
            case 7:
                return onChangeViewModelTripDate((androidx.lifecycle.LiveData) obj, fieldId);
            case 8:
                return onChangeViewModelDistance((androidx.lifecycle.LiveData) obj, fieldId);
            case 9:
                return onChangeViewModelAcceleration((androidx.lifecycle.LiveData) obj, fieldId);
            case 10:
                return onChangeViewModelEndDate((androidx.lifecycle.LiveData) obj, fieldId);
            case 11:
                return onChangeViewModelDuration((androidx.lifecycle.LiveData) obj, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 is the whole-object id that LiveData observers report, and any other id returns
     * false. Setting bit 1 makes only the dateText block match on the next pass, unless an upper
     * bit is also set.
     */
    private boolean onChangeViewModelDate(androidx.lifecycle.LiveData liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEndTime(androidx.lifecycle.LiveData liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStartTime(androidx.lifecycle.LiveData liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTurn(androidx.lifecycle.LiveData liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBreak(androidx.lifecycle.LiveData liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSpeed(androidx.lifecycle.LiveData liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 64 matches only the warningText mask 12352, so a warning change leaves the other eleven
     * views untouched.
     */
    private boolean onChangeViewModelErrorWarning(androidx.lifecycle.LiveData liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTripDate(androidx.lifecycle.LiveData liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDistance(androidx.lifecycle.LiveData liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAcceleration(androidx.lifecycle.LiveData liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEndDate(androidx.lifecycle.LiveData liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2048 pairs with slot 11 and the durationText mask 14336; it is the last per-property bit
     * below the view-model flag.
     */
    private boolean onChangeViewModelDuration(androidx.lifecycle.LiveData liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    /**
     * Variable id 2 is the only id accepted here, the same id notifyPropertyChanged uses in
     * setViewModel, and any other id returns false so the caller can tell the variable does not
     * belong to this binding. A non-null object of another type fails the cast. A null object
     * reaches setViewModel, and the next pass then unregisters every LiveData and sets all twelve
     * texts to null.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (2 != i) {
            return false;
        }
        setViewModel((FenlaNorViewModel) obj);
        return true;
    }
}
