package app.health

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CarDiagramBinding
import com.brilator.turkey.R

/** Row of the car health list (layout dashboard_vehicle_heath_item_adapter). */
class CarHealthViewHolder(val dataBinding: CarDiagramBinding) : RecyclerView.ViewHolder(dataBinding.root) {
    val context: Context = itemView.context
    val binding = Views(itemView)

    /** The row's views, found by id: the health icon and text and the four door/tyre markers. */
    class Views(val carHealthView: View) {
        val carHealthIcon: ImageView = carHealthView.findViewById(R.id.iconImageView)
        val carHealthText: TextView = carHealthView.findViewById(R.id.labelTextView)
        val carLeftFront: View = carHealthView.findViewById(R.id.carLeftFront)
        val carLeftBack: View = carHealthView.findViewById(R.id.carLeftBack)
        val carRightFront: View = carHealthView.findViewById(R.id.carRightFront)
        val carRightBack: View = carHealthView.findViewById(R.id.carRightBack)
    }
}
