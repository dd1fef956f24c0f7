package app.adapters

/** Click on a row that carries its item (a favorite in the ambient favorites list). */
interface ItemClickListener {
    fun onItemClick(item: Any)
}
