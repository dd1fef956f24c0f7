/*
 * Shows a button only when a pager's current page is the last one, and shows the header text and
 * icon only otherwise. The view model supplies two sources, items and currentPage, which are
 * registered as local fields 0 and 1. A change to either source, a new view model or invalidateAll
 * sets a dirty bit and asks for a rebind. executeBindings then reads both values and sets the
 * three visibilities.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.pincode.SafetySecurityViewModel;

import com.google.android.material.button.MaterialButton;
import com.brilator.turkey.R;

import java.util.List;

public final class OnboardingBinding extends ViewPagerBinding {
   public static final SparseIntArray sViewsWithIds;
   /**
    * Starts with all bits set, but the constructor's invalidateAll replaces it with 8 before the
    * first pass.
    */
   public long mDirtyFlags = -1L;
   public final AppCompatTextView headerText;
   public final AppCompatImageView headerIcon;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.tutorial_view_pager, 4);
      sViewsWithIds.put(R.id.SliderDots, 5);
      sViewsWithIds.put(R.id.skipLayout, 6);
      sViewsWithIds.put(R.id.skip, 7);
   }

   public OnboardingBinding(View root) {
      // mapBindings fills eight slots: the tagged views take slots 0 to 3, and the ids in
      // sViewsWithIds take slots 4 to 7.
      this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
   }

   private OnboardingBinding(View root, Object[] bindings) {
      super(null, root, (LinearLayout) bindings[5], (MaterialButton) bindings[3], (ViewPager2) bindings[4]);
      this.button.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.headerText = (AppCompatTextView) bindings[1];
      this.headerText.setTag(null);
      this.headerIcon = (AppCompatImageView) bindings[2];
      this.headerIcon.setTag(null);
      this.setRootTag(root);
      // Marks the binding dirty so that the first executeBindings sets all three visibilities.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      SafetySecurityViewModel viewModel = this.viewModel;
      // The low bits 1, 2, 4 and 8 stand for the items source, the page source, the view model and
      // a full invalidation; any of them forces a recompute.
      long changed = dirtyFlags & 15L;
      int buttonVisibility = 0;
      int headerVisibility = 0;
      if (changed != 0L) {
         androidx.lifecycle.B pagesData;
         androidx.lifecycle.B currentPositionData;
         if (viewModel != null) {
            pagesData = viewModel.items;
            currentPositionData = viewModel.currentPage;
         } else {
            currentPositionData = null;
            pagesData = null;
         }

         // Registering on every pass moves the observers to the current model's sources, or drops
         // them when the model is null.
         this.updateLiveDataRegistration(0, pagesData);
         this.updateLiveDataRegistration(1, currentPositionData);
         List pages;
         if (pagesData != null) {
            pages = (List) pagesData.d();
         } else {
            pages = null;
         }

         Integer currentPosition = currentPositionData != null ? (Integer) currentPositionData.d() : null;
         // With three pages and current page 2, pageCount is 3 and 2 == 3 - 1, so lastPage is
         // true. A null position unboxes to 0, so a single page counts as last, while zero pages
         // give -1, which a position of 0 never matches.
         int pageCount = pages != null ? pages.size() : 0;
         // On the last page the button shows and the header hides.
         boolean lastPage = safeUnbox(currentPosition) == pageCount - 1;
         if (changed != 0L) {
            dirtyFlags |= lastPage ? 160L : 80L;
         }

         // 0 and 8 are View.VISIBLE and View.GONE.
         buttonVisibility = lastPage ? 0 : 8;
         headerVisibility = lastPage ? 8 : 0;
      }

      // Views are only touched when one of the four low bits was set.
      if ((dirtyFlags & 15L) != 0L) {
         this.button.setVisibility(buttonVisibility);
         this.headerText.setVisibility(headerVisibility);
         this.headerIcon.setVisibility(headerVisibility);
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
         this.mDirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Id 1 is the current-page source and id 0 is the items source, matching the registration
      // order in executeBindings.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
         }

         androidx.lifecycle.LiveData positionData = (androidx.lifecycle.LiveData) object;
         if (fieldId == 0) {
            synchronized(this) {
               // Only field id 0 counts, and this bit makes the next pass recompute the
               // visibilities.
               this.mDirtyFlags |= 2L;
            }

            return true;
         }

         return false;
      }

      androidx.lifecycle.LiveData pagesData = (androidx.lifecycle.LiveData) object;
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      }

      return false;
   }

   @Override
   public final void setViewModel(SafetySecurityViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         // Bit 4 makes the next pass re-register both sources from the new model.
         this.mDirtyFlags |= 4L;
      }

      // Notifies property id 2, the same id that setVariable accepts for the model.
      this.notifyPropertyChanged(2);
      super.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Any other id returns false, telling the caller the variable was not taken.
      if (2 == variableId) {
         this.setViewModel((SafetySecurityViewModel) variable);
         return true;
      } else {
         return false;
      }
   }
}
