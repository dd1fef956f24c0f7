/*
 * Binds a confirmation dialog whose views are found by id and whose one include,
 * custom_banner_dialog, has its own binding in content. Rebinding clears two dirty bits, bit 1
 * from a content change and bit 2 from invalidateAll, then runs the included binding's pending
 * work. hasPendingBindings, invalidateAll and onFieldChange treat this binding and the content as
 * one unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.brilator.turkey.R;

/**
 * The only bound state is the included content. Invalidation, pending checks and the
 * lifecycle owner are forwarded to it.
 */
public final class DialogBinding extends ConfirmationDialogBinding {
   public static final IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      // Thirteen slots cover every view: the include sits inside the view at slot 0 and fills slot
      // 1, and the id-mapped views take slots 2 to 12.
      IncludedLayouts includes = new IncludedLayouts(13);
      sIncludes = includes;
      String[] layouts = new String[]{"custom_banner_dialog"};
      includes.setIncludes(0, layouts, new int[]{1}, new int[]{R.layout.custom_banner_dialog});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.dialogParentCardView, 2);
      sViewsWithIds.put(R.id.layout_confirm, 3);
      sViewsWithIds.put(R.id.imgBanner, 4);
      sViewsWithIds.put(R.id.titleAlert, 5);
      sViewsWithIds.put(R.id.messageAlert, 6);
      sViewsWithIds.put(R.id.moreOptionsLayout, 7);
      sViewsWithIds.put(R.id.optionRecyclerView, 8);
      sViewsWithIds.put(R.id.orTextiew, 9);
      sViewsWithIds.put(R.id.commonBtnLayout, 10);
      sViewsWithIds.put(R.id.alert_positive_button, 11);
      sViewsWithIds.put(R.id.alert_negative_button, 12);
   }

   public DialogBinding(Object bindingComponent, View root, AppCompatTextView firstTextView, MaterialButton materialButton, AppCompatTextView secondTextView, LinearLayout firstLayout, AppCompatImageView firstImageView, AppCompatImageView secondImageView, LinearLayout secondLayout, CustomBannerDialogBinding content, AppCompatTextView thirdTextView, LinearLayout thirdLayout, RecyclerView recyclerView, AppCompatTextView fourthTextView, AppCompatTextView fifthTextView) {
      super(bindingComponent, root, firstTextView, materialButton, secondTextView, firstLayout, firstImageView, secondImageView, secondLayout, content, thirdTextView, thirdLayout, recyclerView, fourthTextView, fifthTextView);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

      // Runs after the flags are cleared, so a change the content reports during this call sets a
      // fresh bit instead of being wiped.
      executeBindingsOn(this.content);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the included binding counts as pending here, so a caller waiting on this
      // binding also waits for the banner content.
      if (this.content.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      // Invalidating the content as well makes the next pass rebind the included views, not just
      // this layout's.
      this.content.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field 0 is the included content, and no other id is watched.
      if (localFieldId != 0) {
         return false;
      }

      CustomBannerDialogBinding content = (CustomBannerDialogBinding) object;
      // Only field id 0 sets bit 1; any other change in the content returns false and leaves this
      // binding clean.
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      }

      return false;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Forwarding keeps the content's observers tied to the same lifecycle as this binding.
      this.content.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
