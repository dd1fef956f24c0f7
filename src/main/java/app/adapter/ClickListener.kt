package app.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.AccountListItemBinding

/** Row of the account menu list; a tap is reported by position through ClickHandler kind 0. */
class ClickListener(val binding: AccountListItemBinding) : RecyclerView.ViewHolder(binding.root)
