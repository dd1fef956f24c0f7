/*
 * Supplies list rows from the public items list, inflating the layout id given at construction
 * unless a recycled view is offered. Each row shows the item's label in boldTypeface when the item
 * is selected, and in regularTypeface otherwise. The caller sets items and both typefaces as
 * public fields before the list is drawn. Two other views in the row are hidden on every bind.
 */
package adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.brilator.turkey.R;
import com.elsanix.brilator.sytelio.model.DropDownCustomViewModel;

import java.util.List;

/** The rows of a DropDownCustomView: each item's label, in bold for the current choice. */
public final class CheckedChangeListener extends ArrayAdapter<DropDownCustomViewModel> {
    public Context context;
    public List<DropDownCustomViewModel> items;
    public Typeface regularTypeface;
    public Typeface boldTypeface;
    private final int layoutId;

    public CheckedChangeListener(Context context, int layoutId) {
        super(context, layoutId);
        this.context = context;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        // A null items counts as empty, so the adapter can exist before its data is assigned.
        return items == null ? 0 : items.size();
    }

    @Override
    public DropDownCustomViewModel getItem(int position) {
        // Reads items directly, not the ArrayAdapter's own storage, which this class never fills.
        return items.get(position);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        DropDownCustomViewModel item = getItem(position);
        TextView label = view.findViewById(R.id.txtAutoCompleteItem);
        label.setText(item.getLabel());
        // The typeface is set on every bind because a recycled row may still carry the previous
        // item's bold style.
        label.setTypeface(item.isSelected() ? boldTypeface : regularTypeface);
        // Hidden on each bind as well, so a reused row never shows these views.
        view.findViewById(R.id.imgPoweredByGoogle).setVisibility(View.GONE);
        view.findViewById(R.id.favIconImageView).setVisibility(View.GONE);
        return view;
    }
}
