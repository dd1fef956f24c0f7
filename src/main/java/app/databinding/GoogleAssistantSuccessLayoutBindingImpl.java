/*
 * Concrete binding for the success screen. It resolves the views of an already inflated root by
 * id, checks their types by casting, and keeps only the toolbar as a field. Its bind cycle writes
 * no view values; invalidateAll sets the dirty flag and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.brilator.turkey.R;

public final class GoogleAssistantSuccessLayoutBindingImpl extends GoogleAssistantSuccessLayoutBinding {

	/**
	 * View id to slot map for mapBindings: slots 1 to 10 hold appBarLayout through
	 * acbtn_go_to_dashboard, and slot 0 is read below as the root ConstraintLayout.
	 */
	public static final SparseIntArray sViewsWithIds;
	public long mDirtyFlags;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.appBarLayout, 1);
		sViewsWithIds.put(R.id.toolbar, 2);
		sViewsWithIds.put(R.id.iv_alexa_toolbar, 3);
		sViewsWithIds.put(R.id.iv_alexa_success, 4);
		sViewsWithIds.put(R.id.actv_congrats, 5);
		sViewsWithIds.put(R.id.actv_congrats_desc, 6);
		sViewsWithIds.put(R.id.aciv_alexa_mobile, 7);
		sViewsWithIds.put(R.id.start_saying, 8);
		sViewsWithIds.put(R.id.start_saying_desc, 9);
		sViewsWithIds.put(R.id.acbtn_go_to_dashboard, 10);
	}

	public GoogleAssistantSuccessLayoutBindingImpl(View root) {
		// Allocates 11 slots, indices 0 through 10, with a null binding component and no include
		// layouts.
		this(
				root,
				ViewDataBinding.mapBindings(
						null, root, 11, null, sViewsWithIds));
	}

	private GoogleAssistantSuccessLayoutBindingImpl(View root, Object[] bindings) {
		super(
				null, root,
				(Toolbar) bindings[2]);
		// Starts with every bit set; invalidateAll at the end of the constructor overwrites this
		// with 0x1.
		mDirtyFlags = -1L;

		// Views without fields are still cast, so a mismatching layout fails here.
		AppCompatButton goToDashboardButton = (AppCompatButton) bindings[10];
		AppCompatImageView alexaMobileImage = (AppCompatImageView) bindings[7];
		AppCompatTextView congratsText = (AppCompatTextView) bindings[5];
		AppCompatTextView congratsDescText = (AppCompatTextView) bindings[6];
		AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
		AppCompatImageView alexaSuccessImage = (AppCompatImageView) bindings[4];
		AppCompatImageView alexaToolbarImage = (AppCompatImageView) bindings[3];
		AppCompatTextView startSayingText = (AppCompatTextView) bindings[8];
		AppCompatTextView startSayingDescText = (AppCompatTextView) bindings[9];
		
		final ConstraintLayout rootView = (ConstraintLayout) bindings[0];
		// Clears the root view's tag before setRootTag ties this binding to root and invalidateAll
		// schedules the first pass.
		rootView.setTag(null);
		
		setRootTag(root);
		invalidateAll();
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
			mDirtyFlags = 0x1L;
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
		// Reports every variable as handled without storing it.
		return true;
	}
}
