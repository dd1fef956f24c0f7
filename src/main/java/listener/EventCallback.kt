package listener

/** Receives a list event: an item position, or an action code with the action it concerns. */
interface EventCallback {
    fun onEvent(which: Int, obj: Any)
}
