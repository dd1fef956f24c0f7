/*
 * Binds a list screen with an app bar, an included toolbar and a recycler view, all handed to the
 * base class. No data is bound, so the dirty flags only track whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.brilator.turkey.R;

import app.toolbar.ToolbarBinding;

public final class AlertListBinding extends MilListActivityBinding {

	public static final SparseIntArray sViewsWithIds;
	public long mDirtyFlags;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.include_toolbar, 2);
		sViewsWithIds.put(R.id.actionBarDiv, 3);
		sViewsWithIds.put(R.id.rv_alert, 4);
	}

	public AlertListBinding(Object _bindingComponent, View root, AppBarLayout appBarLayout,
			ToolbarBinding includeToolbar, RecyclerView alertList) {
		super(_bindingComponent, root, appBarLayout, includeToolbar, alertList);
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
			// Marks a rebind as pending; executeBindings clears the mark again without updating
			// any view.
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
		// Every variable id is reported as set, though nothing is stored or bound.
		return true;
	}
}
