/*
 * Declares the three views of an alert row for data binding and inflates them from
 * campaign_fragment. DataBindingUtil picks the concrete binding for that layout, which must be
 * this type or a subclass for the implicit cast of the returned value to succeed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds an alert row's container, icon and title, with no bound expressions.
 */
public abstract class CampaignFragmentBinding extends ViewDataBinding {

    public static final int layoutId = 0;

    public final LinearLayout layoutAlert;

    public final AppCompatImageView iconImageView;

    public final AppCompatTextView titleTextView;

    public CampaignFragmentBinding(Object bindingComponent, View root, LinearLayout layoutAlert,
            AppCompatImageView iconImageView, AppCompatTextView titleTextView) {
        // Zero local field slots, since nothing here is observed.
        super(bindingComponent, root, 0);
        this.layoutAlert = layoutAlert;
        this.iconImageView = iconImageView;
        this.titleTextView = titleTextView;
    }

    /**
     * With attachToRoot true, the inflated view is added to root at once. With false, root only
     * supplies layout parameters and may be null.
     */
    public static CampaignFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brilator.turkey.R.layout.campaign_fragment, root, attachToRoot);
    }
}
