package mapping;

import android.util.SparseArray;

/** Names of the binding variable ids (BR) that the app's bindings use, for DataBinderMapper.convertBrIdToString. */
public final class BrIdStrings {
    public static final SparseArray<String> brIds = new SparseArray<>(4);

    static {
        brIds.put(0, "_all");
        brIds.put(1, "data");
        brIds.put(2, "viewModel");
        brIds.put(3, "viewModels");
    }
}
