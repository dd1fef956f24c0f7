/*
 * Handles a click in a drop-down's list: it takes the item at the clicked position, which must be
 * a DropDownCustomViewModel, shows its label in the drop-down and passes it to the drop-down's
 * itemClickListener when one is set.
 */
package widget.animation;

import android.view.View;
import android.widget.AdapterView;

import com.elsanix.brilator.sytelio.model.DropDownCustomViewModel;
import com.elsanix.brilator.taltazo.widget.DropDownCustomView;

public final class DropDownItemListener implements AdapterView.OnItemClickListener {
    public final DropDownCustomView dropDown;

    public DropDownItemListener(DropDownCustomView dropDown) {
        this.dropDown = dropDown;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        DropDownCustomView dropDown = this.dropDown;

        DropDownCustomViewModel cccItemMap =
                (DropDownCustomViewModel) adapterView.getItemAtPosition(position);
        dropDown.setText(cccItemMap.getLabel());
        DropDownListener dropDownItemClickListener = dropDown.itemClickListener;
        // With no listener set, only the text changes.
        if (dropDownItemClickListener != null) {
            dropDownItemClickListener.onItemSelected(cccItemMap);
        }
    }
}
