/*
 * Lists document files as thumbnails. Each row holds three image views, of which exactly one is
 * shown per bind. The first view is for entries with an empty documentURL and id -1, the second
 * for unselected rows and the third for the selected row. Thumbnails load through
 * DocumentImageViewHolder, and clicks go through a ClickHandler with code 1.
 */
package app.document.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ClickHandler
import app.databinding.IconTripleBinding
import app.document.DocumentFormViewModel
import app.picker.StatusCallback
import androidx.core.content.ContextCompat as ContextColors
import com.elsanix.brilator.document.model.NcDocumentFileListItem
import com.brilator.turkey.R

class DocumentListAdapter(
  val context: Context,
  val listener: StatusCallback,
  val documentFormViewModel: DocumentFormViewModel,

  ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  var items: MutableList<NcDocumentFileListItem> = mutableListOf()

  var lastPosition = -1
  /**
   * Starting at 0 means the first row is drawn as selected until another position is chosen.
   */
  var selectedPosition : Int= 0


  override fun getItemCount(): Int {
    return items.size
  }

  override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
    val vehicleViewHolder: DocumentImageViewHolder = viewHolder as DocumentImageViewHolder
    val item = items[position]

    val isSelected = selectedPosition == position

    val context = context
    val documentFormViewModel = documentFormViewModel

    // A null documentURL fails this test and takes one of the thumbnail branches. An empty URL
    // with id -1 shows only the first view and loads nothing.
    if (item.documentURL?.isEmpty() == true && item.id != null && item.id == -1) {
      vehicleViewHolder.binding.i1ImageImageView.visibility = View.VISIBLE
      vehicleViewHolder.binding.i2ImageImageView.visibility = View.GONE
      vehicleViewHolder.binding.i3ImageImageView.visibility = View.GONE
    } else  if (isSelected) {
      vehicleViewHolder.binding.i1ImageImageView.visibility = View.GONE
      vehicleViewHolder.binding.i2ImageImageView.visibility = View.GONE

        vehicleViewHolder.binding.i3ImageImageView.visibility = View.VISIBLE
        vehicleViewHolder.binding.i3ImageImageView.background = ContextColors.getDrawable(context, R.drawable.bg_rounded_corner_shadow_selected)
        // fileName is passed as the file path and documentURL as the image URL.
        vehicleViewHolder.loadImage(item.fileName, item.documentURL, vehicleViewHolder.binding.i3ImageImageView, context, documentFormViewModel)

    } else {
      vehicleViewHolder.binding.i1ImageImageView.visibility = View.GONE
      vehicleViewHolder.binding.i3ImageImageView.visibility = View.GONE
      vehicleViewHolder.binding.i2ImageImageView.visibility = View.VISIBLE
      vehicleViewHolder.loadImage(item.fileName, item.documentURL, vehicleViewHolder.binding.i2ImageImageView, context, documentFormViewModel)
    }


    // Each bind sets a fresh ClickHandler carrying this adapter and the holder.
    vehicleViewHolder.itemView.setOnClickListener(
      ClickHandler(
        1,
        this,
        vehicleViewHolder
      )
    )
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    // Every row uses the same layout whatever viewType is.
    val binding = IconTripleBinding.inflate(
      LayoutInflater.from(parent.context), parent, false
    )
    return DocumentImageViewHolder(binding)
  }




}
