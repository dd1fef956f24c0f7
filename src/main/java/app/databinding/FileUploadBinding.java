/*
 * Switches the upload view between a file chooser and an inner file layout from the
 * EditorViewModel's title-available LiveData. setViewModel and changes to that LiveData set dirty
 * bits; executeBindings then reads the LiveData, registers it as observed field 0 so later changes
 * come back through onFieldChange, and sets both visibilities.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brilator.turkey.R;

import app.editor.EditorViewModel;

public final class FileUploadBinding extends FileUploadBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a LiveData change, bit 2 a new view model, bit 4 a full invalidate; it starts at
     * 0 because the constructor does not call invalidateAll.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.uploadButton, 3);
        sViewsWithIds.put(R.id.chooseAFileHeader, 4);
        sViewsWithIds.put(R.id.fileTypeText, 5);
        sViewsWithIds.put(R.id.userInputImage1, 6);
        sViewsWithIds.put(R.id.innerConstraint, 7);
        sViewsWithIds.put(R.id.fileName, 8);
        sViewsWithIds.put(R.id.fileSize, 9);
    }


    public FileUploadBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, ConstraintLayout chooseFileLayout,
            AppCompatTextView chooseAFileHeader, AppCompatTextView fileTypeText, ConstraintLayout innerLayout,
            AppCompatImageView uploadImage) {
        super(bindingComponent, root, rootLayout, chooseFileLayout, chooseAFileHeader, fileTypeText, innerLayout, uploadImage);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the view model; any other id is refused with false.
        if (2 == variableId) {
            setViewModel((EditorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(EditorViewModel viewModel) {
        this.viewModel = viewModel;
        // The bit is set before requestRebind so the pass it schedules finds work;
        // notifyPropertyChanged uses the same id 2 as setVariable.
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only observed field 0, the title-available LiveData, is tracked; any other field number
        // is ignored.
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
        // Only a change with fieldId 0 sets bit 1 and returns true.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared in one locked step, so a change arriving during the pass sets
        // new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EditorViewModel vm = viewModel;
        long boundFlags = dirtyFlags & 7L;
        int chooseFileVisibility = 0;
        int innerVisibility = 0;

        if (boundFlags != 0L) {
            Boolean noValue = null;
            androidx.lifecycle.LiveData vmTitleAvailable;
            if (vm != null) {
                vmTitleAvailable = vm.getTitleAvailable();
            } else {
                vmTitleAvailable = null;
            }
            // Registering on every pass moves observed field 0 to the current view model's
            // LiveData, or clears it when there is none.
            updateLiveDataRegistration(0, vmTitleAvailable);

            // A missing view model, missing LiveData or null value all unbox to false. Example:
            // true hides the chooser and shows the inner layout; false or null does the reverse.
            boolean titleAvailable = ViewDataBinding.safeUnbox(vmTitleAvailable != null ? (Boolean) vmTitleAvailable.getValue() : noValue);
            if (boundFlags != 0L) {
                dirtyFlags |= titleAvailable ? 80L : 40L;
            }

            // Either the file chooser or the inner layout is shown, depending on the flag.
            chooseFileVisibility = titleAvailable ? View.GONE : View.VISIBLE;
            innerVisibility = titleAvailable ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 7L) != 0L) {
            this.chooseFileLayout.setVisibility(chooseFileVisibility);
            innerLayout.setVisibility(innerVisibility);
        }
    }
}
