package app.event

/** Receives an indexed event from a list, with the item it concerns. */
interface EventCallback {
    fun dispatch(index: Int, obj: Any)
}
