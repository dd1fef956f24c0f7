/*
 * Holds one RecyclerView row's info panel binding, adapter listener and position, plus a reverse
 * geocoder built from the row's context.
 */
package app.servicelist

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import app.databinding.InfoPanelBinding

import com.tortavex.acvgooglemapskit.ACVReverseGeoCoder
import com.tortavex.uicomponents.listener.AdapterListener

class LocationItemViewHolder(val context: Context, val binding: InfoPanelBinding, val listener: AdapterListener, val itemPosition: Int) : RecyclerView.ViewHolder(binding.root) {

    val geoCoder = ACVReverseGeoCoder(context)
}
