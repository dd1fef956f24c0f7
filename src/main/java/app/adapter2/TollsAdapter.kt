/*
 * Lists tolls, with each row showing its name. When the toll has fare entries, the row also shows
 * the first entry's single or double fare, as chosen by singleFare. Rows without fares hide the
 * label and show contentGroup instead.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GroupLabelsBinding
import com.elsanix.brilator.taltazo.model.Tolls
import com.brilator.turkey.R

class TollsAdapter(val tolls: List<Tolls>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This flag is read on every bind but does not trigger a refresh, so changing it needs a
     * notify call to update visible rows.
     */
    var singleFare: Boolean = false

    override fun getItemCount(): Int {
        return tolls.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as RowHolder
        val toll: Tolls = tolls[position]
        val onwardFare = singleFare
        val binding = viewHolder.binding
        binding.secondLabel.text = toll.name
        // fare must be non-null, and so must the chosen single or doubleFare value, or the !!
        // throws.
        if (toll.fare!!.isNotEmpty()) {
            binding.contentGroup.visibility = View.GONE
            binding.firstLabel.visibility = View.VISIBLE
            binding.firstLabel.text = when {
                onwardFare -> {
                    // A negative fare shows the empty_cost string. Otherwise the number follows
                    // the escaped currency sign: 45.0 appears as that sign followed by 45.0, and
                    // -1.0 shows empty_cost.
                    if (toll.fare!![0].single!! < 0.0) {
                        binding.firstLabel.context.getString(R.string.empty_cost)
                    } else {
                        "\u20b9${toll.fare!![0].single}"
                    }
                }
                else -> {
                    if (toll.fare!![0].doubleFare!! < 0.0) {
                        binding.firstLabel.context.getString(R.string.empty_cost)
                    } else {
                        "\u20b9${toll.fare!![0].doubleFare}"
                    }
                }
            }
        } else {
            binding.firstLabel.visibility = View.GONE
            binding.contentGroup.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binder: GroupLabelsBinding = GroupLabelsBinding.inflate(inflater, parent, false)
        return RowHolder(binder)
    }
}
