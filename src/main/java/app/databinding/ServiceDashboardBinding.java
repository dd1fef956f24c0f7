/*
 * Drives a service dashboard screen from a ServiceBookingViewModel: six observed fields of the
 * model feed two texts and the visibility of five views. Changes come in two ways: setViewModel
 * marks the view-model bit, and a change in an observed field reaches onFieldChange, whose slot
 * number picks a handler that sets that slot's bit. executeBindings then takes and clears the
 * flags, rereads only the fields whose own, view-model or full-invalidation bit is set, registers
 * observers on them again and writes only the matching views. Every read and write of dirtyFlags
 * happens inside a synchronized block on this.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.B;
import androidx.lifecycle.E_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brilator.turkey.R;

import java.util.List;

import app.service.ServiceBookingViewModel;
import app.toolbar.ToolbarBinding;

public final class ServiceDashboardBinding extends ServicebookingLandingActivityBinding {
    /**
     * Maps layout view IDs to binding slots 8 to 26; slots 0 to 7 hold the views the layout binds
     * expressions to, which the constructor takes straight from the mapped array.
     */
    public static final SparseIntArray viewIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x80
     * before the first bind.
     */
    public long dirtyFlags = -1L;
    /**
     * Slot 5 of the mapped views, the only view field this class adds to its base; its visibility
     * follows the model's contentVisible field.
     */
    public final LinearLayout mainContainer;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.includeActionBar, 8);
        viewIds.put(R.id.actionBarDiv, 9);
        viewIds.put(R.id.titleTextView, 10);
        viewIds.put(R.id.carImageView, 11);
        viewIds.put(R.id.changeCarTextView, 12);
        viewIds.put(R.id.bookedServiceViewPager, 13);
        viewIds.put(R.id.dashIndicator, 14);
        viewIds.put(R.id.bottomTabDivView, 15);
        viewIds.put(R.id.newSBImageView, 16);
        viewIds.put(R.id.sbTextView, 17);
        viewIds.put(R.id.serviceLogTabLayout, 18);
        viewIds.put(R.id.serviceLogImageView, 19);
        viewIds.put(R.id.serviceLogTextView, 20);
        viewIds.put(R.id.locateDealerTabLayout, 21);
        viewIds.put(R.id.locateDealerImageView, 22);
        viewIds.put(R.id.locateDealerTextView, 23);
        viewIds.put(R.id.serviceCostTabLayout, 24);
        viewIds.put(R.id.serviceCostImageView, 25);
        viewIds.put(R.id.serviceCostTextView, 26);
    }

    public ServiceDashboardBinding(View view) {
        // 27 is the size of the slot array, covering slots 0 to 26 from the table above.
        this(view, ViewDataBinding.mapBindings(null, view, 27, null, viewIds));
    }

    private ServiceDashboardBinding(View view, Object[] mapBindings) {
        // Each slot is cast to the type the base constructor expects at that position; slot 8 is
        // an included toolbar, bound through ToolbarBinding only when the layout produced it and
        // null otherwise.
        super(null, view, (ViewPager2) mapBindings[13], (AppCompatImageView) mapBindings[11],
                (AppCompatTextView) mapBindings[4], (AppCompatTextView) mapBindings[3],
                (ConstraintLayout) mapBindings[2], (TabLayout) mapBindings[14],
                mapBindings[8] != null ? ToolbarBinding.bind((View) mapBindings[8]) : null,
                (LinearLayout) mapBindings[7], (LinearLayout) mapBindings[24], (LinearLayout) mapBindings[18],
                (RecyclerView) mapBindings[6], (AppCompatTextView) mapBindings[1], (AppCompatTextView) mapBindings[10]);
        // Clears the tag on each view the bindings write to, the root coordinator in slot 0
        // included.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.containerLayout.setTag(null);
        ((CoordinatorLayout) mapBindings[0]).setTag(null);
        LinearLayout linearLayout5 = (LinearLayout) mapBindings[5];
        this.mainContainer = linearLayout5;
        linearLayout5.setTag(null);
        this.recyclerView.setTag(null);
        this.firstLayout.setTag(null);
        this.labelText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(view);
        // Sets the full-invalidation bit so the first executeBindings computes every view.
        invalidateAll();
    }

    @Override
    public void setViewModel(ServiceBookingViewModel serviceBookingViewModel) {
        this.mViewModel = serviceBookingViewModel;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    // Bits 0x01-0x20 mark the observed LiveData fields, 0x40 the view model and 0x80 a full invalidation.
    @Override
    public void executeBindings() {
        long flags;
        // Copying and zeroing the flags in one locked step means a change arriving during the bind
        // sets fresh bits for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ServiceBookingViewModel serviceBookingViewModel = this.mViewModel;
        String headerText;
        int noticeVisibility;
        int containerVisibility;
        String detailText;
        int listVisibility;
        int contentVisibility;
        // 0xff covers bits 0x01 to 0x80; when none is set, every value keeps its default and none
        // of the view-updating checks below can match either.
        if ((flags & 0xffL) != 0L) {
            // Each mask is the field's own bit plus 0x40 and 0x80, for example 0xc1 is 0x01 | 0x40
            // | 0x80.
            if ((flags & 0xc1L) != 0L) {
                B headerTextData = serviceBookingViewModel != null ? serviceBookingViewModel.headerText : null;
                // Registers slot 0 on the current header field, so its changes come back through
                // onFieldChange to onChangeHeaderText; a null model registers null.
                updateLiveDataRegistration(0, headerTextData);
                // A null model, null field or null value leaves the title text null.
                headerText = headerTextData != null ? (String) headerTextData.d() : null;
            } else {
                headerText = null;
            }
            long noticeFlags = flags & 0xc2L;
            if (noticeFlags != 0L) {
                B noticeData = serviceBookingViewModel != null ? serviceBookingViewModel.noticeVisible : null;
                updateLiveDataRegistration(1, noticeData);
                // safeUnbox turns a null Boolean into false, so a missing model or value hides the
                // notice layout.
                boolean noticeShown = ViewDataBinding.safeUnbox(noticeData != null ? (Boolean) noticeData.d() : null);
                if (noticeFlags != 0L) {
                    flags |= noticeShown ? 32768L : 16384L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE.
                noticeVisibility = noticeShown ? 0 : 8;
            } else {
                noticeVisibility = 0;
            }
            long itemsFlags = flags & 0xc4L;
            if (itemsFlags != 0L) {
                B itemsData = serviceBookingViewModel != null ? serviceBookingViewModel.items : null;
                updateLiveDataRegistration(2, itemsData);
                List list = itemsData != null ? (List) itemsData.d() : null;
                // A null field or null list counts as zero items; with one or more items hasItems
                // is true and the visibility is 8 (GONE), with none it is 0 (VISIBLE).
                boolean hasItems = (list != null ? list.size() : 0) > 0;
                if (itemsFlags != 0L) {
                    flags |= hasItems ? 512L : 256L;
                }
                listVisibility = hasItems ? 8 : 0;
            } else {
                listVisibility = 0;
            }
            long containerFlags = flags & 0xc8L;
            if (containerFlags != 0L) {
                B containerData = serviceBookingViewModel != null ? serviceBookingViewModel.contentVisible : null;
                updateLiveDataRegistration(3, containerData);
                boolean containerShown = ViewDataBinding.safeUnbox(containerData != null ? (Boolean) containerData.d() : null);
                if (containerFlags != 0L) {
                    flags |= containerShown ? 2048L : 1024L;
                }
                containerVisibility = containerShown ? 0 : 8;
            } else {
                containerVisibility = 0;
            }
            long contentFlags = flags & 0xd0L;
            if (contentFlags != 0L) {
                // Slot 4 observes the same contentVisible field as slot 3, but under bit 0x10 it
                // drives containerLayout instead of mainContainer.
                B contentData = serviceBookingViewModel != null ? serviceBookingViewModel.contentVisible : null;
                updateLiveDataRegistration(4, contentData);
                boolean contentShown = ViewDataBinding.safeUnbox(contentData != null ? (Boolean) contentData.d() : null);
                if (contentFlags != 0L) {
                    flags |= contentShown ? 8192L : 4096L;
                }
                contentVisibility = contentShown ? 0 : 8;
            } else {
                contentVisibility = 0;
            }
            if ((flags & 0xe0L) != 0L) {
                // Slot 5 is observed under bit 0x20, so a detail change alone rereads only this
                // field.
                B detailTextData = serviceBookingViewModel != null ? serviceBookingViewModel.detailText : null;
                updateLiveDataRegistration(5, detailTextData);
                detailText = detailTextData != null ? (String) detailTextData.d() : null;
            } else {
                detailText = null;
            }
        } else {
            listVisibility = 0;
            headerText = null;
            contentVisibility = 0;
            noticeVisibility = 0;
            detailText = null;
            containerVisibility = 0;
        }
        // Each view is written only under the same mask that computed its value, so a default is
        // never written for a field that was not reread; for example, an item change alone gives
        // flags 0x04, and only the recycler and its label are updated.
        if ((flags & 0xc1L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, headerText);
        }
        if ((flags & 0xe0L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, detailText);
        }
        if ((flags & 0xd0L) != 0L) {
            this.containerLayout.setVisibility(contentVisibility);
        }
        if ((flags & 0xc8L) != 0L) {
            this.mainContainer.setVisibility(containerVisibility);
        }
        if ((flags & 0xc2L) != 0L) {
            this.firstLayout.setVisibility(noticeVisibility);
        }
        if ((flags & 0xc4L) != 0L) {
            this.recyclerView.setVisibility(listVisibility);
            this.labelText.setVisibility(listVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is in every mask, so the next bind recomputes every view even when no model
            // field has changed.
            this.dirtyFlags = 128;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 header
        // text, 1 notice, 2 items, 3 and 4 contentVisible, 5 detail text; any other slot returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderText((E_2) object, fieldId);
            case 1:
                return onChangeNoticeVisible((E_2) object, fieldId);
            case 2:
                return onChangeItems((E_2) object, fieldId);
            case 3:
                return onChangeContainerVisibility((E_2) object, fieldId);
            case 4:
                return onChangeContentLayoutVisibility((E_2) object, fieldId);
            case 5:
                return onChangeDetailText((E_2) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Only variable ID 2 is accepted; any other ID returns false and leaves the current model
        // in place.
        if (2 != variableId) {
            return false;
        }
        setViewModel((ServiceBookingViewModel) object);
        return true;
    }

    /**
     * Only fieldId 0, meaning the whole field changed, sets the slot's bit and returns true so a
     * rebind follows; other IDs return false, and each handler below sets 1 shifted left by its
     * slot number.
     */
    private boolean onChangeHeaderText(E_2 data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeNoticeVisible(E_2 data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 0x04 alone matches only the 0xc4 mask, so an item change touches nothing but the
     * recycler and its label.
     */
    private boolean onChangeItems(E_2 data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeContainerVisibility(E_2 data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeContentLayoutVisibility(E_2 data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeDetailText(E_2 data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }
}
