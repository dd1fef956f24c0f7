package com.tortavex.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.tortavex.uicomponents.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file {@code calendar_view.xml}.
 *
 * <p>As a convenience for Activities, you can inflate a layout file by calling
 * the generated {@code calendarViewBinding.inflate(layoutInflater)} static method. You
 * can alternatively call the generated {@code calendarViewBinding.bind(view)} static
 * method if you have already inflated the layout file yourself by another means. After calling
 * the {@code bind} method, call either
 * {@link #getRoot()} for the Binding's root or {@link #getRootLayout()}
 * if you know the Binding's exact class.</p>
 *
 * <p>For Fragments, RecyclerView Adapters and others, inflate the layout file by calling
 * the generated {@code calendarViewBinding.inflate(layoutInflater, parentView,
 * attachToParentBoolean)} method before calling the {@code bind} method, or call the generated
 * {@code calendarViewBinding.inflate(layoutInflater)} static method and optionally
 * call {@link ViewGroup#addView(android.view.View)} on a parent view. You can call
 * {@link #getRoot()} for the Binding's root or call {@link #getRootLayout()} if you
 * know the Binding's exact class.</p>
 */
public final class CalendarViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatTextView monthName;

  @NonNull
  public final ImageButton next;

  @NonNull
  public final ImageButton previous;

  /**
   * bind passes the same LinearLayout as both rootView and header.
   */
  private CalendarViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout header,
      @NonNull AppCompatTextView monthName, @NonNull ImageButton next,
      @NonNull ImageButton previous) {
    this.rootView = rootView;
    this.header = header;
    this.monthName = monthName;
    this.next = next;
    this.previous = previous;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The root view of this binding is the same type as the View passed to
   * the {@link #bind} method, {@link #getRoot()} or {@link #getRootLayout()}. If you
   * know that exact type, or you don't need access to any other properties,
   * you can invoke this method to get type-safe access to the root view.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }


  /**
   * Inflates the binding from the {@code calendar_view} layout without attaching it to a parent.
   */
  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the binding from the {@code calendar_view} layout.
   *
   * @param inflater is the inflater used to inflate the views.
   * @param parent optional view hierarchy parent for the newly inflated views.
   * @param attachToParent whether the inflated hierarchy should be attached to the parent.
   * Will be ignored if <code>attachToParent</code> is false.
   *
   * @throws NullPointerException if <code>attachToParent</code> is true and
   * <code>parent</code> is null.
   */
  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own top view is returned rather than parent.
    // Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.calendar_view, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views of the inflated {@code calendar_view} layout.
   *
   * @param rootView is the inflated layout file root {View}.
   *
   * @throws NullPointerException if any of the required views is missing.
   */
  @NonNull
  public static CalendarViewBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up. After a break it names the view that was missing.
    int id;
    missingId: {
      // The root itself is the header and is cast, not looked up. A root that is not a
      // LinearLayout throws ClassCastException instead of the missing-view error.
      LinearLayout header = (LinearLayout) rootView;

      id = R.id.month_name;
      // A null result counts as missing. The order of lookups decides which id is reported when
      // several views are absent.
      AppCompatTextView monthName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (monthName == null) {
        break missingId;
      }

      id = R.id.next;
      ImageButton next = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageButton previous = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      // header is the root, so it fills both the root and header parameters.
      return new CalendarViewBinding(header, header, monthName, next, previous);
    }
    // getResourceName gives the full package:type/entry name, which makes the message identify the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
