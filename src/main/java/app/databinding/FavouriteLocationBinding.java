/*
 * Builds the binding for a favourite-location row: it looks up the row's views, hands them to
 * FavouriteLayoutBinding, attaches this binding to the root and schedules a first pass. The layout
 * binds no expressions, so executeBindings only clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brilator.turkey.R;

public final class FavouriteLocationBinding extends FavouriteLayoutBinding {
  public static final SparseIntArray idViews;

  /**
   * Starts at -1 so that hasPendingBindings is true before the constructor's invalidateAll runs.
   */
  public long dirtyFlags = -1L;

  static {
    idViews = new SparseIntArray();
    idViews.put(R.id.favourite, 1);
    idViews.put(R.id.bg_favourite, 2);
    idViews.put(R.id.locationName, 3);
    idViews.put(R.id.locationTemp, 4);
    idViews.put(R.id.locationSummary, 5);
    idViews.put(R.id.imgDelete, 6);
  }


  public FavouriteLocationBinding(@NonNull View root) {
    // mapBindings fills a seven-entry array: index 0 holds the root, and the other entries follow
    // the slot numbers in idViews.
    this(root, ViewDataBinding.mapBindings(null, root, 7, null, idViews));
  }

  /**
   * The casts require the root and the favourite view to be ConstraintLayouts and the other slots
   * to hold the listed AppCompat types; otherwise they throw ClassCastException.
   */
  private FavouriteLocationBinding(View root, Object[] bindings) {
    super(null, root,
        (AppCompatImageView) bindings[2],
        (AppCompatImageView) bindings[6],
        (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[5],
        (AppCompatTextView) bindings[4]);
    // the favourite view has no field but is still type-checked
    ConstraintLayout favouriteLayout = (ConstraintLayout) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Attaches this binding to the root view; invalidateAll then queues the first pass.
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
