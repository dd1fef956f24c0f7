/*
 * Binds the dealer details layout by resolving its views from the inflated root through the id
 * table and passing them to the action buttons base class. No data is bound, so the dirty flags
 * only record whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.brilator.turkey.R;

public final class DealerInfoBinding extends ActionButtonsBinding {

	public static final SparseIntArray sViewsWithIds;
	public long mDirtyFlags;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.nameTextView, 1);
		sViewsWithIds.put(R.id.shareImageView, 2);
		sViewsWithIds.put(R.id.distanceLayout, 3);
		sViewsWithIds.put(R.id.distanceTextView, 4);
		sViewsWithIds.put(R.id.openStatusDiv, 5);
		sViewsWithIds.put(R.id.openStatusTextView, 6);
		sViewsWithIds.put(R.id.addressTextView, 7);
		sViewsWithIds.put(R.id.directionButton, 8);
	}

	public DealerInfoBinding(View root) {
		this(
				root,
				ViewDataBinding.mapBindings(
						null, root, 9, null, sViewsWithIds));
	}

	private DealerInfoBinding(View root, Object[] bindings) {
		// The casts follow the id table. For example, R.id.addressTextView is stored at 7, so
		// bindings[7] is passed first as the address text view. Slot 3 is not passed on.
		super(null, root,
				(AppCompatTextView) bindings[7],
				(MaterialButton) bindings[8], (AppCompatTextView) bindings[4],
				(AppCompatTextView) bindings[1],
				(View) bindings[5],
				(AppCompatTextView) bindings[6],
				(AppCompatImageView) bindings[2]);
		// All ones until invalidateAll below replaces it with the single pending bit 0x1.
		mDirtyFlags = -1L;

		// The distance layout has no field but is still cast to check the layout.
		LinearLayout distanceLayout = (LinearLayout) bindings[3];
		
		final FrameLayout rootView = (FrameLayout) bindings[0];
		// Clears the root's tag once mapping is done; setRootTag then attaches this binding to the
		// root view before the first rebind is requested.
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
		return true;
	}
}
