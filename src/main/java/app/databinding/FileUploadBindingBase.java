/*
 * Holds the views of the file upload layout and the EditorViewModel they are bound to, leaving
 * setViewModel to the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.editor.EditorViewModel;

public abstract class FileUploadBindingBase extends ViewDataBinding {
public final ConstraintLayout rootLayout;

public final ConstraintLayout chooseFileLayout;

public final AppCompatTextView chooseAFileHeader;

public final AppCompatTextView fileTypeText;

public final ConstraintLayout innerLayout;

public final AppCompatImageView uploadImage;

/**
 * Set by setViewModel and read in executeBindings; null until a view model is given.
 */
public EditorViewModel viewModel;

public FileUploadBindingBase(Object _bindingComponent, View _root, ConstraintLayout rootLayout, ConstraintLayout chooseFileLayout, AppCompatTextView chooseAFileHeader, AppCompatTextView fileTypeText, ConstraintLayout innerLayout, AppCompatImageView uploadImage) {
        // The 1 makes ViewDataBinding keep one observed field slot, the one the subclass registers
        // the title LiveData in.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.chooseFileLayout = chooseFileLayout;
        this.chooseAFileHeader = chooseAFileHeader;
        this.fileTypeText = fileTypeText;
        this.innerLayout = innerLayout;
        this.uploadImage = uploadImage;
    }

    public abstract void setViewModel(EditorViewModel viewModel);
}
