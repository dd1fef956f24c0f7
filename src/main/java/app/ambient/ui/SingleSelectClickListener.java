/*
 * Handles a click on one row of a UtilityAdapter by making that row the only selected one. It
 * rewrites the adapter's extra int array so that index position holds 1 and every other index
 * holds 0. It then refreshes the list and passes that row's Integer from the owner ItemList to the
 * StatusCallback held as items.
 */
package app.ambient.ui;

import android.view.View;

import app.adapters.UtilityAdapter;
import app.picker.SingleClickListener;
import app.picker.StatusCallback;

public final class SingleSelectClickListener extends SingleClickListener
{

    public final UtilityAdapter adapter;
    public final int position;

    public SingleSelectClickListener(UtilityAdapter adapter, int position)
    {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onSingleClick(View v)
    {
        if (adapter.getItems() != null)
        {
            // A position of -1 is ignored. Otherwise the extra array and the owner list must both
            // have an entry at position.
            if (position != -1)
            {
                // With length 3 and position 1, the array becomes {0,1,0}.
                for (int i = 0; i < ((int[])adapter.getExtra()).length; i++)
                {
                    if (i == position)
                    {
                        ((int[])adapter.getExtra())[i] = 1;
                    } else
                    {
                        ((int[])adapter.getExtra())[i] = 0;
                    }
                }

                adapter.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
                ((StatusCallback)adapter.getItems()).onStatus((Integer)((ItemList)adapter.getOwner()).get(position));
            }
        }
    }
}
