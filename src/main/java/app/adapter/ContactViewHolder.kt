/*
 * Holds a contact row's SummaryBinding together with a Context that binding uses to read string
 * arrays.
 */
package app.adapter

import app.databinding.SummaryBinding

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

class ContactViewHolder(val binding: SummaryBinding, val context: Context) : RecyclerView.ViewHolder(binding.root)
