/*
 * The base binding for the purchase horizon selection layout: a container, a list and an action
 * button. inflate builds the layout through DataBindingUtil, which returns the generated binding
 * for that layout id.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class TdPurchaseHorizonSelectionLayoutBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final ConstraintLayout container;
    public final RecyclerView list;
    public final MaterialButton actionButton;

    public TdPurchaseHorizonSelectionLayoutBinding(Object obj, View view, ConstraintLayout constraintLayout, RecyclerView recyclerView, MaterialButton materialButton) {
        // 0 is the number of local observable fields, so no field ever reaches onFieldChange.
        super(obj, view, 0);
        this.container = constraintLayout;
        this.list = recyclerView;
        this.actionButton = materialButton;
    }

    public static TdPurchaseHorizonSelectionLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic return of DataBindingUtil.inflate is inferred as this type, so a layout
        // mapped to another binding class would fail with ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brilator.turkey.R.layout.td_purchase_horizon_selection_layout, root, attachToRoot);
    }
}
