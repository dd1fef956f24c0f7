/*
 * Binds a question-and-answer input row that maps four view ids and holds no expressions, so its
 * only state is a dirty flag. invalidateAll sets the flag and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is set. setVariable accepts only id 2 and
 * reads nothing from the model it receives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.survey.SurveyViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.brilator.turkey.R;

public final class QuestionAnswerBinding extends InputFieldBinding {
  /**
   * Maps four view ids to slots 1 to 4 of a binding array.
   */
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  static {
    VIEWS_WITH_IDS.put(R.id.quesDescTextView, 1);
    VIEWS_WITH_IDS.put(R.id.labelLayout, 2);
    VIEWS_WITH_IDS.put(R.id.ansLayout, 3);
    VIEWS_WITH_IDS.put(R.id.ansEditText, 4);
  }


  /**
   * Starts at 0, so no binding is pending until invalidateAll sets it to 2.
   */
  public long dirtyFlags;

  public QuestionAnswerBinding(Object _bindingComponent, View _root,
        TextInputEditText ansEditText, AppCompatTextView labelTextView, AppCompatTextView quesDescTextView) {
    super(_bindingComponent, _root,
        ansEditText,labelTextView,quesDescTextView);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 2 is the binding variable id of the view model, which this layout does not use
    if (2 == variableId) {
      SurveyViewModel viewModel = (SurveyViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
