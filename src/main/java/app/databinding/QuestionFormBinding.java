/*
 * Binds a survey question form layout, made of a parent linear layout and a description text view,
 * without observing any data. The dirty flags only mark a requested rebind, which executeBindings
 * clears without touching a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.brilator.turkey.R;

import app.survey.SurveyViewModel;

public final class QuestionFormBinding extends TriggeredSurveyFormQuestionFragmentBinding {

	public static final SparseIntArray sViewsWithIds;
	public long mDirtyFlags;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.quesDescTextView, 1);
		sViewsWithIds.put(R.id.formQuestionParentLay, 2);
	}

	public QuestionFormBinding(Object lifecycleOwner, View root, LinearLayout formQuestionParentLay,
							   AppCompatTextView quesDescTextView) {
		super(lifecycleOwner, root, formQuestionParentLay, quesDescTextView);
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Leaves a nonzero flag so hasPendingBindings returns true until the scheduled pass
			// clears it.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(
			int localFieldId,
			Object object,
			int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only id 2, the survey view model, is accepted. A non-null value of another type under
		// that id fails with ClassCastException at the cast.
		if (2 == variableId) {
			// The variable is accepted but nothing in the layout is bound to it.
			SurveyViewModel viewModel = (SurveyViewModel) variable;
		} else  {
			variableSet = false;
		}
		return variableSet;
	}

}
