/*
 * Binds a list of MalfunctionIndicator rows through data binding and redraws all rows whenever
 * mils is replaced. Each row shows the indicator's name and uses Glide to load the dark-theme or
 * light-theme icon URL. While the icon loads, a placeholder chosen by severity is shown. A tap
 * calls the constructor's onItemClick with the adapter position and the severity.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractTextImageBinding
import com.bumptech.glide.Glide
import com.brilator.turkey.R
import com.elsanix.brilator.mil.model.MalfunctionIndicator
import com.elsanix.brilator.utils.CommonUtils

/**
 * Rows of warning lights (icon and name). A tap reports the row position and the light's
 * severity.
 */
class MilAdapter(
    private val context: Context,
    private val onItemClick: (Int, Any?) -> Unit
) : RecyclerView.Adapter<MilAdapter.Holder>() {

    /**
     * Only assigning a new list redraws the rows; changing the current list's contents sends no
     * notification.
     */
    var mils: List<MalfunctionIndicator?> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class Holder(val binding: AbstractTextImageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.manual_list_item, parent, false))

    override fun getItemCount(): Int = mils.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Null entries count toward getItemCount but are not bound here, so the holder keeps what
        // it last showed.
        val indicator = mils[position] ?: return
        holder.binding.text.text = indicator.indicatorName
        val icon = if (CommonUtils.isDarkTheme()) indicator.darkIconUrl else indicator.lightIconUrl
        Glide.with(context).load(icon).placeholder(CommonUtils.getSeverityPlaceholder(indicator.severity))
            .into(holder.binding.image)
        // The position is read when the tap happens, so it follows later moves. It can be
        // RecyclerView.NO_POSITION (-1) if the row was removed in the meantime.
        holder.binding.root.setOnClickListener { onItemClick(holder.bindingAdapterPosition, indicator.severity) }
    }
}
