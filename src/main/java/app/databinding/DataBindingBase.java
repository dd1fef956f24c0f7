/*
 * Declares the abstract binding for the service_log_detail_cost_adapter layout. It holds the
 * layout's root plus title and subtitle text views as final fields, and its static inflate builds
 * the concrete binding through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DataBindingBase extends ViewDataBinding {

    public static final int NO_TAG = 0;

    public final View root;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    public DataBindingBase(Object bindingComponent, View rootView, View root,
                              AppCompatTextView titleView,
                              AppCompatTextView subtitleView) {

        // The 0 is the count of locally observed fields, so this base observes no LiveData or
        // observable objects itself.
        super(bindingComponent, rootView, 0);

        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public static DataBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brilator.turkey.R.layout.service_log_detail_cost_adapter, root, attachToRoot);
    }
}
