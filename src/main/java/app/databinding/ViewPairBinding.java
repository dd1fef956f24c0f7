/*
 * Base binding holding two views beside the root, with a static helper that inflates the
 * item_default_color layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewPairBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public final View firstView;
    public final View secondView;
    public ViewPairBinding(Object object, View view, View view2, View view3) {
        super(object, view, 0);
        this.firstView = view2;
        this.secondView = view3;
    }

    public static ViewPairBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to ViewPairBinding, so that layout's generated binding must
        // extend this class.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brilator.turkey.R.layout.item_default_color, root, attachToRoot);
    }
}
