/*
 * Builds a row binding by looking up views by id rather than through mapBindings, and overrides
 * every binding lifecycle method as a no-op. Callers go through inflate, which inflates the row
 * layout and wraps its root. No variable is accepted and no pass is ever pending, so the view
 * fields are all it provides.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.brilator.turkey.R;

/** Binding of the menu summary row (bottom_list_adapter): icon, title, subtitle, new-feature tag and divider; it binds no variables. */
public class SummaryRowBinding extends ViewDataBinding {
    public final View container, divider, featureIndicator;
    public final AppCompatImageView menuImage;
    public final AppCompatTextView titleText, subtitleText;

    public SummaryRowBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById returns null when no view in the tree has the id, so renaming an id in the
        // layout leaves the matching field null with no error here.
        container = root.findViewById(R.id.parentLayout);
        menuImage = root.findViewById(R.id.iconImageView);
        titleText = root.findViewById(R.id.labelTextView);
        featureIndicator = root.findViewById(R.id.newTagLayout);
        subtitleText = root.findViewById(R.id.subLabelTextView);
        divider = root.findViewById(R.id.divider);
    }

    public static SummaryRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the root by hand, so the returned root is
        // always the row itself. The parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.bottom_list_adapter, parent, false);
        if (attachToParent) parent.addView(root);
        return new SummaryRowBinding(null, root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every id, so callers learn that this layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
