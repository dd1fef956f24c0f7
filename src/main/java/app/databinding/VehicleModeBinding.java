/*
 * Binds a favorites item whose views are all located by id and which holds no bound values. Its
 * single dirty flag is set to 1 by invalidateAll, which requests a rebind. executeBindings sets
 * the flag back to 0 and writes to no view. hasPendingBindings only reports whether that flag is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.brilator.turkey.R;

public final class VehicleModeBinding extends ItemFavoritesBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      // The views get slots 1 to 11, and executeBindings writes to none of them.
      ids.put(R.id.constraint_favorite, 1);
      sViewsWithIds.put(R.id.groupSilPlate, 2);
      sViewsWithIds.put(R.id.silplateCircleImageView, 3);
      sViewsWithIds.put(R.id.silplateIconImageView, 4);
      sViewsWithIds.put(R.id.interiorCircleImageView, 5);
      sViewsWithIds.put(R.id.interiorIconImageView, 6);
      sViewsWithIds.put(R.id.menuImageView, 7);
      sViewsWithIds.put(R.id.titleTextView, 8);
      sViewsWithIds.put(R.id.modeLayout, 9);
      sViewsWithIds.put(R.id.modeImageView, 10);
      sViewsWithIds.put(R.id.modeNameTextView, 11);
   }

   public VehicleModeBinding(Object bindingComponent, View root, ConstraintLayout firstLayout, Group group, AppCompatImageView firstImageView, AppCompatImageView secondImageView, AppCompatImageView thirdImageView, ConstraintLayout secondLayout, AppCompatTextView firstTextView, CardView cardView, AppCompatImageView fourthImageView, AppCompatTextView secondTextView) {
      super(bindingComponent, root, firstLayout, group, firstImageView, secondImageView, thirdImageView, secondLayout, firstTextView, cardView, fourthImageView, secondTextView);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Clearing the flag is the whole pass, so a rebind after invalidateAll leaves
         // hasPendingBindings false.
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
         // Assigning rather than or-ing is enough, because 1 is the only bit this class uses.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // With nothing observed, no field change can mark this binding dirty.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Returns true for any id and keeps nothing.
      return true;
   }
}
