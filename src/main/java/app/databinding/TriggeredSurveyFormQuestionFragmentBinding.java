/*
 * The base binding for a survey question fragment: a root layout and one text view, with no
 * observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

public abstract class TriggeredSurveyFormQuestionFragmentBinding extends ViewDataBinding {
  public static final int NO_STATE = 0;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView textView;

  public TriggeredSurveyFormQuestionFragmentBinding(@Nullable final Object bindingComponent, @NonNull final View root,
        final LinearLayout rootLayout, final AppCompatTextView textView) {
    // 0 local observable fields, so the framework never calls onFieldChange for this binding.
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
    this.textView = textView;
  }
}
