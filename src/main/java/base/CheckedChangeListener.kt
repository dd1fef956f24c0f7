package base

/** Told which item of a single-choice list the user has just checked. */
interface CheckedChangeListener {
    fun onItemChecked(obj: Any)
}
