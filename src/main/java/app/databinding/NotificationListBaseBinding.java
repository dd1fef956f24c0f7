/*
 * Abstract base for the notification list screen. It holds the empty-state binding, the root
 * layout and the RecyclerView, and provides a static inflate helper for the notification_fragment
 * layout.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.toolbar.ToolbarBinding;

public abstract class NotificationListBaseBinding extends ViewDataBinding {

  /**
   * A constant 0, assigned in the static block.
   */
  public static final int DEFAULT_VALUE;
  static {
    DEFAULT_VALUE = 0;
  }

  // views
  public final ToolbarBinding emptyState;
  public final ConstraintLayout rootLayout;
  public final RecyclerView notificationList;
  public NotificationListBaseBinding(Object _bindingComponent, View _root, ToolbarBinding emptyState, ConstraintLayout rootLayout, RecyclerView notificationList) {
    // This layout reserves no observable local fields.
    super(_bindingComponent, _root, 0);
    this.emptyState = emptyState;
    this.rootLayout = rootLayout;
    this.notificationList = notificationList;
  }

    public static NotificationListBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Returns whatever binding DataBindingUtil creates for notification_fragment, typed as
        // this base class; attachToRoot is passed through unchanged.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brilator.turkey.R.layout.notification_fragment, root, attachToRoot);
    }
}
