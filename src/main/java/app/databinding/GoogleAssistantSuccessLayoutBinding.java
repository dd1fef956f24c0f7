/*
 * Abstract base that stores the Toolbar passed to its constructor so subclasses can expose it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import androidx.databinding.ViewDataBinding;

public abstract class GoogleAssistantSuccessLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  public GoogleAssistantSuccessLayoutBinding(@Nullable final Object bindingComponent, @NonNull final View root,
        final Toolbar toolbar) {
    // Zero tells ViewDataBinding that there are no observable local fields to track.
    super(bindingComponent, root, 0);
    this.toolbar = toolbar;
  }
}
