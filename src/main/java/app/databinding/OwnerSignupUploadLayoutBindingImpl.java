/*
 * Binding for an upload layout. The public constructor asks ViewDataBinding.mapBindings to collect
 * the views into an array, with idViews telling it which index each id-bearing view gets. It then
 * passes selected entries to LicenseBindingBase. No variables or observables are bound, so the
 * binding only keeps one dirty flag that invalidateAll sets and executeBindings clears. The
 * constructor ends with invalidateAll, which requests the first rebind after the views and root
 * tag are in place.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.brilator.turkey.R;

public final class OwnerSignupUploadLayoutBindingImpl extends LicenseBindingBase {
  public static final SparseIntArray idViews;

  /**
   * Starts at -1L, so hasPendingBindings is already true before the constructor's invalidateAll
   * replaces the value with 0x1.
   */
  public long dirtyFlags = -1L;

  static {
    idViews = new SparseIntArray();
    idViews.put(R.id.defaultDisplayLayout, 1);
    idViews.put(R.id.uploadButton, 2);
    idViews.put(R.id.chooseAFileHeader, 3);
    idViews.put(R.id.fileTypeText, 4);
    idViews.put(R.id.licensePreviewLayout, 5);
    idViews.put(R.id.userInputImage, 6);
    idViews.put(R.id.innerConstraint, 7);
    idViews.put(R.id.fileName, 8);
    idViews.put(R.id.fileSize, 9);
    idViews.put(R.id.imgDelete, 10);
    idViews.put(R.id.imageContainerOverlay, 11);
    idViews.put(R.id.progressBar, 12);
    idViews.put(R.id.progressText, 13);
  }


  public OwnerSignupUploadLayoutBindingImpl(@NonNull View root) {
    // 14 slots is one more than the 13 indexes in idViews, which start at 1; slot 0 is cast below
    // as the root layout.
    this(root, ViewDataBinding.mapBindings(null, root, 14, null, idViews));
  }

  private OwnerSignupUploadLayoutBindingImpl(View root, Object[] bindings) {
    // Each slot is cast to the type the base expects. For example, uploadButton maps to 2, so
    // bindings[2] becomes an AppCompatImageButton passed ninth. A layout view of another type
    // throws ClassCastException here.
    super(null, root,
        (ConstraintLayout) bindings[0],
        (ConstraintLayout) bindings[1],
        (AppCompatTextView) bindings[8],
        (AppCompatTextView) bindings[9],
        (ConstraintLayout) bindings[11],
        (AppCompatImageButton) bindings[10],
        (ConstraintLayout) bindings[5],
        (AppCompatTextView) bindings[13],
        (AppCompatImageButton) bindings[2],
        (AppCompatImageView) bindings[6]);
    // views without a field are still type-checked
    AppCompatTextView chooseFileHeader = (AppCompatTextView) bindings[3];
    AppCompatTextView fileTypeText = (AppCompatTextView) bindings[4];
    ConstraintLayout innerConstraint = (ConstraintLayout) bindings[7];
    CircularProgressIndicator progressBar = (CircularProgressIndicator) bindings[12];
    this.rootLayout.setTag(null);
    // Setting the root tag links this binding to its root view before the first rebind is
    // requested.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
          return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
