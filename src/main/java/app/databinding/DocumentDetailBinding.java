/*
 * Connects a document form layout to a DocumentFormViewModel: ten LiveData values from the model
 * drive the text, enabled state and visibility of the form views, and edits and clicks flow back
 * to the model. Each LiveData is registered in its own observer slot, 0 to 9, and a change there
 * sets the matching bit in mDirtyFlags. setViewModel sets bit 1024 and invalidateAll sets bit
 * 2048. executeBindings takes and clears the flags under the lock, re-reads only the LiveData
 * whose mask matches and then touches only the views under the same masks. Text watchers and click
 * listeners are installed only on an invalidateAll pass, which the constructor triggers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.D_2;
import androidx.lifecycle.E_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brilator.turkey.R;

import app.callback.ClickCallbackImpl;
import app.callback.ClickHandler;
import androidx.databinding.InverseBindingListener;
import app.callback.ListenerDispatcher;
import app.document.DocumentFormViewModel;
import app.toolbar.ToolbarBinding;

import java.util.ArrayList;

public final class DocumentDetailBinding extends ActivityAddDocumentBinding implements ClickHandler {

    
    /**
     * Maps layout ids to slots 11-25 of the 26-slot array that mapBindings fills. Slots 0-10 hold
     * the other views, and those are the ones whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_toolbar, 11);
        sViewsWithIds.put(R.id.actionBarDiv, 12);
        sViewsWithIds.put(R.id.imageContainer, 13);
        sViewsWithIds.put(R.id.documentImageView, 14);
        sViewsWithIds.put(R.id.imageContainerOverlay, 15);
        sViewsWithIds.put(R.id.progressBar, 16);
        sViewsWithIds.put(R.id.progressText, 17);
        sViewsWithIds.put(R.id.documentListView, 18);
        sViewsWithIds.put(R.id.constraint_document_add, 19);
        sViewsWithIds.put(R.id.documentName, 20);
        sViewsWithIds.put(R.id.documentNameLayout, 21);
        sViewsWithIds.put(R.id.expiryTextView, 22);
        sViewsWithIds.put(R.id.expiryLayout, 23);
        sViewsWithIds.put(R.id.remindTextView, 24);
        sViewsWithIds.put(R.id.remindMeLayout, 25);
    }
    
    // views
    @NonNull
    public final ClickCallbackImpl onImageClick;
    @NonNull
    public final ClickCallbackImpl onRemindClick;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final InverseBindingListener onRefreshClick = () -> { if (viewModel != null && viewModel.getDocumentName() != null) viewModel.getDocumentName().k(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput)); };
    @NonNull
    public final ListenerDispatcher onDeleteClick = new ListenerDispatcher(this, 11);

    /**
     * Bit 1<<n marks a change in observer slot n for n from 0 to 9, 1024 marks a new view model
     * and 2048 a full invalidate. The initial -1 keeps hasPendingBindings true until the
     * constructor's invalidateAll replaces it with 2048.
     */
    public long mDirtyFlags = -1L;

    public DocumentDetailBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 26, null, sViewsWithIds));
    }

    private DocumentDetailBinding(View root, Object[] bindings) {
        // Slots 14, 15, 17, 18, 20 and 25 come from the id map and the rest from slots 0-10. The
        // toolbar binding is created only when its include was found; otherwise null is passed.
        super(null, root, (AppBarLayout) bindings[1], (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[14], (RecyclerView) bindings[18], (AppCompatTextView) bindings[20],
                (TextInputEditText) bindings[5], (TextInputEditText) bindings[6], (AppCompatImageView) bindings[8],
                (ConstraintLayout) bindings[15],
                bindings[11] != null ? ToolbarBinding.bind((View) bindings[11]) : null,
                (AppCompatTextView) bindings[17], (TextInputEditText) bindings[9], (TextInputLayout) bindings[25],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (MaterialButton) bindings[10]);

        // Each view taken from slots 0-10 has its tag reset to null. The id-mapped views are left
        // unchanged.
        this.appBar.setTag( (null));
        this.backButton.setTag( (null));
        this.nameInput.setTag( (null));
        this.emailInput.setTag( (null));
        this.avatarView.setTag( (null));
        ((CoordinatorLayout) bindings[0]).setTag( (null));
        // imageView is the one slot 0-10 view that this class keeps itself rather than passing to
        // the parent. It must be set before invalidateAll because the 0xd00 branch writes to it.
        this.imageView = (AppCompatImageView) bindings[7];
        this.imageView.setTag( (null));
        this.phoneInput.setTag( (null));
        this.hintView.setTag( (null));
        this.helperView.setTag( (null));
        this.saveButton.setTag( (null));

        setRootTag(root);
        // listeners
        onImageClick = new ClickCallbackImpl(this, 1);
        onRemindClick = new ClickCallbackImpl(this, 2);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so pending bits are replaced. Nothing is lost, because 2048
            // is in every mask executeBindings tests: every view is refreshed and the watchers and
            // click listeners are reinstalled.
            mDirtyFlags = 2048L;
        }
        requestRebind();
        
    }
    
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and
        // slot n sets bit 1<<n. For example, slot 6 (document name) sets 64. Unknown slots return
        // false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAttachments((D_2) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedFileSizeText((D_2) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedFileName((D_2) object, fieldId);
            case 3 :
                return onChangeViewModelUpdatingState((E_2) object, fieldId);
            case 4 :
                return onChangeViewModelExpiryDate((D_2) object, fieldId);
            case 5 :
                return onChangeViewModelSaveButtonEnable((D_2) object, fieldId);
            case 6 :
                return onChangeViewModelDocumentName((D_2) object, fieldId);
            case 7 :
                return onChangeViewModelCanExpire((D_2) object, fieldId);
            case 8 :
                return onChangeViewModelIsExpiryLive((D_2) object, fieldId);
            case 9 :
                return onChangeViewModelErrorLive((D_2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAttachments(D_2 ViewModelAttachments, int fieldId) {
        // Only fieldId 0 counts as a change, and returning true lets the base class schedule a
        // rebind. The nine handlers below follow the same pattern with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedFileSizeText(D_2 ViewModelSelectedFileSizeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedFileName(D_2 ViewModelSelectedFileName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdatingState(E_2 ViewModelUpdatingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpiryDate(D_2 ViewModelExpiryDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveButtonEnable(D_2 ViewModelSaveButtonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentName(D_2 ViewModelDocumentName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanExpire(D_2 ViewModelCanExpire, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsExpiryLive(D_2 ViewModelIsExpiryLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorLive(D_2 ViewModelErrorLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted, and any other id returns false. A value that is not a
        // DocumentFormViewModel throws ClassCastException at the cast.
        if (2 == variableId) {
            setViewModel((DocumentFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable DocumentFormViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 1024L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    
    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives while this method
        // runs sets fresh bits and requests another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DocumentFormViewModel viewModel = this.viewModel;
        String viewModelSelectedFileNameGetValue;
        String viewModelExpiryDateGetValue;
        boolean viewModelSaveButtonEnableGetValue;
        boolean viewModelCanExpireGetValue;
        String viewModelErrorLiveGetValue;
        String viewModelSelectedFileSizeTextGetValue;
        String viewModelDocumentNameGetValue;
        int viewModelIsExpiryLiveViewVISIBLEViewGONE;
        int viewModelAttachmentsGetValueSize;
        String viewModelUpdatingStateGetValue;

        // 0xfff covers the bits from 1 to 2048. Every view update below is guarded by a mask
        // inside it, so the defaults in the final else branch are never applied.
        if ((dirtyFlags & 0xfffL) != 0) {
            // 0xc01 is bit 1 plus 1024 and 2048: the attachments are re-read when they changed,
            // when a model is set, or on invalidateAll. The blocks below use the same form with
            // their own bit.
            long attachmentsDirtyFlags = dirtyFlags & 0xc01L;
            if (attachmentsDirtyFlags != 0) {
                androidx.lifecycle.B viewModelAttachments;
                if (viewModel != null) {
                    viewModelAttachments = viewModel.getAttachments();
                } else {
                    viewModelAttachments = null;
                }
                // Slot 0 here must match case 0 in onFieldChange. Passing null drops any observer
                // left over from a previous model.
                updateLiveDataRegistration(0, viewModelAttachments);

                ArrayList viewModelAttachmentsGetValue;
                if (viewModelAttachments != null) {
                    viewModelAttachmentsGetValue = (ArrayList) viewModelAttachments.d();
                } else {
                    viewModelAttachmentsGetValue = null;
                }

                // A null list counts as size 0. Sizes 0 and 1 give GONE and size 2 or more gives
                // VISIBLE. For example, one attachment hides backButton.
                boolean viewModelAttachmentsGetValueSize1 =
                        (viewModelAttachmentsGetValue != null ? viewModelAttachmentsGetValue.size() : 0) > 1;
                if (attachmentsDirtyFlags != 0) {
                    dirtyFlags |= viewModelAttachmentsGetValueSize1 ? 8192L : 4096L;
                }
                if (viewModelAttachmentsGetValueSize1) {
                    viewModelAttachmentsGetValueSize = View.VISIBLE;
                } else {
                    viewModelAttachmentsGetValueSize = View.GONE;
                }
            } else {
                // 0 equals View.VISIBLE, but backButton is only updated under this same 0xc01
                // mask, so this value is never applied.
                viewModelAttachmentsGetValueSize = 0;
            }
            // The selected file size text (slot 1, bit 2) feeds helperView.
            if ((dirtyFlags & 0xc02L) != 0) {
                androidx.lifecycle.B viewModelSelectedFileSizeText;
                if (viewModel != null) {
                    viewModelSelectedFileSizeText = viewModel.getSelectedFileSizeText();
                } else {
                    viewModelSelectedFileSizeText = null;
                }
                updateLiveDataRegistration(1, viewModelSelectedFileSizeText);

                if (viewModelSelectedFileSizeText != null) {
                    viewModelSelectedFileSizeTextGetValue = (String) viewModelSelectedFileSizeText.d();
                } else {
                    viewModelSelectedFileSizeTextGetValue = null;
                }
            } else {
                viewModelSelectedFileSizeTextGetValue = null;
            }
            // The selected file name (slot 2, bit 4) feeds hintView.
            if ((dirtyFlags & 0xc04L) != 0) {
                androidx.lifecycle.B viewModelSelectedFileName;
                if (viewModel != null) {
                    viewModelSelectedFileName = viewModel.getSelectedFileName();
                } else {
                    viewModelSelectedFileName = null;
                }
                updateLiveDataRegistration(2, viewModelSelectedFileName);

                if (viewModelSelectedFileName != null) {
                    viewModelSelectedFileNameGetValue = (String) viewModelSelectedFileName.d();
                } else {
                    viewModelSelectedFileNameGetValue = null;
                }
            } else {
                viewModelSelectedFileNameGetValue = null;
            }
            // Slot 3 (bit 8) observes getSaveButtonText, and its value becomes saveButton's text.
            if ((dirtyFlags & 0xc08L) != 0) {
                androidx.lifecycle.B viewModelUpdatingState;
                if (viewModel != null) {
                    viewModelUpdatingState = viewModel.getSaveButtonText();
                } else {
                    viewModelUpdatingState = null;
                }
                updateLiveDataRegistration(3, viewModelUpdatingState);

                if (viewModelUpdatingState != null) {
                    viewModelUpdatingStateGetValue = (String) viewModelUpdatingState.d();
                } else {
                    viewModelUpdatingStateGetValue = null;
                }
            } else {
                viewModelUpdatingStateGetValue = null;
            }
            // The expiry date (slot 4, bit 16) becomes emailInput's text.
            if ((dirtyFlags & 0xc10L) != 0) {
                androidx.lifecycle.B viewModelExpiryDate;
                if (viewModel != null) {
                    viewModelExpiryDate = viewModel.getExpiryDate();
                } else {
                    viewModelExpiryDate = null;
                }
                updateLiveDataRegistration(4, viewModelExpiryDate);

                if (viewModelExpiryDate != null) {
                    viewModelExpiryDateGetValue = (String) viewModelExpiryDate.d();
                } else {
                    viewModelExpiryDateGetValue = null;
                }
            } else {
                viewModelExpiryDateGetValue = null;
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                androidx.lifecycle.B viewModelSaveButtonEnable;
                if (viewModel != null) {
                    viewModelSaveButtonEnable = viewModel.getSaveEnabled();
                } else {
                    viewModelSaveButtonEnable = null;
                }
                updateLiveDataRegistration(5, viewModelSaveButtonEnable);

                // safeUnbox turns a null Boolean into false, so a missing model or a missing value
                // leaves saveButton disabled.
                viewModelSaveButtonEnableGetValue = ViewDataBinding.safeUnbox(
                        viewModelSaveButtonEnable != null ? (Boolean) viewModelSaveButtonEnable.d() : null);
            } else {
                viewModelSaveButtonEnableGetValue = false;
            }
            // The document name (slot 6, bit 64) is shown in nameInput, the field whose edits
            // onRefreshClick sends back.
            if ((dirtyFlags & 0xc40L) != 0) {
                androidx.lifecycle.B viewModelDocumentName;
                if (viewModel != null) {
                    viewModelDocumentName = viewModel.getDocumentName();
                } else {
                    viewModelDocumentName = null;
                }
                updateLiveDataRegistration(6, viewModelDocumentName);

                if (viewModelDocumentName != null) {
                    viewModelDocumentNameGetValue = (String) viewModelDocumentName.d();
                } else {
                    viewModelDocumentNameGetValue = null;
                }
            } else {
                viewModelDocumentNameGetValue = null;
            }
            // Slot 7 (bit 128) observes getHasExpiryDate and decides whether phoneInput is
            // enabled.
            if ((dirtyFlags & 0xc80L) != 0) {
                androidx.lifecycle.B viewModelCanExpire;
                if (viewModel != null) {
                    viewModelCanExpire = viewModel.getHasExpiryDate();
                } else {
                    viewModelCanExpire = null;
                }
                updateLiveDataRegistration(7, viewModelCanExpire);

                // Same null-to-false rule, so phoneInput is disabled when the value is
                // missing.
                viewModelCanExpireGetValue = ViewDataBinding.safeUnbox(
                        viewModelCanExpire != null ? (Boolean) viewModelCanExpire.d() : null);
            } else {
                viewModelCanExpireGetValue = false;
            }
            // Uses bit 256 together with 1024 and 2048. For example, isExpiryDateFilled holding
            // true makes imageView VISIBLE, and false, null or no model makes it GONE.
            long expiryLiveDirtyFlags = dirtyFlags & 0xd00L;
            if (expiryLiveDirtyFlags != 0) {
                androidx.lifecycle.B viewModelIsExpiryLive;
                if (viewModel != null) {
                    viewModelIsExpiryLive = viewModel.isExpiryDateFilled();
                } else {
                    viewModelIsExpiryLive = null;
                }
                updateLiveDataRegistration(8, viewModelIsExpiryLive);

                boolean viewModelIsExpiryLiveGetValue = ViewDataBinding.safeUnbox(
                        viewModelIsExpiryLive != null ? (Boolean) viewModelIsExpiryLive.d() : null);
                if (expiryLiveDirtyFlags != 0) {
                    dirtyFlags |= viewModelIsExpiryLiveGetValue ? 32768L : 16384L;
                }
                if (viewModelIsExpiryLiveGetValue) {
                    viewModelIsExpiryLiveViewVISIBLEViewGONE = View.VISIBLE;
                } else {
                    viewModelIsExpiryLiveViewVISIBLEViewGONE = View.GONE;
                }
            } else {
                viewModelIsExpiryLiveViewVISIBLEViewGONE = 0;
            }
            // Slot 9 (bit 512) observes getLastDateText, which becomes phoneInput's text.
            // phoneInput's enabled state comes separately from slot 7.
            if ((dirtyFlags & 0xe00L) != 0) {
                androidx.lifecycle.B viewModelErrorLive;
                if (viewModel != null) {
                    viewModelErrorLive = viewModel.getLastDateText();
                } else {
                    viewModelErrorLive = null;
                }
                updateLiveDataRegistration(9, viewModelErrorLive);

                if (viewModelErrorLive != null) {
                    viewModelErrorLiveGetValue = (String) viewModelErrorLive.d();
                } else {
                    viewModelErrorLiveGetValue = null;
                }
            } else {
                viewModelErrorLiveGetValue = null;
            }
        } else {
            viewModelIsExpiryLiveViewVISIBLEViewGONE = 0;
            viewModelErrorLiveGetValue = null;
            viewModelSelectedFileSizeTextGetValue = null;
            viewModelUpdatingStateGetValue = null;
            viewModelAttachmentsGetValueSize = 0;
            viewModelDocumentNameGetValue = null;
            viewModelSelectedFileNameGetValue = null;
            viewModelExpiryDateGetValue = null;
            viewModelSaveButtonEnableGetValue = false;
            viewModelCanExpireGetValue = false;
        }
        // Each setter uses the same mask as its read above, so only views whose source changed are
        // touched. For example, a document name change sets 64, and only the nameInput text update
        // below runs.
        if ((dirtyFlags & 0xc01L) != 0) {
            this.backButton.setVisibility(viewModelAttachmentsGetValueSize);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // On the invalidateAll pass this runs before the watcher is attached below, so the
            // first fill does not call onRefreshClick. On later passes,
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which keeps the two-way path from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelDocumentNameGetValue);
        }
        // 0x800 matches only after invalidateAll, so listeners are set once per full invalidate
        // and not on every data change.
        if ((dirtyFlags & 0x800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.onRefreshClick);
            // emailInput gets listener id 1 and avatarView gets id 2. Both end in the same
            // action in onClick.
            this.emailInput.setOnClickListener(this.onImageClick);
            // emailInput has both a click listener and a text watcher, and its text comes from the
            // expiry date LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.onDeleteClick);
            this.avatarView.setOnClickListener(this.onRemindClick);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelExpiryDateGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            this.imageView.setVisibility(viewModelIsExpiryLiveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            this.phoneInput.setEnabled(viewModelCanExpireGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelErrorLiveGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintView, viewModelSelectedFileNameGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helperView, viewModelSelectedFileSizeTextGetValue);
        }
        // saveButton takes its enabled state from slot 5 and its text from slot 3, and each is
        // updated on its own bit.
        if ((dirtyFlags & 0xc20L) != 0) {
            this.saveButton.setEnabled(viewModelSaveButtonEnableGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveButton, viewModelUpdatingStateGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId) {
        // both click sources trigger the same view model action
        DocumentFormViewModel viewModel;
        // sourceId 1 and 2 are the ids given to onImageClick and onRemindClick. Any other id
        // returns at once, and with no model bound the click is ignored.
        if (sourceId != 1) {
            if (sourceId != 2) {
                return;
            }
            viewModel = this.viewModel;
            if (viewModel == null) {
                return;
            }
        } else {
            viewModel = this.viewModel;
            if (viewModel == null) {
                return;
            }
        }
        viewModel.updateCalendarReminder();
    }

}
