/*
 * Binds five observed values of a SurveyViewModel to a question screen: question count,
 * next-button text, question title, next-enabled state and progress text. Bits 0x1 to 0x10 stand
 * for observer slots 0 to 4, 0x20 for a new model and 0x40 for a full invalidate. setModel and
 * onFieldChange set bits and request a rebind; executeBindings snapshots and clears the bits,
 * rereads each slot whose mask matches, then writes only the matching views. The model field and
 * the views are inherited.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.brilator.turkey.R;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.B;
import androidx.lifecycle.D_2;
import androidx.lifecycle.E_2;

import app.survey.SurveyViewModel;
import app.toolbar.ToolbarBinding;

public final class ServiceStatusBinding extends ProgressScrollBinding {
    /**
     * Maps layout view ids to mapped-view indices 5 to 10; executeBindings writes none of these
     * views.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.includeActionBar, 5);
        VIEW_IDS.put(R.id.progressBar, 6);
        VIEW_IDS.put(R.id.parentScrollView, 7);
        VIEW_IDS.put(R.id.fragment_container, 8);
        VIEW_IDS.put(R.id.slash, 9);
        VIEW_IDS.put(R.id.tv_questions, 10);
    }
    /**
     * Bits 0x1 to 0x10 belong to slots 0 to 4, 0x20 to a new model, 0x40 to invalidateAll.
     */
    public long dirtyFlags;

    public ServiceStatusBinding(Object obj, final View view, final AppCompatTextView appCompatTextView, final ToolbarBinding toolbarBinding, final MaterialButton materialButton, final NestedScrollView nestedScrollView, final LinearProgressIndicator linearProgressIndicator, final AppCompatTextView appCompatTextView2, final AppCompatTextView appCompatTextView3) {
        super(obj, view, appCompatTextView, toolbarBinding, materialButton, nestedScrollView, linearProgressIndicator, appCompatTextView2, appCompatTextView3);
    }

    @Override
    public void executeBindings() {
        String title;
        String body;
        boolean safeUnbox;
        String subtitle;
        String footer;
        long dirtyFlags;
        // Taking and clearing under the lock means a change arriving during the pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final SurveyViewModel model = this.model;
        // 0x7f covers every bit used, so the reading phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7f) != 0x0) {
            B titleData;
            // 97 is 0x40|0x20|0x1, so questionCount is reread on a full invalidate, a new model or its
            // own change. The masks below follow the same pattern with their own slot bit: 98 uses
            // 0x2, 100 uses 0x4, 104 uses 0x8 and 112 uses 0x10.
            if ((dirtyFlags & 97) != 0x0) {
                if (model != null) {
                    titleData = model.questionCount;
                } else {
                    titleData = null;
                }
                // Registers slot 0 with the current object, or with null when there is no model,
                // so onFieldChange(0, ...) follows the model now bound.
                this.updateLiveDataRegistration(0, titleData);
                if (titleData != null) {
                    // The result of d() is cast to String; a null object gives a null title, which
                    // is still written because the mask matched.
                    title = (String) titleData.d();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            B bodyData;
            if ((dirtyFlags & 98) != 0x0) {
                if (model != null) {
                    bodyData = model.nextButtonText;
                } else {
                    bodyData = null;
                }
                // Slot 1 holds nextButtonText, later written as the action button's label.
                this.updateLiveDataRegistration(1, bodyData);
                if (bodyData != null) {
                    body = (String) bodyData.d();
                } else {
                    body = null;
                }
            } else {
                body = null;
            }
            B subtitleData;
            if ((dirtyFlags & 100) != 0x0) {
                if (model != null) {
                    subtitleData = model.questionTitle;
                } else {
                    subtitleData = null;
                }
                // Slot 2 holds questionTitle, later written to firstLabelView.
                this.updateLiveDataRegistration(2, subtitleData);
                if (subtitleData != null) {
                    subtitle = (String) subtitleData.d();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 104) != 0x0) {
                B enabledData;
                if (model != null) {
                    enabledData = model.isNextEnabled;
                } else {
                    enabledData = null;
                }
                this.updateLiveDataRegistration(3, enabledData);
                // A null object or value unboxes to false, which disables actionButton.
                safeUnbox = ViewDataBinding.safeUnbox(enabledData != null ? (Boolean) enabledData.d() : null);
            } else {
                safeUnbox = false;
            }
            if ((dirtyFlags & 112) != 0x0) {
                B footerData;
                if (model != null) {
                    footerData = model.progressText;
                } else {
                    footerData = null;
                }
                // Slot 4 holds progressText; a change there (0x10) passes only the 112 mask.
                this.updateLiveDataRegistration(4, footerData);
                if (footerData != null) {
                    footer = (String) footerData.d();
                } else {
                    footer = null;
                }
            } else {
                footer = null;
            }
        } else {
            // Nothing is dirty: these defaults satisfy definite assignment only, since every write
            // mask below lies inside 0x7f and none of them runs.
            safeUnbox = false;
            subtitle = (footer = (title = (body = null)));
        }
        if ((dirtyFlags & 112) != 0x0) {
            // The progressText value is written to titleView, and questionCount's value goes to
            // secondLabelView further down.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, footer);
        }
        if ((dirtyFlags & 104) != 0x0) {
            // The button's enabled state and its text come from separate slots, 3 and 1, so each
            // can change without the other.
            this.actionButton.setEnabled(safeUnbox);
        }
        if ((dirtyFlags & 98) != 0x0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, body);
        }
        if ((dirtyFlags & 100) != 0x0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLabelView, subtitle);
        }
        if ((dirtyFlags & 97) != 0x0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLabelView, title);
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
            // 64 is 0x40, part of all five masks, so the next pass rereads and rewrites every
            // slot.
            this.dirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // Slot n sets bit 1<<n only when fieldId is 0; slots 0, 3 and 4 are cast to D_2, slots 1
        // and 2 to E_2.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 4: {
                final D_2 liveData = (D_2)o;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10;
                        return true;
                    }
                }
                return false;
            }
            case 3: {
                final D_2 liveData = (D_2)o;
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
                final E_2 liveData = (E_2)o;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2;
                        return true;
                    }
                }
                return false;
            }
            case 0: {
                final D_2 liveData = (D_2)o;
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
        // Only variable id 2 is handled, by setModel; any other id returns false.
        if (2 == variableId) {
            this.setModel((SurveyViewModel)o);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(final SurveyViewModel model) {
        this.model = model;
        synchronized (this) {
            // 0x20 is in all five masks, so a new model re-registers every slot on the next pass.
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }
}
