/*
 * Notification list binding that keeps only a dirty bit. invalidateAll sets 0x2 and requests a
 * rebind, executeBindings clears the bit, and no view is changed. setVariable accepts a
 * ServiceDueViewModel under id 2 and discards it. The constructor passes its views straight to
 * NotificationListBaseBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.toolbar.ToolbarBinding;
import app.reminders.ServiceDueViewModel;

import com.brilator.turkey.R;

public final class NotificationListBinding extends NotificationListBaseBinding {

  /**
   * Maps six layout ids to slots 1 to 6.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actionLayout, 1);
    sViewsWithIds.put(R.id.actionBarDiv, 2);
    sViewsWithIds.put(R.id.notificationRecyclerView, 3);
    sViewsWithIds.put(R.id.emptyView, 4);
    sViewsWithIds.put(R.id.noNotificationImageView, 5);
    sViewsWithIds.put(R.id.no_notification_text, 6);
  }

  public long mDirtyFlags;

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any non-zero value keeps hasPendingBindings true until executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      // the layout binds nothing; the variable is only type-checked
      ServiceDueViewModel viewModel = (ServiceDueViewModel) variable;
    }
    else {
      // Any id other than 2 is reported as unhandled.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so nothing here ever asks for a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  public NotificationListBinding(Object bindingComponent, View root, ToolbarBinding emptyState,
      ConstraintLayout rootLayout, RecyclerView notificationList) {
    super(bindingComponent, root, emptyState, rootLayout, notificationList);
  }
}
