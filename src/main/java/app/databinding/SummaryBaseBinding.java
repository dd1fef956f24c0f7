/*
 * Abstract holder for a summary layout with title and subtitle texts in a ConstraintLayout; the
 * static inflate helper creates it from the td_ph_selected_layout layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatTextView titleText;
    public static final int DEFAULT_FLAGS = 0;

    /**
     * The text views map by position, with the first becoming subtitleText and the second
     * titleText, so swapping them at a call site swaps the texts without any error.
     */
    public SummaryBaseBinding(View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, ConstraintLayout constraintLayout, Object obj) {
        super(obj, view, 0);
        this.subtitleText = appCompatTextView;
        this.contentLayout = constraintLayout;
        this.titleText = appCompatTextView2;
    }

    public static SummaryBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brilator.turkey.R.layout.td_ph_selected_layout, root, attachToRoot);
    }
}
