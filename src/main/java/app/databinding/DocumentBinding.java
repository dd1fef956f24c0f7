/*
 * Copies three observed strings from a DocumentDetailViewModel into the title, subtitle and footer
 * views. Replacing the view model or invalidating marks all three dirty, while a change in one
 * observed source marks only its own bit. executeBindings takes a snapshot of the bits and clears
 * them. It then re-registers each dirty source under the index that onFieldChange routes on, reads
 * its string, and writes only the matching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.document.DocumentDetailViewModel;
import app.toolbar.ToolbarBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.brilator.turkey.R;

public final class DocumentBinding extends ContentListBinding {

  // view id -> index in the mapped bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bit set of pending work, guarded by this object's lock: 0x1 reminder label changed, 0x2
   * document name changed, 0x4 expiry date changed, 0x8 view model replaced, 0x10 full
   * invalidation.
   */
  public long dirtyFlags;

  static {
    sViewsWithIds.put(R.id.include_toolbar, 5);
    sViewsWithIds.put(R.id.actionBarDiv, 6);
    sViewsWithIds.put(R.id.documentImageView, 7);
    sViewsWithIds.put(R.id.documentListView, 8);
    sViewsWithIds.put(R.id.groupExpiryDate, 9);
    sViewsWithIds.put(R.id.expiryTextView, 10);
    sViewsWithIds.put(R.id.groupRemindDate, 11);
    sViewsWithIds.put(R.id.remindDate, 12);
    sViewsWithIds.put(R.id.editDocument, 13);
    sViewsWithIds.put(R.id.deleteDocument, 14);
  }

  public DocumentBinding(Object dataBind, View view, AppBarLayout appBarLayout, AppCompatImageView documentImageView
      , RecyclerView documentListView, AppCompatTextView editDocument, AppCompatTextView deleteDocument
      , Group groupExpiryDate, Group groupRemindDate, ToolbarBinding toolbarBinding
      , AppCompatTextView textView) {
    super(dataBind,view,appBarLayout,documentImageView
        , documentListView, editDocument, deleteDocument
        , groupExpiryDate, groupRemindDate, toolbarBinding
        , textView);
  }
  @Override
  public void setViewData(DocumentDetailViewModel viewData) {
    this.viewData = viewData;
    synchronized(this) {
      // Bit 0x8 falls inside all three masks in executeBindings, so a new view model refreshes the
      // title, subtitle and footer together.
      dirtyFlags |= 8;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing in one locked step means a change that arrives while bindings run
      // sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    DocumentDetailViewModel viewData = this.viewData;
    String subtitle = null;
    String title = null;
    String footer = null;

    long calendarDiff2 = dirtyFlags & 0x1fL;
    if (calendarDiff2 != 0) {

      // 0x19 joins the reminder bit with the view-model and invalidate bits; for example flags 0x2
      // give 0x2 & 0x19 = 0, so a name change alone leaves the footer untouched.
      long calendarDiff0 = dirtyFlags & 0x19L;
      if (calendarDiff0 != 0) {



        androidx.lifecycle.B viewDataReminderLabel = null;
        if (viewData != null) {
          // read viewData.getReminderLabel()
          viewDataReminderLabel = viewData.getReminderLabel();
        }
        // Index 0 here is the id that case 0 of onFieldChange receives, so the two must stay in
        // step.
        updateLiveDataRegistration(0, viewDataReminderLabel);


        if (viewDataReminderLabel != null) {
          // read viewData.getReminderLabel().getValue()
          footer = (String) viewDataReminderLabel.d();
        }
      }
      long calendarDiff1 = dirtyFlags & 0x1aL;
      if (calendarDiff1 != 0) {



        androidx.lifecycle.B viewDataDocumentName = null;
        if (viewData != null) {
          // read viewData.getDocumentName()
          viewDataDocumentName = viewData.getDocumentName();
        }
        updateLiveDataRegistration(1, viewDataDocumentName);


        if (viewDataDocumentName != null) {
          // read viewData.getDocumentName().getValue()
          title = (String) viewDataDocumentName.d();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {



        androidx.lifecycle.B viewDataExpiryDate = null;
        if (viewData != null) {
          // read viewData.getExpiryDate()
          viewDataExpiryDate = viewData.getExpiryDate();
        }
        updateLiveDataRegistration(2, viewDataExpiryDate);


        if (viewDataExpiryDate != null) {
          // read viewData.getExpiryDate().getValue()
          subtitle = (String) viewDataExpiryDate.d();
        }
      }
    }
    // Write masks match the read masks, so a view is set only when its value was just recomputed;
    // a null viewData or null source passes null to setText.
    if ((dirtyFlags & 0x1aL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, subtitle);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footer, footer);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the bits under the same lock the writers use; any set bit, including the 0x10 left
      // by invalidateAll, means a pass is pending.
      if(dirtyFlags == 0L) return false;
    }
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x10 rather than OR-ing it in; since 0x10 lies in every mask, the next pass
      // recomputes and writes all three views.
      dirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int id, Object variable, final int fieldId
  ) {
        // The id is the registration index used in executeBindings: 0 reminder label, 1 document
        // name, 2 expiry date; any other id reports no change.
        switch(id) {
        case 0 :
        return onChangeViewDataReminderLabel((androidx.lifecycle.D_2) variable, fieldId);
        case 1 :
        return onChangeViewDataDocumentName((androidx.lifecycle.D_2) variable, fieldId);
        case 2 :
        return onChangeViewDataExpiryDate((androidx.lifecycle.D_2) variable, fieldId);
        }
        return false;
        }

        private boolean onChangeViewDataReminderLabel(final androidx.lifecycle.D_2 listener, int argOne
        ) {
        // Only field id 0 sets the reminder bit 0x1 and returns true; other field ids leave the
        // flags alone and return false.
        if (argOne == 0) {
        synchronized(this) {
        dirtyFlags |= 0x1L;
        }
        return true;
        }
        return false;
        }
        private boolean onChangeViewDataDocumentName(final androidx.lifecycle.D_2 listener, int argOne
        ) {
        if (argOne == 0) {
        synchronized(this) {
        dirtyFlags |= 0x2L;
        }
        return true;
        }
        return false;
        }
        private boolean onChangeViewDataExpiryDate(final androidx.lifecycle.D_2 listener, int argOne
        ) {
        if (argOne == 0) {
        synchronized(this) {
        dirtyFlags |= 0x4L;
        }
        return true;
        }
        return false;
        }

  @Override
  public boolean setVariable(final int id, Object variable) {
    // Only variable id 2 is taken, as the view model; any other id is refused by returning false
    // without changing state.
    boolean processed = true;
    switch (id) {
    case 2 :
        setViewData((DocumentDetailViewModel) variable);
        break;
      default :
        processed = false;
        break;
    }
        return processed;
      }

      }
