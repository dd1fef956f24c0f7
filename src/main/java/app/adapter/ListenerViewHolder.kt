/*
 * Pairs a contact item binding with an optional listener, which ClickHandler2 branch 0 calls when
 * a row is clicked.
 */
package app.adapter

import app.callbacks.SecondaryContactClickListener
import app.databinding.ContactItemBindingBase

import androidx.recyclerview.widget.RecyclerView

import com.tortavex.uicomponents.listener.AdapterListener

class ListenerViewHolder( val binding: ContactItemBindingBase,adapterListener:SecondaryContactClickListener?) : RecyclerView.ViewHolder(binding.root) {
   val listener: AdapterListener? = adapterListener
}
