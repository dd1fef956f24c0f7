package app.onboarding.callbacks

/** Receives a tap on the landing page at [position]. */
interface MenuListener {
    fun onItemClick(position: Int)
}
