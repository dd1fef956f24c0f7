/*
 * Holds a binding with no bound values. The static table lists the views found by id, and the one
 * dirty flag is set only by invalidateAll, which asks for a rebind. executeBindings clears that
 * flag and updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.brilator.turkey.R;

public final class AlexaSuccessBinding extends BannerBindingBase {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      // Maps each view id to its slot in the bindings array, using slots 1 to 8.
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.appBarLayout, 1);
      sViewsWithIds.put(R.id.toolbar, 2);
      sViewsWithIds.put(R.id.iv_alexa_toolbar_bg, 3);
      sViewsWithIds.put(R.id.iv_alexa_success, 4);
      sViewsWithIds.put(R.id.actv_congrats, 5);
      sViewsWithIds.put(R.id.actv_congrats_desc, 6);
      sViewsWithIds.put(R.id.aciv_alexa_mobile, 7);
      sViewsWithIds.put(R.id.acbtn_try_again, 8);
   }

   public AlexaSuccessBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Clearing the flag is all a rebind does, so hasPendingBindings reads false afterwards.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Any nonzero value keeps hasPendingBindings true until the next executeBindings.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing is observed, so no field change marks this binding dirty.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Returns true for every id and stores nothing.
      return true;
   }
}
