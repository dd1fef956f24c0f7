package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ServiceHelper;

/**
 * No observable fields.
 */
public abstract class RecyclerListBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final ServiceHelper headerBinding;
    @NonNull
    public final RecyclerView listView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public RecyclerListBinding(Object _bindingComponent, View _root, ServiceHelper header, RecyclerView recyclerView) {
        // 0 matches LOCAL_FIELD_COUNT. The header is a ServiceHelper, held alongside the list
        // view.
        super(_bindingComponent, _root, 0);
        this.headerBinding = header;
        this.listView = recyclerView;
    }
}
