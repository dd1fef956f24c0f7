package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/** Project glue: hands the app's mapper the ViewDataBinding steps it runs while building a binding (they are protected). */
public final class BindingAccess {
    private BindingAccess() {}

    public static Object[] mapBindings(DataBindingComponent component, View root, int count, ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(component, root, count, includes, viewsWithIds);
    }

    public static void setRootTag(ViewDataBinding binding, View root) {
        binding.setRootTag(root);
    }

    public static void setContainedBinding(ViewDataBinding binding, ViewDataBinding included) {
        binding.setContainedBinding(included);
    }
}
