package viewholder

/** Receives a tap on the tutorial page at [position]. */
interface AdvisorListener {
    fun onItemClick(position: Int)
}
