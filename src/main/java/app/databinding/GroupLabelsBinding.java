/*
 * Abstract binding for the toll list item layout, holding a constraint Group that shows or hides a
 * set of views together and two text labels; it observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class GroupLabelsBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final Group contentGroup;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;

    public GroupLabelsBinding(Object obj, View view, Group group, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        // Zero observable fields, so this binding never registers change listeners.
        super(obj, view, 0);
        this.contentGroup = group;
        this.firstLabel = appCompatTextView;
        this.secondLabel = appCompatTextView2;
    }

    /**
     * DataBindingUtil inflates toll_list_item and returns its generated binding; attachToRoot
     * decides whether the new view is added to root.
     */
    public static GroupLabelsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brilator.turkey.R.layout.toll_list_item, root, attachToRoot);
    }
}
