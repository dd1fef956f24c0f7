package com.tortavex.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tortavex.uicomponents.R;
import com.tortavex.uicomponents.chipnavigation.view.BadgeImageView;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file {@code cnb_vertical_menu_item.xml}.
 *
 * <p>The layout is inflated into a parent view, which then serves as the Binding's root
 * returned by {@link #getRoot()}.</p>
 */
public final class CnbVerticalMenuItemBinding {
  /**
   * This is the parent the layout was inflated into, not the layout's own top view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout cbnItemInternalContainer;

  @NonNull
  public final TextView cbnItemNotificationCount;

  @NonNull
  public final TextView cbnItemTitle;

  @NonNull
  public final BadgeImageView cnbItemIcon;

  private CnbVerticalMenuItemBinding(@NonNull View rootView,
      @NonNull LinearLayout cbnItemInternalContainer, @NonNull TextView cbnItemNotificationCount,
      @NonNull TextView cbnItemTitle, @NonNull BadgeImageView cnbItemIcon) {
    this.rootView = rootView;
    this.cbnItemInternalContainer = cbnItemInternalContainer;
    this.cbnItemNotificationCount = cbnItemNotificationCount;
    this.cbnItemTitle = cbnItemTitle;
    this.cnbItemIcon = cnbItemIcon;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the {@code cnb_vertical_menu_item} layout into the given parent and binds it.
   *
   * @param inflater is the inflater used to inflate the views.
   * @param parent the view the layout is inflated into; it becomes the Binding's root.
   *
   * @throws NullPointerException if <code>parent</code> is null.
   */
  @NonNull
  public static CnbVerticalMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This fails with a message naming the argument before anything is inflated into a null
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this overload attaches the inflated views to parent. bind then
    // searches from parent.
    inflater.inflate(R.layout.cnb_vertical_menu_item, parent);
    return bind(parent);
  }

  /**
   * Binds the views of the inflated {@code cnb_vertical_menu_item} layout.
   *
   * @param rootView is the inflated layout file root {View}.
   *
   * @throws NullPointerException if any of the required views is missing.
   */
  @NonNull
  public static CnbVerticalMenuItemBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.cbn_item_internal_container;
      // A null result counts as missing. Lookup order decides which id is reported first when
      // several are absent.
      LinearLayout cbnItemInternalContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cbnItemInternalContainer == null) {
        break missingId;
      }

      id = R.id.cbn_item_notification_count;
      // The notification count view is required here as well. It is absent from the horizontal
      // item binding.
      TextView cbnItemNotificationCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cbnItemNotificationCount == null) {
        break missingId;
      }

      id = R.id.cbn_item_title;
      TextView cbnItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cbnItemTitle == null) {
        break missingId;
      }

      id = R.id.cnb_item_icon;
      BadgeImageView cnbItemIcon = (BadgeImageView) ViewBindings.findChildViewById(rootView, id);
      if (cnbItemIcon == null) {
        break missingId;
      }

      return new CnbVerticalMenuItemBinding(rootView, cbnItemInternalContainer,
          cbnItemNotificationCount, cbnItemTitle, cnbItemIcon);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
