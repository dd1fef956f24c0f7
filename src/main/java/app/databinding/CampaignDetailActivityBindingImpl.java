/*
 * Binds a campaign detail screen whose views, from toolbar and media area to dates, texts and
 * action buttons, are handed in by the caller and passed unchanged to the superclass. The static
 * table gives each of eighteen view ids a slot from 1 to 18. Data binding is limited to the dirty
 * flag: invalidateAll sets bit 2, executeBindings clears all bits, and setVariable only reports
 * whether id 2 was given, without keeping the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.brilator.turkey.R;

import app.fragments.content.SurveyViewModel;
import app.toolbar.ToolbarBinding;

public final class CampaignDetailActivityBindingImpl extends CampaignDetailActivityBinding {

    /**
     * Keys are view ids and values are their slots in the mapped views array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.include_toolbar, 1);
        sViewsWithIds.put(R.id.actionBarDiv, 2);
        sViewsWithIds.put(R.id.mediaAvailableLayout, 3);
        sViewsWithIds.put(R.id.mediaView, 4);
        sViewsWithIds.put(R.id.campaignImageView, 5);
        sViewsWithIds.put(R.id.videoFrameLayout, 6);
        sViewsWithIds.put(R.id.videoView, 7);
        sViewsWithIds.put(R.id.thumnailImageView, 8);
        sViewsWithIds.put(R.id.iv_play, 9);
        sViewsWithIds.put(R.id.campaignNameTextView, 10);
        sViewsWithIds.put(R.id.dateLayout, 11);
        sViewsWithIds.put(R.id.startDateLabelTextView, 12);
        sViewsWithIds.put(R.id.startDateValueTextView, 13);
        sViewsWithIds.put(R.id.endDateLabelTextView, 14);
        sViewsWithIds.put(R.id.endDateValueTextView, 15);
        sViewsWithIds.put(R.id.campaignTitleTextView, 16);
        sViewsWithIds.put(R.id.campaignDescTextView, 17);
        sViewsWithIds.put(R.id.actionButtonLayout, 18);
    }

    /**
     * Parameters are in alphabetical order of view name, the same order the superclass constructor
     * takes. Reordering them would hand views to the wrong superclass fields or fail to compile
     * where the types differ.
     */
    public CampaignDetailActivityBindingImpl(Object bindingComponent, View root, LinearLayout actionButtonLayout,
            AppCompatTextView campaignDescTextView, AppCompatImageView campaignImageView,
            AppCompatTextView campaignNameTextView, AppCompatTextView campaignTitleTextView,
            CoordinatorLayout coordinatorLayout, LinearLayout dateLayout, AppCompatTextView endDateValueTextView,
            ToolbarBinding includeToolbar, ImageButton ivPlay, ConstraintLayout mediaAvailableLayout,
            AppCompatTextView startDateValueTextView, AppCompatImageView thumnailImageView,
            FrameLayout videoFrameLayout, PlayerView videoView) {
        super(bindingComponent, root, actionButtonLayout, campaignDescTextView, campaignImageView,
                campaignNameTextView, campaignTitleTextView, coordinatorLayout, dateLayout, endDateValueTextView,
                includeToolbar, ivPlay, mediaAvailableLayout, startDateValueTextView, thumnailImageView,
                videoFrameLayout, videoView);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 2 (0x2) by assignment, which clears any other pending bit;
                // executeBindings later clears it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted. For example, setVariable(2, model) returns true
        // and setVariable(5, model) returns false. The cast runs only for id 2, so a value of
        // another type throws ClassCastException, while null passes.
        if (2 == variableId) {
            SurveyViewModel viewModel = (SurveyViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every bit without updating any view.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;
}
